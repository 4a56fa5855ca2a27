/*
 * Holds one named entry whose value may be any Value subtype, with a Moshi-generated adapter.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NamedValue(
    /**
     * The name of the named value.
     */
    val name: String,
    /**
     * The value of the named value.
     */
    val value: Value,
) {
    @Deprecated(
        message = "value is now polymorphic. Cast explicitly: value as? Value.StructuredValue",
        replaceWith = ReplaceWith("value as? Value.StructuredValue"),
    )
    /**
     * Yields null whenever value is not a StructuredValue, instead of failing the cast.
     */
    val structuredValue: Value.StructuredValue?
        get() = value as? Value.StructuredValue
}
