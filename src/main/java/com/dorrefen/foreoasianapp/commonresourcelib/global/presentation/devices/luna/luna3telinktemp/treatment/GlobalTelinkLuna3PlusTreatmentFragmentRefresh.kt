/*
 * Hides the full-screen loading and reparses the view, but only when the massage pager exists in
 * the fragment's view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * 更新界面
 *
 */
internal fun GlobalTelinkLuna3PlusTreatmentFragment.refreshIfPagerShown() {
    val pager = view?.findViewById<ViewPager2>(R.id.view_pager_massage)

    // A null view or a missing pager makes this a no-op.
    if (pager != null) {
        // 隐藏下载中窗口
        hideFullScreenLoading()
        parseRefreshView()
    }
}
