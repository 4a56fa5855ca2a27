/*
 * Names three remote control states: running, idle and paused.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.remotecontrol

enum class FAQRemoteControlStatus { STATE_RUN, STATE_IDLE, STATE_PAUSE }
