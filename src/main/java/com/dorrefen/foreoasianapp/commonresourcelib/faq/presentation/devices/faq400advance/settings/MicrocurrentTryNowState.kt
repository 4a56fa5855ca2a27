/*
 * Holds try-now microcurrent state; every field but pattern is read-only, so those change only
 * through copy(), while pattern can be reassigned in place.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.settings

import com.dorrefen.common.model.common.Pattern

data class MicrocurrentTryNowState(
    val index: Int = 0,
    var pattern: Pattern? = null,
    val isRunning: Boolean = false
)
