/*
 * Abstract data-binding base for a partner logo item. One image view is exposed as both
 * ivPartnerLogo and logoImage, and a bindable PartnerDataItem slot holds the item that the
 * concrete binding reads.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.PartnerDataItem;

public abstract class ItemBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivPartnerLogo;
    @NonNull
    public final AppCompatImageView logoImage;
    @Bindable
    public PartnerDataItem mViewModel;

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivPartnerLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPartnerLogo = ivPartnerLogo;
        this.logoImage = ivPartnerLogo;
    }

}
