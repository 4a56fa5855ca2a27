/*
 * Adjusts the start or end compound drawable of a TextView in place. Each public entry reads the
 * four relative drawables, passes the chosen side through mutateAndApply, and writes all four back
 * with setCompoundDrawablesRelative, so top and bottom are kept. mutateAndApply mutates the
 * drawable and applies tint. It also keeps each side's configured bounds as a Rect in a view tag:
 * width and height changes update that Rect, and visible=true restores it.
 * setCompoundDrawablesRelative draws with each drawable's current bounds, so those bounds decide
 * both size and hiding.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px

/**
 * CompoundDrawable 相关的调用，支持 start/end 方向。
 * - 所有尺寸 dp->px 内部转换
 * - 首次修改自动记录原始 bounds（用于恢复 width/height/位置）
 * - tint 支持任意颜色
 * - visible 控制是否显示，false 置零，true 恢复记录的 bounds
 * - 支持 start/end 同时更新
 */

private const val TAG_CONFIGURED_BOUNDS_START = 0x7F000001
private const val TAG_CONFIGURED_BOUNDS_END = 0x7F000002

fun TextView?.setupStartDrawable(
    tint: Int? = null,
    widthDp: Int? = null,
    heightDp: Int? = null,
    visible: Boolean? = null,
    drawablePaddingDp: Int? = null
) {
    if (this == null) return
    applyCompoundDrawableChange(
        side = CompoundSide.START,
        tint = tint,
        widthDp = widthDp,
        heightDp = heightDp,
        visible = visible,
        drawablePaddingDp = drawablePaddingDp
    )
}

fun TextView?.setupEndDrawable(
    tint: Int? = null,
    widthDp: Int? = null,
    heightDp: Int? = null,
    visible: Boolean? = null,
    drawablePaddingDp: Int? = null
) {
    if (this == null) return
    applyCompoundDrawableChange(
        side = CompoundSide.END,
        tint = tint,
        widthDp = widthDp,
        heightDp = heightDp,
        visible = visible,
        drawablePaddingDp = drawablePaddingDp
    )
}

/**
 * 同时改动 start 和 end。
 */
fun TextView?.setupStartEndDrawables(
    startTint: Int? = null,
    startWidthDp: Int? = null,
    startHeightDp: Int? = null,
    startVisible: Boolean? = null,

    endTint: Int? = null,
    endWidthDp: Int? = null,
    endHeightDp: Int? = null,
    endVisible: Boolean? = null,

    drawablePaddingDp: Int? = null
) {
    if (this == null) return
    // Array order is start, top, end, bottom. A null side stays null because mutateAndApply
    // returns null only for a null drawable.
    val (start, top, end, bottom) = getCompoundDrawablesRelative()
    val newStart = mutateAndApply(start, startTint, startWidthDp, startHeightDp, startVisible, TAG_CONFIGURED_BOUNDS_START)
        ?: start
    val newEnd = mutateAndApply(end, endTint, endWidthDp, endHeightDp, endVisible, TAG_CONFIGURED_BOUNDS_END)
        ?: end
    setCompoundDrawablesRelative(newStart, top, newEnd, bottom)
    // Padding is set even when both sides are null, unlike the single-side setters.
    drawablePaddingDp?.let { compoundDrawablePadding = dip2px(context, it) }
}

private fun TextView.applyCompoundDrawableChange(
    side: CompoundSide,
    tint: Int?,
    widthDp: Int?,
    heightDp: Int?,
    visible: Boolean?,
    drawablePaddingDp: Int?
) {
    val drawables = getCompoundDrawablesRelative()
    // A side without a drawable ends the call here, so drawablePaddingDp is not applied either.
    val origin = drawables[side.index] ?: return
    val configuredKey = if (side == CompoundSide.START) {
        TAG_CONFIGURED_BOUNDS_START
    } else {
        TAG_CONFIGURED_BOUNDS_END
    }
    val mutated = mutateAndApply(origin, tint, widthDp, heightDp, visible, configuredKey)
        ?: return

    val newStart = if (side == CompoundSide.START) mutated else drawables[0]
    val newEnd = if (side == CompoundSide.END) mutated else drawables[2]
    setCompoundDrawablesRelative(newStart, drawables[1], newEnd, drawables[3])

    drawablePaddingDp?.let { compoundDrawablePadding = dip2px(context, it) }
}

/**
 * 核心逻辑，mutate + 原始 bounds 记录 + 应用 tint、尺寸、visible。
 */
private fun TextView.mutateAndApply(
    original: Drawable?,
    tint: Int?,
    widthDp: Int?,
    heightDp: Int?,
    visible: Boolean?,
    tagKey: Int
): Drawable? {
    if (original == null) return null
    // mutate() keeps tint and bounds changes off the drawable's shared constant state, so other
    // users of the same resource are not affected.
    val drawable = original.mutate()

    // 首次修改时存一份 bounds，用于回退
    val hasBounds = drawable.bounds.width() > 0 || drawable.bounds.height() > 0
    // The Rect is stored per TextView and side, not per drawable. It is taken only on the first
    // call and stays after the drawable on that side is swapped.
    if (getTag(tagKey) !is Rect) {
        setTag(tagKey, Rect(drawable.bounds))
    }
    val configured = getTag(tagKey) as Rect

    // tint
    tint?.let { DrawableCompat.setTint(drawable, it) }

    // 尺寸调整
    if (widthDp != null || heightDp != null) {
        // Example: with a recorded Rect(0,0,60,60), only widthDp given and dip2px returning 40,
        // the result is Rect(0,0,40,60); the left/top origin is kept.
        val targetW = widthDp?.let { dip2px(context, it) } ?: configured.width()
        val targetH = heightDp?.let { dip2px(context, it) } ?: configured.height()
        val newRect = Rect(configured.left, configured.top, configured.left + targetW, configured.top + targetH)
        setTag(tagKey, newRect)
        // A drawable that currently has empty bounds, for example after visible=false, only gets
        // its record updated. It stays hidden until visible=true applies the new size.
        if (hasBounds || visible == true) {
            drawable.setBounds(newRect)
        }
    }

    // visible 控制
    when (visible) {
        true -> {
            // 恢复记录的 bounds
            val configuredBounds = getTag(tagKey) as Rect
            drawable.setBounds(configuredBounds)
        }
        // Zero bounds make setCompoundDrawablesRelative draw nothing, while the recorded Rect
        // stays for a later visible=true.
        false -> {
            // 设为 0 bounds 隐藏
            drawable.setBounds(0, 0, 0, 0)
        }
        null -> return drawable // 不改 visible，只返回修改后的 drawable
    }

    return drawable
}
