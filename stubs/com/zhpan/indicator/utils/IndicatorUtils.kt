// Stand-in for the zhpan indicator (not served): its dp to pixel helper.
package com.zhpan.indicator.utils

import android.content.res.Resources

object IndicatorUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
