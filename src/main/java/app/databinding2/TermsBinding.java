/*
 * Binds a terms page layout. Its two text views are found by id and handed to the superclass,
 * while the root and a container layout are kept here. The layout binds no expressions:
 * setVariable only reports whether the variable id is known, and executeBindings just clears the
 * pending flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.auth.viewModel.TermsViewModel;

public class TermsBinding extends TermsBinding2 {
    
    public static final IncludedLayouts sIncludes = null;
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and content views have no bound expressions, so they are matched by id into
        // slots 2 and 3 of the 4-slot array; slots 0 and 1 are the tagged root and container.
        sViewsWithIds.put(R.id.tv_pageTitle, 2);
        sViewsWithIds.put(R.id.tv_pageCon, 3);
    }
    
    public final RelativeLayout rootLayout;
    public final LinearLayout containerLayout;
    
    /**
     * Bit 0x2, set by invalidateAll, is the only bit in use.
     */
    public long mDirtyFlags = -1L;
    
    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 19 returns true, so the caller treats the variable as handled; any other id returns
        // false.
        if (19 == variableId) {
            TermsViewModel viewModel = (TermsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TermsViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
