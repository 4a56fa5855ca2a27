package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue

/**
 * The values of form responses; save returns the value's row id, under which its selected options
 * are kept.
 */
@Dao
abstract class FormInputValueDao : UpsertBaseDao<DatabaseInputValue>()
