/*
 * Abstract binding base that keeps two of the three text views given to its constructor: firstText
 * is the first argument and secondText the third. The second argument is not stored.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TextViewsBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView3;
    }
}
