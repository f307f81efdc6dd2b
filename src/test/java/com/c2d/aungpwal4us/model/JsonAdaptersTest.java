/*
 * Unit tests of the model classes' JSON adapters, run on a plain Moshi with no extra factories
 * added. For each type, the tests read JSON that carries unknown fields and check that absent
 * optional fields get their defaults. They round-trip a fully filled value through toJson and
 * fromJson. They also fix the exact JsonDataException messages for a missing required field and
 * for an explicit null in a non-null field. PROFILE and POST hold only the required fields and
 * leave the object open, so each test adds its own tail and closing brace.
 */
package com.c2d.aungpwal4us.model;

import static org.junit.Assert.*;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;

import org.junit.Test;

public class JsonAdaptersTest {
    private final Moshi moshi = new Moshi.Builder().build();
    private static final String PROFILE = "{\"secretKey\":\"k\",\"userId\":\"u\",\"email\":\"e\",\"name\":\"n\",\"points\":\"5\","
            + "\"device\":\"d\",\"lastLoginTime\":\"t\"";
    private static final String POST = "{\"postId\":7,\"tag\":\"g\",\"userImg\":\"i\",\"userTitle\":\"ut\",\"pricing\":\"free\","
            + "\"content\":\"c\",\"createdAt\":\"2024\"";

