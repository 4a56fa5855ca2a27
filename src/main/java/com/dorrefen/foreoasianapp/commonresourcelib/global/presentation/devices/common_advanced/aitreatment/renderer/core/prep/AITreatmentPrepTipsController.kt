package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.prep

/**
 * Delay before showing the prep tips dialog.
 */
private const val PREP_TIPS_SHOW_DELAY_MS: Long = 320L
