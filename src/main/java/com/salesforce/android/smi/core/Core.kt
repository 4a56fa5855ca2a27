package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * Entry points for logging, push registration and local data cleanup. The channelAddressIdentifier
 * parameters default to null, so callers may omit them. clearStorage also wipes authorization
 * unless clearAuthorization is false. delete returns an affected row count rather than a Result.
 * delete and destroyStorage are deprecated in favour of deleteConversation and clearStorage.
 */
interface Core {

    /**
     * Sets the Logger level.
     *
     * @param level The log level: verbose, debug, info, warn, error
     *
     * @param logCategory Log category to filter the logs to the original
     */
    fun setLogLevel(level: Level, logCategory: LogCategory = LogCategory.SMI)

    /**
     * Registers the device for push notifications.
     *
     * @param token A String with the device's push token.
     *
     * @return String with the registered push token.
     */
    suspend fun provideDeviceToken(context: Context, token: String, channelAddressIdentifier: String? = null): Result<String>

    /**
     * Cleans up all locally stored data.
     *
     * User authentication tokens are wiped from local storage by default.
     * You can choose to disable this behavior by passing `false` for the
     * `clearAuthorization` parameter.
     *
     * @param context The Android application context.
     * @param clearAuthorization Whether user authorization will be cleared
     */
    suspend fun clearStorage(context: Context, clearAuthorization: Boolean = true, channelAddressIdentifier: String? = null): Result<Unit>

    /**
     * Removes a persisted MessagingSession for the specified conversation id.
     *
     * @param context application context
     * @param conversationId uuid for SmiConversation
     *
     * @return number of db rows affected by this delete request
     */
    @Deprecated("Use coreClient.deleteConversation instead")
    suspend fun delete(context: Context, conversationId: UUID): Int

    /**
     * See [Core.clearStorage]
     */
    @Suppress("DeprecatedCallableAddReplaceWith", "UNUSED")
    @Deprecated("Use Core.clearStorage instead.")
    suspend fun destroyStorage(context: Context): Result<Boolean>
}
