/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): ObservableArrayList,
 * an ArrayList that reports every structural change to its ListChangeRegistry.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private transient ListChangeRegistry listeners;

    public ObservableArrayList() {
    }

    private synchronized ListChangeRegistry registry(boolean create) {
        if (listeners == null && create) {
            listeners = new ListChangeRegistry();
        }
        return listeners;
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        registry(true).add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        ListChangeRegistry r = registry(false);
        if (r != null) {
            r.remove(callback);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean changed = super.addAll(items);
        if (changed) {
            inserted(start, size() - start);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        int before = size();
        boolean changed = super.addAll(index, items);
        if (changed) {
            inserted(index, size() - before);
        }
        return changed;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            removed(0, count);
        }
    }

    @Override
    public T remove(int index) {
        T old = super.remove(index);
        removed(index, 1);
        return old;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        ListChangeRegistry r = registry(false);
        if (r != null) {
            r.notifyChanged(this, index, 1);
        }
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // An empty range sends no notice here; the library's ObservableArrayList still reports a
        // removal of zero items.
        if (toIndex > fromIndex) {
            removed(fromIndex, toIndex - fromIndex);
        }
    }

    private void inserted(int start, int count) {
        ListChangeRegistry r = registry(false);
        if (r != null) {
            r.notifyInserted(this, start, count);
        }
    }

    private void removed(int start, int count) {
        ListChangeRegistry r = registry(false);
        if (r != null) {
            r.notifyRemoved(this, start, count);
        }
    }
}
