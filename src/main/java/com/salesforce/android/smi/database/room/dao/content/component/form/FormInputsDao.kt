/*
 * Room DAO for form input heads; it adds a lookup by parent entry to the write methods it
 * inherits.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs

/**
 * The heads of form messages, one per entry.
 */
@Dao
abstract class FormInputsDao : UpsertBaseDao<DatabaseFormInputs>() {

    /**
     * Suspends for the query and returns null when no row has this parentEntryId.
     */
    @Query("SELECT * FROM DatabaseFormInputs WHERE parentEntryId = :parentEntryId")
    abstract suspend fun read(parentEntryId: String): DatabaseFormInputs?
}
