/*
 * Holds one treatment row's id, label, checked and enabled state for the view.
 */
package com.dorrefen.foreoapp.shop.filters

data class TreatmentFilterViewModel(
    val id: Long,
    val label: String,
    val checked: Boolean,
    val enabled: Boolean,
)
