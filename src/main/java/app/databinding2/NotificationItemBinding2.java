/*
 * Binds one notification card from a NotificationData item: a reformatted receive date, a cause
 * title colored by read status, an announcement label shown only for announcements, a paid icon
 * shown only for paid requests, a card background and a layout direction. Tapping the card layout
 * goes through a PositionedClickListener to onItemClick, which passes the item to the
 * NotificationItemListener. executeBindings derives booleans from the item's status strings under
 * the 0x5 mask, the item bit 0x1 or invalidate bit 0x4, then applies them to the views. The
 * localized announcement label and the click listener are set only on a full invalidate.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.AppSession;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;
import app.model2.NotificationData;
import app.ui.listeners.PositionedClickListener;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.notification.ui.NotificationActivity;
import app.common.date.DateFormat;
import app.ui.dialog.DialogHolder;

import kotlin.text.StringsKt;

public class NotificationItemBinding2 extends NotificationBinding implements PositionedClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0, 5 and 3 go to the superclass, while 1, 2 and 4 are kept here as the card
        // layout, status text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
        // The tags mapBindings used to find these views are cleared once the views are captured.
        this.cardlayout.setTag(null);
        this.cardLayout = (LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.statusText = (AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        this.iconView = (AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationData viewModel = NotificationViewModel;
        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4, so either recomputes every
        // item-derived value.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        boolean viewModelIsRead;
        boolean viewModelIsRequest;
        boolean viewModelIsAnnouncement;
        int viewModelIsAnnouncementVISIBLEGONE;
        int viewModelIsReadColor;
        String viewModelReceiveDate;
        String viewModelCauseTitle;

        if (itemDirtyFlags != 0) {
            String viewModelRawReceiveDate;
            String viewModelReadStatus;
            String viewModelTransactionType;
            String viewModelNotificationType;
            // A null item leaves every string null, which makes the card unread, not a request and
            // not an announcement.
            if (viewModel != null) {
                // read viewModel.receiveDate
                viewModelRawReceiveDate = viewModel.getReceiveDate();
                // read viewModel.readStatus
                viewModelReadStatus = viewModel.getReadStatus();
                // read viewModel.transactionType
                viewModelTransactionType = viewModel.getTransactionType();
                // read viewModel.causeTitle
                viewModelCauseTitle = viewModel.getCauseTitle();
                // read viewModel.notificationType
                viewModelNotificationType = viewModel.getNotificationType();
            } else {
                viewModelRawReceiveDate = null;
                viewModelReadStatus = null;
                viewModelNotificationType = null;
                viewModelTransactionType = null;
                viewModelCauseTitle = null;
            }
            // Converts the receive date from the YYYY_MM_DD_HH_MM_SS pattern to
            // DD_MMM_YYYY_HH_MM_AA for display.
            viewModelReceiveDate = DialogHolder.formatDate(viewModelRawReceiveDate, DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MMM_YYYY_HH_MM_AA);
            // The read status matches "Read" in any case; null or any other value counts as
            // unread.
            if (viewModelReadStatus != null) {
                viewModelIsRead = viewModelReadStatus.equalsIgnoreCase("Read");
            } else {
                viewModelIsRead = false;
            }
            if (itemDirtyFlags != 0) {
                if (viewModelIsRead) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (viewModelIsRead) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The transaction type must equal "request" exactly; unlike the other two status
            // checks, case matters here.
            if (viewModelTransactionType != null) {
                viewModelIsRequest = viewModelTransactionType.equals("request");
            } else {
                viewModelIsRequest = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelIsRequest) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The notification type matches "announcement" in any case.
            if (viewModelNotificationType != null) {
                viewModelIsAnnouncement = viewModelNotificationType.equalsIgnoreCase("announcement");
            } else {
                viewModelIsAnnouncement = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelIsAnnouncement) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    // Bit 0x200 marks a non-announcement and is what allows the unread red border
                    // to be picked below.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // Read titles are black, unread ones dark red.
            viewModelIsReadColor = ViewDataBinding.getColorFromResource(this.titleText, viewModelIsRead ? R.color.black_color : R.color.dark_red);
            // The announcement label is visible only for announcements and removed from the layout
            // otherwise.
            viewModelIsAnnouncementVISIBLEGONE = viewModelIsAnnouncement ? View.VISIBLE : View.GONE;
        } else {
            viewModelCauseTitle = null;
            viewModelIsRead = false;
            viewModelIsAnnouncement = false;
            viewModelIsRequest = false;
            viewModelReceiveDate = null;
            viewModelIsReadColor = 0;
            viewModelIsAnnouncementVISIBLEGONE = 0;
        }
        String viewModelAnnouncementLabel;
        // The localized label is looked up only on a full invalidate, so setItem alone never
        // reloads it.
        if ((dirtyFlags & 0x4L) != 0) {
            StringKeys.notification_Announcement();
            viewModelAnnouncementLabel = LocalizedStrings.Companion.getLocalizedString("Key_Notification_Announcement");
        } else {
            viewModelAnnouncementLabel = null;
        }
        // unread items get the red border
        Drawable viewModelResId = (dirtyFlags & 0x200L) != 0 && !viewModelIsRead
                ? ViewDataBinding.getDrawableFromResource(this.cardLayout, R.drawable.red_border_corner_bg) : null;
        boolean viewModelIsPaid;
        // Bit 0x40 is set only for request transactions, so the payment status is read only for
        // them, and it must equal "Paid" exactly.
        if ((dirtyFlags & 0x40L) != 0) {
            String viewModelPaymentStatus;
            if (viewModel != null) {
                // read viewModel.paymentStatus
                viewModelPaymentStatus = viewModel.getPaymentStatus();
            } else {
                viewModelPaymentStatus = null;
            }
            if (viewModelPaymentStatus != null) {
                viewModelIsPaid = viewModelPaymentStatus.equals("Paid");
            } else {
                viewModelIsPaid = false;
            }
        } else {
            viewModelIsPaid = false;
        }
        long backgroundDirtyFlags = dirtyFlags & 0x5L;
        Drawable viewModelBackground;
        int viewModelPaidVISIBLEGONE;
        if (backgroundDirtyFlags != 0) {
            // Non-request notifications never show the paid icon, whatever their payment status
            // says.
            if (!viewModelIsRequest) {
                viewModelIsPaid = false;
            }
            // Announcements always get the red border; other cards get it only when unread and
            // otherwise a null background. Example: an unread non-announcement gets the border, a
            // read one gets none.
            viewModelBackground = viewModelIsAnnouncement
                    ? ViewDataBinding.getDrawableFromResource(this.cardLayout, R.drawable.red_border_corner_bg) : viewModelResId;
            if (backgroundDirtyFlags != 0) {
                if (viewModelIsPaid) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewModelPaidVISIBLEGONE = viewModelIsPaid ? View.VISIBLE : View.GONE;
        } else {
            viewModelPaidVISIBLEGONE = 0;
            viewModelBackground = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            int oldViewAndroidBackgroundValue = Build.VERSION.SDK_INT;
            this.cardLayout.setBackground(viewModelBackground);
            View directionView = this.cardLayout;
            if (directionView != null) {
                // announcements stay left-to-right; other items follow the session's direction
                int textDirection = View.TEXT_DIRECTION_LTR;
                // The session counts as right-to-left only when its language code equals "RTL"
                // ignoring case.
                if (viewModelIsAnnouncement || !StringsKt.equals(AppSession.Companion.getInstance().languageCode, "RTL", true)) {
                    directionView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                } else {
                    directionView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    textDirection = View.TEXT_DIRECTION_RTL;
                }
                directionView.setTextDirection(textDirection);
            }
            this.statusText.setVisibility(viewModelIsAnnouncementVISIBLEGONE);
            // The paid icon is shown only for a request whose payment status is "Paid", and
            // removed from the layout otherwise.
            this.iconView.setVisibility(viewModelPaidVISIBLEGONE);
            TextViewBindingAdapter.setText(this.dateText, viewModelReceiveDate);
            TextViewBindingAdapter.setText(this.titleText, viewModelCauseTitle);
            this.titleText.setTextColor(viewModelIsReadColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener and the announcement label text are applied only on a full
            // invalidate.
            this.cardLayout.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.statusText, viewModelAnnouncementLabel);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Listener and item are read at tap time; with no listener the tap does nothing.
        NotificationActivity.NotificationItemListener listener = notificationHandler;
        NotificationData viewModel = NotificationViewModel;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(viewModel);
        }
    }

    public void setListener(@Nullable NotificationActivity.NotificationItemListener Listener) {
        // The listener is used only at tap time, so its bit 0x2 drives no view update; notifies
        // property id 2.
        this.notificationHandler = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setItem(@Nullable NotificationData Item) {
        // The item bit 0x1 lies in the 0x5 mask, so every item-derived view is recomputed on the
        // next pass; notifies id 18.
        this.NotificationViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is the item and 2 the listener, matching the ids the setters notify; unknown ids
        // return false and a wrong value type fails the cast.
        if (18 == variableId) {
            setItem((NotificationData) variable);
        }
        else if (2 == variableId) {
            setListener((NotificationActivity.NotificationItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which falls in the 0x5 mask and so rebinds item
            // views as well as the label and listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
