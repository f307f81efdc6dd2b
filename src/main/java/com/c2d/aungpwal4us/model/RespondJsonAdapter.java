package com.c2d.aungpwal4us.model;

import i8.l_2;
import i8.q_2;
import i8.v_2;
import i8.y;

import java.lang.reflect.Type;
import java.util.Objects;

import l8.o_2;

import o3.b_2;

public final class RespondJsonAdapter<T> extends l_2 {

    public final l_2<String> stringAdapter;
    public final l_2<T> resultAdapter;
    public final q_2.a_2 options;

    @Override
    public final void d(v_2 writer, Object obj) {
        Respond respond = (Respond) obj;
        b_2.h(writer, "writer");
        Objects.requireNonNull(respond, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.E("status");
        this.stringAdapter.d(writer, respond.status);
        writer.E("result");
        this.resultAdapter.d(writer, (T) respond.result);
        writer.w();
    }

    /**
     * types must hold exactly one entry, the type argument for T, and resultAdapter is built from
     * it. Any other count, for example zero for a raw Respond, throws IllegalArgumentException
     * with that count in the message.
     */
    public RespondJsonAdapter(y moshi, Type[] types) {
        super();
        b_2.h(moshi, "moshi");
        b_2.h(types, "types");
        if (types.length == 1) {
            this.options = q_2.a_2.a("status", "result");
            this.stringAdapter = moshi.c(String.class, o_2.m, "status");
            this.resultAdapter = moshi.c(types[0], o_2.m, "result");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ");
        sb.append(types.length);
        String message = sb.toString();
        b_2.g(message, "StringBuilder().apply(builderAction).toString()");
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public final Object a(q_2 reader) {
        b_2.h(reader, "reader");
        reader.c();
        String status = null;
        Object result = null;
        while (reader.y()) {
            int index = reader.N(this.options);
            if (index != -1) {
                if (index == 0) {
                    status = (String) this.stringAdapter.a(reader);
                    if (status == null) {
                        throw j8.b_2.k("status", "status", reader);
                    }
                } else if (index == 1) {
                    result = this.resultAdapter.a(reader);
                    // Respond itself allows a null result, but a JSON null result is rejected
                    // here, so a value read by this adapter always has one.
                    if (result == null) {
                        throw j8.b_2.k("result", "result", reader);
                    }
                }
            } else {
                reader.O();
                reader.W();
            }
        }
        reader.t();
        // Both properties are required, and a missing status is reported before a missing result.
        if (status == null) {
            throw j8.b_2.e("status", "status", reader);
        } else if (result != null) {
            return new Respond<>(status, result);
        } else {
            throw j8.b_2.e("result", "result", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Respond)";
    }
}
