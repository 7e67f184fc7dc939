package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.userModule.ui.UserProfileActivity;
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel;

import java.util.ArrayList;

import app.glide.wrap.BindingAdaptersKt;

/**
 * Binding for the UserProfileActivity layout.
 * Binds the profile RecyclerView to the item binding and list provided by MainViewModel.
 */
public class UserProfileBinding4 extends UserProfileBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views reached only by id, at indexes 2 to 10. Index 0 is the root and index 1 is the tagged
     * RecyclerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout rootLayout;

    // Flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // Maps view ids to their index in the bindings array
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.profilecontainer, 3);
        viewIdMap.put(R.id.profile_image_temp, 4);
        viewIdMap.put(R.id.profile_image, 5);
        viewIdMap.put(R.id.user_name, 6);
        viewIdMap.put(R.id.tv_cusID, 7);
        viewIdMap.put(R.id.user_email, 8);
        viewIdMap.put(R.id.user_mobile, 9);
        viewIdMap.put(R.id.navigationprofile, 10);
    }

    public UserProfileBinding4(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, covering indexes 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private UserProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                // Profile option list
                (RecyclerView) bindings[1],

                // Bottom navigation
                (BottomNavigationView) bindings[10],

                // Profile image views
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],

                // Profile container
                (LinearLayout) bindings[3],

                // Toolbar
                (View) bindings[2],

                // Customer ID text
                (AppCompatTextView) bindings[7],

                // Email text
                (AppCompatTextView) bindings[8],

                // Mobile text
                (AppCompatTextView) bindings[9],

                // User name text
                (AppCompatTextView) bindings[6]);

        // Clears the layout tag that mapBindings used to find this view, so the tag cannot be
        // mistaken for a binding marker later.
        this.recyclerView.setTag(null);

        // Root layout reference
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attach binding instance to the view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate to trigger first-time binding execution
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Save current dirty flags
            dirtyFlag = this.dirtyFlags;
            // Reset dirty flags after reading
            this.dirtyFlags = 0;
        }

        MainViewModel viewModel = this.viewModel;
        // Mask 5 is bit 1 (viewModel set) plus bit 4 (invalidateAll). A full invalidation
        // therefore also re-reads the ViewModel.
        long validFlagCheck = dirtyFlag & 5L;

        ItemBinding profileAdapter = null;      // Item binding for the profile rows
        ArrayList nameList = null;           // Profile list items

        // If dirty flag includes ViewModel updates
        if ((validFlagCheck != 0)) {
            // With a null ViewModel, null adapter and list are passed on, so the list binding is
            // cleared instead of keeping old rows.
            if (viewModel != null) {
                profileAdapter = viewModel.getProfileItemBinding();
                nameList = viewModel.getDistributorItems();
            }
        }

        // Only update recyclerview if ViewModel data changed
        if ((validFlagCheck != 0)) {
            BindingRecyclerViewAdapters.setAdapter(
                    this.recyclerView,
                    profileAdapter,
                    nameList,
                    null, null, null, null
            );
        }

        // RTL direction is applied only on a full invalidation (bit 4), not on every ViewModel
        // change.
        if ((dirtyFlag & 4L) != 0) {
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
        }
    }

    /**
     * The handler variable is not used by this layout.
     */
    @Override
    public void setHandler(UserProfileActivity.ProfileOptionHandler handler) {
    }

    /**
     * Assigns ViewModel to binding.
     */
    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notify ViewModel property changed
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable field bindings in this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Handles dynamic variable assignment: viewModel or handler.
     */
    @Override
    public boolean setVariable(int index, Object variable) {
        if (20 == index) {
            setViewModel((MainViewModel) variable);
        } else if (2 == index) {
            // Id 2 is accepted and ignored but still reports true, so callers treat the handler as
            // bound.
            UserProfileActivity.ProfileOptionHandler handler = (UserProfileActivity.ProfileOptionHandler) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4. The mask 5 in executeBindings still picks it up for the ViewModel
            // read.
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
