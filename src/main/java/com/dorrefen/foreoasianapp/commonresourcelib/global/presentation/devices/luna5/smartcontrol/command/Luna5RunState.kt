/*
 * The stages of a run; the smart control view state starts in Idle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command

enum class Luna5RunState {
    Idle,
    Starting,
    Running,
    Stopping,
    Failed,
    Disconnected,
}
