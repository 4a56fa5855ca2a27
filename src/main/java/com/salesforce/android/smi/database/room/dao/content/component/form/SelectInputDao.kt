package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput

/**
 * The select and option picker inputs of form sections.
 */
@Dao
internal abstract class SelectInputDao : UpsertBaseDao<DatabaseInput.DatabaseSelectInput>()
