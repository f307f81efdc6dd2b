package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import q6.a5_2;
import q6.ir2;
import q6.o01;
import q6.oq2;
import q6.w41;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaTrackWriterTest {

    @Test
    public void formatIsResentOnlyWhenTheDurationChanges() {
        assertThrows(IllegalStateException.class, () -> new MediaTrackWriter("application/x-scte35").b(new o01(new byte[1])));

        w41 times = new w41(-9223372036854775807L);
        oq2 output = new oq2();
        MediaTrackWriter writer = new MediaTrackWriter("application/x-scte35");
        writer.a(times, output, new a5_2(3));
        ir2 track = output.tracks.get(3);
        assertEquals(5, track.type);
        assertEquals(1, track.formats.size());

        writer.b(new o01(new byte[] {9}));
        assertEquals(0, track.data.size());

        times.b = 500;
        times.c = 1000;
        o01 section = new o01(new byte[] {1, 2, 3, 4});
        section.b = 1;
        writer.b(section);
        writer.b(new o01(new byte[] {5}));
        assertArrayEquals(new byte[] {2, 3, 4, 5}, track.data.toByteArray());
        assertEquals(Arrays.asList(1500L, 1500L), track.sampleTimesUs);
        assertEquals(2, track.formats.size());
        assertEquals(500, track.formats.get(1).o);
        assertEquals("application/x-scte35", track.formats.get(1).j);

        times.b = 700;
        writer.b(new o01(new byte[] {6}));
        assertEquals(3, track.formats.size());
        assertEquals(700, track.formats.get(2).o);
    }
}
