/*
 * Binds a requested-payment card that shows an amount, a name, a formatted date, an optional
 * comment and a pay button whose look and state depend on the payment status. setItem marks bit 1,
 * invalidateAll marks bit 4, and either one makes executeBindings read the RequestedPointData and
 * refresh every view. While computing values, executeBindings adds extra bits to its local copy of
 * the flags, and those bits decide whether the user name and the paid or pay label are looked up.
 * setListener marks bit 2, which changes no view; the pay button's click reads the handler and the
 * item when it happens.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.RequestedPointData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

public class RequestedPointItemBinding extends RequestedPointListBaseBinding implements PositionedClickListener.PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener payClickListener;
    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView payButton;
    public final View divider;
    public final AppCompatTextView statusText;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RequestedPointItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6: card, name, date, time, pay button, divider and status text. All of
        // them are bound views, so there is no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RequestedPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.cardView = (CardView)bindings[0];
        this.cardView.setTag(null);
        this.nameText = (AppCompatTextView)bindings[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView)bindings[2];
        this.dateText.setTag(null);
        this.timeText = (AppCompatTextView)bindings[3];
        this.timeText.setTag(null);
        this.payButton = (AppCompatTextView)bindings[4];
        this.payButton.setTag(null);
        this.divider = (View)bindings[5];
        this.divider.setTag(null);
        this.statusText = (AppCompatTextView)bindings[6];
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only the pay button gets this listener, with source id 1.
        this.payClickListener = new PositionedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read once per pass; every view below is driven from this snapshot.
        RequestedPointData point = this.pointData;
        // bit 1: item changed, bit 4: full rebind
        long itemChanged = pendingFlags & 5L;
        boolean payEnabled;
        boolean paid;
        boolean firstNameEmpty;
        Drawable payBackground;
        int commentVisibility;
        String amount;
        String comment;
        String firstName;
        String formattedDate;
        if (itemChanged != 0L) {
            String paymentStatus;
            String dateAdded;
            // A null item leaves all fields null, so the texts are cleared, the date is formatted
            // from null, and the status counts as not paid.
            if (point != null) {
                amount = point.getAmount();
                dateAdded = point.getDateAdded();
                comment = point.getComment();
                firstName = point.getFirstName();
                paymentStatus = point.getPaymentStatus();
            } else {
                dateAdded = null;
                comment = null;
                firstName = null;
                amount = null;
                paymentStatus = null;
            }

            // Reformats dateAdded from the year-first pattern with seconds to the day, month-name,
            // year and AM/PM pattern for display.
            formattedDate = DialogHolder.formatDate(dateAdded, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
            boolean commentEmpty = TextUtils.isEmpty(comment);
            firstNameEmpty = TextUtils.isEmpty(firstName);
            if (itemChanged != 0L) {
                long commentFlag;
                if (commentEmpty) {
                    commentFlag = 4096L;
                } else {
                    commentFlag = 2048L;
                }

                pendingFlags |= commentFlag;
            }

            if ((pendingFlags & 5L) != 0L) {
                // Bit 16 marks that the first name is empty, which makes the user name be fetched
                // further down. Example: firstName "" gives bit 16, so the shown name comes from
                // getUserName().
                if (firstNameEmpty) {
                    pendingFlags |= 16L;
                } else {
                    pendingFlags |= 8L;
                }
            }

            boolean isPaid = false;
            if (paymentStatus != null) {
                // The match is exact and case-sensitive: only "Paid" counts, so "paid" or a null
                // status leaves the button payable.
                isPaid = paymentStatus.equals("Paid");
            }

            // 64: "paid" label needed, 32: "pay" label needed
            if ((pendingFlags & 5L) != 0L) {
                if (isPaid) {
                    pendingFlags |= 64L | 256L;
                    pendingFlags |= 1024L;
                } else {
                    pendingFlags |= 32L | 128L;
                    pendingFlags |= 512L;
                }
            }

            // The pay button is enabled only when the status is not paid.
            payEnabled = !isPaid;

            byte visibility;
            if (commentEmpty) {
                // An empty or null comment hides both the comment text and the divider above it.
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }

            Drawable background;
            // A paid item gets the grey disabled background, and any other status gets the red
            // one.
            if (isPaid) {
                background = ViewDataBinding.getDrawableFromResource(this.payButton, R.drawable.grey_disable_button_bg);
            } else {
                background = ViewDataBinding.getDrawableFromResource(this.payButton, R.drawable.red_button_bg);
            }

            commentVisibility = visibility;
            payBackground = background;
            paid = isPaid;
        } else {
            payEnabled = false;
            commentVisibility = 0;
            amount = null;
            comment = null;
            firstName = null;
            formattedDate = null;
            payBackground = null;
            firstNameEmpty = false;
            paid = false;
        }

        String paidLabel;
        if ((pendingFlags & 64L) != 0L) {
            StringKeys.getKeyRequestedQrPaid();
            // The paid label is looked up only when the status is "Paid", so the lookup for the
            // other label is skipped.
            paidLabel = LocalizedStrings.getString("Key_YouGoRequestedQR_Paid");
        } else {
            paidLabel = null;
        }

        String userName = null;
        // Fetched only when the first name is empty and the item is not null.
        if ((pendingFlags & 16L) != 0L && point != null) {
            userName = point.getUserName();
        }

        String payLabel = null;
        if ((pendingFlags & 32L) != 0L) {
            StringKeys.getKeyRequestedQrPay();
            payLabel = LocalizedStrings.getString("Key_YouGoRequestedQR_Pay");
        }

        // Bit 1 or bit 4 means the item data must be pushed into the views.
        long bindFlags = pendingFlags & 5L;
        String displayName;
        String buttonLabel;
        if (bindFlags != 0L) {
            // The first name wins whenever it is not empty; otherwise the user name is shown, and
            // it is null if the item is null.
            if (!firstNameEmpty) {
                displayName = firstName;
            } else {
                displayName = userName;
            }

            if (paid) {
                buttonLabel = paidLabel;
            } else {
                buttonLabel = payLabel;
            }
        } else {
            displayName = null;
            buttonLabel = null;
        }

        // Only a full rebind applies the RTL direction and attaches the click listener, since
        // neither depends on the item.
        if ((pendingFlags & 4L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(this.cardView);
            this.payButton.setOnClickListener(this.payClickListener);
        }

        if (bindFlags != 0L) {
            // Sets nameText to the amount, dateText to the chosen name, and timeText to the
            // formatted date.
            TextViewBindingAdapter.setText(this.nameText, amount);
            TextViewBindingAdapter.setText(this.dateText, displayName);
            TextViewBindingAdapter.setText(this.timeText, formattedDate);
            int sdkVersion = Build.VERSION.SDK_INT;
            this.payButton.setBackground(payBackground);
            this.payButton.setEnabled(payEnabled);
            TextViewBindingAdapter.setText(this.payButton, buttonLabel);
            // The divider and the comment text share one visibility value, so they always show or
            // hide together.
            this.divider.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.statusText, comment);
            this.statusText.setVisibility(commentVisibility);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both values are read at click time, so a paid item still reaches the handler if the
        // button is clicked while enabled.
        YouGoRequestedPointList.PaymentRequestHandler handler = this.listener;
        RequestedPointData point = this.pointData;
        boolean hasListener = handler != null;
        if (hasListener) {
            handler.startPayment(point);
        }

    }

    public void setListener(@Nullable YouGoRequestedPointList.PaymentRequestHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 2 lies outside the 5 mask, so a new listener refreshes no views.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setItem(@Nullable RequestedPointData item) {
        this.pointData = item;
        synchronized(this) {
            // Bit 1 lies inside the 5 mask, so the next pass rebinds every item-driven view.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Id 18 is the item and id 1 is the listener, unlike the other bindings in this package,
        // which use 2 for the listener.
        if (18 == variableId) {
            this.setItem((RequestedPointData)variable);
        } else if (1 == variableId) {
            this.setListener((YouGoRequestedPointList.PaymentRequestHandler)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 satisfies the 5 mask, so a full rebind also refreshes the item views.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
