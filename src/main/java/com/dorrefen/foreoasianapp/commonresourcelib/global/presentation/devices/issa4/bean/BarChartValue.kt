/*
 * Bundles an optional title, a border flag and a nullable list of bars for one chart.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.bean

data class BarChartValue(
    val title: String? = null,
    val isDrawBorder: Boolean = false,
    val barValueList: List<BarValue>? = null
)
