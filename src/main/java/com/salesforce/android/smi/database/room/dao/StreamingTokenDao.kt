/*
 * Declares the DAO for DatabaseStreamingToken rows; its write methods come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

@Dao
internal abstract class StreamingTokenDao : UpsertBaseDao<DatabaseStreamingToken>()
