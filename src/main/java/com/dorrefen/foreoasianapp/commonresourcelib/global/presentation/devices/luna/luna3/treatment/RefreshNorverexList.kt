/*
 * Looks up the massage view pager through the fragment's cached view lookup and, only when that
 * view exists, hides the full-screen loading and refreshes the view.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

internal suspend fun GlobalLuna3TreatmentFragment.refreshNorverexList() {
    val extensionsBase = this as AndroidExtensionsBase
    val massageViewPager = extensionsBase.findViewByIdCached(extensionsBase, R.id.view_pager_massage, ViewPager2::class.java)
    massageViewPager?.apply {
        hideFullScreenLoading()
        parseRefreshView()
    }
}
