/*
 * Rewrites each outgoing request in one of two modes fixed at construction. Token mode sets an
 * Authorization header of "Bearer " plus the stored token. Cookie mode fills in body, host,
 * connection, encoding, cookie and user-agent headers the caller left out, sends the request,
 * saves cookies the response sets back into the jar, and gunzips the body when it asked for gzip
 * itself. Both modes cast the chain to RealInterceptorChain unchecked.
 */
package net.ellazo;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

public final class RequestInterceptor implements Interceptor {

    // 0: bearer token, 1: cookie jar
    public final int mode;
    /**
     * This holds a String in mode 0 and a CookieJar in mode 1. The casts in intercept() depend on this pairing,
     * so each constructor must set both fields together.
     */
    public Object credential ;

    /*
        token
     */
    public RequestInterceptor(String token) {
        this.mode = 0;
        this.credential = token;
    }

    /*
        cookie
     */
    public RequestInterceptor(CookieJar cookieJar) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
        this.credential = cookieJar ;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        if( this.mode == 0 ) {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originalRequest = realChain.request();
            Intrinsics.checkNotNullParameter(originalRequest, "request");
            HttpUrl url = originalRequest.url();
            String method = originalRequest.method();
            RequestBody body = originalRequest.body();
            Map map = originalRequest.getTags$okhttp();
            Map mapCopy = map.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(map);
            Headers.Builder headersBuilder = originalRequest.headers().newBuilder();
            // For example, token abc gives Bearer abc; set then replaces any Authorization header
            // already present.
            String authorization = "Bearer " + credential ;
            Intrinsics.checkNotNullParameter(authorization, "value");
            headersBuilder.set("Authorization", authorization);
            if (url != null) {
                Headers headers = headersBuilder.build();
                // Tags are carried over: none become an empty map, otherwise an unmodifiable copy.
                if (mapCopy.isEmpty()) {
                    mapCopy = MapsKt.emptyMap();
                } else {
                    mapCopy = Collections.unmodifiableMap(new LinkedHashMap(mapCopy));
                    Intrinsics.checkNotNullExpressionValue(mapCopy, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                return realChain.proceed(new Request(url, method, headers, body, mapCopy));
            }
            throw new IllegalStateException("url == null");
        }  else {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originalRequest = realChain.request();
            Request.Builder requestBuilder = new Request.Builder(originalRequest);
            RequestBody body = originalRequest.body();
            if (body != null) {
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    String contentTypeValue = contentType.toString();
                    requestBuilder.header("Content-Type", contentTypeValue);
                }
                // contentLength() is -1 when the size is unknown, and then the body is sent
                // chunked. The two headers exclude each other, so each branch removes the other: a
                // 42-byte body gets Content-Length 42 and no Transfer-Encoding.
                long contentLength = body.contentLength();
                if (contentLength != -1L) {
                    String lengthValue = Long.toString(contentLength);
                    requestBuilder.header("Content-Length", lengthValue);
                    requestBuilder.removeHeader("Transfer-Encoding");
                } else {
                    requestBuilder.header("Transfer-Encoding", "chunked");
                    requestBuilder.removeHeader("Content-Length");
                }
            }

            // True only when this interceptor asks for gzip itself; a caller who set
            // Accept-Encoding gets the encoded bytes back untouched.
            boolean transparentGzip = false;
            if (originalRequest.headers().get("Host") == null) {
                // The port is added only when it is not the scheme default: for https, port 443 is
                // left out and port 8443 gives host:8443.
                requestBuilder.header("Host", Util.toHostHeader(originalRequest.url(), false));
            }
            if (originalRequest.headers().get("Connection") == null) {
                requestBuilder.header("Connection", "Keep-Alive");
            }
            // Range requests are excluded because a byte range of a gzip stream cannot be
            // decompressed on its own.
            if (originalRequest.headers().get("Accept-Encoding") == null && originalRequest.headers().get("Range") == null) {
                transparentGzip = true;
                requestBuilder.header("Accept-Encoding", "gzip");
            }
            // Only each cookie's name and value are sent, joined by "; ", as in a=1; b=2, and this
            // header replaces any Cookie header the caller set.
            List<Cookie> cookies = ((CookieJar) credential).loadForRequest(originalRequest.url());
            if (!cookies.isEmpty()) {
                StringBuilder cookieHeader = new StringBuilder();
                for (Cookie cookie : cookies) {
                    if (cookieHeader.length() > 0) cookieHeader.append("; ");
                    cookieHeader.append(cookie.name()).append('=').append(cookie.value());
                }
                requestBuilder.header("Cookie", cookieHeader.toString());
            }
            if (originalRequest.headers().get("User-Agent") == null) {
                requestBuilder.header("User-Agent", "okhttp/4.9.3");
            }
            Response response = realChain.proceed(requestBuilder.build());
            // Set-Cookie headers are stored in the same jar for the original URL, so later
            // requests through this interceptor send them back.
            HttpHeaders.receiveHeaders((CookieJar) credential, originalRequest.url(), response.headers());
            Response.Builder responseBuilder = new Response.Builder(response);
            // The response reports the caller's original request, without the headers added above.
            responseBuilder.request(originalRequest);
            // Decompresses only when gzip was asked for here, the server answered gzip in any
            // letter case, and promisesBody says a body can follow (not for HEAD, for example).
            if (transparentGzip && StringsKt.equals("gzip", response.header("Content-Encoding"), true) && HttpHeaders.promisesBody(response)) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    GzipSource gzippingSource = new GzipSource(responseBody.source());
                    Headers.Builder strippedHeadersBuilder = response.headers().newBuilder();
                    strippedHeadersBuilder.removeAll("Content-Encoding");
                    // Both headers describe the compressed bytes, so they are dropped, and the new
                    // body length is -1 because the decompressed size is unknown.
                    strippedHeadersBuilder.removeAll("Content-Length");
                    responseBuilder.headers(strippedHeadersBuilder.build());
                    String contentType = response.header("Content-Type");
                    responseBuilder.body(new RealResponseBody(contentType, -1L, Okio.buffer(gzippingSource)));
                }
            }
            return responseBuilder.build();
        }
    }
}
