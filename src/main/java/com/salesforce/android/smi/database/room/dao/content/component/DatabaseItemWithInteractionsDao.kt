package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions

/**
 * The items of carousels; save returns the item's row id, under which its options are kept.
 */
@Dao
internal abstract class DatabaseItemWithInteractionsDao : UpsertBaseDao<DatabaseItemWithInteractions>() {

    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override suspend fun save(parentItem: DatabaseItemWithInteractions): Long = super.save(parentItem)
}
