/*
 * Converts Respond<T> to and from a JSON object holding a status string and a result. The result's
 * adapter is chosen from the single type argument that Moshi passes in. The constructor builds the
 * options table and both delegate adapters; toJson and fromJson only use them. fromJson skips
 * unknown names and requires both properties to be present and non-null.
 */
package com.c2d.aungpwal4us.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RespondJsonAdapter<T> extends JsonAdapter {

    public final JsonAdapter<String> stringAdapter;
    /**
     * Adapter for the concrete type argument, for example a list adapter when Moshi is asked for
     * Respond<List<String>>.
     */
    public final JsonAdapter<T> resultAdapter;
    public final JsonReader.Options options;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Respond respond = (Respond) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(respond, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        this.stringAdapter.toJson(writer, respond.status);
        writer.name("result");
        // The cast to T is unchecked and erased; the result's real type is only checked by
        // resultAdapter as it writes.
        this.resultAdapter.toJson(writer, (T) respond.result);
        writer.endObject();
    }

    /**
     * types holds the actual type arguments of the requested Respond type; for Respond<String> it
     * is a one-element array holding String.class.
     */
    public RespondJsonAdapter(Moshi moshi, Type[] types) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(types, "types");
        // Exactly one type is accepted because Respond declares one type variable. Any other
        // count, zero included, throws IllegalArgumentException with that count in its message.
        if (types.length == 1) {
            this.options = JsonReader.Options.of("status", "result");
            this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "status");
            this.resultAdapter = moshi.adapter(types[0], SetsKt.emptySet(), "result");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ");
        sb.append(types.length);
        String message = sb.toString();
        Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
        throw new IllegalArgumentException(message);
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String status = null;
        Object result = null;
        // A name that appears twice overwrites the earlier value, so the last status or result
        // read wins.
        while (reader.hasNext()) {
            // Index 0 is status and 1 is result, in the order given to Options.of; -1 marks a name
            // not in the table.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                } else if (index == 1) {
                    result = this.resultAdapter.fromJson(reader);
                    if (result == null) {
                        // A JSON null result fails here, even though the Respond constructor
                        // itself would accept null.
                        throw Util.unexpectedNull("result", "result", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after the whole object is consumed, and an absent status is reported
        // before an absent result.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (result != null) {
            return new Respond<>(status, result);
        } else {
            throw Util.missingProperty("result", "result", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Respond)";
    }
}
