/*
 * Styles a NestedScrollView's vertical scrollbar with rounded, solid-colour thumb and track
 * drawables whose widths and radius are given in dp. Both drawables are built first and then
 * installed through reflective calls to View's thumb and track setters. Any exception from a
 * lookup or an invocation is only printed and skips the remaining steps, so the thumb may already
 * be set when the track fails.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.widget.NestedScrollView
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * 适用于Android原生滚动条控件
 * @param thumbColor 滚动条的颜色
 * @param trackColor 滚动条背景的颜色
 * @param thumbWidth 滚动条宽度，默认值是 4dp
 * @param trackWidth 滚动条背景宽度，默认值是 4dp
 * @param cornerRadius 圆角半径，默认值是 2dp
 */
fun NestedScrollView.setScrollBarStyleColor(@ColorInt thumbColor: Int, @ColorInt trackColor: Int,
                                       thumbWidth: Int = 4, trackWidth: Int = 4, cornerRadius: Int = 2) {
    try {
        // 设置滚动条 Drawable
        val thumbDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = context.dip2px(cornerRadius).toFloat()  // 圆角半径
            setColor(thumbColor)  // 滚动条颜色
            // Only the width is set as the intrinsic size; a height of 0 gives no intrinsic
            // length.
            setSize(context.dip2px(thumbWidth), 0)  // 设置滚动条的尺寸
        }

        // 设置滚动条背景颜色
        val trackDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = context.dip2px(cornerRadius).toFloat()
            setColor(trackColor)  // 滚动条背景颜色
            setSize(context.dip2px(trackWidth), 0)  // 设置滚动条背景的尺寸
        }
        // 使用反射调用方法
        View::class.java.getDeclaredMethod("setVerticalScrollbarThumbDrawable", Drawable::class.java).apply {
            isAccessible = true
            invoke(this@setScrollBarStyleColor, thumbDrawable)
        }
        View::class.java.getDeclaredMethod("setVerticalScrollbarTrackDrawable", Drawable::class.java).apply {
            isAccessible = true
            invoke(this@setScrollBarStyleColor, trackDrawable)
        }
        // 刷新滚动条
        refreshDrawableState()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
