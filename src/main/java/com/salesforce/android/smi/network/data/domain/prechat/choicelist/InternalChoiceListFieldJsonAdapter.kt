/*
 * Converts InternalChoiceListField to and from JSON objects with Moshi. fromJson reads keys in any
 * order into nullable locals, matching each key by its index in options. It then calls the
 * constructor directly when every defaultable key was present; otherwise it uses the reflective
 * defaults constructor and the mask. toJson writes the eleven stored properties in a fixed order.
 * One adapter per value type is fetched from the given Moshi once, and all properties of that type
 * share it.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [InternalChoiceListField]. The transient [InternalChoiceListField.choiceList] is neither
 * read nor written; it is always built from its default value.
 *
 * The `mask` tracks the defaulted constructor parameters: reading one clears its bit (`mask and bit.inv()`),
 * and every bit still set makes the synthetic defaults constructor fill in that parameter.
 */
internal class InternalChoiceListFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InternalChoiceListField>() {

    /**
     * The position of each name is the number that selectName returns and that the when branches
     * in fromJson match on. Reordering or inserting a name without changing those branches would
     * send values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "order",
        "labels",
        "type",
        "required",
        "maxLength",
        "choiceListId",
        "userInput",
        "errorType",
        "isHidden",
        "isEditable"
    )

    /**
     * Shared by name, choiceListId and userInput; the last argument names only the first property
     * that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Int.javaPrimitiveType asks for the primitive int adapter; it serves both order and
     * maxLength.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    private val preChatLabelsAdapter: JsonAdapter<PreChatLabels> = moshi.adapter(
        PreChatLabels::class.java,
        emptySet(),
        "labels"
    )

    private val preChatFieldTypeAdapter: JsonAdapter<PreChatFieldType> = moshi.adapter(
        PreChatFieldType::class.java,
        emptySet(),
        "type"
    )

    @Volatile
    private var constructorRef: Constructor<InternalChoiceListField>? = null

    /**
     * Shared by required, isHidden and isEditable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "required"
    )

    private val preChatErrorTypeAdapter: JsonAdapter<PreChatErrorType> = moshi.adapter(
        PreChatErrorType::class.java,
        emptySet(),
        "errorType"
    )

    /**
     * The capacity 45 is the exact length of the result: 21 characters for the prefix, 23 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(45) {
        append("GeneratedJsonAdapter(").append("InternalChoiceListField").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): InternalChoiceListField {
        // Each local stays null until its key is read. A required one that is still null makes
        // missingProperty throw when the object is built.
        var name: String? = null
        var order: Int? = null
        var labels: PreChatLabels? = null
        var type: PreChatFieldType? = null
        var required: Boolean? = null
        var maxLength: Int? = null
        var choiceListId: String? = null
        var userInput: String? = null
        var errorType: PreChatErrorType? = null
        // These start as false, but if their key never appears their mask bit stays set. The
        // constructor default then replaces the value passed, which is true for isEditable.
        var isHidden: Boolean = false
        var isEditable: Boolean = false

        // Starting at -1 sets every bit. Bit i stands for constructor parameter i, counting from 0
        // for name.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws unexpectedNull at once, even for properties
                    // that have a default. An absent key is judged only after the object ends.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                1 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order",
                        "order",
                        reader
                    )
                }

                2 -> {
                    labels = preChatLabelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "labels",
                            "labels",
                            reader
                        )
                }

                3 -> {
                    type = preChatFieldTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    // type is constructor parameter 3, so reading it clears bit 0x8.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "required",
                        "required",
                        reader
                    )
                }

                5 -> {
                    maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxLength",
                        "maxLength",
                        reader
                    )
                }

                6 -> {
                    choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListId",
                        "choiceListId",
                        reader
                    )
                }

                7 -> {
                    userInput = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userInput",
                        "userInput",
                        reader
                    )
                    // userInput is parameter 7, so bit 0x80 is cleared. errorType (8), isHidden
                    // (9) and isEditable (10) follow the same rule with 0x100, 0x200 and 0x400.
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    errorType = preChatErrorTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "errorType",
                            "errorType",
                            reader
                        )
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isHidden",
                        "isHidden",
                        reader
                    )
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    isEditable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isEditable",
                        "isEditable",
                        reader
                    )
                    // Example: JSON with every key except isEditable leaves mask equal to the
                    // inverse of 0x388. That is not the inverse of 0x788, so fromJson takes the
                    // reflective path and isEditable gets its default of true.
                    mask = mask and 0x00000400.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 for a name not in options, so both the name and its
                    // whole value are skipped and reading goes on with the next key.
                    reader.skipValue()
                }
            }
        }
        // 0x788 joins the five bits of the defaultable JSON parameters (0x8, 0x80, 0x100, 0x200,
        // 0x400). Equality means all five were read, so their locals are non-null.
        reader.endObject()
        // Check to see if we have the right mask - if not instantiate an instance using the constructor marker
        return if (mask == 0x00000788.inv()) {
            // The casts cannot fail here, because a cleared bit proves its value was read and
            // checked for null. choiceList is left out, so its Kotlin default applies.
            InternalChoiceListField(
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                order = order ?: throw Util.missingProperty(
                    "order",
                    "order",
                    reader
                ),
                labels = labels ?: throw Util.missingProperty(
                    "labels",
                    "labels",
                    reader
                ),
                type = type as PreChatFieldType,
                required = required ?: throw Util.missingProperty(
                    "required",
                    "required",
                    reader
                ),
                maxLength = maxLength ?: throw Util.missingProperty(
                    "maxLength",
                    "maxLength",
                    reader
                ),
                choiceListId = choiceListId ?: throw Util.missingProperty(
                    "choiceListId",
                    "choiceListId",
                    reader
                ),
                userInput = userInput as String,
                errorType = errorType as PreChatErrorType,
                isHidden = isHidden,
                isEditable = isEditable
            )
        } else {
            // The parameter list is that of the defaults constructor. It has the twelve real
            // parameters, then one Int for the mask, then the marker type. It must change whenever
            // the primary constructor's parameters change.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InternalChoiceListField> =
                this.constructorRef ?: InternalChoiceListField::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    PreChatLabels::class.java,
                    PreChatFieldType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    PreChatErrorType::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    // choiceList, always defaulted
                    ChoiceList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The values of defaulted parameters whose bits are still set are ignored, and those
            // parameters are filled in by their defaults. choiceList is passed as null, and its
            // bit 0x800 is never cleared, so it is always built from choiceListId.
            localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                order ?: throw Util.missingProperty("order", "order", reader),
                labels ?: throw Util.missingProperty("labels", "labels", reader),
                type,
                required ?: throw Util.missingProperty("required", "required", reader),
                maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
                choiceListId ?: throw Util.missingProperty(
                    "choiceListId",
                    "choiceListId",
                    reader
                ),
                userInput,
                errorType,
                isHidden,
                isEditable,
                // choiceList, filled in by its default
                null,
                mask,
                // DefaultConstructorMarker
                null
            )
        }
    }

    /**
     * Writes every property that fromJson reads, in the order of options, and never writes
     * choiceList. A round trip therefore rebuilds the list from choiceListId alone.
     */
    override fun toJson(writer: JsonWriter, value_: InternalChoiceListField?) {
        // This adapter rejects null values. Callers that need to write null must use the
        // nullSafe() wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written as it stands, including defaulted ones, so the output always
        // has all eleven keys.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("labels")
        preChatLabelsAdapter.toJson(writer, value_.labels)
        writer.name("type")
        preChatFieldTypeAdapter.toJson(writer, value_.type)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("maxLength")
        intAdapter.toJson(writer, value_.maxLength)
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("userInput")
        stringAdapter.toJson(writer, value_.userInput)
        writer.name("errorType")
        preChatErrorTypeAdapter.toJson(writer, value_.errorType)
        writer.name("isHidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("isEditable")
        booleanAdapter.toJson(writer, value_.isEditable)
        writer.endObject()
    }
}
