/*
 * Wraps a stored participant so its columns read as one embedded row.
 */
package com.salesforce.android.smi.database.room.model

import androidx.room.Embedded

data class DatabaseParticipantWithRelated(
    @Embedded val participant: DatabaseParticipant
)
