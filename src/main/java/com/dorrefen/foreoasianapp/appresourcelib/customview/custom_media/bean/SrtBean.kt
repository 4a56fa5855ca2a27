/*
 * Holds one subtitle entry: its index, start and end times, and text.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.bean

data class SrtBean(
    var index: Int? = 0,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var content: String? = null
)
