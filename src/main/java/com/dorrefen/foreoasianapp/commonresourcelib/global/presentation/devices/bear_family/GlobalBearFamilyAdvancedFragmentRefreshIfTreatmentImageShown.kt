package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import androidx.appcompat.widget.AppCompatImageView

import com.dorrefen.foreoasianapp.commonresourcelib.R

/**
 * A null view, before creation or after destruction, also skips the refresh.
 */
internal fun GlobalBearFamilyAdvancedFragment.refreshIfTreatmentImageShown() {
    // Only refresh while the fragment's view still holds the treatment background
    if (view?.findViewById<AppCompatImageView>(R.id.view_image_bg_treatment) != null) {
        hideFullScreenLoading()
        parseRefreshView()
    }
}
