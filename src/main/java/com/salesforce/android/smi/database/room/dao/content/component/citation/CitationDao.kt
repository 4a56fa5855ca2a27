/*
 * Room DAO for DatabaseCitation rows; it adds no queries and takes its write calls from
 * UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation

@Dao
internal abstract class CitationDao : UpsertBaseDao<DatabaseCitation>()
