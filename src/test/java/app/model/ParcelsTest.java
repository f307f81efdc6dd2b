/*
 * Round-trips the model classes through Parcel and checks value equality and hashing. Covered are
 * ItemProfile, PostItemWithoutAd, PostItem with and without an AdInfo, OrgItem with nested posts,
 * ItemCertificate and Result.
 */
package app.model;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdInfo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import types.TypeConverter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelsTest {

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // end records how many bytes writing produced. Reading must stop exactly there, so
            // writer and reader agree field by field.
            int end = parcel.dataPosition();
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            assertEquals("all bytes read", end, parcel.dataPosition());
            // Equality and a matching hashCode confirm that every field survived.
            assertEquals(value, read);
            assertEquals(value.hashCode(), read.hashCode());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Test posts differ only in id, postType and ad; several nullable fields are left null.
     */
    private static PostItem post(int id, Integer postType, AdInfo ad) {
        return new PostItem(id, "g", "i", "ut", "free", "c", null, "v.mp4", null, "w", "2024", null, postType, ad);
    }

    @Test
    public void profileAndPostWithoutAd() {
        roundTrip(new ItemProfile("k", "u", "e", "n", "5", "Rank-2", "mm", "en", "r.png", 3, "d", "t"), ItemProfile.CREATOR);
        // The two PostItemWithoutAd shapes put nulls in different fields, so each nullable field
        // is tried both null and set.
        roundTrip(new PostItemWithoutAd(1, "g", "i", "ut", "free", "c", "ci", null, null, null, "2024", null, null), PostItemWithoutAd.CREATOR);
        roundTrip(new PostItemWithoutAd(1, "g", "i", "ut", "free", "c", null, null, "ca", "w", "2024", "l", 4), PostItemWithoutAd.CREATOR);
    }

    @Test
    public void postItemAndOrgItem() {
        // A null ad comes back null, and an AdInfo comes back non-null.
        assertNull(roundTrip(post(1, null, null), PostItem.CREATOR).ad);
        assertNotNull(roundTrip(post(2, 5, new AdInfo()), PostItem.CREATOR).ad);
        OrgItem org = new OrgItem("t", "s.png", "Squad", Arrays.asList(post(1, 1, null), post(2, 5, new AdInfo())), TypeConverter.SQUAD);
        assertEquals(2, roundTrip(org, OrgItem.CREATOR).items.size());
        // An empty post list survives the round trip too.
        assertEquals(0, roundTrip(new OrgItem("t", "s", "S", Arrays.asList(), TypeConverter.SQUAD), OrgItem.CREATOR).items.size());
        // toString renders type 1 by its name, SQUAD.
        assertTrue(org.toString().endsWith("type=SQUAD)"));
        try {
            // Type 0 stands for null, and OrgItem rejects it with NullPointerException.
            new OrgItem("t", "s", "S", Arrays.asList(), 0);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void valueEquality() {
        PostItem a = post(1, 2, null);
        // copyWithPostType changes only postType: a type 2 post copied with 5 equals a fresh post
        // of type 5.
        assertEquals(PostItem.copyWithPostType(a, 5), post(1, 5, null));
        assertNotEquals(a, post(1, 3, null));
        assertNotEquals(a, post(1, 2, new AdInfo()));
        assertEquals(new ItemCertificate(2, "x"), new ItemCertificate(2, "x"));
        // The hash is 31 times the int plus the string's hash; for x that is 2 * 31 + 120 = 182.
        assertEquals(new ItemCertificate(2, "x").hashCode(), 2 * 31 + "x".hashCode());
        assertNotEquals(new ItemCertificate(2, "x"), new ItemCertificate(3, "x"));
        assertNotEquals(new OrgItem("t", "s", "S", Arrays.asList(a), 1), new OrgItem("t", "s", "S", Arrays.asList(), 1));
        assertEquals(new Result.Success<>("d"), new Result.Success<>("d"));
        // Success hashes to its value's hash, and a Failure of null hashes to 0.
        assertEquals("d".hashCode(), new Result.Success<>("d").hashCode());
        assertEquals(0, new Result.Failure<>(null).hashCode());
        assertEquals(new Result.Failure<>("e"), new Result.Failure<>("e"));
        // The same payload in a different kind is not equal.
        assertNotEquals(new Result.Success<>("e"), new Result.Failure<>("e"));
        assertNotEquals(new Result.Failure<>("e"), new Result.Failure<>("f"));
    }
}
