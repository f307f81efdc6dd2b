/*
 * Converts ItemProfile to and from JSON, matching keys through a fixed options table instead of
 * reflecting over fields. fromJson gathers each value into a nullable local and clears a bit in a
 * mask for each defaulted property it sees. It then calls the primary constructor directly when
 * all of those were present, or otherwise Kotlin's defaults constructor, found once by reflection
 * and cached. toJson writes every property, defaulted or not, in declaration order. Keys not in
 * the table are skipped.
 */
package com.c2d.aungpwal4us.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ItemProfile>() {
    /**
     * The index of each name here is the branch number returned by selectName in fromJson, so this
     * order and those branches must stay aligned.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("secretKey", "userId", "email", "name", "points", "rank", "rankNameMm", "rankNameEn", "rankImageUrl",
        "certificateCount", "device", "lastLoginTime")

    /**
     * One String adapter serves all eleven string properties; the trailing name is only a label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "secretKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "certificateCount")

    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<ItemProfile>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ItemProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): ItemProfile {
        var secretKey: String? = null
        var userId: String? = null
        var email: String? = null
        var name: String? = null
        var points: String? = null
        var rank: String? = null
        var rankNameMm: String? = null
        var rankNameEn: String? = null
        var rankImageUrl: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int, and
        // reflection cannot pass null there even when the default will be used.
        var certificateCount: Int? = 0
        var device: String? = null
        var lastLoginTime: String? = null
        // All bits set means "use the default". Bit n matches constructor parameter n, so only
        // bits 5 to 9 (rank through certificateCount) are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are consumed so the loop stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a key that never appears is caught
                    // later by missingProperty.
                    secretKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secretKey", "secretKey", reader)
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    points = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("points", "points", reader)
                }
                5 -> {
                    rank = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rank", "rank", reader)
                    // Clears bit 5 (0x20) so the defaults constructor keeps the value read for
                    // rank.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    rankNameMm = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rankNameMm", "rankNameMm", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    rankNameEn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rankNameEn", "rankNameEn", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    rankImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rankImageUrl", "rankImageUrl", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    certificateCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("certificateCount", "certificateCount", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    device = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("device", "device", reader)
                }
                11 -> {
                    lastLoginTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastLoginTime", "lastLoginTime", reader)
                }
            }
        }
        reader.endObject()
        // -993 is -1 with bits 5 to 9 (0x3E0 = 992) cleared, meaning every defaulted property
        // arrived and the !! below cannot fail. If rankImageUrl is missing, bit 8 stays set, the
        // mask is -993 + 256 = -737, and the else branch runs.
        if (mask == -993) {  // -0b11_1110_0001
            @Suppress("UNCHECKED_CAST")
            return ItemProfile(
                secretKey = secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader),
                rank = rank!!,
                rankNameMm = rankNameMm!!,
                rankNameEn = rankNameEn!!,
                rankImageUrl = rankImageUrl!!,
                certificateCount = certificateCount!!,
                device = device ?: throw Util.missingProperty("device", "device", reader),
                lastLoginTime = lastLoginTime ?: throw Util.missingProperty("lastLoginTime", "lastLoginTime", reader)
            )
        } else {
            // The defaults constructor takes the twelve values, then the int mask, then a
            // DefaultConstructorMarker.
            val localConstructor: Constructor<ItemProfile> = this.cachedConstructor ?:
                    ItemProfile::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            // For each bit still set, the constructor ignores the value passed (null or the
            // starting 0) and uses the declared default. Required properties still throw
            // missingProperty if absent.
            return localConstructor.newInstance(
                secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                points ?: throw Util.missingProperty("points", "points", reader),
                rank,
                rankNameMm,
                rankNameEn,
                rankImageUrl,
                certificateCount,
                device ?: throw Util.missingProperty("device", "device", reader),
                lastLoginTime ?: throw Util.missingProperty("lastLoginTime", "lastLoginTime", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemProfile?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names must match the options table so output read back by fromJson maps to the same
        // properties.
        writer.beginObject()
        writer.name("secretKey")
        stringAdapter.toJson(writer, value_.secretKey)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("points")
        stringAdapter.toJson(writer, value_.points)
        writer.name("rank")
        stringAdapter.toJson(writer, value_.rank)
        writer.name("rankNameMm")
        stringAdapter.toJson(writer, value_.rankNameMm)
        writer.name("rankNameEn")
        stringAdapter.toJson(writer, value_.rankNameEn)
        writer.name("rankImageUrl")
        stringAdapter.toJson(writer, value_.rankImageUrl)
        writer.name("certificateCount")
        intAdapter.toJson(writer, value_.certificateCount)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("lastLoginTime")
        stringAdapter.toJson(writer, value_.lastLoginTime)
        writer.endObject()
    }
}
