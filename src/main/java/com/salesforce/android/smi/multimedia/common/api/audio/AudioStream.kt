package com.salesforce.android.smi.multimedia.common.api.audio

import kotlinx.coroutines.flow.Flow

/**
 * Audio stream.
 */
public interface AudioStream {
    /**
     * Returns list of audio tracks contained in this audio stream.
     */
    public val tracks: Flow<List<AudioTrack>>
}
