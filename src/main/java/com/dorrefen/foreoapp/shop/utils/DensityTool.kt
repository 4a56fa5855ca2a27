/*
 * Converts dp to pixels through TypedValue.applyDimension, reads the screen size, and sets a
 * view's width and height.
 */
package com.dorrefen.foreoapp.shop.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View

object DensityTool {

    /**
     * Uses the system display metrics, for callers that have no context.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = dp2px(Resources.getSystem(), dp).toInt()

    /**
     * The Int versions truncate: 1.5dp at density 3 gives 4.5, which becomes 4.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dp2px(context.resources, dp).toInt()

    @JvmStatic
    fun dp2px(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun setWH(view: View, width: Int, height: Int) {
        // A view with no layout params is left unchanged. Setting the params again makes the view
        // request a new layout.
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
