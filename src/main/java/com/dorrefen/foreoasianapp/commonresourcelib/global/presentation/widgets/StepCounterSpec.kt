/*
 * Holds level options, an optional selected value, a highlight flag and optional number/unit text
 * sizes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class StepCounterSpec(
    val options: List<LevelOption>,
    val selectedValue: Int? = null,
    val highlighted: Boolean = true,
    val splitTextSizes: SplitTextSizes? = null
) {
    companion object {
        val EMPTY = StepCounterSpec(options = emptyList())
    }
}
