package com.salesforce.android.smi.multimedia.common.api.audio

import kotlinx.coroutines.flow.Flow

/**
 * Audio track.
 */
public interface AudioTrack {
    /**
     * Returns audio amplitudes for this audio track.
     *
     * @param channels Number of channels.
     */
    public fun amplitudes(channels: Int = 16): Flow<FloatArray>
}
