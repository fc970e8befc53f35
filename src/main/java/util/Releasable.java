package util;

/**
 * Holds a flag indicating whether an object has been released.
 */
public abstract class Releasable {
    /**
     * Implementation backed by a volatile flag.
     */
    public static final class ReleaseGuard extends Releasable {

        /**
         * A flag indicating whether the object holding this has been released.
         */
        public volatile boolean released;

        /**
         * Throws an IllegalStateException if the object holding this has been released.
         */
        public final void ensureNotReleased() {
            // The flag is volatile, so a release written on another thread is seen here without
            // locking.
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
