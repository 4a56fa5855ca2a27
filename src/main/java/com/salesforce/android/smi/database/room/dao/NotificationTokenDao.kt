/*
 * Declares the stored queries for notification token rows addressed by channelIdentifier: a
 * single-row read, a delete, status and capability version updates, and two bulk updates over
 * every channel except one. Each write returns the number of rows it touched, so 0 means nothing
 * matched.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

@Dao
internal abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {

    /**
     * LIMIT 1 returns only the first row if several share a channelIdentifier; null when none
     * match.
     */
    @Query("SELECT * FROM DatabaseNotificationToken WHERE channelIdentifier = :channelIdentifier LIMIT 1")
    abstract suspend fun read(channelIdentifier: String): DatabaseNotificationToken?

    @Query("DELETE FROM DatabaseNotificationToken WHERE channelIdentifier = :channelIdentifier")
    abstract suspend fun delete(channelIdentifier: String): Int

    @Query("UPDATE DatabaseNotificationToken SET status = :status WHERE channelIdentifier = :channelIdentifier")
    abstract suspend fun updateStatus(channelIdentifier: String, status: DeviceRegistrationStatus): Int

    @Query("UPDATE DatabaseNotificationToken SET capabilitiesVersion = :capabilitiesVersion WHERE channelIdentifier = :channelIdentifier")
    abstract suspend fun updateCapabilityVersion(channelIdentifier: String, capabilitiesVersion: String): Int

    /**
     * The literal 'Unregistered' must equal the text the status converter writes, or later reads
     * of these rows fail to map the status back.
     */
    @Query("""
        UPDATE DatabaseNotificationToken
        SET status = 'Unregistered'
        WHERE channelIdentifier != :excludeChannelIdentifier
        """)
    abstract suspend fun unregisterOtherChannels(excludeChannelIdentifier: String): Int

    /**
     * Rows that already hold deviceToken are skipped, so their status is kept; every other row
     * outside the excluded channel takes the new token and is marked Unregistered.
     */
    @Query("""
        UPDATE DatabaseNotificationToken
        SET deviceToken = :deviceToken, status = 'Unregistered'
        WHERE deviceToken != :deviceToken
          AND channelIdentifier != :excludeChannelIdentifier
        """)
    abstract suspend fun propagateDeviceToken(deviceToken: String, excludeChannelIdentifier: String): Int
}
