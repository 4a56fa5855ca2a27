package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

import com.squareup.moshi.JsonClass

/**
 * Represents provider-specific connection information required to establish and interact with
 * voice communication services.
 *
 * Each implementation encapsulates the necessary configuration and credentials for its respective
 * voice provider.
 *
 * @see ModalityConnection.VoiceModalityConnection
 * @see VoiceProvider
 */
public sealed interface VoiceConnection {
    /**
     * Each implementation hard-codes its provider, so provider and implementing class correspond
     * one to one.
     */
    public val voiceProvider: VoiceProvider

    /**
     * Connection information specific to the Livekit voice communication platform.
     *
     * This class contains the required details to establish a connection to a Livekit room for
     * voice communications, including the room name, authentication token, and endpoint.
     *
     * @property roomName The name of the room to connect to in the Livekit system.
     * @property token Authentication token required for secure access to the Livekit room.
     * @property endpoint The Livekit server endpoint URL to connect to for voice communications.
     */
    @JsonClass(generateAdapter = true)
    public class LiveKitVoiceConnection(
        val roomName: String,
        val token: String,
        val endpoint: String,
    ) : VoiceConnection {
        /**
         * This is set at construction, not read from JSON. The generated adapter handles only
         * roomName, token and endpoint.
         */
        override val voiceProvider: VoiceProvider = VoiceProvider.LiveKit
    }
}
