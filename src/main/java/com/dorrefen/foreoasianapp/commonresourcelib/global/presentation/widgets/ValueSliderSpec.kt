/*
 * Slider configuration: level options, optional selection and unit text, optional split text sizes
 * and an enabled flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class ValueSliderSpec(
    val options: List<LevelOption>,
    val selectedValue: Int? = null,
    val unitText: String? = null,
    val splitTextSizes: SplitTextSizes? = null,
    val enabled: Boolean = true
) {
    companion object {
        val EMPTY = ValueSliderSpec(options = emptyList())
    }
}
