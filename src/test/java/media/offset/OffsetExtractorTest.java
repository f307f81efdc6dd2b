/*
 * Plain JUnit tests of the media3 extractor wrappers, which shift stream positions by a fixed
 * offset. Each wrapper wraps a proxy from recorder that logs every call as its method name and
 * arguments, so the tests check both what the wrapper reports and what it passes on. With the
 * proxy answering 5000 for every long and an offset of 1000, the input wrapper must report 4000.
 * The output wrapper must add 1000 to seek positions and leave times unchanged.
 */
package media.offset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public class OffsetExtractorTest {

    /** A stand-in of the given interface recording each call; long methods answer 5000. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            calls.add(new Object[] {m.getName(), args});
            Class<?> r = m.getReturnType();
            // Primitive return types need a non-null answer, since returning null for them would
            // throw NullPointerException on unboxing; every other type gets null.
            return r == long.class ? 5000L : r == boolean.class ? true : r == int.class ? 0 : null;
        });
    }

    @Test
    public void inputShiftsPositionsAndPassesArgumentsThrough() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // Construction itself makes one call on the wrapped input. Together with the three getters
        // below, that is why the passed-through calls start at index 4.
        OffsetExtractorInput input = new OffsetExtractorInput(recorder(ExtractorInput.class, calls), 1000);
        // 5000 reported by the proxy minus the offset of 1000.
        assertEquals(4000, input.getPosition());
        assertEquals(4000, input.getPeekPosition());
        assertEquals(4000, input.getLength());

        byte[] target = new byte[8];
        input.peekFully(target, 3, 4, false);
        input.skipFully(7, false);
        input.readFully(target, 2, 5, true);
        assertEquals("peekFully [3, 4, false]", call(calls, 4));
        assertEquals("skipFully [7, false]", call(calls, 5));
        assertEquals("readFully [2, 5, true]", call(calls, 6));

        // An offset of 5001, larger than the 5000 the proxy reports, is rejected when the wrapper
        // is built.
        assertThrows(IllegalArgumentException.class, () -> new OffsetExtractorInput(recorder(ExtractorInput.class, calls), 5001));
    }

    private static String call(List<Object[]> calls, int i) {
        // Index 1 holds the arguments. Byte arrays are removed because their toString shows
        // identity rather than content, which leaves a stable string to compare.
        Object[] args = (Object[]) calls.get(i)[1];
        List<Object> plain = new ArrayList<>(Arrays.asList(args));
        plain.removeIf(a -> a instanceof byte[]);
        return calls.get(i)[0] + " " + plain;
    }

    @Test
    public void outputShiftsSeekPositions() {
        List<Object[]> calls = new ArrayList<>();
        // The anonymous map returns byte positions 500 and 900 for the requested time and ten
        // microseconds later.
        new OffsetExtractorOutput(1000, recorder(ExtractorOutput.class, calls)).seekMap(new SeekMap() {
            public boolean isSeekable() { return true; }
            public SeekPoints getSeekPoints(long timeUs) {
                return new SeekPoints(new SeekPoint(timeUs, 500), new SeekPoint(timeUs + 10, 900));
            }
            public long getDurationUs() { return 60_000; }
        });
        // The map the wrapper hands on is the first argument of the first recorded call.
        SeekMap shifted = (SeekMap) ((Object[]) calls.get(0)[1])[0];
        SeekMap.SeekPoints points = shifted.getSeekPoints(20);
        assertEquals(20, points.first.timeUs);
        // 500 + 1000 = 1500 and 900 + 1000 = 1900, while the times 20 and 30 and the duration pass
        // through unchanged.
        assertEquals(1500, points.first.position);
        assertEquals(30, points.second.timeUs);
        assertEquals(1900, points.second.position);
        assertEquals(60_000, shifted.getDurationUs());
    }
}
