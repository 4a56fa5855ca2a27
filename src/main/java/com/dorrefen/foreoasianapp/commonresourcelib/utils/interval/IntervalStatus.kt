/*
 * Lists the three states an interval can be in: active, idle, paused.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils.interval

internal enum class IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE,
}
