/*
 * Declares the DAO for DatabaseSessionStatusChanged rows; its write methods come from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged

@Dao
internal abstract class SessionStatusChangedDao : UpsertBaseDao<DatabaseSessionStatusChanged>()
