/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): ObservableField,
 * a value holder that notifies its callbacks when set to a different value.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {

    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        // Equal values skip notice here; library compares references only.
        if (value == this.value || (value != null && value.equals(this.value))) {
            return;
        }
        this.value = value;
        notifyChange();
    }
}
