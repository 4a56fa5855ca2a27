/*
 * Pure helpers for the mirror panel. One sets the scroll view's top margin; others map a slide
 * offset in 0..1 to alpha values for the hint and the cards. The rest decide whether the cards or
 * elapsed time should show.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol

import android.view.View
import android.widget.FrameLayout
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.smartcontrol.command.Luna5RunState

/**
 * Mirror 面板显隐与透明度的纯函数集合。
 */
object Luna5MirrorPanel {

    /**
     * 镜像模式下滚动区域顶部留出 [HANDLE_ZONE_DP]dp，否则贴顶；仅在边距变化时更新布局参数。
     */
    fun updateScrollViewport(scroll: View, mirror: Boolean) {
        // At a density of 2.0, the margin is 20 × 2.0 = 40 px.
        val top = if (mirror) {
            (HANDLE_ZONE_DP * scroll.resources.displayMetrics.density).toInt()
        } else {
            0
        }
        // The scroll view's parent must give it FrameLayout.LayoutParams, or this cast throws.
        val lp = scroll.layoutParams as FrameLayout.LayoutParams
        // An unchanged margin skips reassigning layoutParams, which would request a new layout
        // pass.
        if (lp.topMargin != top) {
            lp.topMargin = top
            scroll.layoutParams = lp
        }
    }

    /** 状态为空时可见；加载中或存在无效原因时隐藏。 */
    fun cardsVisible(state: Luna5SmartControlViewState?): Boolean =
        state == null || (!state.loading && state.invalidReason.isNullOrBlank())

    /**
     * The hint fades out in step with the slide, from offset 0 to offset 1.
     */
    fun hintAlpha(slideOffset: Float): Float = 1f - slideOffset.coerceIn(0f, 1f)

    /**
     * The cards reach full opacity early: offset 0.1 gives 0.4, and offset 0.25 already gives 1.
     */
    fun cardsAlpha(slideOffset: Float): Float = (slideOffset * 4f).coerceIn(0f, 1f)

    fun showsElapsed(mirror: Boolean, runState: Luna5RunState): Boolean =
        !mirror && runState == Luna5RunState.Running

    /** 镜像模式下滚动区域顶部留白（dp）。 */
    const val HANDLE_ZONE_DP = 20
}
