/*
 * Drives MediaTrackWriter through its lifecycle: consume before init fails, and init registers a
 * track with one format on the output. Each consumed section is then written as a sample timed by
 * the TimestampAdjuster. A format is written again only when the adjuster's offset differs from
 * the one last sent, so two samples at 500 add one format and the change to 700 adds a third.
 */
package app.ui.binding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.android.gms.internal.ads.ExtractorOutput;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.TimestampAdjuster;
import com.google.android.gms.internal.ads.TrackIdGenerator;
import com.google.android.gms.internal.ads.TrackOutput;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaTrackWriterTest {

    @Test
    public void formatIsResentOnlyWhenTheOffsetChanges() {
        // consume needs the track that init creates, so calling it first throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> new MediaTrackWriter("application/x-scte35").consume(new ParsableByteArray(new byte[1])));

        TimestampAdjuster times = new TimestampAdjuster(-9223372036854775807L);
        ExtractorOutput output = new ExtractorOutput();
        MediaTrackWriter writer = new MediaTrackWriter("application/x-scte35");
        // init takes the track id from the generator, which is why the track is looked up under 3.
        writer.init(times, output, new TrackIdGenerator(3));
        TrackOutput track = output.tracks.get(3);
        assertEquals(5, track.type);
        assertEquals(1, track.formats.size());

        // With the adjuster still at its initial values, the consumed byte is not written to the
        // track.
        writer.consume(new ParsableByteArray(new byte[] {9}));
        assertEquals(0, track.data.size());

        times.timestampOffsetUs = 500;
        times.lastUnadjustedTimestampUs = 1000;
        ParsableByteArray section = new ParsableByteArray(new byte[] {1, 2, 3, 4});
        section.position = 1;
        // Only bytes from the current position onward are written: position 1 skips the first
        // byte, leaving 2, 3, 4, and the next section adds 5.
        writer.consume(section);
        writer.consume(new ParsableByteArray(new byte[] {5}));
        assertArrayEquals(new byte[] {2, 3, 4, 5}, track.data.toByteArray());
        // Both samples are stamped 1500, matching the unadjusted 1000 plus the offset 500.
        assertEquals(Arrays.asList(1500L, 1500L), track.sampleTimesUs);
        // The first write after the offset became 500 sends a second format carrying that offset,
        // and the next sample at the same offset sends none.
        assertEquals(2, track.formats.size());
        assertEquals(500, track.formats.get(1).subsampleOffsetUs);
        assertEquals("application/x-scte35", track.formats.get(1).sampleMimeType);

        // A change of offset alone is enough to send another format on the next consume.
        times.timestampOffsetUs = 700;
        writer.consume(new ParsableByteArray(new byte[] {6}));
        assertEquals(3, track.formats.size());
        assertEquals(700, track.formats.get(2).subsampleOffsetUs);
    }
}
