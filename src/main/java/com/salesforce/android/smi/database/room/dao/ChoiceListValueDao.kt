/*
 * Room DAO for DatabaseChoiceListValue rows; all its writes come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

@Dao
internal abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>()
