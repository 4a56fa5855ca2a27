/*
 * Declares the DAO for DatabaseRoutingWorkResult rows; its write methods come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult

@Dao
internal abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>()
