/*
 * Reads and writes FormResult.FormErrorResult as a JSON object whose only known key, errors, holds
 * an array of FormError. Other keys are skipped. The array is parsed and written by a list adapter
 * obtained from Moshi.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResult_FormErrorResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormResult.FormErrorResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("errors")

    /**
     * The parameterized List type lets Moshi pick an adapter that knows the element type is
     * FormError.
     */
    private val listOfFormErrorAdapter: JsonAdapter<List<FormError>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FormError::class.java),
        emptySet(), "errors")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FormResult.FormErrorResult").append(')')
    }

    override fun fromJson(reader: JsonReader): FormResult.FormErrorResult {
        var errors: List<FormError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    errors = listOfFormErrorAdapter.fromJson(reader)
                    // A JSON null for errors is rejected here, while an empty array passes and
                    // yields an empty list.
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the errors key never appeared, this throws a missing-property error after the object
        // is closed. If it repeats, the last array read is used.
        return FormResult.FormErrorResult(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    /**
     * Null values are rejected; nullSafe must wrap this adapter to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: FormResult.FormErrorResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfFormErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
