/*
 * Room DAO for DatabaseCitedInlineMetadata rows; it declares no queries of its own and inherits
 * its write calls from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata

@Dao
internal abstract class CitedInlineMetadataDao : UpsertBaseDao<DatabaseCitedInlineMetadata>()
