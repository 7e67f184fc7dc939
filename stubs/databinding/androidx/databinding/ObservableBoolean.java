/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): ObservableBoolean,
 * a boolean holder that notifies its callbacks when the value changes.
 */
package androidx.databinding;

/**
 * Unlike the library class, not Parcelable or Serializable.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
