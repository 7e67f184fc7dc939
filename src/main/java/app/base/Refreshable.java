/*
 * Declares one no-argument method, refresh, for any type that can be asked to refresh itself.
 */
package app.base;

public interface Refreshable {
    void refresh();
}
