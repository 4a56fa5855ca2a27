/*
 * Turns StepColorSource values into color ints and paints a list item's views with them. applyTo
 * walks the override's specs in list order and filters each by the holder's itemViewType. It then
 * finds the view, directly or inside a scope view, resolves the color and applies it as a
 * background tint, text color, image tint or shadow gradient start. A spec whose view is missing
 * or of another class is skipped without error. applyTo reads only specs; the button and left-text
 * sources are not touched here.
 */
@file:JvmName("TreatmentStepSettingThemeOverrideKt")

package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getThemeAttrColor

// ==================== 解析 + 应用 ====================

fun StepColorSource.resolve(context: Context, themeResId: Int?): Int = when (this) {
    is StepColorSource.Hex -> Color.parseColor(value)
    is StepColorSource.Res -> context.getColor(resId)
    is StepColorSource.Attr -> context.getThemeAttrColor(attrRes, themeResId)
}

/**
 * A null source yields null instead of a color, which fits the nullable button and left-text
 * fields of the override.
 */
fun StepColorSource?.resolveOrNull(
    context: Context,
    themeResId: Int?
): Int? = this?.resolve(context, themeResId)

/**
 * 把主题覆写应用到当前 [holder] 上。
 *
 * 仅处理 itemViewType 命中的 [StepColorSpec]；目标 View 不存在时静默跳过。
 */
fun TreatmentStepSettingThemeOverride.applyTo(
    holder: BaseViewHolder,
    context: Context,
    themeResId: Int?
) {
    val itemType = holder.itemViewType

    for (spec in specs) {
        // A null itemTypes applies the spec to every view type; a spec limited to
        // EXPANDED_ITEM_TYPES is skipped for type 10.
        if (spec.itemTypes != null && itemType !in spec.itemTypes) {
            continue
        }
        val targetView = spec.findView(holder) ?: continue
        // The color is resolved only after the view is found, so a malformed Hex string throws
        // only when its view is present.
        val color = spec.source.resolve(context, themeResId)
        when (spec.target) {
            StepColorTarget.BACKGROUND_TINT ->
                targetView.backgroundTintList = ColorStateList.valueOf(color)
            StepColorTarget.TEXT_COLOR ->
                (targetView as? TextView)?.setTextColor(color)
            StepColorTarget.IMAGE_TINT ->
                (targetView as? ImageView)?.imageTintList = ColorStateList.valueOf(color)
            StepColorTarget.SHADOW_GRADIENT ->
                (targetView as? ShadowLayout)?.replaceShadowStartColor(color)
        }
    }
}

/** 解析 scope+view，返回目标 View；View 不存在返回 null */
private fun StepColorSpec.findView(holder: BaseViewHolder): View? {
    // A scope searches for viewId only inside that container, so one id reused in several
    // containers can get its own specs; a missing scope gives null.
    return if (scopeId != null) {
        val parent = holder.getViewOrNull<View>(scopeId) ?: return null
        parent.findViewById(viewId)
    } else {
        holder.getViewOrNull(viewId)
    }
}

/** 只替换 ShadowLayout 的首个渐变起始色，保留其余颜色 */
private fun ShadowLayout.replaceShadowStartColor(startColor: Int) {
    val existing = gradientColorStates
    // Existing colors [A, B] become [start, B]; with none, the array holds the start color alone.
    val newColors = if (!existing.isNullOrEmpty()) {
        Array(existing.size) { i ->
            if (i == 0) ColorStateList.valueOf(startColor) else existing[i]
        }
    } else {
        arrayOf(ColorStateList.valueOf(startColor))
    }
    setGradientColors(newColors)
}
