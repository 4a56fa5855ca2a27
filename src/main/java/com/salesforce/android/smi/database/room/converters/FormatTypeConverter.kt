/*
 * Saves a message format type as text of the form EnumSimpleName.CONSTANT and restores it by
 * scanning the constants of five format enums for the same text.
 */
package com.salesforce.android.smi.database.room.converters

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Converter for [MessageFormat.FormatType], stored as the enum's class and constant names, since
 * several families share constant names
 */
object FormatTypeConverter {

    /**
     * Only these five enums can be read back; a FormatType from any other enum is written without
     * trouble but fails on read.
     */
    private val types: List<Enum<*>> = StaticContentFormat.StaticContentFormatType.entries +
        ChoicesFormat.ChoicesFormatType.entries +
        ChoicesResponseFormat.ChoicesResponseFormatType.entries +
        FormFormat.FormFormatType.entries +
        FormResponseFormat.FormResponseFormatType.entries

    @JvmStatic
    fun typeToString(type: MessageFormat.FormatType): String =
        "${type.javaClass.simpleName}.${(type as Enum<*>).name}"

    /**
     * first throws NoSuchElementException when nothing matches, for example after a constant or an
     * enum class is renamed, since the stored class and constant names no longer appear.
     */
    @JvmStatic
    fun stringToType(value: String): MessageFormat.FormatType =
        types.first { typeToString(it as MessageFormat.FormatType) == value } as MessageFormat.FormatType
}
