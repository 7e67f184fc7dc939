package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.utils.pdfrender.PdfRendererView;

/**
 * Layout with a toolbar and a PDF renderer. It has no expressions to bind.
 */
public class PdfViewBinding extends PdfViewerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    // Flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;

    static {
        // Views included in this layout
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.pdfView, 2);
    }

    public PdfViewBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size: root at 0, toolbar at 1, pdfView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private PdfViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                // PDF Renderer View (main display)
                (PdfRendererView) bindings[2],

                // Toolbar View
                (View) bindings[1]);

        // Root container layout
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Register binding instance to the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Invalidate to trigger executeBindings() at startup
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only clears the pending flags
        synchronized (this) {
            // No view depends on a variable, so executing just clears the pending flags.
            this.dirtyFlags = 0;
            return;
        }
    }

    /**
     * This class has no observable fields so no field changes apply.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Id 13 is accepted so setVariable returns true, but the Boolean is not stored or shown.
        if (13 == variableId) {
            // The value is accepted but not bound to any view
            Boolean value = (Boolean) variable;

        } else {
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
            // Bit 2 only marks work pending, so hasPendingBindings is true until the first
            // execute.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
