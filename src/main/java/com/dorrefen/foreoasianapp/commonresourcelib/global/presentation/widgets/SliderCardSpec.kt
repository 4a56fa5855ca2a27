/*
 * Bundles a card header spec with a value slider spec.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets

data class SliderCardSpec(
    val header: CardHeaderSpec,
    val slider: ValueSliderSpec
)
