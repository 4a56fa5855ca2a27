/*
 * Converts SendAttachmentsMessageRequest to and from JSON with Moshi. fromJson walks the object's
 * keys by their index in options and reads each value with the matching delegate adapter. It also
 * records in a bit mask which defaulted properties appeared. When all six defaulted properties are
 * present, it calls the primary constructor directly. Otherwise it calls the Kotlin
 * default-arguments constructor through reflection and caches it in constructorRef, so absent keys
 * take the data class defaults. toJson writes all eight keys in a fixed order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("JoinDeclarationAndAssignment", "UNUSED_ANONYMOUS_PARAMETER", "SpellCheckingInspection")
internal class SendAttachmentsMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendAttachmentsMessageRequest>() {

    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow this order. staticContent is the JSON name for the content property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "id",
            "staticContent",
            "messageType",
            "inReplyToMessageId",
            "channelAddressIdentifier",
            "routingAttributes",
            "language",
            "isNewMessagingSession"
        )
    /**
     * Shared by id and messageType, which are both non-null. A JSON null read through it makes
     * fromJson throw unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val attachmentsContentRequestAdapter: JsonAdapter<AttachmentsContentRequest> =
        moshi.adapter(
            AttachmentsContentRequest::class.java,
            emptySet(), "content"
        )
    /**
     * Shared by inReplyToMessageId, channelAddressIdentifier and language, which may all be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "inReplyToMessageId"
    )
    /**
     * The parameterized Map<String, Any> type lets Moshi resolve an adapter for String keys and
     * untyped values.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(), "routingAttributes"
        )
    /**
     * Uses the boxed Boolean type so the adapter can return null for isNewMessagingSession.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isNewMessagingSession"
    )

    /**
     * Holds the default-arguments constructor, found by reflection the first time it is needed.
     * Concurrent first calls may each look it up and store it; later calls reuse the stored one.
     */
    @Volatile
    private var constructorRef: Constructor<SendAttachmentsMessageRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendAttachmentsMessageRequest)"

    override fun fromJson(reader: JsonReader): SendAttachmentsMessageRequest {
        reader.beginObject()
        // Each present defaulted property clears its bit; -253 means all of them were read
        var mask = -1
        var id: String? = null
        var content: AttachmentsContentRequest? = null
        var messageType: String? = null
        var inReplyTo: String? = null
        var channelAdd: String? = null
        var routingAttr: Map<String, Any>? = null
        var language: String? = null
        var new: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here. An absent id is reported later as a missing property
                    // instead.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    content = attachmentsContentRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "staticContent", reader)
                }

                2 -> {
                    messageType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "messageType",
                            "messageType",
                            reader
                        )
                    // Bit 2 is messageType's parameter index. Bits 0 and 1 (id and content) are
                    // never cleared, because those parameters have no defaults.
                    mask = mask and 4.inv()
                }

                3 -> {
                    inReplyTo = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null that was read is
                    // passed instead of the default, which is also null.
                    mask = mask and 8.inv()
                }

                4 -> {
                    channelAdd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    routingAttr = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    new = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

            }
        }
        reader.endObject()
        // Example: JSON with only id and staticContent leaves mask at -1, so the else branch runs
        // and all six defaults apply. The value -253 is -1 with bits 2 through 7 (4+8+16+32+64+128
        // = 252) cleared.
        if (mask == -253) {
            // Every defaulted key was read here, so messageType was set to a non-null value and
            // the cast below holds.
            return SendAttachmentsMessageRequest(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                content = content
                    ?: throw Util.missingProperty("content", "staticContent", reader),
                messageType = messageType as String,
                inReplyToMessageId = inReplyTo,
                channelAddressIdentifier = channelAdd,
                routingAttributes = routingAttr,
                language = language,
                isNewMessagingSession = new,
            )
        } else {
            // The parameter types list the eight properties in order, followed by the Int mask and
            // the marker type that Kotlin appends to its default-arguments constructor.
            val localConstructor: Constructor<SendAttachmentsMessageRequest> = constructorRef
                ?: SendAttachmentsMessageRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    AttachmentsContentRequest::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Map::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // For each set bit, the constructor ignores the passed argument and uses the default,
            // so a null messageType becomes MESSAGE_TYPE_STATIC_CONTENT. id and content are
            // checked first and throw missingProperty when absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                content ?: throw Util.missingProperty("content", "staticContent", reader),
                messageType,
                inReplyTo,
                channelAdd,
                routingAttr,
                language,
                new,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendAttachmentsMessageRequest?) {
        // Null input is rejected. Callers that need to write nulls wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("staticContent")
        attachmentsContentRequestAdapter.toJson(writer, value_.content)
        writer.name("messageType")
        stringAdapter.toJson(writer, value_.messageType)
        // Null properties still get their name written. Whether the null value is emitted depends
        // on the writer's serializeNulls setting.
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
