/*
 * A payload-free marker for a post row's ad slot, with equality based only on type.
 */
package ads;

import java.io.Serializable;

/** The ad slot of a post row; it holds no data, so every AdInfo equals every other. */
public final class AdInfo implements Serializable {
    @Override
    public boolean equals(Object o) {
        return o instanceof AdInfo;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps hashCode consistent with equals, since all instances are equal.
        return 1;
    }
}
