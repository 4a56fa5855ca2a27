/*
 * Stores a pre-chat error type by its constant name; a name with no matching constant reads back
 * as None instead of throwing.
 */
package com.salesforce.android.smi.database.room.converters

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * Converter for [PreChatErrorType] enum
 */
object PreChatErrorTypeConverter {

    @JvmStatic
    fun statusToString(type: PreChatErrorType): String = type.name

    @JvmStatic
    fun stringToStatus(value: String): PreChatErrorType {
        return try {
            // valueOf matches names exactly, case included.
            PreChatErrorType.valueOf(value)
        } catch (e: IllegalArgumentException) {
            PreChatErrorType.None
        }
    }
}
