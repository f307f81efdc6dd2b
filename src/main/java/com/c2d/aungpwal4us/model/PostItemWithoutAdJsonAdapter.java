/*
 * Converts PostItemWithoutAd to and from a JSON object with thirteen named properties, using
 * Moshi. toJson writes every property in a fixed order through one of four delegate adapters that
 * the constructor picks. fromJson matches each incoming name against the options table and rejects
 * an explicit null for any of the seven required properties. It also records in a bit mask which
 * of the six optional properties were read. When all six were read it calls the public
 * constructor; otherwise it builds the object through a reflective constructor that also takes the
 * mask, cached in constructorRef after the first lookup.
 */
package com.c2d.aungpwal4us.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PostItemWithoutAdJsonAdapter extends JsonAdapter {

    /**
     * Requested for the primitive int type, yet fromJson still checks its boxed result for null
     * before accepting it.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Boxed Integer adapter for postType, which may be absent or null and reaches the constructor
     * as an Integer.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonReader.Options options;
    /**
     * Filled lazily in fromJson(). Two threads may both look the constructor up, which only repeats the
     * same reflective lookup.
     */
    public volatile Constructor<PostItemWithoutAd> constructorRef;

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast throws ClassCastException for any other type; a null passes it and is then
        // rejected with a NullPointerException by requireNonNull.
        PostItemWithoutAd value = (PostItemWithoutAd) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Names go out in the same order as the options table, and each optional name is written
        // even when its value is null.
        writer.beginObject();
        writer.name("postId");
        // The int from getPostId is boxed here because the delegate adapter takes an Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(value.getPostId()));
        writer.name("tag");
        this.stringAdapter.toJson(writer, value.getTag());
        writer.name("userImg");
        this.stringAdapter.toJson(writer, value.getUserImg());
        writer.name("userTitle");
        this.stringAdapter.toJson(writer, value.getUserTitle());
        writer.name("pricing");
        this.stringAdapter.toJson(writer, value.getPricing());
        writer.name("content");
        this.stringAdapter.toJson(writer, value.getContent());
        writer.name("contentImg");
        this.nullableStringAdapter.toJson(writer, value.getContentImg());
        writer.name("contentVideo");
        this.nullableStringAdapter.toJson(writer, value.getContentVideo());
        writer.name("contentAudio");
        this.nullableStringAdapter.toJson(writer, value.getContentAudio());
        writer.name("webLink");
        this.nullableStringAdapter.toJson(writer, value.getWebLink());
        writer.name("createdAt");
        this.stringAdapter.toJson(writer, value.getCreatedAt());
        writer.name("lastModified");
        this.nullableStringAdapter.toJson(writer, value.getLastModified());
        writer.name("postType");
        this.nullableIntAdapter.toJson(writer, value.getPostType());
        writer.endObject();
    }

    public PostItemWithoutAdJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the indices the switch in fromJson() handles. Index n must stay
        // the case for the n-th name and, for optional properties, its bit in the presence mask.
        this.options = JsonReader.Options.of("postId", "tag", "userImg", "userTitle", "pricing", "content", "contentImg", "contentVideo", "contentAudio", "webLink", "createdAt", "lastModified", "postType");
        Set<Annotation> noneOf = SetsKt.emptySet();
        // The third argument names the property the adapter is requested for; it does not affect
        // which adapter is returned.
        this.intAdapter = moshi.adapter(Integer.TYPE, noneOf, "postId");
        this.stringAdapter = moshi.adapter(String.class, noneOf, "tag");
        // This is requested for the same String.class as stringAdapter. On read, which properties
        // may be null is decided by the checks in fromJson(), not by the adapter.
        this.nullableStringAdapter = moshi.adapter(String.class, noneOf, "contentImg");
        this.nullableIntAdapter = moshi.adapter(Integer.class, noneOf, "postType");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // beginObject fails unless the next token opens a JSON object, so a top-level array or
            // string is rejected before any property is read.
            reader.beginObject();
            // Each optional property that is read clears its bit; -7105 means all of them were present.
            int mask = -1;
            // Every local starts as null, so after the loop a null required value can only mean
            // its name never appeared, since explicit nulls throw at once.
            Integer postId = null;
            String tag = null;
            String userImg = null;
            String userTitle = null;
            String pricing = null;
            String content = null;
            String contentImg = null;
            String contentVideo = null;
            String contentAudio = null;
            String webLink = null;
            String createdAt = null;
            String lastModified = null;
            Integer postType = null;
            // A name that appears twice overwrites the earlier value; for an optional property its
            // bit is simply cleared again.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // -1 means the name is not in the options table, so the name and its whole
                    // value, nested objects included, are skipped.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        postId = this.intAdapter.fromJson(reader);
                        // An explicit JSON null for a required property fails while it is being
                        // read, and the exception names the property and the reader's position.
                        if (postId == null) {
                            throw Util.unexpectedNull("postId", "postId", reader);
                        }
                        break;
                    case 1:
                        tag = this.stringAdapter.fromJson(reader);
                        if (tag == null) {
                            throw Util.unexpectedNull("tag", "tag", reader);
                        }
                        break;
                    case 2:
                        userImg = this.stringAdapter.fromJson(reader);
                        if (userImg == null) {
                            throw Util.unexpectedNull("userImg", "userImg", reader);
                        }
                        break;
                    case 3:
                        userTitle = this.stringAdapter.fromJson(reader);
                        if (userTitle == null) {
                            throw Util.unexpectedNull("userTitle", "userTitle", reader);
                        }
                        break;
                    case 4:
                        pricing = this.stringAdapter.fromJson(reader);
                        if (pricing == null) {
                            throw Util.unexpectedNull("pricing", "pricing", reader);
                        }
                        break;
                    case 5:
                        content = this.stringAdapter.fromJson(reader);
                        if (content == null) {
                            throw Util.unexpectedNull("content", "content", reader);
                        }
                        break;
                    case 6:
                        contentImg = this.nullableStringAdapter.fromJson(reader);
                        // -65 is the complement of 64, clearing bit 6 for contentImg. The bit is
                        // cleared even when the value read is null, so an explicit null is passed
                        // on rather than treated as absent.
                        mask &= -65;
                        break;
                    case 7:
                        contentVideo = this.nullableStringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        contentAudio = this.nullableStringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        webLink = this.nullableStringAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        createdAt = this.stringAdapter.fromJson(reader);
                        if (createdAt == null) {
                            throw Util.unexpectedNull("createdAt", "createdAt", reader);
                        }
                        break;
                    case 11:
                        lastModified = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        postType = this.nullableIntAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Clearing all six optional bits removes 64 + 128 + 256 + 512 + 2048 + 4096 = 7104
            // from -1, giving -7105, so every constructor argument is known and no defaults are
            // needed.
            if (mask == -7105) {
                // Required properties are checked again here because they were only null-checked
                // when their name appeared; one that never appeared still holds null.
                if (postId == null) {
                    throw Util.missingProperty("postId", "postId", reader);
                }
                int intValue = postId;
                if (tag == null) {
                    throw Util.missingProperty("tag", "tag", reader);
                }
                if (userImg == null) {
                    throw Util.missingProperty("userImg", "userImg", reader);
                }
                if (userTitle == null) {
                    throw Util.missingProperty("userTitle", "userTitle", reader);
                }
                if (pricing == null) {
                    throw Util.missingProperty("pricing", "pricing", reader);
                }
                if (content == null) {
                    throw Util.missingProperty("content", "content", reader);
                }
                if (createdAt == null) {
                    throw Util.missingProperty("createdAt", "createdAt", reader);
                }
                return new PostItemWithoutAd(intValue, tag, userImg, userTitle, pricing, content, contentImg, contentVideo, contentAudio, webLink, createdAt, lastModified, postType);
            }
            // Reached when at least one optional property was absent. For example, an object
            // without webLink leaves bit 9 set, so mask is -7105 + 512 = -6593 and this path runs.
            Constructor<PostItemWithoutAd> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class intType = Integer.TYPE;
                // The parameter list is the thirteen properties, then an int mask, then a marker
                // type. It must match a declared constructor of PostItemWithoutAd exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = PostItemWithoutAd.class.getDeclaredConstructor(new Class[]{intType, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "PostItemWithoutAd::class\u2026his.constructorRef = it }");
            }
            // Fifteen slots: the thirteen properties, the mask at index 13 and a null marker at
            // index 14.
            Object[] args = new Object[15];
            if (postId == null) {
                throw Util.missingProperty("postId", "postId", reader);
            }
            args[0] = Integer.valueOf(postId.intValue());
            if (tag == null) {
                throw Util.missingProperty("tag", "tag", reader);
            }
            args[1] = tag;
            if (userImg == null) {
                throw Util.missingProperty("userImg", "userImg", reader);
            }
            args[2] = userImg;
            if (userTitle == null) {
                throw Util.missingProperty("userTitle", "userTitle", reader);
            }
            args[3] = userTitle;
            if (pricing == null) {
                throw Util.missingProperty("pricing", "pricing", reader);
            }
            args[4] = pricing;
            if (content == null) {
                throw Util.missingProperty("content", "content", reader);
            }
            args[5] = content;
            // An absent optional property goes in as null; its set bit in the mask tells the
            // constructor to use that parameter's default value instead.
            args[6] = contentImg;
            args[7] = contentVideo;
            args[8] = contentAudio;
            args[9] = webLink;
            if (createdAt == null) {
                throw Util.missingProperty("createdAt", "createdAt", reader);
            }
            args[10] = createdAt;
            args[11] = lastModified;
            args[12] = postType;
            args[13] = Integer.valueOf(mask);
            args[14] = null;
            // newInstance wraps any exception thrown inside the constructor in an
            // InvocationTargetException, which the catch below passes on unchanged.
            PostItemWithoutAd newInstance = localConstructor.newInstance(args);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Returns a fixed label that names the adapted model type, not this class.
        return "GeneratedJsonAdapter(PostItemWithoutAd)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable
        // propagates; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
