/*
 * Hides the full-screen loading, then calls notifyUpdateView(false) only when the treatments
 * ViewPager2 exists in the view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R

private suspend fun GlobalCommonAdvancedFragment.refreshNorverexList() {
    hideFullScreenLoading()
    if (view?.findViewById<ViewPager2>(R.id.view_pager_treatments) != null) {
        notifyUpdateView(false)
    }
}
