/*
 * Defines the device's notification-token registration steps: saving an unregistered token,
 * marking it registered, updating capability version, reading and deleting. invalidateCache
 * empties the token cache kept on InternalDeviceRegistrationStore, without going through any store
 * instance.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.database.storage.InternalDeviceRegistrationStore

internal interface DeviceRegistrationStore {
    suspend fun saveUnregistered(
        token: String = "",
        force: Boolean = false,
    ): String?

    suspend fun updateCapabilityVersion(): String?

    suspend fun updateStatusRegistered(): String?

    suspend fun read(id: String): String?

    suspend fun readUnregistered(): String?

    suspend fun delete(): Int

    companion object {
        fun invalidateCache() {
            InternalDeviceRegistrationStore.databaseNotificationTokenCache.clear()
        }
    }
}
