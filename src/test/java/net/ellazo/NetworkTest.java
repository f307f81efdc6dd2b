/*
 * Checks, against an in-process MockWebServer, the HTTP layer the app builds on: the headers
 * RequestInterceptor and AuthInterceptor add, cookie and gzip handling in cookie mode, and the
 * repositories' Retrofit calls. Each test enqueues canned responses, drives the code, then pops
 * the recorded requests with takeRequest in the same order. The call helper puts a recording
 * interceptor after the one under test, so the seen list holds each request as that interceptor
 * rewrote it. Kotlin suspend repository methods are driven from Java through run, which blocks
 * until they return.
 */
package net.ellazo;

import static org.junit.Assert.*;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.GzipSink;
import okio.Okio;
import org.junit.Rule;
import org.junit.Test;
import repository.AccountRepositoryImpl;
import repository.CommunityRepositoryImpl;
import repository.PostRepositoryImpl;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class NetworkTest {
    /**
     * As a JUnit 4 rule the server starts before each test and shuts down after it, so every test
     * begins with empty queues of responses and recorded requests.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Canned post JSON reused inside list bodies; it carries no postType field, yet the community
     * test expects getPostType() to give 1 for it.
     */
    private static final String POST = "{\"postId\":7,\"tag\":\"g\",\"userImg\":\"i\",\"userTitle\":\"ut\",\"pricing\":\"free\","
            + "\"content\":\"c\",\"createdAt\":\"2024\"}";
    /**
     * Canned profile JSON with no rank field and points as a string; login still expects getRank()
     * to give Rank-1.
     */
    private static final String PROFILE = "{\"secretKey\":\"k\",\"userId\":\"u\",\"email\":\"e\",\"name\":\"n\",\"points\":\"9\","
            + "\"device\":\"d\",\"lastLoginTime\":\"t\"}";

    /** A jar holding the cookies it is given. */
    static final class Jar implements CookieJar {
        /**
         * Left open to the test so cookies can be seeded directly and saved ones read back by
         * index.
         */
        final List<Cookie> cookies = new ArrayList<>();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            // Appends without replacing: a cookie whose name is already held is added again, not
            // merged.
            cookies.addAll(list);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            // Cookie.matches checks domain, path and the secure flag, so only cookies fitting this
            // URL are sent.
            for (Cookie cookie : cookies) if (cookie.matches(url)) matching.add(cookie);
            return matching;
        }
    }

    /**
     * Builds a fresh client per call; application interceptors run in the order added, so the
     * recorder sees the request after the interceptor under test has changed it. The URL is always
     * the server's /a, whatever the builder held.
     */
    private okhttp3.Response call(Interceptor interceptor, Request.Builder request, List<Request> seen) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(chain -> { seen.add(chain.request()); return chain.proceed(chain.request()); }).build();
        return client.newCall(request.url(server.url("/a")).build()).execute();
    }

    @Test
    public void bearerAndBasicAuth() throws Exception {
        // Shared by every call in this test; each call appends one request.
        List<Request> seen = new ArrayList<>();
        server.enqueue(new MockResponse());
        // A RequestInterceptor built from a string is expected to send it as a Bearer token; close
        // releases the response and its connection.
        call(new RequestInterceptor("t"), new Request.Builder(), seen).close();
        assertEquals("Bearer t", server.takeRequest().getHeader("Authorization"));

        AuthInterceptor auth = new AuthInterceptor();
        auth.clientName = "app";
        auth.clientSecret = "s3";
        // One response per call below; takeRequest then pops the recorded requests in the order
        // they arrived.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        call(auth, new Request.Builder(), seen).close();
        // clientName changes between the two calls, yet both assertions expect the identical Basic
        // header, so the header from the first call must be reused.
        auth.clientName = "other";
        call(auth, new Request.Builder(), seen).close();
        assertEquals("Basic YXBwOnMz", server.takeRequest().getHeader("Authorization"));
        assertEquals("Basic YXBwOnMz", server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void cookieModeHeadersCookiesAndGzip() throws Exception {
        Jar jar = new Jar();
        HttpUrl url = server.url("/a");
        // A cookie without Path set from /a gets the default path /, so it matches /a.
        jar.cookies.add(Cookie.parse(url, "a=1"));
        jar.cookies.add(Cookie.parse(url, "b=2; Path=/a"));
        // Path /elsewhere does not match /a, so this cookie must not be sent.
        jar.cookies.add(Cookie.parse(url, "c=3; Path=/elsewhere"));
        Buffer zipped = new Buffer();
        // try-with-resources closes the gzip sink, which writes the gzip trailer; without it
        // zipped would hold an incomplete stream.
        try (okio.BufferedSink sink = Okio.buffer(new GzipSink(zipped))) {
            sink.writeUtf8("hello");
        }
        // clone because the server drains the buffer it sends; zipped stays whole for the second
        // response and the byte comparison at the end.
        server.enqueue(new MockResponse().setBody(zipped.clone()).addHeader("Content-Encoding", "gzip").addHeader("Set-Cookie", "s=9"));
        List<Request> seen = new ArrayList<>();
        try (okhttp3.Response response = call(new RequestInterceptor(jar), new Request.Builder(), seen)) {
            // The caller did not ask for gzip, so the body is expected unzipped, and
            // Content-Encoding and Content-Length are expected removed since they describe the
            // compressed bytes.
            assertEquals("hello", response.body().string());
            assertNull(response.header("Content-Encoding"));
            assertNull(response.header("Content-Length"));
        }
        // Index 0 is this first call; the second call below appends at index 1.
        Request sent = seen.get(0);
        assertEquals(url.host() + ":" + url.port(), sent.header("Host"));
        assertEquals("Keep-Alive", sent.header("Connection"));
        assertEquals("gzip", sent.header("Accept-Encoding"));
        assertEquals("okhttp/4.9.3", sent.header("User-Agent"));
        // Of the seeded cookies only a=1 and b=2 match /a, joined with "; " in jar order.
        assertEquals("a=1; b=2", sent.header("Cookie"));
        // All matching cookies must go in one Cookie header, not one header each.
        assertEquals(1, sent.headers().values("Cookie").size());
        // Indexes 0 to 2 are the seeded cookies, so the Set-Cookie s=9 from the response must land
        // at index 3.
        assertEquals("s", jar.cookies.get(3).name());

        // the caller asked for an encoding itself: the body stays as sent
        server.enqueue(new MockResponse().setBody(zipped.clone()).addHeader("Content-Encoding", "gzip"));
        // With Accept-Encoding set by the caller, decoding is left to the caller: header and
        // compressed bytes are expected untouched.
        try (okhttp3.Response response = call(new RequestInterceptor(jar), new Request.Builder().header("Accept-Encoding", "gzip"), seen)) {
            assertEquals("gzip", response.header("Content-Encoding"));
            assertEquals(zipped.readByteString(), response.body().source().readByteString());
        }
    }

    /**
     * Blocks the test thread until the suspend lambda finishes; the lambda receives the
     * Continuation and passes it as the trailing argument of the Kotlin suspend method it calls.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void repositories() throws Exception {
        // Retrofit against the mock server root, with the Bearer interceptor and Moshi for JSON,
        // so every repository call below goes through the same stack.
        ApiService api = new Retrofit.Builder().baseUrl(server.url("/"))
                .client(new OkHttpClient.Builder().addInterceptor(new RequestInterceptor("tok")).build())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build())).build().create(ApiService.class);
        ItemApiImpl items = new ItemApiImpl(api, api);

        // One squad whose items list holds a single post.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"result\":[{\"tag\":\"t\",\"userImg\":\"s.png\",\"userTitle\":\"S\",\"items\":[" + POST + "]}]}"));
        Response<Respond<List<OrgItemWithoutAds>>> squads = run((scope, c) -> new CommunityRepositoryImpl(items).getCommunity(c));
        OrgItemWithoutAds squad = squads.body().result.get(0);
        assertEquals("S", squad.userTitle);
        assertEquals(Integer.valueOf(1), squad.items.get(0).getPostType());
        RecordedRequest request = server.takeRequest();
        // The community call is expected to hit this exact path and carry the Bearer token from
        // the interceptor.
        assertEquals("/lattsaung/api/squad-item", request.getPath());
        assertEquals("Bearer tok", request.getHeader("Authorization"));

        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"result\":[" + POST + "," + POST + "]}"));
        Response<Respond<List<PostItemWithoutAd>>> posts = run((scope, c) -> new PostRepositoryImpl(items).getPosts(c));
        assertEquals(2, posts.body().result.size());
        // The post list is expected to request index=1 as its first page.
        assertEquals("/lattsaung/api/post-item?index=1", server.takeRequest().getPath());

        AccountRepositoryImpl account = new AccountRepositoryImpl(items);
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"result\":" + PROFILE + "}"));
        Response<Respond<ItemProfile>> login = run((scope, c) -> account.login("key1", c));
        assertEquals("Rank-1", login.body().result.getRank());
        // The secret key is expected as the last path segment.
        assertEquals("/lattsaung/api/profile/key1", server.takeRequest().getPath());

        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"result\":" + PROFILE + "}"));
        // points is given as the number 9 and rank as Rank-2; the response body is still PROFILE,
        // whose points is the string "9".
        ItemProfileRequest update = new ItemProfileRequest("k", "e", "n", 9, "Rank-2", 1, "d", "t");
        Response<Respond<ItemProfile>> saved = run((scope, c) -> account.updateProfile(update, c));
        assertEquals("9", saved.body().result.getPoints());
        request = server.takeRequest();
        assertEquals("POST /lattsaung/api/save-profile HTTP/1.1", request.getRequestLine());
        assertEquals("application/json", request.getHeader("Content-Type"));
        // contains checks adjacent text, so points must be written as a JSON number and be
        // followed directly by rank.
        assertTrue(request.getBody().readUtf8().contains("\"points\":9,\"rank\":\"Rank-2\""));

        // A 401 with an empty JSON object is queued for the next login.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));
        Response<Respond<ItemProfile>> denied = run((scope, c) -> account.login("bad", c));
        assertEquals(401, denied.code());
        // The method returns a Response, so Retrofit gives the 401 back instead of throwing; for a
        // non-2xx code the body is null and the payload goes to errorBody.
        assertNull(denied.body());
    }
}
