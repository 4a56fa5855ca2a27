/*
 * Room DAO for DatabaseErrorDetail rows; it declares no queries of its own and inherits its write
 * calls from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail

@Dao
abstract class ErrorDetailDao : UpsertBaseDao<DatabaseErrorDetail>()
