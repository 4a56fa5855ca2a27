/*
 * Groups three style resource ids from the library's R class as named values on one object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.popupwindow

import com.dorrefen.foreoasianapp.commonresourcelib.R

object WPopupAnim {

    val ANIM_FRIEND_CIRCLE = R.style.animFriendCircle

    val ANIM_ALPHA = R.style.animAlpha

    val ANIM_SCALE_Y = R.style.animScaleY
}
