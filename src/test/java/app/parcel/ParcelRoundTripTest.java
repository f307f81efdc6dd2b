/*
 * Writes two parcelables back to back into one Parcel, rewinds it and reads them in the same order
 * through their CREATORs, checking that each gets back exactly what it wrote, a null second string
 * included.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelRoundTripTest {

    @Test
    public void safeParcelsReadBackWhatTheyWrote() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcel("reads", 7).writeToParcel(parcel, 0);
        new StringPairParcel("key", null).writeToParcel(parcel, 0);
        // After writing, the position sits at the end of the data, so without rewinding the reads
        // would start past everything written.
        parcel.setDataPosition(0);

        StringIntParcel counts = StringIntParcel.CREATOR.createFromParcel(parcel);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("reads", counts.label);
        assertEquals(7, counts.count);
        assertEquals("key", pair.first);
        assertNull(pair.second);
        // Ending exactly at dataSize shows the two readers consumed every byte the writers
        // produced, no more and no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
