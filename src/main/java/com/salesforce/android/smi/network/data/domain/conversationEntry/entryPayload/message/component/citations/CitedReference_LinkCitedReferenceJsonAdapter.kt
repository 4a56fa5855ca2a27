/*
 * Turns a JSON object with link, recordId and label into a CitedReference.LinkCitedReference and
 * back. fromJson reads keys in any order and skips unknown ones. It builds the object through the
 * primary constructor when both optional keys were present, and otherwise through a reflective
 * defaults constructor cached in constructorRef. The bit mask mask0 links the read loop to that
 * choice, and link must be present and non-null in every case.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CitedReference.LinkCitedReference].
 */
class CitedReference_LinkCitedReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<CitedReference.LinkCitedReference>() {

    @Volatile
    private var constructorRef: Constructor<CitedReference.LinkCitedReference>? = null

    private val options = JsonReader.Options.of("link", "recordId", "label")
    private val citationLinkAdapter: JsonAdapter<CitationLink> = moshi.adapter(CitationLink::class.java, emptySet(), "link")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recordId")

    override fun fromJson(reader: JsonReader): CitedReference.LinkCitedReference {
        var linkValue_: CitationLink? = null
        var recordId: String? = null
        var label: String? = null
        // Starts with all bits set; reading recordId clears bit 1 and reading label clears bit 2,
        // even when the JSON value is null, so a bit still set marks a key that was absent. link
        // clears no bit, so only the two optional keys are tracked.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    linkValue_ = citationLinkAdapter.fromJson(reader)
                    if (linkValue_ == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                1 -> {
                    recordId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 and 2 cleared is -7, so this branch runs only when both recordId and
        // label keys appeared; with only recordId, mask0 is -3 and the reflective constructor
        // below is used instead.
        if (mask0 == -7) {
            if (linkValue_ == null) {
                throw Util.missingProperty("link", "link", reader)
            }
            return CitedReference.LinkCitedReference(linkValue_, recordId, label)
        }

        // Use the default constructor with mask for optional parameters
        val localConstructor: Constructor<CitedReference.LinkCitedReference> = this.constructorRef
            ?: CitedReference.LinkCitedReference::class.java.getDeclaredConstructor(
                CitationLink::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        if (linkValue_ == null) {
            throw Util.missingProperty("link", "link", reader)
        }
        // The trailing null fills the marker parameter, and the set bits of mask0 tell the
        // constructor which parameters take their declared defaults.
        return localConstructor.newInstance(linkValue_, recordId, label, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: CitedReference.LinkCitedReference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        citationLinkAdapter.toJson(writer, value_.link)
        writer.name("recordId")
        nullableStringAdapter.toJson(writer, value_.recordId)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CitedReference.LinkCitedReference").append(')')
    }
}
