package net.ellazo;

import i9.c0_2;
import i9.d0_2;
import i9.s_2;
import i9.t_2;
import i9.u_2;
import i9.z_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k8.h_2;

import l8.n;
import l8.q_2;

import o3.b_2;

public final class AuthInterceptor implements u_2 {

    public String clientName = "YOUR_CLIENT_ID" ;
    public String clientSecret = "YOUR_CLIENT_SECRET" ;

    public final h_2 token = new h_2(new CredentialsInitializer(this));

    @Override
    public final d0_2 a(u_2.a_2 chain) {
        n9.f_2 realChain = (n9.f_2) chain;
        z_2 request = realChain.f;
        b_2.h(request, "request");
        new LinkedHashMap();
        t_2 url = request.b;
        String method = request.c;
        c0_2 body = request.e;
        Map map = request.f;
        // This is a working copy of the request's extra map. It is frozen again before the new
        // request is built.
        Map mapCopy = map.isEmpty() ? new LinkedHashMap() : q_2.j(map);
        s_2.a_2 headersBuilder = request.d.k();
        // The token value is taken from the holder on every request and set as the Authorization
        // header.
        String authorization = (String)token.getValue();
        b_2.h(authorization, "value");
        headersBuilder.e("Authorization",authorization);
        if (url != null) {
            s_2 headers = headersBuilder.c();
            byte[] bytes = j9.c_2.a;
            // An empty map is swapped for the shared empty instance. Otherwise it is copied into
            // an unmodifiable map so that later edits cannot reach the new request.
            if (mapCopy.isEmpty()) {
                mapCopy = n.m;
            } else {
                mapCopy = Collections.unmodifiableMap(new LinkedHashMap(mapCopy));
                b_2.g(mapCopy, "Collections.unmodifiableMap(LinkedHashMap(this))");
            }
            return realChain.b(new z_2(url, method, headers, body, mapCopy));
        }
        // A request without a url cannot be rebuilt, so it fails here.
        throw new IllegalStateException("url == null".toString());
    }
}
