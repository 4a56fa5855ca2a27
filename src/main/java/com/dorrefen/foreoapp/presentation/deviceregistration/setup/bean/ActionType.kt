/*
 * Enumerates the seven kinds of action a device button can carry.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

enum class ActionType {
    DEVICE_INFO, HOW_TO_USE, DEVICE_CARE, FIND_MY_DEVICE, TREATMENTS, SETTINGS, SUPPORT
}
