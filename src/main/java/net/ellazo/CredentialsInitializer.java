package net.ellazo;

import app.coroutine.r0_2;

import java.nio.charset.StandardCharsets;

import v8.h_2;

/*
Supplies the value of AuthInterceptor's lazy token, built
from the client name and secret in the `c()` method.
*/
public final class CredentialsInitializer extends h_2 implements u8.a_2 {

    public final AuthInterceptor auth;

    public CredentialsInitializer(AuthInterceptor auth) {
        super(0);
        this.auth = auth;
    }

    /**
     * The client name and secret are read when this runs, not at construction, so values assigned
     * before the token is first used are the ones taken.
     */
    @Override
    public final Object c() {
        AuthInterceptor cls = auth;
        return r0_2.a(cls.clientName,cls.clientSecret, StandardCharsets.ISO_8859_1);
    }
}
