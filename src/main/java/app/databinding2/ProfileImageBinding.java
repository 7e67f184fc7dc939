/*
 * Abstract data-binding base for a layout bound to an OrderHistoryDetailData. It keeps the profile
 * image view and the bindable mData slot, which starts null. The date and package rows and the
 * date text view passed to the constructor are not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.OrderHistoryDetailData;

public abstract class ProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView profileImage;
    @Bindable
    public OrderHistoryDetailData mData;

    public ProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView profileImage
        , LinearLayout llDate
        , LinearLayout llPackage
        , AppCompatTextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
    }

}
