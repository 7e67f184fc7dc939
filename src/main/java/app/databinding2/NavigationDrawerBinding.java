/*
 * Binds a navigation drawer header, filling three text views with localized welcome, login and
 * register labels. The constructor maps 16 views, clears the tags of the four found by tag, and
 * calls invalidateAll. That sets the single dirty bit the next executeBindings consumes to look up
 * and set the labels. No variables or observable fields are bound, so the texts change only on
 * another full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.R;

public class NavigationDrawerBinding extends ContactsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 15 are found by id. Slots 0 to 3 are found by tag, and only those four get their
     * tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header,4);
        sViewsWithIds.put(R.id.withLogin_view,5);
        sViewsWithIds.put(R.id.img_profile,6);
        sViewsWithIds.put(R.id.tv_user_name,7);
        sViewsWithIds.put(R.id.tv_CID,8);
        sViewsWithIds.put(R.id.tv_user_mobile,9);
        sViewsWithIds.put(R.id.tv_user_email,10);
        sViewsWithIds.put(R.id.withoutLogin_view,11);
        sViewsWithIds.put(R.id.img_profile2,12);
        sViewsWithIds.put(R.id.login_btn_ll,13);
        sViewsWithIds.put(R.id.fragment_navigationDrawer_ELV_drawerItems,14);
        sViewsWithIds.put(R.id.tvVersion,15);
    }

    public NavigationDrawerBinding(DataBindingComponent e, View view) {
        // 16 slots cover every index from 0 to 15 read by the private constructor.
        this(e, view, ViewDataBinding.mapBindings(e, view, 16, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the real constructor
    private NavigationDrawerBinding(DataBindingComponent e, View view, Object[] bindings) {
        super(e, view, 0, (ExpandableListView) bindings[14], (LinearLayout) bindings[4], (CircularImageView) bindings[6], (CircularImageView) bindings[12], (AppCompatTextView) bindings[1], (LinearLayout) bindings[13], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[15], (LinearLayout) bindings[5], (RelativeLayout) bindings[11]);
        tvFirst.setTag(null);
        tvSecond.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        tvThird.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is the only flag and is set by invalidateAll, so the labels are refreshed only on
        // a full invalidation.
        boolean labelFlag = (dirtyFlags & 1L) != 0L;
        String loginLabel = null;
        String signupLabel = null;
        String welcomeLabel = null;
        if (labelFlag) {
            StringKeys.siedmenuLoginSecond();
            loginLabel = LocalizedStrings.get("Key_Siedmenu_Login");
            signupLabel = LocalizedStrings.get("Key_Siedmenu_Register");
            welcomeLabel = LocalizedStrings.get("Key_Siedmenu_Welcome");
        }
        if (labelFlag) {
            // Welcome text goes to tvFirst, login text to tvSecond and register text to tvThird.
            TextViewBindingAdapter.setText(tvFirst, (CharSequence) welcomeLabel);
            TextViewBindingAdapter.setText(tvSecond, (CharSequence) loginLabel);
            TextViewBindingAdapter.setText(tvThird, (CharSequence) signupLabel);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 marks the labels for the next executeBindings and clears any other state
            // of the initial -1.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
