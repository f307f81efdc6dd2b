/*
 * Integer.hashCode returns the int unchanged, so type 1 hashes to 1.
 */
package hashing;

/** Hash of OrgItem's type (an enum kept as an int). */
public final class IntHashUtil {
    public static int hashOf(int type) {
        return Integer.hashCode(type);
    }
}
