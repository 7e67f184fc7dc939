/*
 * Binds the refer-a-friend screen with fixed localized texts. On a full refresh it fetches four
 * labels, sets them on four text views and applies the RTL direction to the root. Two of those
 * text views are held here and two in the superclass. No variable is bound, so the 0x1 bit set by
 * invalidateAll is the only trigger for executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsafen.yougoapp.R;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class ReferToFriendBindingImpl extends TextViewsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The invite-code view has an id but no expression, so it sits in slot 5 and is only
        // handed to the superclass, never updated here.
        sViewsWithIds.put(R.id.tv_invite_code, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView referNowText;
    @NonNull
    public final AppCompatTextView getMoreRewardsText;
    public long mDirtyFlags = -1L;
    public ReferToFriendBindingImpl(@Nullable DataBindingComponent ci, @NonNull View view) {
        // Six slots: 0 the root, 1 and 2 the texts held here, 3 and 4 the texts held in the
        // superclass, 5 the invite-code view.
        this(ci, view, ViewDataBinding.mapBindings(ci, view, 6, sIncludes, sViewsWithIds));
    }
    private ReferToFriendBindingImpl(DataBindingComponent ci, View root, Object[] bindings) {
        // The superclass receives slots 3, 5 and 4 in that order, so each cast must stay matched
        // to its slot.
        super(ci, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.firstText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.referNowText = (AppCompatTextView) bindings[1];
        this.referNowText.setTag(null);
        this.getMoreRewardsText = (AppCompatTextView) bindings[2];
        this.getMoreRewardsText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x1, the single bit executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId
            , @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int id) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a rebind requested during this
            // pass set fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralsGetMoreRewards = null;
        java.lang.String tvReferNow = null;
        java.lang.String referralsYourInviteCode = null;
        java.lang.String tvShareNow = null;

        // Without the 0x1 bit, executeBindings() reads no strings and changes no views.
        if ((dirtyFlags & 0x1L) != 0) {
            StringKeys.getReferToFriendGetMoreRewards();
            referralsGetMoreRewards = LocalizedStrings.get("Key_ReferToFriend_GetMoreRewards");
            tvReferNow = LocalizedStrings.get("Key_ReferToFriend_ReferNow!");
            referralsYourInviteCode = LocalizedStrings.get("Key_ReferToFriend_YourInviteCode");
            tvShareNow = LocalizedStrings.get("Key_ReferToFriend_ShareNow");



        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The invite-code label goes to firstText and the share label to secondText. None of
            // these calls depends on another, so their order carries no meaning.
            TextViewBindingAdapter.setText(this.firstText, referralsYourInviteCode);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText(this.referNowText, tvReferNow);
            TextViewBindingAdapter.setText(this.getMoreRewardsText, referralsGetMoreRewards);
            TextViewBindingAdapter.setText(this.secondText, tvShareNow);
        }
    }
}
