/*
 * Room DAO for DatabaseParticipantMenu rows; all its writes come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu

@Dao
internal abstract class ClientMenuDao : UpsertBaseDao<DatabaseParticipantMenu>()
