/*
 * Binds the user-profile screen's four cards: on a full rebind it sets the localized titles of
 * three of them and attaches four click listeners, each with its own source id. onItemClick maps
 * those ids to four navigation calls on the ProfileNavigator, which is read at the moment of the
 * click. The dirty bits follow a different scheme from the item bindings: invalidateAll sets bit
 * 2, which is the only bit executeBindings checks, and setListener sets bit 1, which changes no
 * view. Views with no binding expressions are found by id and passed to the base binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.StringKeys;
import app.glide.wrap.LocalizedStrings;
import app.ui.listeners.PositionedClickListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserProfileAct;

public class UserProfileBinding extends UserProfileBaseBinding implements PositionedClickListener.PositionClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener logoutClickListener;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener passwordClickListener;
    public final CardView profileCard;
    public final View.OnClickListener pinClickListener;
    public final CardView passwordCard;
    public final AppCompatTextView passwordTitleText;
    public final CardView pinCard;
    public final AppCompatTextView pinTitleText;
    public final CardView editCard;
    public final AppCompatTextView editTitleText;
    public long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slots 8 to 21 hold views found by id, while slots 0 to 7 are the bound views handled in
        // the constructor.
        viewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.profilecontainer, 9);
        sViewsWithIds.put(R.id.profile_image_temp, 10);
        sViewsWithIds.put(R.id.profile_image, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.tv_cusID, 13);
        sViewsWithIds.put(R.id.user_mobile, 14);
        sViewsWithIds.put(R.id.user_email, 15);
        sViewsWithIds.put(R.id.ll_change_language, 16);
        sViewsWithIds.put(R.id.tvLanguage, 17);
        sViewsWithIds.put(R.id.ll_edit_details, 18);
        sViewsWithIds.put(R.id.ll_change_pass, 19);
        sViewsWithIds.put(R.id.ll_change_transaction_pin, 20);
        sViewsWithIds.put(R.id.navigationprofile, 21);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover the 8 bound views plus the 14 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding receives only id-mapped views, each cast to the type it has in the
        // layout.
        super(bindingComponent, root, 0, (LinearLayout)bindings[16], (LinearLayout)bindings[19], (LinearLayout)bindings[20], (LinearLayout)bindings[18], (BottomNavigationView)bindings[21], (CircularImageView)bindings[11], (AppCompatImageView)bindings[10], (LinearLayout)bindings[9], (View)bindings[8], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[13]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.profileCard = (CardView)bindings[1];
        this.profileCard.setTag(null);
        this.passwordCard = (CardView)bindings[2];
        this.passwordCard.setTag(null);
        this.passwordTitleText = (AppCompatTextView)bindings[3];
        this.passwordTitleText.setTag(null);
        this.pinCard = (CardView)bindings[4];
        this.pinCard.setTag(null);
        this.pinTitleText = (AppCompatTextView)bindings[5];
        this.pinTitleText.setTag(null);
        this.editCard = (CardView)bindings[6];
        this.editCard.setTag(null);
        this.editTitleText = (AppCompatTextView)bindings[7];
        this.editTitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: pin card 4, profile card 1, password card 3, edit card 2; onItemClick
        // branches on these numbers.
        this.pinClickListener = new PositionedClickListener(this, 4);
        this.editClickListener = new PositionedClickListener(this, 1);
        this.passwordClickListener = new PositionedClickListener(this, 3);
        this.logoutClickListener = new PositionedClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String changePasswordTitle = null;
        String transactionPinTitle = null;
        String editProfileTitle = null;
        // bit 2: full rebind
        long rebindAll = pendingFlags & 2L;
        // All three strings are looked up from LocalizedStrings by key, and only on a full rebind;
        // each pass with bit 2 re-reads them, so a new language is picked up by calling
        // invalidateAll.
        if (rebindAll != 0L) {
            StringKeys.getKeyChangePasswordTitle();
            changePasswordTitle = LocalizedStrings.getString("Key_Change_Password_Title");
            transactionPinTitle = LocalizedStrings.getString("Key_Change_Transaction_Pin");
            editProfileTitle = LocalizedStrings.getString("Key_EditProfile_Title");
        }

        if (rebindAll != 0L) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            // Profile card → id 1 → openLanguageSelection; password card → id 2 →
            // openUpdateUserProfile.
            this.profileCard.setOnClickListener(this.editClickListener);
            this.passwordCard.setOnClickListener(this.logoutClickListener);
            // passwordTitleText gets the edit-profile title, pinTitleText the change-password
            // title, and editTitleText the transaction-pin title.
            TextViewBindingAdapter.setText(this.passwordTitleText, editProfileTitle);
            // Pin card → id 3 → openChangePassword; edit card → id 4 → openUpdateTransactionPin.
            this.pinCard.setOnClickListener(this.passwordClickListener);
            TextViewBindingAdapter.setText(this.pinTitleText, changePasswordTitle);
            this.editCard.setOnClickListener(this.pinClickListener);
            TextViewBindingAdapter.setText(this.editTitleText, transactionPinTitle);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasListener = false;
        UserProfileAct.ProfileNavigator navigator;
        // Each case checks the navigator for null on its own, so a click that arrives before
        // setListener does nothing.
        switch(sourceId) {
            case 1:
                navigator = this.listener;
                hasListener = navigator != null;
                if (hasListener) {
                    navigator.openLanguageSelection();
                }
                break;
            case 2:
                navigator = this.listener;
                hasListener = navigator != null;
                if (hasListener) {
                    navigator.openUpdateUserProfile();
                }
                break;
            case 3:
                navigator = this.listener;
                hasListener = navigator != null;
                if (hasListener) {
                    navigator.openChangePassword();
                }
                break;
            case 4:
                navigator = this.listener;
                hasListener = navigator != null;
                if (hasListener) {
                    navigator.openUpdateTransactionPin();
                }
        }

    }

    @Override
    public void setListener(@Nullable UserProfileAct.ProfileNavigator listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 1 is never tested in executeBindings, so the rebind this requests only clears
            // the bit.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 2 is accepted, since this layout has no item variable.
        if (2 == variableId) {
            this.setListener((UserProfileAct.ProfileNavigator)variable);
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
            // 2 is the full-rebind bit here, which differs from the 4 that the other bindings in
            // this package use.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
