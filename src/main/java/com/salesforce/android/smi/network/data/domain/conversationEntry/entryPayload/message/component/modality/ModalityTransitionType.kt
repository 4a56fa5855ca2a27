package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality

/**
 * Only Standard describes a transition that occurred; the other constants cover undetermined or
 * failed transitions.
 */
public enum class ModalityTransitionType {
    /**
     * Unable to determine the type of the modality transition.
     */
    Unknown,

    /**
     * The modality transition occurs directly from the current modality.
     */
    Standard,

    /**
     * The modality transition did not occur because the requested modality is not available.
     */
    ModalityNotSupported,

    /**
     * The modality transition did not occur due to an error in the transition flow.
     */
    TransitionFailed,
}
