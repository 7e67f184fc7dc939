/*
 * Non-instantiable subclass that gives the adapters inherited from BindingAdapters another class
 * name.
 */
package app.glide.wrap;

/**
 * The adapters of {@link BindingAdapters}, under the class name some bindings use.
 */
public final class ViewBindingAdapters extends BindingAdapters {
    private ViewBindingAdapters() {
    }
}
