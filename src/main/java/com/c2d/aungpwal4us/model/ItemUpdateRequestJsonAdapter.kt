/*
 * Converts ItemUpdateRequest to and from JSON with Moshi, skipping unknown keys and rejecting
 * explicit nulls. A mask tracks which of the two keys appeared. If both did, the primary
 * constructor is called; otherwise a cached reflective default-argument constructor receives the
 * mask, so missing fields take the empty-string defaults declared on the class.
 */
package com.c2d.aungpwal4us.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ItemUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appName", "storeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appName")

    @Volatile
    private var constructorRef: Constructor<ItemUpdateRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemUpdateRequest)"

    override fun fromJson(reader: JsonReader): ItemUpdateRequest {
        var appName: String? = null
        var storeType: String? = null
        // Bit 0x1 is appName and bit 0x2 is storeType; a set bit means that key has not been read
        // yet.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appName = stringAdapter.fromJson(reader)
                    appName ?: throw Util.unexpectedNull("appName", "appName", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    storeType = stringAdapter.fromJson(reader)
                    storeType ?: throw Util.unexpectedNull("storeType", "storeType", reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -0x4 is ~0x3, so both bits are cleared and the casts cannot meet null. Example: with
        // only appName present, the mask is -1 and ~0x1 = -2, so storeType is left to its default.
        return if (mask == -0x4) {
            ItemUpdateRequest(appName as String, storeType as String)
        } else {
            val localConstructor: Constructor<ItemUpdateRequest> = this.constructorRef
                    ?: ItemUpdateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also{ this.constructorRef = it }
            // A null argument for an absent field is replaced by its default because its mask bit
            // is still set, and the final null fills the marker slot.
            localConstructor.newInstance(appName, storeType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemUpdateRequest?) {
        value?.let { v: ItemUpdateRequest ->
            writer.beginObject()
            writer.name("appName")
            stringAdapter.toJson(writer, v.appName)
            writer.name("storeType")
            stringAdapter.toJson(writer, v.storeType)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
