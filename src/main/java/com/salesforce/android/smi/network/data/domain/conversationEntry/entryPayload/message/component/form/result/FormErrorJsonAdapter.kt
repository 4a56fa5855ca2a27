/*
 * Converts FormError values to and from JSON objects with the keys errorType, errorMessage and
 * errorCode. Each value is handed to an adapter that Moshi supplies when this adapter is built.
 * While reading, a bitmask records whether errorCode was present. If it was, the constructor is
 * called directly. If not, a constructor that takes the mask is looked up once, cached, and called
 * so that errorCode gets its default. Writing emits the three keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormError>() {
    /**
     * The index order here must match the when branches 0, 1 and 2 in fromJson, and selectName
     * returns -1 for any other name, so reordering these strings would send values to the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("errorType", "errorMessage", "errorCode")

    private val errorTypeAdapter: JsonAdapter<FormError.ErrorType> =
        moshi.adapter(FormError.ErrorType::class.java, emptySet(), "errorType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")

    /**
     * This wraps the same String type as stringAdapter but is typed nullable, so a JSON null for
     * errorCode is accepted rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, both
     * simply look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FormError>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FormError").append(')')
    }

    override fun fromJson(reader: JsonReader): FormError {
        var errorType: FormError.ErrorType? = null
        var errorMessage: String? = null
        var errorCode: String? = null
        // Bit 2 (value 4) stands for errorCode, the third parameter. The mask starts as all ones
        // (-1), meaning every defaulted parameter uses its default. Clearing the bit gives -1 and
        // 0xfffffffb, which is -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errorType = errorTypeAdapter.fromJson(reader)
                    if (errorType == null) {
                        // An explicit JSON null for a required field fails here, and the error
                        // names the field and the reader's path.
                        throw Util.unexpectedNull("errorType", "errorType", reader)
                    }
                }
                1 -> {
                    errorMessage = stringAdapter.fromJson(reader)
                    if (errorMessage == null) {
                        throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    }
                }
                2 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when the errorCode key was seen, since errorCode is the only
        // defaulted parameter. When a key repeats, the last value wins.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FormError(
                errorType = errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
                errorCode = errorCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FormError> = this.constructorRef ?:
                FormError::class.java.getDeclaredConstructor(FormError.ErrorType::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask still has bit 2 set, so the constructor applies errorCode's default. The
            // trailing null fills the marker parameter. A missing required field throws before
            // construction.
            return localConstructor.newInstance(
                errorType ?: throw Util.missingProperty("errorType", "errorType", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader),
                errorCode,
                mask0,
                null
            )
        }
    }

    /**
     * Non-null values only; callers must wrap the adapter with nullSafe to write a null FormError.
     */
    override fun toJson(writer: JsonWriter, value_: FormError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorType")
        errorTypeAdapter.toJson(writer, value_.errorType)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("errorCode")
        // A null errorCode is passed to the writer, which either writes a null or drops the name,
        // depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
