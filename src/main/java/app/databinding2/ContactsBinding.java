/*
 * Abstract view binding for a layout with an expandable list, several layouts, two circular images
 * and eight text views. Of these views it keeps only three text views as public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ContactsBinding extends ViewDataBinding {
    public final AppCompatTextView tvFirst;
    public final AppCompatTextView tvSecond;
    public final AppCompatTextView tvThird;

    /**
     * Every view of the layout arrives here, but only the first three text views are stored. The
     * ViewDataBinding constructor sets up the binding state with the given local field count.
     */
    public ContactsBinding(Object bindingComponent, View root, int localFieldCount, ExpandableListView listContacts, LinearLayout layoutFirst,
                                  CircularImageView ivFirst, CircularImageView ivSecond, AppCompatTextView tvFirst, LinearLayout layoutSecond, AppCompatTextView tvSecond,
                                  AppCompatTextView tvThird, AppCompatTextView tvFourth, AppCompatTextView tvFivth, AppCompatTextView tvSix,
                                  AppCompatTextView tvSeven, AppCompatTextView tvEight, LinearLayout layoutThird, RelativeLayout layoutFourth) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
