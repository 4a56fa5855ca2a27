/*
 * Holds one LED colour pattern with its off flag (true by default), level index and NIR flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.widget

import com.dorrefen.common.model.common.Pattern

data class LedColor(
    val pattern: Pattern,
    var isOff: Boolean = true,
    val levelIndex: Int = 0,
    val nirOpen: Boolean = false
)
