package media.offset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import y1.g0_2;
import y1.h0;
import y1.p;
import y1.q_2;

public class OffsetExtractorTest {

    /** A stand-in of the given interface recording each call; long methods answer 5000. */
    @SuppressWarnings("unchecked")
    private static <T> T recorder(Class<T> type, List<Object[]> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            calls.add(new Object[] {m.getName(), args});
            Class<?> r = m.getReturnType();
            return r == long.class ? 5000L : r == boolean.class ? true : r == int.class ? 0 : null;
        });
    }

    @Test
    public void inputShiftsPositionsAndPassesArgumentsThrough() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        OffsetExtractorInput input = new OffsetExtractorInput(recorder(p.class, calls), 1000);
        assertEquals(4000, input.q());
        assertEquals(4000, input.n());
        assertEquals(4000, input.a());

        byte[] target = new byte[8];
        input.e(target, 3, 4, false);
        input.k(7, false);
        input.m(target, 2, 5, true);
        assertEquals("e [3, 4, false]", call(calls, 4));
        assertEquals("k [7, false]", call(calls, 5));
        assertEquals("m [2, 5, true]", call(calls, 6));

        assertThrows(IllegalArgumentException.class, () -> new OffsetExtractorInput(recorder(p.class, calls), 5001));
    }

    private static String call(List<Object[]> calls, int i) {
        Object[] args = (Object[]) calls.get(i)[1];
        List<Object> plain = new ArrayList<>(Arrays.asList(args));
        plain.removeIf(a -> a instanceof byte[]);
        return calls.get(i)[0] + " " + plain;
    }

    @Test
    public void outputShiftsSeekPositions() {
        List<Object[]> calls = new ArrayList<>();
        new OffsetExtractorOutput(1000, recorder(q_2.class, calls)).l(new g0_2() {
            public boolean e() { return true; }
            public a_2 i(long timeUs) { return new a_2(new h0(timeUs, 500), new h0(timeUs + 10, 900)); }
            public long j() { return 60_000; }
        });
        g0_2 shifted = (g0_2) ((Object[]) calls.get(0)[1])[0];
        g0_2.a_2 points = shifted.i(20);
        assertEquals(20, points.a.a);
        assertEquals(1500, points.a.b);
        assertEquals(30, points.b.a);
        assertEquals(1900, points.b.b);
        assertEquals(60_000, shifted.j());
    }
}
