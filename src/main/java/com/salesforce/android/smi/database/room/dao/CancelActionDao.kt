/*
 * Room DAO for DatabaseCancelAction rows; all its writes come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction

@Dao
internal abstract class CancelActionDao : UpsertBaseDao<DatabaseCancelAction>()
