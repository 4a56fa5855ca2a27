/*
 * Converts SendConversationActionsRequest to and from a JSON object with a single actions array.
 * Each element is read and written through Moshi's adapter for ActionRequest.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("JoinDeclarationAndAssignment", "UNUSED_ANONYMOUS_PARAMETER", "SpellCheckingInspection")
internal class SendConversationActionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendConversationActionsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("actions")
    /**
     * The parameterized List<ActionRequest> type makes Moshi build a list adapter that delegates
     * each element to the ActionRequest adapter.
     */
    private val listOfActionRequestAdapter: JsonAdapter<List<ActionRequest>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ActionRequest::class.java
        ),
        emptySet(), "actions"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SendConversationActionsRequest)"

    override fun fromJson(reader: JsonReader): SendConversationActionsRequest {
        reader.beginObject()
        var actions: List<ActionRequest>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws here. An empty array is accepted as an empty list.
                    actions = listOfActionRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actions", "actions", reader)
                }

            }
        }
        reader.endObject()
        // A missing actions key throws missingProperty, after the object has already been closed.
        return SendConversationActionsRequest(
            actions = actions
                ?: throw Util.missingProperty("actions", "actions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendConversationActionsRequest?) {
        // Null input is rejected. Wrap this adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("actions")
        listOfActionRequestAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
