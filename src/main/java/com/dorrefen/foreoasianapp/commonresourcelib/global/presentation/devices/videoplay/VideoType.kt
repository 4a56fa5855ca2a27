/*
 * Names five video kinds, each tied to a fixed integer from 0 to 4.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

enum class VideoType(val value: Int) {
    DEVICE_CARE(0),
    ABOUT_DEVICE(1),
    DEVICE_PREPARATION(2),
    HOW_TO_USE(3),
    UNLOCK_PRO(4)
}
