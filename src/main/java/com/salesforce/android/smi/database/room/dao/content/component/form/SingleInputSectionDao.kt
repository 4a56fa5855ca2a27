package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection

/**
 * The sections of forms; save returns the section's row id, under which its input is kept.
 */
@Dao
internal abstract class SingleInputSectionDao : UpsertBaseDao<DatabaseSingleInputSection>()
