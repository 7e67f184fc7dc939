package app.binding2;

/**
 * Receives the range, position and item for each changed entry.
 */
public interface IndexedCallback<T> {

    void onChanged(FilterRange range, int position, T item);
}
