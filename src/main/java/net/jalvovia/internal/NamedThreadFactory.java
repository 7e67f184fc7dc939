/*
 * ThreadFactory that gives each new thread the stored name and daemon flag.
 */
package net.jalvovia.internal;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // All threads get the same name; no counter tells them apart.
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
    }
}
