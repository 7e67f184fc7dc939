/*
 * Abstract binding base carrying a BenefitsDataItem variable, with setItem left to concrete
 * subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.BenefitsDataItem;

/**
 * In this package, a file with a single-type import of
 * me.tatarka.bindingcollectionadapter2.ItemBinding gets that class instead of this one under the
 * same name.
 */
public abstract class ItemBinding extends ViewDataBinding {

    // variables
    public BenefitsDataItem item;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(BenefitsDataItem item);
    
}
