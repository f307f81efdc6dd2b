/*
 * Converts between JSON objects and ItemProfileRequest with Moshi by reading the eight known keys
 * into local variables and then building the object. Each key maps to a slot by its index in
 * options. A bit mask records which of the two defaulted fields, rank and certificateCount, were
 * seen. When both were read, the primary constructor is called directly; otherwise a reflected
 * Kotlin default-argument constructor is looked up once, cached in constructorRef, and given the
 * mask so that the class's own defaults fill the gaps. Writing emits all eight keys in a fixed
 * order.
 */
package com.c2d.aungpwal4us.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ItemProfileRequest>() {
    /**
     * Index order here is the contract for selectName: 0 is secretKey through 7 is lastLoginTime,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("secretKey","email", "name",
            "points", "rank","certificateCount", "device", "lastLoginTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "secretKey")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    @Volatile
    private var constructorRef: Constructor<ItemProfileRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemProfileRequest)"

    override fun fromJson(reader: JsonReader): ItemProfileRequest {
        var secretKey: String? = null
        var email: String? = null
        var name: String? = null
        var points: Int? = null
        var rank: String? = null
        // certificateCount starts at 0 rather than null; if the key is absent, this 0 is passed to
        // the defaults constructor but ignored there because bit 0x20 stays set.
        var certificateCount: Int? = 0
        var device: String? = null
        var lastLoginTime: String? = null
        // All bits set means every defaulted parameter is still missing. Under Kotlin's
        // default-argument convention, bit i stands for constructor parameter i, so rank (index 4)
        // is 0x10 and certificateCount (index 5) is 0x20.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are dropped together with their values, so extra fields
                    // in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    secretKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with Moshi's unexpected-null
                    // error, while a repeated key simply overwrites the earlier value.
                    secretKey ?: throw Util.unexpectedNull("secretKey", "secretKey", reader)
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    email ?: throw Util.unexpectedNull("email", "email", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    points = intAdapter.fromJson(reader)
                    points ?: throw Util.unexpectedNull("points", "points", reader)
                }
                4 -> {
                    rank = stringAdapter.fromJson(reader)
                    rank ?: throw Util.unexpectedNull("rank", "rank", reader)
                    // Clearing this bit tells the defaults constructor to keep the parsed rank
                    // instead of its default.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    certificateCount = intAdapter.fromJson(reader)
                    certificateCount ?: throw Util.unexpectedNull("certificateCount", "certificateCount", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    device = stringAdapter.fromJson(reader)
                    device ?: throw Util.unexpectedNull("device", "device", reader)
                }
                7 -> {
                    lastLoginTime = stringAdapter.fromJson(reader)
                    lastLoginTime ?: throw Util.unexpectedNull("lastLoginTime", "lastLoginTime", reader)
                }
            }
        }
        reader.endObject()
        // -0x31 is ~0x30, meaning both defaulted bits are cleared. Example: with only rank
        // present, the mask is -1 and ~0x10 = -0x11, which fails this test and takes the
        // reflective path.
        return if (mask == -0x31) {
            // Required fields still missing after the object ends raise Moshi's missing-property
            // error naming the key.
            ItemProfileRequest(secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    points ?: throw Util.missingProperty("points", "points", reader),
                    rank as String,
                    certificateCount!!,
                    device ?: throw Util.missingProperty("device", "device", reader),
                    lastLoginTime ?: throw Util.missingProperty("lastLoginTime", "lastLoginTime", reader))
        } else {
            // Defaulted fields are absent: use the synthetic constructor with the default mask
            val localConstructor: Constructor<ItemProfileRequest> =
                    this.constructorRef
                            ?: ItemProfileRequest::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.java,
                                    String::class.java,
                                    Int::class.java,
                                    String::class.java,
                                    String::class.java,
                                    Int::class.java,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                                    .also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // declared defaults, and the null fills its marker parameter.
            localConstructor.newInstance(secretKey
                    ?: throw Util.missingProperty("secretKey", "secretKey", reader),
                    email ?: throw Util.missingProperty("email", "email", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    points ?: throw Util.missingProperty("points", "points", reader),
                    rank,
                    certificateCount,
                    device ?: throw Util.missingProperty("device", "device", reader),
                    lastLoginTime ?: throw Util.missingProperty("lastLoginTime", "lastLoginTime", reader),
                    mask,
                    null)
        }
    }

    /**
     * Writes every property, including rank and certificateCount, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: ItemProfileRequest?) {
        value?.let { v: ItemProfileRequest ->
            writer.beginObject()
            writer.name("secretKey")
            stringAdapter.toJson(writer, v.secretKey)
            writer.name("email")
            stringAdapter.toJson(writer, v.email)
            writer.name("name")
            stringAdapter.toJson(writer, v.name)
            writer.name("points")
            intAdapter.toJson(writer, v.points)
            writer.name("rank")
            stringAdapter.toJson(writer, v.rank)
            writer.name("certificateCount")
            intAdapter.toJson(writer, v.certificateCount)
            writer.name("device")
            stringAdapter.toJson(writer, v.device)
            writer.name("lastLoginTime")
            stringAdapter.toJson(writer, v.lastLoginTime)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
