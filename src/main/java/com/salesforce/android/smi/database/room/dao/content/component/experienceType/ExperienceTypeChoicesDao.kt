/*
 * Room DAO for DatabaseExperienceTypeChoices that adds two blocking reads to the inherited write
 * calls: one reads the whole table and one reads a single entry.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices

@Dao
abstract class ExperienceTypeChoicesDao : UpsertBaseDao<DatabaseExperienceTypeChoices>() {

    @Query("SELECT * FROM DatabaseExperienceTypeChoices")
    abstract fun readAll(): List<DatabaseExperienceTypeChoices>

    /**
     * Returns null when no row has this parentEntryId.
     */
    @Query("SELECT * FROM DatabaseExperienceTypeChoices WHERE parentEntryId = :parentEntryId")
    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices?
}
