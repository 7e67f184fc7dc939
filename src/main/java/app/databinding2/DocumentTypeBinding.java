/*
 * Binds a document-upload screen layout. The constructor maps views from the inflated root, tags
 * the root with this binding, and wraps the front and back image views in position-numbered
 * listeners that call back into onItemClick. invalidateAll and setListener set bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits and, on a full rebind only, applies
 * RTL handling to the root and attaches the two listeners. The stored listener is read only when a
 * click arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.glide.wrap.BindingAdaptersKt;
import app.ui.listeners.PositionedClickListener;
import androidx.databinding.DataBindingComponent;
import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.DocumentUploadActivity;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public class DocumentTypeBinding extends DocumentUploadBinding implements PositionedClickListener.PositionClickCallback {
    
    public static final IncludedLayouts sIncludes = null;
    
    /**
     * Holds views that carry no binding expression, matched by id. They take slots 4 to 7, after
     * the tagged views in slots 0 to 3, which is why mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.verificationprocess, 5);
        sViewsWithIds.put(R.id.doctype, 6);
        sViewsWithIds.put(R.id.qidorpassport, 7);
    }
    
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView frontImageView;
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    public final View.OnClickListener mFrontClickListener;
    public final View.OnClickListener mBackClickListener;
    
    /**
     * Bit 0x4 means full rebind and 0x2 means new listener. The -1 start marks everything pending
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public DocumentTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private DocumentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.frontImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.frontImageView.setTag(null);
        this.backImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.backImageView.setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mFrontClickListener = new PositionedClickListener(this, 1);
        mBackClickListener = new PositionedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than ORing them, because executeBindings does
                // work only under 0x4.
                mDirtyFlags = 0x4L;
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
        if (20 == variableId) {
            AmlViewModel viewModel = (AmlViewModel) variable;
        }
        else if (2 == variableId) {
            setListener((DocumentUploadActivity.ActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(DocumentUploadActivity.ActivityCallback listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Sets only bit 0x2, which executeBindings ignores, so no view changes; the new listener
        // takes effect on the next click.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position,android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        DocumentUploadActivity.ActivityCallback listener = this.listener;


        switch(position) {
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Position 2, the back image, opens the photo sheet. A null listener turns the
                    // click into a no-op.
                    DocumentUploadActivity.showPhotoSheet(listener.getActivity());
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    DocumentUploadActivity.showDocumentSheet(listener.getActivity());
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock means a change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.mirrorForRtl(this.rootLayout);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            this.frontImageView.setOnClickListener(mFrontClickListener);
            this.backImageView.setOnClickListener(mBackClickListener);
        }
    }
}
