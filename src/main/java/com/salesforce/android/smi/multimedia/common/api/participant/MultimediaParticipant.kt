package com.salesforce.android.smi.multimedia.common.api.participant

import com.salesforce.android.smi.multimedia.common.api.audio.AudioStream

/**
 * An abstract representation of a participant in a multimedia call
 */
interface MultimediaParticipant {
    /**
     * A user friendly name of the participant
     */
    val identifier: String

    /**
     * An indication of if this participant originated from the local app ([Local]) or the remote end ([Remote])
     */
    val origin: MultimediaParticipantOrigin

    /**
     * Live stream of the participants audio stream
     */
    val audioTracks: AudioStream
}
