/*
 * Wraps the renderer's isAutoHideControlEligible check as a plain (View) -> Boolean function
 * object.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

import android.view.View

private class AutoHideEligibility(
    private val renderer: AITreatmentV3Renderer,
) : (View) -> Boolean by renderer::isAutoHideControlEligible
