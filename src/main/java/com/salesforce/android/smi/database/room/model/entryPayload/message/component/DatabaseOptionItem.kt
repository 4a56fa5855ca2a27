/*
 * Converts message options between the network domain model and a Room row keyed by optionId and
 * parentId. toEntity flattens each OptionItem subtype into shared nullable columns: title,
 * optionValue and experienceTypeValue, plus the item's list position as sortId. toModel chooses
 * the subtype from its reified type argument and rebuilds it from those columns; it never reads
 * the stored type column. On a read, the caller must therefore ask for the subtype that the rows
 * were written from.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * The branch is chosen by T, not by the row. Any T other than the three named subtypes falls to
 * TitleOptionItem, and the final cast must then accept that result as a T.
 */
internal inline fun <reified T : OptionItem> DatabaseOptionItem.toModel(
    parentEntryId: String = this.parentId
): T =
    when (T::class) {
        // An optionValue takes precedence over title, so a row with optionValue "x" and title "y"
        // yields title "x".
        OptionItem.SelectionsOptionItem::class -> {
            OptionItem.SelectionsOptionItem(
                optionId = this.optionId,
                parentId = parentEntryId,
                title = this.optionValue ?: this.title
            )
        }
        // Only the first map of the stored list is used, and a null or empty list gives an empty
        // map.
        OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class -> {
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
                optionId = this.optionId,
                parentId = parentEntryId,
                values = this.experienceTypeValue?.firstOrNull().orEmpty()
            )
        }
        // A null title becomes an empty string.
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class -> {
            OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
                optionId = this.optionId,
                parentId = parentEntryId,
                title = this.title.orEmpty()
            )
        }
        else -> {
            // Both title items fall back to an empty string. The option value uses optionValue
            // first, then title.
            OptionItem.TypedOptionItem.TitleOptionItem(
                optionId = this.optionId,
                parentId = parentEntryId,
                titleItem = TitleItem.DefaultTitleItem(title = this.title.orEmpty()),
                optionValue = TitleItem.DefaultTitleItem(title = this.optionValue ?: this.title.orEmpty())
            )
        }
    }.let {
        @Suppress("UNCHECKED_CAST")
        it as T
    }

/**
 * The given parentEntryId replaces each row's stored parentId.
 */
internal inline fun <reified T : OptionItem> List<DatabaseOptionItem>.toModel(parentEntryId: String): List<T> =
    this.map { it.toModel<T>(parentEntryId) }

/**
 * title is taken from a client menu item's title or a TitleOptionItem's titleItem. optionValue is
 * chosen in this order: a TitleOptionItem's optionValue, a menu title, then a titleItem title.
 * values is wrapped in a one-element list, which toModel unwraps with firstOrNull.
 */
internal fun OptionItem.toEntity(
    parentEntryId: String,
    index: Int,
    formatType: MessageFormat.FormatType
) =
    DatabaseOptionItem(
        optionId = this.optionId,
        title = (this as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
            ?: (this as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title,
        type = formatType,
        index = index,
        optionValue = (this as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title
            ?: (this as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title
            ?: (this as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title,
        experienceTypeValue = (this as? OptionItem.TypedOptionItem.ExperienceTypeOptionItem)?.values?.let { listOf(it) },
        parentId = parentEntryId
    )

/**
 * The list position becomes sortId, so the third option is stored with 2.
 */
internal fun List<OptionItem>.toEntity(parentEntryId: String, formatType: MessageFormat.FormatType) =
    this.mapIndexed { index, optionItem -> optionItem.toEntity(parentEntryId, index, formatType) }

/**
 * One option of a message, stored under the entry (or section) id it belongs to, in sortId order.
 */
@Entity(primaryKeys = ["optionId", "parentId"])
data class DatabaseOptionItem(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    @ColumnInfo(name = "sortId") val index: Int,
    @ColumnInfo(defaultValue = "NULL") val optionValue: String? = null,
    val experienceTypeValue: List<Map<String, Any>>?,
    val parentId: String
)
