/*
 * Declares the Room data access object for option item rows, saved through the shared upsert in
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

@Dao
internal abstract class OptionItemDao : UpsertBaseDao<DatabaseOptionItem>()
