/*
 * Adapts the premium media controller's setup method into a no-argument function usable wherever a
 * () -> Unit is expected.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media.AITreatmentV3PremiumMediaController

private class PremiumMediaSetup(
    private val mediaController: AITreatmentV3PremiumMediaController,
) : () -> Unit by mediaController::setup
