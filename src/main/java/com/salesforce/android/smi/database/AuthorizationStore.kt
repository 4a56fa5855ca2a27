/*
 * Declares the suspending contract for saving and reading authorization records, where reads and
 * last-event-id updates are keyed on whether the session is authenticated.
 */
package com.salesforce.android.smi.database

import com.salesforce.android.smi.network.data.domain.auth.Auth

internal interface AuthorizationStore {
    suspend fun save(
        auth: Auth,
    ): Boolean

    suspend fun read(
        isAuthenticated: Boolean,
    ): Auth?

    suspend fun updateLastEventId(
        isAuthenticated: Boolean,
        lastEventId: String,
    ): Int

    suspend fun deleteUserVerificationToken()
}
