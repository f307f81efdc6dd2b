package com.c2d.aungpwal4us.model;

import i8.l_2;
import i8.q_2;
import i8.v_2;
import i8.y;

import java.lang.reflect.Constructor;
import java.util.Objects;

import l8.o_2;

import o3.b_2;

/**
 * Reads and writes PostItemWithoutAd as a JSON object with thirteen named properties. contentImg,
 * contentVideo, contentAudio, webLink, lastModified and postType may be absent or null; the other
 * seven are required.
 */
public final class PostItemWithoutAdJsonAdapter extends l_2 {

    public final l_2<Integer> intAdapter;
    public final l_2<String> stringAdapter;
    public final l_2<String> nullableStringAdapter;
    public final l_2<Integer> nullableIntAdapter;
    public final q_2.a_2 options;
    /**
     * Filled lazily in a(). Two threads may both look the constructor up, which only repeats the
     * same reflective lookup.
     */
    public volatile Constructor<PostItemWithoutAd> constructorRef;

    @Override
    public final void d(v_2 writer, Object obj) {
        PostItemWithoutAd value = (PostItemWithoutAd) obj;
        b_2.h(writer, "writer");
        // A null post is rejected here instead of being written as JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.E("postId");
        this.intAdapter.d(writer, Integer.valueOf(value.postId));
        writer.E("tag");
        this.stringAdapter.d(writer, value.tag);
        writer.E("userImg");
        this.stringAdapter.d(writer, value.userImg);
        writer.E("userTitle");
        this.stringAdapter.d(writer, value.userTitle);
        writer.E("pricing");
        this.stringAdapter.d(writer, value.pricing);
        writer.E("content");
        this.stringAdapter.d(writer, value.content);
        writer.E("contentImg");
        this.nullableStringAdapter.d(writer, value.contentImg);
        writer.E("contentVideo");
        this.nullableStringAdapter.d(writer, value.contentVideo);
        writer.E("contentAudio");
        this.nullableStringAdapter.d(writer, value.contentAudio);
        writer.E("webLink");
        this.nullableStringAdapter.d(writer, value.webLink);
        writer.E("createdAt");
        this.stringAdapter.d(writer, value.createdAt);
        writer.E("lastModified");
        this.nullableStringAdapter.d(writer, value.lastModified);
        writer.E("postType");
        this.nullableIntAdapter.d(writer, value.postType);
        writer.w();
    }

    public PostItemWithoutAdJsonAdapter(y moshi) {
        super();
        b_2.h(moshi, "moshi");
        // The order of these names fixes the indices the switch in a() handles. Index n must stay
        // the case for the n-th name and, for optional properties, its bit in the presence mask.
        q_2.a_2 names = q_2.a_2.a("postId", "tag", "userImg", "userTitle", "pricing", "content", "contentImg", "contentVideo", "contentAudio", "webLink", "createdAt", "lastModified", "postType");
        this.options = names;
        o_2 noneOf = o_2.m;
        this.intAdapter = moshi.c(Integer.TYPE, noneOf, "postId");
        this.stringAdapter = moshi.c(String.class, noneOf, "tag");
        // This is requested for the same String.class as stringAdapter. On read, which properties
        // may be null is decided by the checks in a(), not by the adapter.
        this.nullableStringAdapter = moshi.c(String.class, noneOf, "contentImg");
        this.nullableIntAdapter = moshi.c(Integer.class, noneOf, "postType");
    }

