/*
 * Provides Room-backed storage scoped to one channel. The constructor normalizes the channel
 * identifier once and builds the authorization and device-registration stores for it, while a new
 * conversation storage is created for each organization and developer name requested. clear wipes
 * whole databases, whereas clearChannel removes only one channel's tokens and data. Failures
 * during clearing are caught and passed to the error handler held by DatabaseSingleton, which
 * onError replaces.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.ConversationStorage
import com.salesforce.android.smi.database.DeviceRegistrationStore
import com.salesforce.android.smi.database.Storage
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.DatabaseSingleton
import com.salesforce.android.smi.database.room.model.DatabaseChannel
import com.salesforce.android.smi.network.data.model.Device

/**
 * Internal implementation of [Storage] using Room database.
 */
internal class InternalStorage(
    context: Context,
    channelAddressIdentifier: String? = null
) : Storage {

    /**
     * Keeping the application context rather than the given one stops the stores from holding on
     * to a shorter-lived context such as an activity.
     */
    private val appContext: Context = context.applicationContext
    private val channelIdentifier: String = DatabaseChannel.normalize(channelAddressIdentifier)

    /**
     * Retrieve storage for the configured authorization.
     *
     * @return [AuthorizationStore] instance.
     */
    override val authorizationStore: AuthorizationStore =
        InternalAuthorizationStore.create(appContext, channelIdentifier)

    /**
     * Retrieve storage for the configured device.
     *
     * @return [DeviceRegistrationStore] Device registration storage.
     */
    override val deviceRegistrationStore: DeviceRegistrationStore =
        InternalDeviceRegistrationStore.create(appContext, Device.getInstance(appContext), channelIdentifier)

    /**
     * Retrieve conversation storage for the given organization and developer name.
     *
     * @param organizationId Identifier for organization.
     * @param developerName Developer name.
     *
     * @return ConversationStorage instance.
     */
    override fun conversationStorage(
        organizationId: String,
        developerName: String
    ): ConversationStorage =
        InternalConversationStorage(
            appContext = appContext,
            organizationId = organizationId,
            developerName = developerName,
            channelIdentifier = channelIdentifier
        )

    /**
     * Clears entire databases, not only this instance's channel; authorization data is kept unless
     * clearAuthorization is true.
     */
    override suspend fun clear(clearAuthorization: Boolean) {
        try {
            CoreDatabase.getInstance(appContext).clear()
            DeviceRegistrationStore.invalidateCache()
            if (clearAuthorization) {
                AuthorizationDatabase.getInstance(appContext).clear()
            }
        } catch (e: Exception) {
            // Any exception stops the sequence where it occurs, so later steps, including clearing
            // authorization, are skipped, and the error is reported rather than rethrown.
            DatabaseSingleton.onError("Failed to clear database", e)
        }
    }

    override suspend fun clearChannel(channelAddressIdentifier: String?, clearAuthorization: Boolean) {
        // Normalized the same way as the constructor's identifier, so a null or raw address
        // matches the channel key the stores were created with.
        val channel = DatabaseChannel.normalize(channelAddressIdentifier)

        try {
            // Delete push notification tokens.
            CoreDatabase.getInstance(context = appContext).notificationTokenDao().delete(channel)
            // Removing the cached token along with its row keeps the in-memory cache in step with
            // the deleted table entry.
            InternalDeviceRegistrationStore.databaseNotificationTokenCache.remove(channel)

            // Delete channel data.
            CoreDatabase.getInstance(context = appContext).deleteChannel(channel)
        } catch (e: Exception) {
            DatabaseSingleton.onError("Failed to destroy channel $channel in CoreDatabase", e)
        }

        // Authorization deletion has its own try block, so a failure in the core database does not
        // prevent it.
        if (clearAuthorization) {
            try {
                // Delete auth data.
                AuthorizationDatabase.getInstance(context = appContext).deleteChannel(channel)
            } catch (e: Exception) {
                DatabaseSingleton.onError("Failed to destroy channel $channel in AuthorizationDatabase", e)
            }
        }
    }

    /**
     * The handler is stored on DatabaseSingleton, so it is shared by every storage instance rather
     * than held by this one.
     */
    override fun onError(block: (String, Exception) -> Unit) {
        DatabaseSingleton.onError = block
    }
}
