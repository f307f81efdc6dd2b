package net.ellazo;

import b9.h_2;

import i9.c0_2;
import i9.d0_2;
import i9.f0_2;
import i9.l_2;
import i9.s_2;
import i9.t_2;
import i9.u_2;
import i9.v_2;
import i9.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import l8.n;
import l8.q_2;

import n9.g_2;

import o3.b_2;

import u9.p;

public final class RequestInterceptor implements u_2 {

    // 0: bearer token, 1: cookie jar
    public final int mode;
    /**
     * This holds a String in mode 0 and an l_2 in mode 1. The casts in a() depend on this pairing,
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
    public RequestInterceptor(l_2 cookieJar) {
        this.mode = 1;
        b_2.h(cookieJar, "cookieJar");
        this.credential = (Object) cookieJar ;
    }

    @Override
    public final d0_2 a(u_2.a_2 chain) {
        if( this.mode == 0 ) {
            n9.f_2 request = (n9.f_2) chain;
            z_2 originalRequest = request.f;
            b_2.h(originalRequest, "request");
            new LinkedHashMap();
            t_2 url = originalRequest.b;
            String method = originalRequest.c;
            c0_2 body = originalRequest.e;
            Map map = originalRequest.f;
            // The extra map is copied so that the original request stays untouched. It is frozen
            // into an unmodifiable map before the new request is built.
            Map mapCopy = map.isEmpty() ? new LinkedHashMap() : q_2.j(map);
            s_2.a_2 headersBuilder = originalRequest.d.k();
            // The stored token is sent after the "Bearer " prefix in the Authorization header.
            String authorization = "Bearer " + credential ;
            b_2.h(authorization, "value");
            headersBuilder.e("Authorization", authorization);
            if (url != null) {
                s_2 headers = headersBuilder.c();
                byte[] bytes = j9.c_2.a;
                if (mapCopy.isEmpty()) {
                    mapCopy = n.m;
                } else {
                    mapCopy = Collections.unmodifiableMap(new LinkedHashMap(mapCopy));
                    b_2.g(mapCopy, "Collections.unmodifiableMap(LinkedHashMap(this))");
                }
                return request.b(new z_2(url, method, headers, body, mapCopy));
            }
            throw new IllegalStateException("url == null".toString());
        }  else {
            n9.f_2 realChain = (n9.f_2) chain;
            z_2 originalRequest = realChain.f;
            z_2.a_2 requestBuilder = new z_2.a_2(originalRequest);
            c0_2 body = originalRequest.e;
            if (body != null) {
                v_2 contentType = body.b();
                if (contentType != null) {
                    String contentTypeValue = contentType.a;
                    requestBuilder.c("Content-Type", contentTypeValue);
                }
                long contentLength = body.a();
                // A length of -1 means it is unknown. Only one framing header is ever sent: a
                // 42-byte body gets Content-Length 42 and no Transfer-Encoding, while an unknown
                // length gets chunked and no Content-Length.
                if (contentLength != -1L) {
                    String lengthValue = Long.toString(contentLength);
                    requestBuilder.c("Content-Length", lengthValue);
                    requestBuilder.c.d("Transfer-Encoding");
                } else {
                    requestBuilder.c("Transfer-Encoding", "chunked");
                    requestBuilder.c.d("Content-Length");
                }
            }

            boolean transparentGzip = false;
            // Headers the caller already set are left as they are. Only missing ones are filled
            // in.
            if (originalRequest.d.h("Host") == null) {
                requestBuilder.c("Host", j9.c_2.u(originalRequest.b, false));
            }
            if (originalRequest.d.h("Connection") == null) {
                requestBuilder.c("Connection", "Keep-Alive");
            }
            // Gzip is asked for only when the caller set neither Accept-Encoding nor Range. A
            // requested byte range would otherwise refer to compressed bytes.
            if (originalRequest.d.h("Accept-Encoding") == null && originalRequest.d.h("Range") == null) {
                transparentGzip = true;
                requestBuilder.c("Accept-Encoding", "gzip");
            }
            ((l_2) credential).b(originalRequest.b);
            if (originalRequest.d.h("User-Agent") == null) {
                requestBuilder.c("User-Agent", "okhttp/4.9.3");
            }
            d0_2 response = realChain.b(requestBuilder.a());
            // Response headers are handed on together with the cookie jar and the original url.
            n9.d_2.b((l_2) credential, originalRequest.b, response.s);
            d0_2.a_2 responseBuilder = new d0_2.a_2(response);
            // The response reports the caller's request, not the rebuilt one with the added
            // headers.
            responseBuilder.a = originalRequest;
            // The body is unzipped only when this interceptor itself added gzip and the response
            // declares gzip. A caller who asked for an encoding gets the raw bytes.
            if (transparentGzip && h_2.q("gzip", d0_2.c(response, "Content-Encoding")) && n9.d_2.a(response)) {
                f0_2 responseBody = response.t;
                if (responseBody != null) {
                    p gzippingSource = new p(responseBody.j());
                    s_2.a_2 strippedHeadersBuilder = response.s.k();
                    // Both headers describe the compressed bytes. They are dropped, and the new
                    // body reports length -1 because the unzipped size is unknown.
                    strippedHeadersBuilder.d("Content-Encoding");
                    strippedHeadersBuilder.d("Content-Length");
                    responseBuilder.f = strippedHeadersBuilder.c().k();
                    String contentType = d0_2.c(response, "Content-Type");
                    responseBuilder.g = new g_2(contentType, -1L, e.b_2.b(gzippingSource));
                }
            }
            return responseBuilder.a();
        }
    }
}
