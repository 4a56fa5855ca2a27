package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * The message rows of entries.
 */
@Dao
internal abstract class MessageDao : UpsertBaseDao<DatabaseMessage>()
