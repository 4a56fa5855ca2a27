/*
 * Stores ConversationActionType by its enum name. When reading, any name that matches no constant
 * becomes UnknownAction instead of throwing.
 */
package com.salesforce.android.smi.database.room.converters

import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionType

/**
 * Converter for [ConversationActionType] enum
 */
object ConversationActionTypeConverter {

    @JvmStatic
    fun typeToString(type: ConversationActionType): String = type.name

    /**
     * valueOf matches names exactly, case included, so a renamed constant reads back as
     * UnknownAction.
     */
    @JvmStatic
    fun stringToType(value: String): ConversationActionType {
        return try {
            ConversationActionType.valueOf(value)
        } catch (e: IllegalArgumentException) {
            ConversationActionType.UnknownAction
        }
    }
}
