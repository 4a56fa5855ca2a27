package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

import com.squareup.moshi.JsonClass

/**
 * Represents the connection information required to establish and interact with a specific
 * communication modality.
 *
 * Each implementation encapsulates the connection details specific to its modality type.
 */
public sealed interface ModalityConnection {
    /**
     * Each implementation hard-codes its modality, so the value identifies the concrete connection
     * type.
     */
    public val modality: Modality

    /**
     * Represents connection information for voice-based communication modality.
     *
     * This class encapsulates voice-specific connection details including the voice provider
     * and its associated connection information.
     *
     * @property voiceConnection Provider-specific configuration and credentials required to establish
     * and maintain a voice communication session.
     */
    @JsonClass(generateAdapter = true)
    public class VoiceModalityConnection(val voiceConnection: VoiceConnection) : ModalityConnection {
        /**
         * This is not a constructor parameter, so the generated adapter only reads and writes
         * voiceConnection.
         */
        override val modality: Modality = Modality.Voice
    }
}
