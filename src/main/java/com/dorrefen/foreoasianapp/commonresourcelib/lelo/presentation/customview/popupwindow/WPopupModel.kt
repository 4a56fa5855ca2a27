/*
 * Mutable data holder: required text plus defaulted image ids, alternate text and a boolean
 * switch.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow

data class WPopupModel(
    var text: String,
    var imgRes: Int = -1,
    var switchText: String = "",
    var switchImgRes: Int = -1,
    var switch: Boolean = false
)
