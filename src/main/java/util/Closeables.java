/*
 * closeQuietly swallows only IOException; runtime exceptions from close still reach the caller.
 */
package util;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    /** Closes, ignoring the IOException a close may throw. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
