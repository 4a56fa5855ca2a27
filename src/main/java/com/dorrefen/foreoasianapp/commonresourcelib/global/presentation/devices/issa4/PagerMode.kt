/*
 * A closed set of four pager modes, so a when over them can be exhaustive.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4

sealed class PagerMode {
    data object SensitiveCare: PagerMode()
    data object Whitening: PagerMode()
    data object DeepCleaning: PagerMode()
    data object Unknown: PagerMode()
}
