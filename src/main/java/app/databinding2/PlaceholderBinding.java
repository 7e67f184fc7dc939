/*
 * Abstract data-binding base for a layout with a horizontal list, two text views and a background
 * view. The constructor accepts those views but stores none of them, passing only the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaceholderBinding extends ViewDataBinding {

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerviewHorizontal
        , AppCompatTextView tvBadges
        , AppCompatTextView tvRecentlyUsed
        , View vBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
