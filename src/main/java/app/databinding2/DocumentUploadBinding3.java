/*
 * Wires the document upload screen by preparing the root layout, applying right-to-left direction
 * and attaching click listeners to the front and back images. Clicks come back through onItemClick
 * with the position given to each PositionedClickListener: position 1 calls the handler's
 * onUploadClicked and position 2 opens the camera for the handler's activity. The handler is read
 * at click time, so setHandler only sets bit 0x2, which executeBindings never tests. Only the
 * full-invalidation bit 0x4 does work there, and setViewModel stores nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.glide.wrap.BindingAdaptersKt;
import app.ui.listeners.PositionedClickListener;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.aml.ui.DocumentUploadNew;
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel;

public class DocumentUploadBinding3 extends DocumentUploadBinding2 implements PositionedClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions; slots 4 to 6 go to the parent
        // constructor, while slots 0 to 3 are kept in this class's fields.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.verificationprocess, 5);
        sViewsWithIds.put(R.id.qidorpassport, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout uploadLayout;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView frontImage;
    // listeners
    public final View.OnClickListener callback2;
    /**
     * Both listeners are built once in the constructor, so each full pass reattaches the same
     * objects instead of allocating new ones.
     */
    public final View.OnClickListener callback1;

    public DocumentUploadBinding3(DataBindingComponent bindingComponent, View root) {
        // the layout's tagged views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DocumentUploadBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uploadLayout = (android.widget.LinearLayout) bindings[1];
        this.uploadLayout.setTag(null);
        this.frontImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.frontImage.setTag(null);
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.backImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Position 2 is attached to backImage and position 1 to frontImage in executeBindings,
        // matching the cases in onItemClick.
        this.callback2 = new PositionedClickListener(this, 2);
        this.callback1 = new PositionedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only full invalidation (0x4) runs this block; a handler change sets 0x2 and skips it,
        // since onItemClick reads the handler field directly.
        if ((dirtyFlags & 4) != 0) {
            BindingAdaptersKt.prepareRootView(this.rootLayout);
            BindingAdaptersKt.applyRtlDirection(this.rootLayout);
            this.frontImage.setOnClickListener(this.callback1);
            this.backImage.setOnClickListener(this.callback2);
        }
    }


    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        DocumentUploadNew.UploadClickHandler handler = this.handler;
        // With a null handler both positions fall through without acting, so clicks made before
        // setHandler are ignored.
        boolean handlerJavaLangObjectNull = (handler) != (null);

        switch (position) {
            case 1: {
                if (handlerJavaLangObjectNull) {
                    handler.onUploadClicked();
                }
                break;
            }
            case 2: {
                if (handlerJavaLangObjectNull) {
                    // Position 2 uses the handler's activity field rather than a handler method,
                    // so the handler must carry a non-null activity.
                    DocumentUploadNew.openCamera(handler.activity);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(DocumentUploadNew.UploadClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The view model is discarded, yet setVariable still reports id 20 as set.
     */
    @Override
    public void setViewModel(AmlViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 2 are the only ones accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((AmlViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((DocumentUploadNew.UploadClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigning 0x4 replaces any pending bits, which loses nothing here because 0x4
            // already triggers every binding step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
