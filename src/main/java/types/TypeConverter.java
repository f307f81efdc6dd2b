/*
 * Names sit in NAMES at the number minus one, so toName(1) gives SQUAD, while 0 or an unknown
 * number indexes past the array and throws. fromName reverses the mapping and throws
 * IllegalArgumentException for unmatched names.
 */
package types;

/** OrgItem's type: an enum kept as an int, 0 being null; the constant's number is its ordinal + 1. */
public final class TypeConverter {
    public static final int SQUAD = 1;
    private static final String[] NAMES = {"SQUAD"};

    public static String toName(int type) {
        return NAMES[type - 1];
    }

    public static String toLabel(int type) {
        return type == 0 ? "null" : toName(type);
    }

    public static int fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i + 1;
        }
        throw new IllegalArgumentException("No type constant " + name);
    }
}
