/*
 * Room DAO for DatabaseExperienceType rows; it declares no queries of its own and inherits its
 * write calls from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType

@Dao
abstract class ExperienceTypeDao : UpsertBaseDao<DatabaseExperienceType>()