    @Override
    public final Object a(q_2 reader) {
        try {
            b_2.h(reader, "reader");
            reader.c();
            // Each optional property that is read clears its bit; -7105 means all of them were present.
            int i = -1;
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
            while (reader.y()) {
                switch (reader.N(this.options)) {
                    case -1:
                        reader.O();
                        reader.W();
                        break;
                    case 0:
                        postId = (Integer) this.intAdapter.a(reader);
                        // An explicit null for a required property fails at once. A property that
                        // is missing altogether is caught only after the loop.
                        if (postId == null) {
                            throw j8.b_2.k("postId", "postId", reader);
                        }
                        break;
                    case 1:
                        tag = (String) this.stringAdapter.a(reader);
                        if (tag == null) {
                            throw j8.b_2.k("tag", "tag", reader);
                        }
                        break;
                    case 2:
                        userImg = (String) this.stringAdapter.a(reader);
                        if (userImg == null) {
                            throw j8.b_2.k("userImg", "userImg", reader);
                        }
                        break;
                    case 3:
                        userTitle = (String) this.stringAdapter.a(reader);
                        if (userTitle == null) {
                            throw j8.b_2.k("userTitle", "userTitle", reader);
                        }
                        break;
                    case 4:
                        pricing = (String) this.stringAdapter.a(reader);
                        if (pricing == null) {
                            throw j8.b_2.k("pricing", "pricing", reader);
                        }
                        break;
                    case 5:
                        content = (String) this.stringAdapter.a(reader);
                        if (content == null) {
                            throw j8.b_2.k("content", "content", reader);
                        }
                        break;
                    case 6:
                        contentImg = (String) this.nullableStringAdapter.a(reader);
                        // The cleared bit matches the option index: contentImg is index 6, so -65
                        // is ~64 and clears bit 6.
                        i &= -65;
                        break;
                    case 7:
                        contentVideo = (String) this.nullableStringAdapter.a(reader);
                        i &= -129;
                        break;
                    case 8:
                        contentAudio = (String) this.nullableStringAdapter.a(reader);
                        i &= -257;
                        break;
                    case 9:
                        webLink = (String) this.nullableStringAdapter.a(reader);
                        i &= -513;
                        break;
                    case 10:
                        createdAt = (String) this.stringAdapter.a(reader);
                        if (createdAt == null) {
                            throw j8.b_2.k("createdAt", "createdAt", reader);
                        }
                        break;
                    case 11:
                        lastModified = (String) this.nullableStringAdapter.a(reader);
                        i &= -2049;
                        break;
                    case 12:
                        postType = (Integer) this.nullableIntAdapter.a(reader);
                        i &= -4097;
                        break;
                    default:
                        break;
                }
            }
            reader.t();
            // With all six optional bits cleared, the mask is -1 - (64 + 128 + 256 + 512 + 2048 +
            // 4096) = -7105. Every value is then in hand, so the plain constructor is enough.
            if (i == -7105) {
                if (postId == null) {
                    throw j8.b_2.e("postId", "postId", reader);
                }
                int intValue = postId;
                if (tag == null) {
                    throw j8.b_2.e("tag", "tag", reader);
                }
                if (userImg == null) {
                    throw j8.b_2.e("userImg", "userImg", reader);
                }
                if (userTitle == null) {
                    throw j8.b_2.e("userTitle", "userTitle", reader);
                }
                if (pricing == null) {
                    throw j8.b_2.e("pricing", "pricing", reader);
                }
                if (content == null) {
                    throw j8.b_2.e("content", "content", reader);
                }
                if (createdAt == null) {
                    throw j8.b_2.e("createdAt", "createdAt", reader);
                }
                return new PostItemWithoutAd(intValue, tag, userImg, userTitle, pricing, content, contentImg, contentVideo, contentAudio, webLink, createdAt, lastModified, postType);
            }
            // Otherwise the 15-argument constructor is used. Its parameter list must match
            // PostItemWithoutAd exactly, or getDeclaredConstructor throws NoSuchMethodException.
            Constructor<PostItemWithoutAd> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                Class cls = Integer.TYPE;
                localConstructor = PostItemWithoutAd.class.getDeclaredConstructor(new Class[]{cls, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.class, cls, j8.b_2.c});
                this.constructorRef = localConstructor;
                b_2.g(localConstructor, "PostItemWithoutAd::class\u2026his.constructorRef = it }");
            }
            Object[] objArr = new Object[15];
            if (postId == null) {
                throw j8.b_2.e("postId", "postId", reader);
            }
            objArr[0] = Integer.valueOf(postId.intValue());
            if (tag == null) {
                throw j8.b_2.e("tag", "tag", reader);
            }
            objArr[1] = tag;
            if (userImg == null) {
                throw j8.b_2.e("userImg", "userImg", reader);
            }
            objArr[2] = userImg;
            if (userTitle == null) {
                throw j8.b_2.e("userTitle", "userTitle", reader);
            }
            objArr[3] = userTitle;
            if (pricing == null) {
                throw j8.b_2.e("pricing", "pricing", reader);
            }
            objArr[4] = pricing;
            if (content == null) {
                throw j8.b_2.e("content", "content", reader);
            }
            objArr[5] = content;
            objArr[6] = contentImg;
            objArr[7] = contentVideo;
            objArr[8] = contentAudio;
            objArr[9] = webLink;
            if (createdAt == null) {
                throw j8.b_2.e("createdAt", "createdAt", reader);
            }
            objArr[10] = createdAt;
            objArr[11] = lastModified;
            objArr[12] = postType;
            // The mask records which optional properties were never read, and slot 14 is passed as
            // null.
            objArr[13] = Integer.valueOf(i);
            objArr[14] = null;
            Object newInstance = localConstructor.newInstance(objArr);
            b_2.g(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (PostItemWithoutAd) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PostItemWithoutAd)";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
