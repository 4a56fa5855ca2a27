package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse

/**
 * The heads of form response messages.
 */
@Dao
internal abstract class FormResponseDao : UpsertBaseDao<DatabaseFormResponse>()
