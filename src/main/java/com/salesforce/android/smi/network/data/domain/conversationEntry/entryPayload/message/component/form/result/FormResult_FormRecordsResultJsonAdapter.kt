/*
 * Reads and writes FormResult.FormRecordsResult as a JSON object with a single records array of
 * RecordResult. Unknown keys are skipped. The records key is required and must not be null. Its
 * elements go through a list adapter resolved from Moshi.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResult_FormRecordsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FormResult.FormRecordsResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("records")

    /**
     * The parameterized List type tells Moshi the element type, so each element is read and
     * written as a RecordResult.
     */
    private val listOfRecordResultAdapter: JsonAdapter<List<RecordResult>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecordResult::class.java),
        emptySet(), "records")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("FormResult.FormRecordsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): FormResult.FormRecordsResult {
        var records: List<RecordResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    records = listOfRecordResultAdapter.fromJson(reader)
                    // A JSON null is refused here, while an empty array is accepted and gives an
                    // empty list.
                    if (records == null) {
                        throw Util.unexpectedNull("records", "records", reader)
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
        // A missing records key throws only here, once the whole object has been consumed. A
        // repeated key keeps its last value.
        return FormResult.FormRecordsResult(
            records = records ?: throw Util.missingProperty("records", "records", reader)
        )
    }

    /**
     * A null argument throws; use nullSafe to allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: FormResult.FormRecordsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        // The list is always written, even when empty, so the output always carries a records key.
        listOfRecordResultAdapter.toJson(writer, value_.records)
        writer.endObject()
    }
}
