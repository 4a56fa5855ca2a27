/*
 * Defines six status constants: run, idle, pause, complete, stop and continue-in-background.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

enum class FAQMessageStatus {
    STATE_RUN,
    STATE_IDLE,
    STATE_PAUSE,
    STATE_COMPLETE,
    STATE_STOP,
    STATE_CONTINUE_BACKGROUND
}
