package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse

/**
 * The answers to experience-type choices messages.
 */
@Dao
internal abstract class ExperienceTypeResponseDao : UpsertBaseDao<DatabaseExperienceTypeResponse>()
