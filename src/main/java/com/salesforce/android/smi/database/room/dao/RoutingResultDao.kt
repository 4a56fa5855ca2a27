/*
 * Declares the DAO for DatabaseRoutingResult rows; its write methods come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult

@Dao
internal abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>()
