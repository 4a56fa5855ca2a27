package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

/**
 * Represents the supported modalities for a message interaction.
 */
public enum class Modality {
    /**
     * Declaration order fixes ordinals; appending new constants leaves existing ordinals
     * unchanged.
     */
    Unknown,
    Messaging,
    Voice,
}
