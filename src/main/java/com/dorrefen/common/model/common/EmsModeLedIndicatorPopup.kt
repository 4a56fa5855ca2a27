/*
 * Immutable value holder for an LED indicator popup: description, label and a list of JSON URL
 * entries, each nullable.
 */
package com.dorrefen.common.model.common

data class EmsModeLedIndicatorPopup(
    val emsMode_ledIndicator_popup_desc: String?,
    val emsMode_ledIndicator_popup_label: String?,
    val emsMode_ledIndicator_popup_json_url: List<EmsModeLedIndicatorPopupJsonUrl>?,
)
