/*
 * Declares the DAO for DatabaseChoiceListCrossRef rows, which gets its insert, update and delete
 * methods from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef

@Dao
internal abstract class ChoiceListCrossRefDao : UpsertBaseDao<DatabaseChoiceListCrossRef>()
