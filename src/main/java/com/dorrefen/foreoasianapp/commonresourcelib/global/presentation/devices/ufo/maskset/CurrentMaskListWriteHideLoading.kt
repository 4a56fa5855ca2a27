/*
 * Hides the loading indicator by calling the supplied hideLoading callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

fun currentMaskListWriteHideLoading(hideLoading: () -> Unit) {
    hideLoading()
}
