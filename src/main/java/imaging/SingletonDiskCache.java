/*
 * lock is a fixed object to synchronize on; instance stays null until something assigns it.
 */
package imaging;

import coil.disk.DiskCache;

/** The process-wide disk cache: {@code lock} is the lock, {@code instance} the one instance. */
public final class SingletonDiskCache {
    public static final SingletonDiskCache lock = new SingletonDiskCache();
    public static DiskCache instance;
}
