/*
 * Two fixed tabs, each pairing a page index with a name string.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

sealed class TabType(var index: Int, var name: String) {
    object Regular : TabType(0, "basic")
    object Advanced : TabType(1, "advanced")
}
