/*
 * Declares a binding for the PDF viewer layout that keeps no views or values: the PdfRendererView
 * and the bottom view are passed to the constructor but not stored.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.yougoapp.utils.pdfrender.PdfRendererView;

public abstract class PdfViewerBinding extends ViewDataBinding {

    public PdfViewerBinding(Object bindingComponent, View root, int localFieldCount
        , PdfRendererView renderView
        , View renderBottomView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
