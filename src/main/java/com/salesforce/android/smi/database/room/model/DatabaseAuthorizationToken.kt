/*
 * Room entity holding one authorization token row per channel: the raw JWT, refresh token, last
 * event id and authentication flag.
 */
package com.salesforce.android.smi.database.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "authorizationToken")
data class DatabaseAuthorizationToken(
    val jwt: String,
    val refreshToken: String,
    val lastEventId: String = "0",
    val isAuthenticated: Boolean,
    @PrimaryKey
    val channelIdentifier: String = DatabaseChannel.DEFAULT_CHANNEL_IDENTIFIER
)
