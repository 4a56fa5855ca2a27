/*
 * Registers views as skeleton placeholders on a Broccoli instance and then shows them, in four
 * styles: library defaults, theme-colored gradients with optional per-view overrides, fixed-color
 * gradients, and a flat rectangle under a pulsing animation. Every function adds all of its
 * placeholders first and calls show() once at the end, so each list appears together.
 */
package com.dorrefen.foreoapp.shop.utils

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import com.dorrefen.common.model.PlaceholderView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter


/**
 * 设置默认的占位
 */
fun Broccoli.addDefaultPlaceholder(views: List<View>) {
    // The list is spread into the vararg addPlaceholders, so every view gets the library's default
    // placeholder look.
    addPlaceholders(*(views.toTypedArray()))
    show()
}

/**
 * 设置默认的占位
 */
fun Broccoli.addPlaceholderDrawable(views: List<PlaceholderView>, themeResId: Int? = null) {
    // Each PlaceholderView may carry its own color and highlight color; a null one falls back to
    // the theme attribute resolved by getThemeAttrColor with themeResId, while the radius always
    // comes from the entry.
    views.forEach {
        val context = it.view.context
        addPlaceholders(
            PlaceholderParameter.Builder()
                .setView(it.view)
                .setDrawable(
                    BroccoliGradientDrawable(
                        it.color ?: context.getThemeAttrColor(
                            R.attr.shopProductDetailButtonPlaceHolderBgColor,
                            themeResId
                        ),
                        it.highlightColor ?: context.getThemeAttrColor(
                            R.attr.shopProductDetailButtonPlaceHolderHighlightColor,
                            themeResId
                        ),
                        it.radius, 1000, LinearInterpolator()
                    )
                )
                .build()
        )
    }
    show()
}

/**
 * 设置默认的占位
 */
fun Broccoli.addDefaultPlaceholderDrawable(views: List<View>, themeResId: Int? = null) {
    // Works like addPlaceholderDrawable, but every view takes both theme colors and a radius of
    // 0f, with no per-view overrides.
    views.forEach {
        addPlaceholders(
            PlaceholderParameter.Builder()
                .setView(it)
                .setDrawable(
                    BroccoliGradientDrawable(
                        it.context.getThemeAttrColor(
                            R.attr.shopProductDetailButtonPlaceHolderBgColor,
                            themeResId
                        ),
                        it.context.getThemeAttrColor(
                            R.attr.shopProductDetailButtonPlaceHolderHighlightColor,
                            themeResId
                        ),
                        0f, 1000, LinearInterpolator()
                    )
                )
                .build())
    }
    show()
}

/**
 * 设置渐变占位
 */
fun Broccoli.addGradientPlaceholderDrawable(views: List<View>) {
    // The colors and the 5f radius are fixed here, so neither the theme nor any themeResId affects
    // these placeholders.
    views.forEach {
        addPlaceholders(
            PlaceholderParameter.Builder()
                .setView(it)
                .setDrawable(
                    BroccoliGradientDrawable(
                        Color.parseColor("#DDDDDD"),
                        Color.parseColor("#CCCCCC"), 5f, 1000, LinearInterpolator(),
                    )
                )
                .build()
        )

    }
    show()
}

fun Broccoli.addXAnimationPlaceholderDrawable(
    placeHolderColor: Int,
    views: List<View>
) {

    // One ScaleAnimation is built and shared by every view: width scales from 45% to full while
    // height stays at 100%, each pass takes 550 ms, and it reverses and repeats forever, so the
    // bar pulses between the two widths.
    val animation = ScaleAnimation(0.45f, 1f, 1f, 1f)
    animation.duration = 550L
    animation.repeatMode = Animation.REVERSE
    animation.repeatCount = Animation.INFINITE

    views.forEach {
        addPlaceholders(
            PlaceholderParameter.Builder()
                .setView(it)
                .setAnimation(animation)
                .setDrawable(
                    DrawableUtils.createRectangleDrawable(
                        placeHolderColor,
                        0f
                    )
                )
                .build()
        )

    }
    show()
}