    /**
     * fail() throws an AssertionError, which is not a JsonDataException, so it passes through the
     * catch and fails the test.
     */
    private static void fails(JsonAdapter<?> adapter, String json, String message) throws Exception {
        try {
            adapter.fromJson(json);
            fail("read " + json);
        } catch (JsonDataException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void itemProfile() throws Exception {
        JsonAdapter<ItemProfile> adapter = moshi.adapter(ItemProfile.class);
        // The adapter's name shows a generated adapter wrapped by nullSafe, so a top-level JSON
        // null reads as null without reaching the generated code.
        assertEquals("GeneratedJsonAdapter(ItemProfile).nullSafe()", adapter.toString());
        // An absent rank becomes "Rank-1", the other rank strings become "", and certificateCount
        // becomes 0; the nested unknown object, with its array and null, is skipped.
        assertEquals(new ItemProfile("k", "u", "e", "n", "5", "Rank-1", "", "", "", 0, "d", "t"),
                adapter.fromJson(PROFILE + ",\"more\":{\"a\":[1,null]}}"));
        ItemProfile full = adapter.fromJson(PROFILE + ",\"rank\":\"Rank-3\",\"rankNameMm\":\"m\",\"rankNameEn\":\"en\","
                + "\"rankImageUrl\":\"r\",\"certificateCount\":2}");
        assertEquals(2, full.getCertificateCount());
        // The round trip must give an equal value, so every field is both written and read.
        assertEquals(full, adapter.fromJson(adapter.toJson(full)));
        // The message names userId, the missing required field, at the root path $.
        fails(adapter, "{\"secretKey\":\"k\"}", "Required value 'userId' missing at $");
        // An explicit null for a defaulted non-null field is rejected with its path, while leaving
        // the field out gives the default.
        fails(adapter, PROFILE + ",\"rank\":null}", "Non-null value 'rank' was null at $.rank");
    }

    @Test
    public void itemProfileRequest() throws Exception {
        JsonAdapter<ItemProfileRequest> adapter = moshi.adapter(ItemProfileRequest.class);
        String base = "{\"secretKey\":\"k\",\"email\":\"e\",\"name\":\"n\",\"points\":3,\"device\":\"d\",\"lastLoginTime\":\"t\"";
        ItemProfileRequest read = adapter.fromJson(base + ",\"x\":1}");
        // Here points is a JSON number rather than a string; rank and certificateCount again
        // default to "Rank-1" and 0.
        assertEquals(new ItemProfileRequest("k", "e", "n", 3, "Rank-1", 0, "d", "t"), read);
        // The changed rank must survive the round trip below.
        read.setRank("Rank-2");
        assertEquals(read, adapter.fromJson(adapter.toJson(read)));
        fails(adapter, "{\"secretKey\":\"k\",\"email\":\"e\",\"name\":\"n\",\"device\":\"d\",\"lastLoginTime\":\"t\"}",
                "Required value 'points' missing at $");
        fails(adapter, base + ",\"rank\":null}", "Non-null value 'rank' was null at $.rank");
    }

    @Test
    public void itemUpdateRequest() throws Exception {
        JsonAdapter<ItemUpdateRequest> adapter = moshi.adapter(ItemUpdateRequest.class);
        // Both fields are optional with "" as the default, and the unknown array is skipped.
        assertEquals(new ItemUpdateRequest("", ""), adapter.fromJson("{\"y\":[]}"));
        ItemUpdateRequest read = adapter.fromJson("{\"appName\":\"a\"}");
        assertEquals(new ItemUpdateRequest("a", ""), read);
        // toJson also writes the field that was only defaulted.
        assertEquals("{\"appName\":\"a\",\"storeType\":\"\"}", adapter.toJson(read));
        fails(adapter, "{\"storeType\":null}", "Non-null value 'storeType' was null at $.storeType");
    }

    @Test
    public void postItemWithoutAd() throws Exception {
        JsonAdapter<PostItemWithoutAd> adapter = moshi.adapter(PostItemWithoutAd.class);
        // A post with only its required fields reads as null optional fields and postType 1.
        PostItemWithoutAd plain = new PostItemWithoutAd(7, "g", "i", "ut", "free", "c", null, null, null, null, "2024", null, 1);
        assertEquals(plain, adapter.fromJson(POST + ",\"other\":\"z\"}"));
        // an explicit null keeps null where absence gives the default
        assertNull(adapter.fromJson(POST + ",\"postType\":null,\"contentImg\":null}").getPostType());
        // Every field is set, so the round trip covers all of them.
        PostItemWithoutAd full = new PostItemWithoutAd(7, "g", "i", "ut", "free", "c", "ci", "cv", "ca", "w", "2024", "l", 3);
        String json = adapter.toJson(full);
        assertEquals(full, adapter.fromJson(json));
        assertEquals(plain, adapter.fromJson(adapter.toJson(plain)));
        // Removing the tag from written JSON relies on toJson writing it exactly as "tag":"g"
        // followed by a comma.
        fails(adapter, json.replace("\"tag\":\"g\",", ""), "Required value 'tag' missing at $");
        fails(adapter, POST + ",\"content\":null}", "Non-null value 'content' was null at $.content");
    }

    @Test
    public void respond() throws Exception {
        // The adapter is looked up for the full parameterized type, so the result is read as a
        // list of posts.
        JsonAdapter<Respond<List<PostItemWithoutAd>>> adapter =
                moshi.adapter(Types.newParameterizedType(Respond.class, Types.newParameterizedType(List.class, PostItemWithoutAd.class)));
        // The unknown field n is skipped, and POST is closed by the "}" inside the array.
        Respond<List<PostItemWithoutAd>> read = adapter.fromJson("{\"status\":\"ok\",\"n\":0,\"result\":[" + POST + "}]}");
        assertEquals("ok", read.status);
        assertEquals(7, read.result.get(0).getPostId());
        assertEquals(read, adapter.fromJson(adapter.toJson(read)));
        fails(adapter, "{\"result\":[]}", "Required value 'status' missing at $");
        fails(adapter, "{\"status\":\"ok\"}", "Required value 'result' missing at $");
        fails(adapter, "{\"status\":\"ok\",\"result\":null}", "Non-null value 'result' was null at $.result");
        try {
            // Respond takes one type argument, so asking for two fails as soon as the adapter is
            // looked up, before any JSON is read.
            moshi.adapter(Types.newParameterizedType(Respond.class, String.class, String.class));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("but received 2"));
        }
    }
}
