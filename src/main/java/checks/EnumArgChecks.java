/*
 * Rejects an int-coded enum whose zero value stands for null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Parameter check for OrgItem's type, an enum kept as an int (0 is null). */
public final class EnumArgChecks {
    public static void checkNotNull(int type, String name) {
        // Passing null makes Kotlin's check throw with the given parameter name; any nonzero value
        // returns quietly.
        if (type == 0) Intrinsics.checkNotNullParameter(null, name);
    }
}
