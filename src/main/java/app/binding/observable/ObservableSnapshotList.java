/*
 * Read-only List view over an AsyncListDiffer that also serves as a data binding ObservableList.
 * Callers replace contents through the public differ. Once the differ has diffed and swapped its
 * list, it calls ListUpdateForwarder, which relays each change to the callbacks registered in
 * observers.
 */
package app.binding.observable;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Every read goes to differ.getCurrentList(); add, set and remove(int) are inherited from AbstractList and throw.
 */
public class ObservableSnapshotList<T> extends AbstractList<T> implements ObservableList<T> {

    /**
     * Declared before differ, so it is initialized before the constructor hands the forwarder to
     * AsyncListDiffer.
     */
    public final ListChangeRegistry observers = new ListChangeRegistry();

    public final AsyncListDiffer<T> differ;

    public ObservableSnapshotList(AsyncDifferConfig<T> config) {
        differ = new AsyncListDiffer<>(new ListUpdateForwarder(), config);
    }

    @Override
    public T get(int index) {
        return differ.getCurrentList().get(index);
    }

    @Override
    public int size() {
        return differ.getCurrentList().size();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ObservableSnapshotList)) {
            return false;
        }
        // Only another ObservableSnapshotList can be equal; a plain List with the same elements is
        // not.
        return differ.getCurrentList().equals(((ObservableSnapshotList) o).differ.getCurrentList());
    }

    @Override
    public int indexOf(Object o) {
        return differ.getCurrentList().indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return differ.getCurrentList().lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        // This iterator, like the view from subList, stays on the snapshot current at call time; a
        // later submission does not show through it.
        return differ.getCurrentList().listIterator(index);
    }

    @Override
    public int hashCode() {
        // Uses the current list's hash, so two instances that are equal by equals hash alike.
        return differ.getCurrentList().hashCode();
    }

    @Override
    public List<T> subList(int start, int end) {
        return differ.getCurrentList().subList(start, end);
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        observers.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        observers.remove(callback);
    }

    public class ListUpdateForwarder implements ListUpdateCallback {

        @Override
        public void onChanged(int position, int count, Object payload) {
            // The payload is dropped; observers get only the range.
            observers.notifyChanged(ObservableSnapshotList.this, position, count);
        }

        @Override
        public void onMoved(int position, int count) {
            // The second argument is passed as notifyMoved's target position, with an item count
            // of 1.
            observers.notifyMoved(ObservableSnapshotList.this, position, count, 1);
        }

        @Override
        public void onRemoved(int from, int to) {
            // The second argument reaches notifyRemoved as its item count.
            observers.notifyRemoved(ObservableSnapshotList.this, from, to);
        }

        @Override
        public void onInserted(int position, int count) {
            observers.notifyInserted(ObservableSnapshotList.this, position, count);
        }
    }
}
