/*
 * Turns a CheckBox into a ring-style radio button drawn entirely in code: each state gets two
 * layered ovals, a stroked ring and a centered dot, and a StateListDrawable holding both states
 * becomes the button drawable. Sizes given in dp are converted to whole pixels first. Building
 * each layer also clears the box's button tint and Material theme coloring, so the supplied colors
 * show as given.
 */
package com.dorrefen.foreoapp.shop.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.widget.CheckBox
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * 用纯代码动态生成：带内边距的圆环单选框
 * @param checkedColor 选中颜色
 * @param unCheckedColor 未选中颜色
 * @param sizeDp 控件总尺寸 (dp)
 * @param strokeWidthDp 圆环线宽 (dp)
 * @param innerPaddingDp 内圆点距离圆环的空隙 (dp)
 */
fun CheckBox.setRadioStyle(
    checkedColor: Int,
    unCheckedColor: Int,
    sizeDp: Int = 20,
    strokeWidthDp: Float = 2f,
    innerPaddingDp: Int = 4
) {
    // Each dp value is truncated to an int: at density 2.75 the defaults give a 55 px size, a 5 px
    // stroke (5.5 truncated) and 11 px padding, so the inner dot becomes 55 - 22 = 33 px.
    val sizePx = dp2px(sizeDp.toFloat())
    val strokeWidthPx = dp2px(strokeWidthDp)
    val paddingPx = dp2px(innerPaddingDp.toFloat())

    // 实心点的大小 = 总尺寸 - (内边距 * 2)
    // 这样方圆环和实心点之间才会有空隙
    val innerDotSize = sizePx - (paddingPx * 2)

    // 1. 选中状态 (Checked) - 显示完整图层
    val checkedOuter = createOuterCircle(strokeWidthPx, sizePx, checkedColor)
    val checkedInner = createInnerCircle(innerDotSize, checkedColor)
    // 组合两层图层 (0代表最底层，1层浮在上面)
    val checkedDrawable = createLayer(sizePx, this, checkedOuter, checkedInner)

    // 2. 未选中状态 (Unchecked) - 只显示空心圆环
    val uncheckedOuter = createOuterCircle(strokeWidthPx, sizePx, unCheckedColor)
    // The unchecked state keeps a transparent dot so both states share the same two-layer
    // structure and size.
    val uncheckedInner = createInnerCircle(innerDotSize, Color.TRANSPARENT)
    // 使用透明颜色填充内圆，这样虽然占了图层位置，但是不显示
    val uncheckedDrawable = createLayer(sizePx, this, uncheckedOuter, uncheckedInner)

    // 3. 组装状态选择器
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), checkedDrawable)
    // A negated attribute matches when the state is absent, so these two entries cover both
    // checked and unchecked.
    stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), uncheckedDrawable)

    // 4. 应用到 CheckBox (使用替换 buttonDrawable 的方式，不受 Theme 影响)
    buttonDrawable = stateListDrawable
    // 清除内边距
    setPadding(0, 0, 0, 0)
}

/**
 * dp 转 px 工具
 * */
private fun CheckBox.dp2px(dp: Float): Int {
    // applyDimension returns a float pixel value for the current display density, and toInt drops
    // the fraction.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * 创建外层圆环 (空心)
 */
private fun createOuterCircle(strokeWidth: Int, size: Int, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(Color.TRANSPARENT) // 中间透明，挖空效果
        setStroke(strokeWidth, color) // 只描边
        setSize(size, size)
    }
}

/**
 * 创建内层实心点
 */
private fun createInnerCircle(size: Int, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        setSize(size, size)
    }
}

/**
 * 将两层图层组合为一个 LayerDrawable
 */
private fun createLayer(
    size: Int,
    box: CheckBox,
    d1: GradientDrawable,
    d2: GradientDrawable
): LayerDrawable {
    val layerDrawable = LayerDrawable(arrayOf(d1, d2))
    // 两层图层都居中显示，不拉伸
    layerDrawable.setLayerGravity(0, android.view.Gravity.CENTER)
    layerDrawable.setLayerGravity(1, android.view.Gravity.CENTER)

    // 关键：设置图层的边界，确保不会被裁切
    layerDrawable.setBounds(0, 0, size, size)

    // 解决Theme影响
    box.buttonTintList = null
    box.buttonTintMode = null
    CompoundButtonCompat.setButtonTintList(box, null)
    // 限制外部主题的颜色影响
    try {
        // Any exception from switching off Material theme colors is swallowed, and the drawable is
        // still returned.
        if (box is MaterialCheckBox) {
            box.setUseMaterialThemeColors(false)
        }
    } catch (_: Exception) {

    }
    return layerDrawable
}
