package app.pool;

/**
 * Tells that whether an object is still valid.
 */
public abstract class Releasable {

    /**
     * A private constructor means only nested classes can subclass Releasable, so ReleasableHolder
     * is the only one.
     */
    private Releasable() {
    }

    /**
     * Throws {@link IllegalStateException} when the object was already released to the {@link androidx.core.util.Pools.Pool pool}.<br/>
     */
    public abstract void checkReleased();

    public static class ReleasableHolder extends Releasable {
        /**
         * The field is volatile so a release on one thread is seen by checkReleased on another.
         */
        public volatile boolean released;

        public ReleasableHolder() {
            super();
        }

        @Override
        public void checkReleased() {
            if (released) throw new IllegalStateException("Already released");
        }
    }

}
