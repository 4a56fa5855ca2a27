/*
 * Converts RegisterDeviceRequest to and from a JSON object with Moshi. deviceToken is required,
 * while pushServiceProvider may be left out so that the class default applies. fromJson tracks
 * only that optional key in mask0 and picks either the plain constructor or a cached reflective
 * defaults constructor. toJson writes both keys.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterDeviceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceToken",
                        "pushServiceProvider")

    /**
     * One String adapter serves both fields, and neither field accepts null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "deviceToken")

    @Volatile
    private var constructorRef: Constructor<RegisterDeviceRequest>? = null

    /**
     * Capacity 43 is exactly 21 + 21 + 1 characters of the text built.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("RegisterDeviceRequest").append(')') }

    public override fun fromJson(reader: JsonReader): RegisterDeviceRequest {
        var deviceToken: String? = null
        var pushServiceProvider: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // deviceToken clears no mask bit because it has no default. If it is absent,
                // missingProperty throws after the loop on either path.
                0 -> deviceToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                1 -> {
                    // An explicit null throws here instead of falling back to the default; only an
                    // absent key gets the default.
                    pushServiceProvider = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pushServiceProvider",
                            "pushServiceProvider", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd means bit 1 was cleared, so pushServiceProvider was read. Example:
        // {"deviceToken":"t"} leaves mask0 at -1, takes the reflective path and gets
        // PUSH_SERVICE_PROVIDER, "FCM".
        return if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            RegisterDeviceRequest(deviceToken ?: throw
                    Util.missingProperty("deviceToken", "deviceToken", reader),
                    pushServiceProvider as String)
        } else {
            val localConstructor: Constructor<RegisterDeviceRequest> =
                    this.constructorRef ?: RegisterDeviceRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 with bit 1 set makes the constructor ignore the null
            // pushServiceProvider and use its default.
            localConstructor.newInstance(deviceToken ?: throw Util.missingProperty("deviceToken",
                    "deviceToken", reader), pushServiceProvider, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RegisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("pushServiceProvider")
        stringAdapter.toJson(writer, value_.pushServiceProvider)
        writer.endObject()
    }
}
