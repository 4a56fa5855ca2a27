/*
 * Download lifecycle states, each carrying a fixed integer code.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

enum class DownloadStatus(val value: Int) {
    START(0),
    DOWNLOADING(1),
    COMPLETED(2),
    ERROR(3),
    CANCEL(4),
}
