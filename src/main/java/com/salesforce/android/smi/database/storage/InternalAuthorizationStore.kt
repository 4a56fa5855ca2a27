/*
 * Keeps authorization records for one channel identifier, which every save, read, update and
 * delete passes to the authorization token DAO. Each public method first gets that DAO from
 * authDao(). Under a mutex and on the IO dispatcher, authDao() calls readAll on the core
 * database's deployment DAO, ignores the result, then returns the authorization database's DAO.
 * The mutex covers only that fetch, and the DAO calls that follow run outside it.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context
import com.salesforce.android.smi.database.AuthorizationStore
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.dao.AuthorizationTokenDao
import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import com.salesforce.android.smi.network.data.domain.auth.Auth
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InternalAuthorizationStore private constructor(
    private val context: Context,
    private val channelIdentifier: String,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthorizationStore {

    // Logging
    private val logger = Logger.getLogger(TAG)

    /**
     * Serializes only the DAO fetch in authDao(), so two coroutines never run the core database
     * read at the same time.
     */
    private val mutex = Mutex()

    /**
     * A getter, so getInstance runs on each access instead of being stored once.
     */
    private val coreDatabase: CoreDatabase get() = CoreDatabase.getInstance(context)

    private val authorizationDatabase: AuthorizationDatabase get() = AuthorizationDatabase.getInstance(context)

    private suspend fun authDao(): AuthorizationTokenDao = mutex.withLock {
        withContext(ioDispatcher) {
            try {
                coreDatabase.deploymentDao().readAll()
            } catch (e: Exception) {
                logger.log(Level.WARNING, "CoreDatabase failure", e)
            }
            authorizationDatabase.authDao()
        }
    }

    override suspend fun save(auth: Auth): Boolean {
        authDao().save(auth.toEntity(channelIdentifier))
        // The result is the auth's own flag, not anything reported by the save.
        return auth.isAuthenticated
    }

    override suspend fun read(isAuthenticated: Boolean) = authDao().read(isAuthenticated, channelIdentifier)?.toModel()

    override suspend fun updateLastEventId(isAuthenticated: Boolean, lastEventId: String): Int {
        val authorizationLastEventIdUpdate = AuthorizationLastEventIdUpdate(
            isAuthenticated = isAuthenticated,
            channelIdentifier = channelIdentifier,
            lastEventId = lastEventId
        )
        return authDao().updateLastEventId(authorizationLastEventIdUpdate)
    }

    override suspend fun deleteUserVerificationToken() {
        authDao().deleteUserVerificationToken(channelIdentifier)
    }

    companion object {
        private const val TAG = "InternalAuthorizationStore"

        fun create(context: Context, channelIdentifier: String) = InternalAuthorizationStore(
            context = context,
            channelIdentifier = channelIdentifier
        )
    }
}
