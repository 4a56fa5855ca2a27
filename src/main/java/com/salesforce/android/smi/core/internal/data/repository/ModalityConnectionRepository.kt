/*
 * Hands conversation entries to a multimedia client to manage voice sessions. A modality
 * connection payload carrying a voice connection creates a session. A conversation update whose
 * modality updates leave out voice ends the current session. Voice support is decided once, at
 * construction, by keeping the client only when the telecom check passes. The display name for a
 * new session is read from the conversation store.
 */
package com.salesforce.android.smi.core.internal.data.repository

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.salesforce.android.smi.database.ConversationStore
import com.salesforce.android.smi.multimedia.common.api.MultimediaClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityConnection
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Voice modality connection handler.
 *
 * Resolves the display name via the full conversation and its active participants.
 * Core only reads [ConversationStore].
 */
internal class ModalityConnectionRepository(
    context: Context,
    multimediaClient: MultimediaClient?,
    private val conversationStore: ConversationStore,
) {
    private val appContext = context.applicationContext
    private val logger = Logger.getLogger(TAG)

    /**
     * Whether the device supports telecom; checked as a system feature from API 33 on.
     * If false, voice is off even with a non-null multimedia client.
     */
    private val telecomSupported: Boolean =
        try {
            // Below API 33 no feature query is made, so telecom is assumed to be available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.packageManager
                    .hasSystemFeature(PackageManager.FEATURE_TELECOM)
                    .also { logger.log(Level.INFO, "telecomSupported: System feature check FEATURE_TELECOM: $it") }
            } else {
                true.also { logger.log(Level.INFO, "telecomSupported: true") }
            }
        } catch (e: Exception) {
            // Any exception from the package manager query makes this false, which leaves
            // voiceSupported null and turns off every voice call below.
            logger.log(Level.WARNING, "telecomSupported check failed", e)
            false
        }

    /**
     * Null when no client was supplied or telecom is unsupported; every later use goes through a
     * safe call, so those calls then do nothing.
     */
    private val voiceSupported: MultimediaClient? =
        multimediaClient?.takeIf { telecomSupported }

    suspend fun update(conversationEntry: ConversationEntry) {
        when (val payload = conversationEntry.payload) {
            is EntryPayload.ModalityConnectionPayload -> {
                val conversationId = conversationEntry.conversationId

                // Only voice connections are handled; any other connection kind passes through
                // without effect or log.
                when (val modalityConnection = payload.modalityConnection) {
                    is ModalityConnection.VoiceModalityConnection -> {
                        logger.log(Level.INFO, "Creating new multimedia session")
                        // The display name may be null when the store read fails, the conversation
                        // is missing or there is no non-local active participant.
                        voiceSupported?.create(
                            modalityConnection = modalityConnection,
                            conversationId = conversationId,
                            displayName = activeVoiceParticipant(conversationId)?.displayName,
                        )
                    }
                }
            }
            is EntryPayload.ConversationUpdatedPayload -> {
                // True when at least one ModalityUpdate lists active modalities without Voice,
                // e.g. updates [Voice, Messaging] then [Messaging] give true; a batch with no
                // ModalityUpdate gives false.
                val isMessaging = payload.updates
                    .filterIsInstance<ConversationUpdateOperation.ModalityUpdate>()
                    .lastOrNull { Modality.Voice !in it.activeModalities} != null

                if (isMessaging) {
                    logger.log(Level.INFO, "Modality changed to messaging. Clear pre-existing multimedia session.")
                    // Returns only when a current session exists and end() yields a non-null
                    // value; otherwise control reaches the voice log below.
                    if (voiceSupported?.currentSessionFlow?.value?.end() != null) {
                        return
                    }
                }
                logger.log(Level.INFO, "Modality changed to voice.")
            }
            else -> {
                logger.log(Level.WARNING, "Received unknown entry for creating a multimedia session.")
            }
        }
    }

    /**
     * First non-local active participant of the conversation, or null.
     */
    private suspend fun activeVoiceParticipant(conversationId: UUID): Participant? =
        try {
            // A missing conversation or a read exception both yield null rather than failing the
            // update.
            conversationStore.read(conversationId)?.activeParticipants?.firstOrNull { !it.isLocal }
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to resolve display name from participants", e)
            null
        }

    companion object {
        const val TAG = "ModalityRepo"
    }
}
