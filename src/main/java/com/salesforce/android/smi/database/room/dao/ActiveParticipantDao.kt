/*
 * Lists every row of the DatabaseActiveParticipant view through one Room query that blocks its
 * caller.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

@Dao
internal abstract class ActiveParticipantDao {

    @Query("SELECT * FROM DatabaseActiveParticipant")
    abstract fun read(): List<DatabaseActiveParticipant>
}
