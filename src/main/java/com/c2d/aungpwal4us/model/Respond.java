/*
 * Pairs a required status string with a result of any type T, and gives the pair value-based
 * equality, hashing, copying and text form. RespondJsonAdapter reads and writes it as JSON under
 * the same two property names.
 */
package com.c2d.aungpwal4us.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi finds the generated adapter by this class's name followed by
 * JsonAdapter, which is RespondJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class Respond<T> {

    public final String status;

    public final T result;

    /**
     * status is rejected when null, but result may be null here, although RespondJsonAdapter never
     * passes a null result.
     */
    public Respond(@Json(name = "status") String status, @Json(name = "result") T result) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.result = result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Respond(status=").append(status).append(", result=").append(result).append(')').toString();
    }

    public final Respond<T> copy(@Json(name="status") String status, @Json(name="result") T result) {
        Intrinsics.checkNotNullParameter(status, "status");
        return new Respond<>(status, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Respond)) {
            return false;
        }
        Respond respond = (Respond) obj;
        if (!Intrinsics.areEqual(this.status, respond.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, respond.result);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. A null result contributes 0, so a Respond with
        // status s and no result hashes to s.hashCode() * 31.
        int hashCode = this.status.hashCode() * 31;
        T t = this.result;
        return hashCode + (t == null ? 0 : t.hashCode());
    }
}
