package net.ellazo;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Credentials;

/*
Supplies the value of AuthInterceptor's lazy token, built
from the client name and secret in the `invoke()` method.
*/
public final class CredentialsInitializer extends Lambda implements Function0 {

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
    public final Object invoke() {
        return Credentials.basic(auth.clientName,auth.clientSecret, StandardCharsets.ISO_8859_1);
    }
}
