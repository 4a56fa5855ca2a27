/*
 * Shrinks, fades and shifts pages as they move away from the center. A page at position 1 gets
 * scale 0.9 and alpha 0.9, and moves left by a quarter of its width.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class StepPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val normalized = 1 - abs(position) // 计算出一个标准化的位置变量

        // 应用缩放变换
        val scaleFactor = 0.9f + normalized * 0.1f
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor

        // 应用透明度变换
        page.alpha = 0.9f + normalized * 0.1f

        // 应用平移变换
        page.translationX = -position * page.width / 4
    }
}
