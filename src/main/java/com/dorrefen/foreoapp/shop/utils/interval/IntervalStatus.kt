/*
 * Names the three states an interval can be in: active, idle or paused.
 */
package com.dorrefen.foreoapp.shop.utils.interval

enum class IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
