/*
 * Four color properties a StepColorSpec can name as its target.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

enum class StepColorTarget {
    BACKGROUND_TINT,
    TEXT_COLOR,
    IMAGE_TINT,
    SHADOW_GRADIENT
}
