/*
 * Presents the renderer's onPremiumLayoutChanged callback as a no-argument function through
 * interface delegation.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

private class PremiumLayoutChanged(
    private val renderer: AITreatmentV3Renderer,
) : () -> Unit by renderer::onPremiumLayoutChanged
