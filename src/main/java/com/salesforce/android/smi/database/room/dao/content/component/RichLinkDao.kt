package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

/**
 * The links of rich-link messages.
 */
@Dao
internal abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>()
