/*
 * Binds the profile screen's static labels. The constructor maps 25 views, hands seventeen to the
 * parent binding and keeps the root and seven label texts, then invalidateAll schedules the first
 * pass. executeBindings loads the profile string keys and sets each label from LocalizedStrings
 * while applying right-to-left direction to the root. There are no variables or observed fields,
 * and in this class only invalidateAll sets a dirty bit, so the labels are bound once per
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsafen.yougoapp.R;

import app.glide.wrap.BindingAdaptersKt;
import app.glide.wrap.LocalizedStrings;
import app.glide.wrap.StringKeys;

public class ProfileBinding2 extends MainNavigationBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // These 17 ids have no binding expressions and map to slots 8 to 24; slots 0 to 7 come
        // from the tagged root and the seven labels.
        SPARSE_VIEW_IDS.put(R.id.profilecontainer, 8);
        SPARSE_VIEW_IDS.put(R.id.profile_image_temp, 9);
        SPARSE_VIEW_IDS.put(R.id.profile_image, 10);
        SPARSE_VIEW_IDS.put(R.id.user_name, 11);
        SPARSE_VIEW_IDS.put(R.id.tv_cusID, 12);
        SPARSE_VIEW_IDS.put(R.id.user_mobile, 13);
        SPARSE_VIEW_IDS.put(R.id.user_email, 14);
        SPARSE_VIEW_IDS.put(R.id.ll_change_language, 15);
        SPARSE_VIEW_IDS.put(R.id.tvLanguage, 16);
        SPARSE_VIEW_IDS.put(R.id.ll_edit_details, 17);
        SPARSE_VIEW_IDS.put(R.id.ll_change_pass, 18);
        SPARSE_VIEW_IDS.put(R.id.ll_change_transaction_pin, 19);
        SPARSE_VIEW_IDS.put(R.id.ll_commission, 20);
        SPARSE_VIEW_IDS.put(R.id.ll_upload_doc, 21);
        SPARSE_VIEW_IDS.put(R.id.ll_edit_address, 22);
        SPARSE_VIEW_IDS.put(R.id.ll_kyc_verification, 23);
        SPARSE_VIEW_IDS.put(R.id.navigationprofile, 24);
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView editProfileText;
    public final AppCompatTextView changePasswordText;
    public final AppCompatTextView transactionPinText;
    public final AppCompatTextView commissionText;
    public final AppCompatTextView uploadDocumentsText;
    public final AppCompatTextView editAddressText;
    public final AppCompatTextView kycText;

    public long dirtyFlags = -1L;

    public ProfileBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The bindings array must have 25 slots, one past index 24, the highest in
        // SPARSE_VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, SPARSE_VIEW_IDS));
    }

    // The views are mapped once and handed on, since the parent constructor needs them first
    private ProfileBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0, as nothing is observed. The parent takes the cards, navigation,
        // images, scroll container and texts in its own argument order, so the slot indexes do not
        // follow that order.
        super(bindingComponent, root, 0, (CardView) bindings[15],
                (CardView) bindings[18],
                (CardView) bindings[19],
                (CardView) bindings[20],
                (CardView) bindings[22],
                (CardView) bindings[17],
                (CardView) bindings[23],
                (CardView) bindings[21],
                (BottomNavigationView) bindings[24],
                (CircularImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (NestedScrollView) bindings[8],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout left, after mapBindings has read
        // it.
        this.rootLayout.setTag(null);
        this.editProfileText = (AppCompatTextView) bindings[1];
        this.editProfileText.setTag(null);
        this.changePasswordText = (AppCompatTextView) bindings[2];
        this.changePasswordText.setTag(null);
        this.transactionPinText = (AppCompatTextView) bindings[3];
        this.transactionPinText.setTag(null);
        this.commissionText = (AppCompatTextView) bindings[4];
        this.commissionText.setTag(null);
        this.uploadDocumentsText = (AppCompatTextView) bindings[5];
        this.uploadDocumentsText.setTag(null);
        this.editAddressText = (AppCompatTextView) bindings[6];
        this.editAddressText.setTag(null);
        this.kycText = (AppCompatTextView) bindings[7];
        this.kycText.setTag(null);
        // Tags the root so the library can look up this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String titleUpload = null;
        String titleKyc = null;
        String titleEdit = null;
        String titleCommission = null;
        String titleAddress = null;
        String titleChangePin = null;
        String titleChangePassword = null;
        final long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll, so strings are looked up only on the first pass or
        // after a full invalidation; loadProfileStrings runs before any lookup.
        if ((localDirtyFlags & 1L) != 0L) {
            StringKeys.loadProfileStrings();
            titleKyc = LocalizedStrings.get("Key_Kyc_Title");
            titleCommission = LocalizedStrings.get("Key_MyCommission_Title");
            titleChangePassword = LocalizedStrings.get("Key_Change_Password_Title");
            titleUpload = LocalizedStrings.get("Key_Upload_Documents_Title");
            titleChangePin = LocalizedStrings.get("Key_Change_Transaction_Pin");
            titleAddress = LocalizedStrings.get("Key_Edit_Address");
            titleEdit = LocalizedStrings.get("Key_EditProfile_Title");
        }

        // Same mask as above: the first block computes and this one applies, so a pass without bit
        // 1 leaves the labels untouched rather than blanked.
        if ((localDirtyFlags & 1L) != 0L) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            TextViewBindingAdapter.setText(this.editProfileText, titleEdit);
            TextViewBindingAdapter.setText(this.changePasswordText, titleChangePassword);
            TextViewBindingAdapter.setText(this.transactionPinText, titleChangePin);
            TextViewBindingAdapter.setText(this.commissionText, titleCommission);
            TextViewBindingAdapter.setText(this.uploadDocumentsText, titleUpload);
            TextViewBindingAdapter.setText(this.editAddressText, titleAddress);
            TextViewBindingAdapter.setText(this.kycText, titleKyc);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Replaces any pending bits with 1, the one bit executeBindings reads, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
