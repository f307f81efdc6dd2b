package com.c2d.aungpwal4us.model;

import android.support.v4.media.c_2;

import i8.j_2;
import i8.m_2;

import o3.b_2;

@m_2(generateAdapter = true)
public final class Respond<T> {

    public final String status;

    public final T result;

    public Respond(@j_2(name = "status") String status, @j_2(name = "result") T result) {
        b_2.h(status, "status");
        this.status = status;
        this.result = result;
    }

    @Override
    public final String toString() {
        return c_2.b("Respond(status=").append(status).append(", result=").append(result).append(')').toString();
    }

    public final Respond<T> copy(@j_2(name="status") String status, @j_2(name="result") T result) {
        b_2.h(status, "status");
        return new Respond<>(status, result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type argument is not compared, so equality rests only on status and result.
        if (!(obj instanceof Respond)) {
            return false;
        }
        Respond respond = (Respond) obj;
        if (!b_2.a(this.status, respond.status)) {
            return false;
        }
        return b_2.a(this.result, respond.result);
    }

    @Override
    public final int hashCode() {
        // A null result adds 0, so the hash is then 31 times the hash of status.
        int hashCode = this.status.hashCode() * 31;
        T t = this.result;
        return hashCode + (t == null ? 0 : t.hashCode());
    }
}
