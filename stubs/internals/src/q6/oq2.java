// Stand-in for the ad SDK's copy of ExoPlayer's ExtractorOutput: one track per id.
package q6;

import java.util.HashMap;
import java.util.Map;

public final class oq2 {
    public final Map<Integer, ir2> tracks = new HashMap<>();

    public ir2 d(int id, int type) {
        return tracks.computeIfAbsent(id, k -> new ir2(type));
    }
}
