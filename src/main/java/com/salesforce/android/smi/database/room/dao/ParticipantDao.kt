/*
 * Declares the Room DAO for DatabaseParticipant rows, taking its operations from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseParticipant

@Dao
internal abstract class ParticipantDao : UpsertBaseDao<DatabaseParticipant>()
