/*
 * Carries the authentication flag, channel identifier and last event id together.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

data class AuthorizationLastEventIdUpdate(
    val isAuthenticated: Boolean,
    val channelIdentifier: String,
    val lastEventId: String
)
