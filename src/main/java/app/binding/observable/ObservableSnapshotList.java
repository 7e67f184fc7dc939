package app.binding.observable;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import r1.m.h;
import r1.m.k;
import r1.v.d.c;
import r1.v.d.e;
import r1.v.d.v;

/**
 * Every read goes to differ.f; add, set and remove(int) are inherited from AbstractList and throw.
 */
public class ObservableSnapshotList<T> extends AbstractList<T> implements k<T> {

    public final h observers = new h();

    public final e<T> differ;

    public ObservableSnapshotList(c<T> config) {
        // The forwarder is an inner instance, so every relayed update names this list as the
        // sender.
        differ = new e<>(new ListUpdateForwarder(), config);
    }

    @Override
    public T get(int index) {
        return differ.f.get(index);
    }

    @Override
    public int size() {
        return differ.f.size();
    }

    @Override
    public boolean equals(Object o) {
        // Only another ObservableSnapshotList can be equal; a plain List with the same elements is
        // not.
        if (!(o instanceof ObservableSnapshotList)) {
            return false;
        }
        return differ.f.equals(((ObservableSnapshotList) o).differ.f);
    }

    @Override
    public int indexOf(Object o) {
        return differ.f.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return differ.f.lastIndexOf(o);
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return differ.f.listIterator(index);
    }

    @Override
    public int hashCode() {
        return differ.f.hashCode();
    }

    @Override
    public List<T> subList(int start, int end) {
        return differ.f.subList(start, end);
    }

    @Override
    public void a(k.a<? extends k<T>> callback) {
        observers.b(callback);
    }

    @Override
    public void b(k.a<? extends k<T>> callback) {
        observers.a(callback);
    }

    public class ListUpdateForwarder implements v {

        @Override
        public void a(int position, int count, Object payload) {
            // The payload is dropped, so observers see only the position and count.
            observers.a(ObservableSnapshotList.this, position, count);
        }

        @Override
        public void b(int position, int count) {
            observers.a(ObservableSnapshotList.this, position, count, 1);
        }

        @Override
        public void c(int from, int to) {
            observers.b(ObservableSnapshotList.this, from, to);
        }

        @Override
        public void a(int position, int count) {
            observers.c(ObservableSnapshotList.this, position, count);
        }
    }
}
