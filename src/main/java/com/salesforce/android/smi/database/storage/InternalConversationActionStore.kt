/*
 * Stores conversation actions in the Room-backed CoreDatabase and reads them back as domain
 * models. A save runs inside one Room transaction and writes, in order: the performing
 * participant, the action row, its payload row keyed by action id, and a cross-reference linking
 * the action to the participant's subject. Reads map the DAO's related entities back to models,
 * either once or as a Flow that converts every list the query emits.
 */
package com.salesforce.android.smi.database.storage

import android.content.Context

import androidx.room.withTransaction

import com.salesforce.android.smi.database.ConversationActionStore
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationActionParticipantCrossRef
import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.toModel
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationAction
import com.salesforce.android.smi.network.data.domain.conversationAction.ConversationActionPayload
import com.salesforce.android.smi.network.data.domain.participant.Participant

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Implementation of [ConversationActionStore] backed by [CoreDatabase].
 */
internal class InternalConversationActionStore private constructor(private val context: Context) :
    ConversationActionStore {

    /**
     * Every DAO access goes through this lookup with the stored context.
     */
    fun getCoreDatabase() = CoreDatabase.getInstance(context)

    /**
     * See super docs.
     */
    override suspend fun save(action: ConversationAction) {
        // withTransaction commits the four writes together, so an exception in a later write rolls
        // back the participant and action rows written before it.
        getCoreDatabase().withTransaction {
            // Written before the cross-reference row that refers to performedBy.subject.
            saveParticipant(action.performedBy)

            getCoreDatabase().conversationActionDao().save(action.toEntity())
            savePayload(action.actionId, action.payload)
            getCoreDatabase().conversationActionParticipantCrossRefDao().save(
                DatabaseConversationActionParticipantCrossRef(action.actionId, action.performedBy.subject)
            )
        }
    }

    /**
     * See super docs.
     */
    override suspend fun save(actions: List<ConversationAction>) {
        // The whole list shares one transaction, so a failure on any action undoes all actions
        // written before it in the same call.
        getCoreDatabase().withTransaction {
            actions.forEach { action ->
                saveParticipant(action.performedBy)

                getCoreDatabase().conversationActionDao().save(action.toEntity())
                savePayload(action.actionId, action.payload)
                getCoreDatabase().conversationActionParticipantCrossRefDao().save(
                    DatabaseConversationActionParticipantCrossRef(action.actionId, action.performedBy.subject)
                )
            }
        }
    }

    /**
     * See super docs.
     */
    override suspend fun readByEntryIdentifiers(entryIdentifiers: List<String>): List<ConversationAction> =
        getCoreDatabase().conversationActionDao().readByEntryIdentifiers(entryIdentifiers).map {
            it.toModel()
        }

    /**
     * See super docs.
     */
    override fun readByEntryIdentifierFlow(entryIdentifier: String): Flow<List<ConversationAction>> =
        getCoreDatabase().conversationActionDao().readByEntryIdentifierFlow(entryIdentifier).map {
            // The outer map acts on each emitted list, and this inner map converts each entity in
            // that list.
            it.map { relatedEntity ->
                relatedEntity.toModel()
            }
        }

    internal suspend fun savePayload(actionId: String, payload: ConversationActionPayload) {
        getCoreDatabase().run {
            // Each payload kind is saved through its own DAO, tagged with actionId to tie it to
            // the action row.
            when (payload) {
                is ConversationActionPayload.FeedbackPayload -> feedbackPayloadDao().save(
                    payload.toEntity(actionId)
                )
                is ConversationActionPayload.UnknownActionPayload -> unknownActionPayloadDao().save(
                    payload.toEntity(actionId)
                )
            }
        }
    }

    internal suspend fun saveParticipant(participant: Participant) {
        getCoreDatabase().participantDao().save(participant.toEntity())
    }

    companion object {
        /**
         * This is the only way to get an instance, because the constructor is private.
         */
        fun create(context: Context) = InternalConversationActionStore(context)
    }
}
