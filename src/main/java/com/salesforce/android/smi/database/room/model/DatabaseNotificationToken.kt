/*
 * Room row for one push notification token. The key spans device, token and channel, so one device
 * may store several tokens. New rows default to Unregistered status, the current capabilities
 * version and the default in-app channel.
 */
package com.salesforce.android.smi.database.room.model

import androidx.room.Entity
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import com.salesforce.android.smi.network.data.model.InstallBuild

/**
 * The composite key means saving the same device, token and channel again refers to the same row,
 * while a new token or channel makes another row.
 */
@Entity(
    tableName = "notification_tokens",
    primaryKeys = arrayOf("deviceId", "deviceToken", "channelIdentifier"),
)
data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String? = null,
    val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered,
    val capabilitiesVersion: String = InstallBuild.capabilitiesVersion,
    val channelIdentifier: String = "com.salesforce.inapp.channel.default",
)
