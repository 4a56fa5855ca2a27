/*
 * Declares the DAO for DatabaseUnknownActionPayload rows; its write methods come from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload

@Dao
internal abstract class UnknownActionPayloadDao : UpsertBaseDao<DatabaseUnknownActionPayload>()
