/*
 * Maps the token response's JSON onto two final fields.
 */
package com.c2d.aungpwal4us.model;

import com.squareup.moshi.Json;

/**
 * The client-credentials token answer; Moshi reads it by reflection.
 */
public final class ItemToken {

    /**
     * Maps the snake_case JSON key onto the camelCase field.
     */
    @Json(name = "access_token")
    public final String accessToken;

    @Json(name = "token_type")
    public final String tokenType;

    public ItemToken(String accessToken, String tokenType) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }
}
