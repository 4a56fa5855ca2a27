/*
 * Hides the ImageView when there is no splash logo; otherwise it sizes and places the logo inside
 * a ConstraintLayout parent from design values.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.bean.DefaultSplashLogo

fun ImageView.setDefaultSplashLogo(logo: DefaultSplashLogo?) {
    if (logo == null) {
        setImageDrawable(null)
        visibility = View.GONE
        return
    }
    setImageResource(logo.resourceId)
    visibility = View.VISIBLE

    //像素密度
    val density = resources.displayMetrics.density
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        // Design values are scaled by density, and the +0.5 rounds to the nearest pixel: 100 ×
        // 2.75 = 275.5 becomes 276.
        width = (logo.width * density + 0.5f).toInt()
        height = (logo.height * density + 0.5f).toInt()
        topMargin = (logo.top * density + 0.5f).toInt()
        // 设计图的宽度
        val designWidth = 375
        // The left offset is spread over the free width of the 375-wide design: left 100 and width
        // 175 give 100 / 200 = 0.5, which centres the logo.
        horizontalBias = logo.left / (designWidth - logo.width).toFloat()
        layoutParams = this
    }
}
