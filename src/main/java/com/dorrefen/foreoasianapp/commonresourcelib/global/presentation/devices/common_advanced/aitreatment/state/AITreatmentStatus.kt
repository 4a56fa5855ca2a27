package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state

/**
 * Phases of one AI treatment session, from idle to completed.
 */
enum class AITreatmentStatus {
    STATE_IDLE,      // Ready/Idle
    STATE_PREPARE,   // Getting ready
    STATE_RUN,       // Running
    STATE_PAUSE,     // Paused
    STATE_COMPLETE   // Completed
}
