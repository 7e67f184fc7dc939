/*
 * Declares a single no-argument callback that implementers run through execute().
 */
package app.event.listener;

public interface EventAction {
    void execute();
}
