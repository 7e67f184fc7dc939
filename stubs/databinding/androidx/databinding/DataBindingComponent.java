/*
 * Stand-in for the androidx data-binding runtime (not served by any registry):
 * DataBindingComponent. The app declares no binding-adapter instance methods, so the component
 * carries nothing; it is only passed through the generated constructors and mappers.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
