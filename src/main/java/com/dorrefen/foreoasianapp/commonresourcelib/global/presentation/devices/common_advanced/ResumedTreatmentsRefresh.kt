/*
 * Hides the full-screen loading and calls notifyUpdateView(false) only when the treatments
 * ViewPager2 is present; with a null view nothing is updated.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R

internal suspend fun GlobalCommonAdvancedFragment.refreshResumedTreatments() {
    hideFullScreenLoading()
    if (view?.findViewById<ViewPager2>(R.id.view_pager_treatments) != null) {
        notifyUpdateView(false)
    }
}
