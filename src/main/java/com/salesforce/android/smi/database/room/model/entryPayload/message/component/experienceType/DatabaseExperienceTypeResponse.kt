/*
 * Stores a user's response to an experience type choice as a row under its conversation entry and
 * builds that row from a ChoicesResponseFormat. Each conversion creates a new random id, so
 * converting the same response twice gives two distinct rows instead of one replaced row. The
 * selected values are kept as a nullable list of maps. Rows are deleted along with their entry.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat

import java.util.UUID

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entry_id"],
            childColumns = ["parent_entry_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("parent_entry_id")
    ]
)
data class DatabaseExperienceTypeResponse(

    @PrimaryKey
    val id:String,

    @ColumnInfo("parent_entry_id")
    val parentEntryId : String,

    @ColumnInfo("response_type")
    val responseType : ExperienceTypeChoicesResponse.ExperienceTypeResponseType,

    val selectedValues : List<Map<String,Any>>?
)

/**
 * Because when is used as an expression it must be exhaustive, so any new response subtype will
 * need its own branch here.
 */
fun ChoicesResponseFormat.ExperienceTypeFormat.toEntity(entryId: String): DatabaseExperienceTypeResponse {
    /**
     * A new UUID is created on every call, so ids never carry over from an earlier save.
     */
    val assignedId = UUID.randomUUID().toString()
    val responseType = this.experienceTypeResponse.responseType
    return when (val response = this.experienceTypeResponse) {
        is ExperienceTypeChoicesResponse.ExperienceTypeChoicesResponseSelection -> {
            DatabaseExperienceTypeResponse(
                id = assignedId,
                parentEntryId = entryId,
                responseType = responseType,
                selectedValues = response.selectedValues,
            )
        }
    }
}
