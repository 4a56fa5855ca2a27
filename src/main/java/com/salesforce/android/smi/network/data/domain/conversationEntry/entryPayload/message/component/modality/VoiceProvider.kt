package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

/**
 * Defines the supported Voice Over IP (VoIP) providers for Voice calls.
 */
public enum class VoiceProvider {
    /**
     * LiveKit voice provider.
     */
    LiveKit,
}
