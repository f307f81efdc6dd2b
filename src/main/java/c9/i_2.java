package c9;

import coil.disk.DiskCache;

/** The process-wide disk cache: {@code o} is the lock, {@code p} the one instance. */
public final class i_2 {
    public static final i_2 o = new i_2();
    public static DiskCache p;
}
