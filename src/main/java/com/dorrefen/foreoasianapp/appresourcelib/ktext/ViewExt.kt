package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * ## Description
 * 获取 View 在屏幕中的位置和大小（Rect）。
 *
 * ## Behavior
 * - 通过 getLocationOnScreen 获取视图左上角坐标
 * - 结合视图宽高构建 Rect，便于触摸点命中判断
 */
val View.getViewScreenRect: Rect
    get() {
        val location = intArrayOf(0, 0)
        // These coordinates are absolute screen positions, so they must be compared with raw
        // screen touch points, not view-local ones.
        this.getLocationOnScreen(location)
        val locationLeft = location[0]
        val locationTop = location[1]
        return Rect(locationLeft, locationTop, locationLeft + width, locationTop + height)
    }

/**
 * 判断屏幕触摸点是否落在当前 View 内。
 */
fun View.isTouchOnScreenInView(touchScreenX: Float, touchScreenY: Float): Boolean {
    val viewRect = this.getViewScreenRect
    // The comparisons use <=, so points on the right and bottom edges count as inside. With left
    // 100 and width 50, x = 150 is a hit.
    return touchScreenX >= viewRect.left &&
        touchScreenX <= viewRect.right &&
        touchScreenY >= viewRect.top &&
        touchScreenY <= viewRect.bottom
}

/**
 * ## Description
 * 应用系统 Window Insets，自适应状态栏/导航栏/输入法等 WindowInsets。
 *
 * ## Parameters
 * @param onApplyWindowInsets - 自定义处理逻辑，若返回非空则直接使用其结果
 * @param isApplyStatusBar - 是否自动应用状态栏高度的内边距
 * @param isApplyNavigationBar - 是否自动应用导航栏高度的内边距
 *
 * ## Behavior
 * - 自动检测 hostActivity，若为 Activity 则组合 ime，否则只使用系统栏 insets
 * - 根据触发者类型调整内留白（Activity 取最大值）
 * - 保证动态 WindowInsets 时，布局 padding 与系统安全区同步
 *
 * ## Usage
 * 适合根布局、页脚按钮、ScrollView Content 等需要随键盘/系统栏变化的控件
 *
 * ## Example
 * ```
 * binding.root.applyWindowInsets()
 * // 或自定义
 * view.applyWindowInsets { v, insets -> insets }
 * ```
 */
fun View?.applyWindowInsets(
    onApplyWindowInsets: ((view: View, insets: WindowInsetsCompat) -> WindowInsetsCompat?)? = null,
    isApplyStatusBar: Boolean = true,
    isApplyNavigationBar: Boolean = true
) {
    this ?: return
    // This replaces any listener already set on this view.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        onApplyWindowInsets?.invoke(v, insets)?.let { return@setOnApplyWindowInsetsListener it }
        val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
        val systemeBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 判断可以组合出来的 insets
        val isActivity = v.context is Activity
        // Activity contexts take the larger of keyboard and system bar. With ime 800 and bar 48,
        // bottom is 800; with the keyboard hidden, ime is 0 and bottom is 48.
        val bottom = if (isApplyNavigationBar) {
            if (isActivity) {
                imeInset.bottom.coerceAtLeast(systemeBarInset.bottom)
            } else {
                systemeBarInset.bottom
            }
        } else {
            v.paddingBottom
        }
        // Padding is overwritten on every dispatch, so the layout's own top and bottom padding is
        // replaced, not added to.
        v.setPadding(
            v.paddingLeft,
            if (isApplyStatusBar) systemeBarInset.top else v.paddingTop,
            v.paddingRight,
            bottom
        )

        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}
