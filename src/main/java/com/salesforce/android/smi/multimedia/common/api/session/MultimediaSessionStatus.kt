package com.salesforce.android.smi.multimedia.common.api.session

/**
 * The supported statuses of the [MultimediaSession].
 */
enum class MultimediaSessionStatus {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal-based comparisons.
     */
    Created,
    Disconnected,
    Ended,
    Connecting,
    Connected,
    Answered,
    Reconnecting,
}
