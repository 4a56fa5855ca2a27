package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.DeviceRegistrationStore
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.NotificationTokenDao
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.Device
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import com.salesforce.android.smi.network.data.model.InstallBuild

/**
 * Store responsible for interfacing with [DatabaseNotificationToken] via [NotificationTokenDao].
 */
internal class InternalDeviceRegistrationStore private constructor(
    private val context: Context,
    private val device: Device,
    private val channelIdentifier: String
) : DeviceRegistrationStore {

    /**
     * The database is fetched through CoreDatabase.getInstance on every access rather than held by
     * this store.
     */
    private val coreDatabase: CoreDatabase
        get() = CoreDatabase.getInstance(context)
    private val notificationTokenDao: NotificationTokenDao
        get() = coreDatabase.notificationTokenDao()

    /**
     * Save the device token as unregistered. If the same token is already stored, do not update it (unless force is set to true)
     *
     * Returns the device token.
     * @param token the token as a String
     * @param force Set this to true to force update the token if it exists
     * @throws Exception if an issue with Room occurs during saving.
     */
    override suspend fun saveUnregistered(token: String, force: Boolean): String? {
        val tokenValue =
            DatabaseNotificationToken(
                deviceId = device.deviceId,
                deviceToken = token,
                channelIdentifier = channelIdentifier
            )
        return if (force) {
            saveForce(tokenValue)
        } else {
            save(tokenValue)
        }
    }

    /**
     * Reads the token of this channel.
     * The ID is not used here.
     * The token is returned as String, or null if it doesn't exist.
     *
     * Note: this method is cached by channelIdentifier.
     */
    override suspend fun read(id: String): String? {
        return readWithCache(status = null)?.deviceToken
    }

    // Read a token that has not been registered
    override suspend fun readUnregistered(): String? {
        return readWithCache(status = DeviceRegistrationStatus.Unregistered)?.deviceToken
    }

    /**
     * Updates the status of this token to [DeviceRegistrationStatus.Registered].
     * Returns the device token of the updated [DatabaseNotificationToken].
     * @throws Exception if the DB was unable to complete the request.
     */
    override suspend fun updateStatusRegistered(): String? {
        // Mark this channel as registered
        notificationTokenDao.updateStatus(channelIdentifier, DeviceRegistrationStatus.Registered)
        // Mark all other channels as unregistered
        notificationTokenDao.unregisterOtherChannels(channelIdentifier)
        // Remove all other channels from cache
        (databaseNotificationTokenCache.keys - channelIdentifier)
            .forEach {
                // The cache is shared by every instance, so entries for other channels would still
                // show their old status after the database change above.
                databaseNotificationTokenCache.remove(it)
            }

        // Re-reading refreshes this channel's cache entry with the status just written.
        return forceRead()?.deviceToken
    }

    override suspend fun updateCapabilityVersion(): String? {
        notificationTokenDao.updateCapabilityVersion(channelIdentifier, InstallBuild.capabilitiesVersion)

        // Re-reading replaces the cached entry, whose capabilities version is now out of date.
        return forceRead()?.deviceToken
    }

    override suspend fun delete(): Int = notificationTokenDao
        .delete(channelIdentifier)
        .also {
            // The cache entry is dropped whatever count the DAO returns.
            databaseNotificationTokenCache.remove(channelIdentifier) // Drop the cached token of this channel
        }

    // Save unless the same token is already stored for this device. If so, return the provided token.
    @Throws(Exception::class)
    private suspend fun save(databaseNotificationToken: DatabaseNotificationToken): String? {
        forceRead()?.let {
            // Only the token and device ID are compared. A matching row is left as stored, so a
            // registered token saved again without force stays registered.
            if (it.deviceToken == databaseNotificationToken.deviceToken && it.deviceId == databaseNotificationToken.deviceId) {
                return databaseNotificationToken.deviceToken
            }
        }
        return saveForce(databaseNotificationToken)
    }

    // Save. If the entity exists already, the provided deviceToken will be set.
    @Throws(Exception::class)
    private suspend fun saveForce(databaseNotificationToken: DatabaseNotificationToken): String? {
        val token =
            notificationTokenDao
                .save(databaseNotificationToken)
                .also {
                    if (it == -1L) {
                        // A row ID of -1 means nothing was saved
                        throw Exception("Unknown error occurred saving FCM token")
                    }
                }.let {
                    databaseNotificationToken.deviceToken
                }
        // The entity passed in is cached as built here, not as read back from the database.
        databaseNotificationTokenCache[channelIdentifier] = databaseNotificationToken // Cache the saved token

        return token
    }

    @Throws(Exception::class)
    private suspend fun readWithCache(status: DeviceRegistrationStatus?): DatabaseNotificationToken? {
        // The cache is checked first, then the database. Null is returned when neither holds a
        // token for this channel.
        val token = databaseNotificationTokenCache[channelIdentifier] ?: forceRead() ?: return null

        val capabilitiesVersion = token.capabilitiesVersion
        val thisCapabilitiesVersion = InstallBuild.capabilitiesVersion

        val isCacheOutOfDate = capabilitiesVersion != thisCapabilitiesVersion

        // When a status is given, a token with the current capabilities version but another status is not returned
        return if (status != null && !isCacheOutOfDate && token.status != status) {
            null
        } else {
            token
        }
    }

    @Throws(Exception::class)
    private suspend fun forceRead(): DatabaseNotificationToken? {
        return notificationTokenDao.read(channelIdentifier)
            ?.also {
                // Only a found row is cached. A missing row leaves any existing cache entry in
                // place.
                databaseNotificationTokenCache[channelIdentifier] = it
            }
    }

    companion object {
        /**
         *  Create an instance of [InternalDeviceRegistrationStore]
         */
        fun create(
            context: Context,
            device: Device,
            channelIdentifier: String = "com.salesforce.inapp.channel.default"
        ): InternalDeviceRegistrationStore = InternalDeviceRegistrationStore(context, device, channelIdentifier)

        /**
         * Cache of tokens by channel identifier
         */
        internal val databaseNotificationTokenCache = mutableMapOf<String, DatabaseNotificationToken>()
    }
}
