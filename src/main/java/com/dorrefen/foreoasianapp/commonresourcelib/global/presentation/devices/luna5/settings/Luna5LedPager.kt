/*
 * Holds one pager page: its title, its fragment and its tag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import androidx.fragment.app.Fragment

data class Luna5LedPager(
    val title: String,
    val fragment: Fragment,
    val tag: String
)
