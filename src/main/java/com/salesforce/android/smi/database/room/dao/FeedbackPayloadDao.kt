/*
 * Gives DatabaseFeedbackPayload the inherited UpsertBaseDao members and declares no queries of its
 * own.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import com.salesforce.android.smi.database.room.model.DatabaseFeedbackPayload

@Dao
internal abstract class FeedbackPayloadDao : UpsertBaseDao<DatabaseFeedbackPayload>()
