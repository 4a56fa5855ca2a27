/*
 * Defines eight negative integer constants, -1 to -8, one for each side or corner direction.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow

object WPopupDirection {
    const val LEFT = -1
    const val RIGHT = -2
    const val BOTTOM = -3
    const val TOP = -4
    const val LEFT_TOP = -5
    const val LEFT_BOTTOM = -6
    const val RIGHT_TOP = -7
    const val RIGHT_BOTTOM = -8
}
