/*
 * Converts between the stored token row and the Auth domain model, keyed by channel identifier.
 */
@file:JvmName("DatabaseAuthorizationTokenKt")

package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.auth.Auth

/**
 * Rebuilds Auth by re-parsing the stored raw JWT, so claims are never stored in their own columns.
 */
internal fun DatabaseAuthorizationToken.toModel(): Auth = Auth.parseJwt(
    jwt,
    refreshToken,
    lastEventId,
    isAuthenticated
)

internal fun Auth.toEntity(channelIdentifier: String) = DatabaseAuthorizationToken(
    rawJwt,
    refreshToken,
    lastEventId,
    isAuthenticated,
    channelIdentifier
)
