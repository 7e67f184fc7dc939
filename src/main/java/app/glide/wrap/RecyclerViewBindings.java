/*
 * Non-instantiable subclass that exposes the static adapters inherited from BindingAdapters under
 * another class name.
 */
package app.glide.wrap;

/**
 * The list adapters of {@link BindingAdapters} (setAdapter, bindItems, ...), under the class name
 * some bindings use.
 */
public final class RecyclerViewBindings extends BindingAdapters {
    private RecyclerViewBindings() {
    }
}
