/*
 * Entry point of the persistence layer: Storage.create builds an InternalStorage from a context
 * and an optional channel address identifier. That instance hands out conversation storage per
 * organization and developer name, plus shared authorization and device-registration stores.
 * onError registers a callback taking a message and an Exception, and clear and clearChannel
 * remove data with a choice whether authorization goes too.
 */
package com.salesforce.android.smi.database

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.storage.InternalStorage
import java.util.UUID

internal interface Storage {

    fun conversationStorage(
        organizationId: String,
        developerName: String,
    ): ConversationStorage

    val authorizationStore: AuthorizationStore

    val deviceRegistrationStore: DeviceRegistrationStore

    fun onError(
        block: (message: String, throwable: Exception) -> Unit
    )

    suspend fun clear(
        clearAuthorization: Boolean
    )

    /**
     * Clear conversation and entries related to a [channelAddressIdentifier]
     *
     * @param clearAuthorization Whether to clear also auth token
     */
    suspend fun clearChannel(
        channelAddressIdentifier: String?,
        clearAuthorization: Boolean
    )

    companion object {
        fun create(
            context: Context,
            channelAddressIdentifier: String? = null,
        ): Storage {
            return InternalStorage(
                context = context,
                channelAddressIdentifier = channelAddressIdentifier,
            )
        }

        @Deprecated(
            message = "Use the conversationStorage instead",
            replaceWith = ReplaceWith("conversationStore.delete()")
        )
        // Reaches the conversation DAO directly through CoreDatabase.getInstance, skipping any
        // Storage instance, and returns the DAO's Int result.
        suspend fun deleteConversation(
            context: Context,
            conversationId: UUID,
        ): Int = CoreDatabase.getInstance(context).conversationDao().delete(conversationId)
    }
}
