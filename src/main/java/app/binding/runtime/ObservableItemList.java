package app.binding.runtime;

import androidx.databinding.ObservableArrayList;

/**
 * An observable list of items that data bindings register on, so a layout is rebound when an item
 * is added, removed or replaced. It behaves exactly like {@link ObservableArrayList}.
 */
public class ObservableItemList<T> extends ObservableArrayList<T> {
}
