package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate

/**
 * Database access object for [DatabaseAuthorizationToken]s.
 */
@Dao
public abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {

    /**
     * Only the fields in the update object are written. ABORT fails and rolls back the statement
     * on a constraint conflict. The result is the number of rows changed, 0 when no token matches.
     */
    @Update(entity = DatabaseAuthorizationToken::class, onConflict = OnConflictStrategy.ABORT)
    public abstract suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int

    /**
     * Queries the token stored for the given authentication state and channel, if one exists.
     */
    @Query(
        """
        SELECT * FROM DatabaseAuthorizationToken
        WHERE isAuthenticated = :isAuthenticated AND channelIdentifier = :channelIdentifier
        LIMIT 1
        """,
    )
    /**
     * LIMIT 1 with no ORDER BY: if several rows match, which one is returned is not fixed.
     */
    public abstract suspend fun read(isAuthenticated: Boolean, channelIdentifier: String): DatabaseAuthorizationToken?

    /**
     * Queries a token stored with the given authentication state, if one exists.
     */
    @Query(
        """
        SELECT * FROM DatabaseAuthorizationToken
        WHERE isAuthenticated = :isAuthenticated
        LIMIT 1
        """,
    )
    /**
     * Ignores the channel, so when tokens for several channels exist, any one of them may be
     * returned.
     */
    public abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?

    /**
     * Delete a user verification token by channelIdentifier.
     */
    @Query("DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated = 1 AND channelIdentifier = :channelIdentifier")
    public abstract suspend fun deleteUserVerificationToken(channelIdentifier: String)

    /**
     * Delete any authorization token by channelIdentifier.
     */
    @Query("DELETE FROM DatabaseAuthorizationToken WHERE channelIdentifier = :channelIdentifier")
    public abstract suspend fun deleteByChannel(channelIdentifier: String): Int
}
