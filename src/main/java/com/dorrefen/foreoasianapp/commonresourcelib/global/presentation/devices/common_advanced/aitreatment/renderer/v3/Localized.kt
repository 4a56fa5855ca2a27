/*
 * Delegates a (String?, String) -> String? function to the renderer's localized method.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3

private class Localized(
    private val renderer: AITreatmentV3Renderer,
) : (String?, String) -> String? by renderer::localized
