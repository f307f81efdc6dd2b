/*
 * Adds an Authorization header carrying HTTP Basic credentials to every outgoing request and sends
 * the rebuilt request down the chain. The value comes from a Lazy that CredentialsInitializer
 * fills from clientName and clientSecret on the first intercept, and it is cached from then on, so
 * changing either field after the first request leaves the header unchanged.
 */
package net.ellazo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor implements Interceptor {

    public String clientName = "YOUR_CLIENT_ID" ;
    public String clientSecret = "YOUR_CLIENT_SECRET" ;

    public final Lazy token = LazyKt.lazy(new CredentialsInitializer(this));

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Requires the chain to be a RealInterceptorChain; any other Chain implementation throws
        // ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map map = request.getTags$okhttp();
        Map mapCopy = map.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(map);
        Headers.Builder headersBuilder = request.headers().newBuilder();
        String authorization = (String)token.getValue();
        Intrinsics.checkNotNullParameter(authorization, "value");
        // set replaces an Authorization header the caller already added rather than sending two.
        headersBuilder.set("Authorization",authorization);
        if (url != null) {
            Headers headers = headersBuilder.build();
            // Tags are carried over to the rebuilt request: none become an empty map, otherwise an
            // unmodifiable copy.
            if (mapCopy.isEmpty()) {
                mapCopy = MapsKt.emptyMap();
            } else {
                mapCopy = Collections.unmodifiableMap(new LinkedHashMap(mapCopy));
                Intrinsics.checkNotNullExpressionValue(mapCopy, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return realChain.proceed(new Request(url, method, headers, body, mapCopy));
        }
        throw new IllegalStateException("url == null");
    }
}
