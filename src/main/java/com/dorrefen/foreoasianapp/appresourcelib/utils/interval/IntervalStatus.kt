/*
 * Three states an interval can be in: active, idle or paused.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.interval

enum class IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
