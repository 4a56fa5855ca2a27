/*
 * Holds one settings pager page: its mode, an optional cleaning entry and a nullable sort order.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import com.dorrefen.common.model.common.Cleaning
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.PagerMode

data class PagerData(
    val pagerMode: PagerMode = PagerMode.Unknown,
    val cleaning: Cleaning? = null,
    val sort: Int?
)
