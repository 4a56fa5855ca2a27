package com.salesforce.android.smi.multimedia.common.api.participant

/**
 * An indication of which [participant][MultimediaParticipant] is the local user and which are remote
 */
enum class MultimediaParticipantOrigin {
    /**
     * Only these two origins exist, so every participant is Local or Remote.
     */
    Local,
    Remote,
}
