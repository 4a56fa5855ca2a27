/*
 * Converts between stored update-operation rows and the domain ConversationUpdateOperation types
 * in both directions. Reading switches on the stored updateType to choose the domain subtype, and
 * its only branch builds a ModalityUpdate. Writing matches on the domain subtype and stamps each
 * row with the parent id passed in, the column the related-entry query later joins on.
 */
@file:JvmName("DatabaseConversationUpdateOperationKt")

package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation.ModalityUpdate
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateType

/**
 * The when has to cover every ConversationUpdateType value to compile. Because T is reified, the
 * final cast is checked, so asking for a subtype the row doesn't produce throws
 * ClassCastException.
 */
internal inline fun <reified T : ConversationUpdateOperation> DatabaseConversationUpdateOperation.toModel(): T {
    return when (updateType) {
        ConversationUpdateType.ModalityUpdate -> ModalityUpdate(
            activeModalities,
            transitionType
        )
    } as T
}

/**
 * Repeats the single-row mapping for each element and keeps the input order. An empty list gives
 * an empty list.
 */
internal inline fun <reified T : ConversationUpdateOperation> List<DatabaseConversationUpdateOperation>.toModel(): List<T> =
    map { operation ->
        when (operation.updateType) {
            ConversationUpdateType.ModalityUpdate -> ModalityUpdate(
                operation.activeModalities,
                operation.transitionType
            )
        } as T
    }

/**
 * parentId becomes conversationUpdated_entryId. For example, parentId "e1" gives a row whose
 * parentEntryId is "e1", with id left at 0 for Room to generate.
 */
internal fun ConversationUpdateOperation.toEntity(parentId: String): DatabaseConversationUpdateOperation =
    when (val model = this) {
        is ModalityUpdate -> DatabaseConversationUpdateOperation(
            activeModalities = model.activeModalities,
            transitionType = model.transitionType,
            updateType = model.updateType,
            parentEntryId = parentId,
        )
    }

internal fun List<ConversationUpdateOperation>.toEntity(parentId: String): List<DatabaseConversationUpdateOperation> =
    this.map { it.toEntity(parentId) }
