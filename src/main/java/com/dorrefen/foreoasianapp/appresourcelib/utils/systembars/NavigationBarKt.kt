/*
 * Lays a BottomSheetDialogFragment's window edge to edge behind the navigation bar. The window is
 * made full screen and transparent, and the navigation bar is coloured. A protection View in that
 * colour is added at the bottom of the content, sized to the bottom inset. The content view gets
 * bottom padding equal to the system-bar inset. Inset listeners keep both up to date and are
 * re-requested once the views attach. An id and a tag are kept on the views, so repeated calls
 * reuse the protection View and the original padding instead of stacking them.
 */
@file:JvmName("NavigationBarKt")

package com.dorrefen.foreoasianapp.appresourcelib.utils.systembars

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max

/**
 * 仅对 NavigationBar 应用 edge-to-edge，其他 Bar 原样返回。
 */
fun Bar.edgeToEdge(backgroundColor: Int, light: Boolean = !StatusBarUtils.isDarkColor(backgroundColor)): Bar {
    // Only a NavigationBar is changed; any other Bar comes back unchanged.
    if (this !is NavigationBar) return this
    // This resolves to NavigationBar's member edgeToEdge, because members win over extensions, so
    // it does not recurse.
    return edgeToEdge(backgroundColor, light)
}

/**
 * 为 BottomSheetDialogFragment 的 Window 应用基于颜色保护的 edge-to-edge 导航栏方案。
 */
fun BottomSheetDialogFragment.applyEdgeToEdgeNavigationBar(
    contentView: View,
    backgroundColor: Int,
    light: Boolean = !StatusBarUtils.isDarkColor(backgroundColor),
    dimAmount: Float? = null,
) {
    // When there is no dialog or window yet, nothing changes, so call this once the dialog exists.
    val window = dialog?.window ?: return
    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.background =
        ColorDrawable(Color.TRANSPARENT)
    // 窗口铺满屏幕并使用透明背景。
    window.setLayout(MATCH_PARENT, MATCH_PARENT)
    // A null dimAmount keeps the window's current dim.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (dimAmount != null) {
        window.setDimAmount(dimAmount)
    }
    window.navigationBar().edgeToEdge(
        backgroundColor = backgroundColor,
        light = light,
    )
    // 使用单个 View 实现
    applyNavigationBarProtection(window, backgroundColor)
    // The content padding and the protection View both follow the insets, so the content ends
    // above the coloured strip.
    contentView.applyNavigationBarBottomInsetPadding()
    ViewCompat.requestApplyInsets(contentView)
}

/**
 * 应用导航栏保护方案：使用单个View实现
 * 在底部添加高度等于导航栏底部 inset 的 View
 */
private fun applyNavigationBarProtection(window: Window, backgroundColor: Int) {
    // 1. 取 content 容器，取不到时退回 DecorView
    val rootView = window.findViewById<FrameLayout>(android.R.id.content)
        ?: (window.decorView as? FrameLayout) ?: return

    // 2. 复用已有的保护 View，不存在时创建并添加到底部
    var protectView = rootView.findViewById<View>(R.id.navigationBarProtectionView)

    // On a repeated call the existing view found by id is reused, so only one strip is ever added.
    if (protectView == null) {
        protectView = View(window.context).apply {
            id = R.id.navigationBarProtectionView
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // The height starts at 0 and is set once insets arrive.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            0,
            Gravity.BOTTOM
        )
        rootView.addView(protectView, params)
    }

    // 3. 刷新保护 View 的背景色
    protectView.setBackgroundColor(backgroundColor)

    // 4. 根据底部 inset 更新保护 View 的高度
    ViewCompat.setOnApplyWindowInsetsListener(protectView) { _, windowInsets ->
        val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val tappableInsets = windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())
        // Taking the larger bottom covers layouts where only one type reports it; for example, a
        // navigation bottom of 63 and a tappable bottom of 0 give 63.
        val bottomInset = max(navigationInsets.bottom, tappableInsets.bottom)

        // 没有底部导航区域时隐藏保护 View
        protectView?.visibility = if (bottomInset > 0) View.VISIBLE else View.GONE

        // protectView is a captured var, so it is read with ?. here; the cast assumes the params
        // came from the FrameLayout it was added to.
        val params = protectView?.layoutParams as FrameLayout.LayoutParams
        params.height = bottomInset
        params.gravity = Gravity.BOTTOM
        protectView?.layoutParams = params

        windowInsets
    }

    // 5. 若已有根 inset，立即同步一次高度
    val rootWindowInsets = ViewCompat.getRootWindowInsets(rootView)
    // The root insets are null until the view tree is attached; when they exist, the height is
    // synced now instead of waiting for the next dispatch.
    if (rootWindowInsets != null) {
        val isNavInset = rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val isTappableInset = rootWindowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())
        val bottomInset = max(isNavInset.bottom, isTappableInset.bottom)
        protectView.visibility = if (bottomInset > 0) View.VISIBLE else View.GONE
        val params = protectView.layoutParams as FrameLayout.LayoutParams
        params.height = bottomInset
        params.gravity = Gravity.BOTTOM
        protectView.layoutParams = params
    }

    // 6. 在 View 已经被挂载，或后续挂载时请求重新分发 inset
    if (protectView.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(protectView)
    } else {
        // This one-shot listener removes itself, then requests insets once the view is attached.
        protectView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                protectView.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
    // Insets are also requested now, whatever the attach state.
    ViewCompat.requestApplyInsets(protectView)
}

// 初始 padding 保护标记 Tag
private data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)

/**
 * 页面底部区域吞掉系统栏 inset，实际保留的是：
 * - View 原始 paddingBottom
 * - + 当前 systemBars.bottom
 */
fun View.applyNavigationBarBottomInsetPadding() {
    /**
     * The first call stores the current padding in a tag, and later calls reuse it. With
     * paddingBottom 16 and a bottom inset of 48, the padding becomes 64; a second call still
     * starts from 16, not 64.
     */
    val initialPadding = (getTag(R.id.navigationBarInitialPadding) as? InitialPadding)
        ?: InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom).also {
            setTag(R.id.navigationBarInitialPadding, it)
        }

    /**
     * Each dispatch resets the padding from the stored values plus the latest systemBars bottom,
     * so the inset is never added twice.
     */
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // 基于初始 padding 重新设置底部 padding，采用最新的 systemBars 状态
        view.setPadding(
            initialPadding.left,
            initialPadding.top,
            initialPadding.right,
            initialPadding.bottom + navigationInsets.bottom,
        )
        // The insets are returned unconsumed, so child views still receive them.
        windowInsets
    }

    /**
     * An attached view requests insets now; otherwise the request waits for attach through a
     * self-removing listener.
     */
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
        return
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(v)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}
