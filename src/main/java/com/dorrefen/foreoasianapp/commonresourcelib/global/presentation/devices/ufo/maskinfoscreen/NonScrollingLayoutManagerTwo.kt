/*
 * A vertical LinearLayoutManager that turns off vertical scrolling; it behaves exactly like
 * NonScrollingLayoutManager.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskinfoscreen

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManagerTwo internal constructor(context: Context?) :
    LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
