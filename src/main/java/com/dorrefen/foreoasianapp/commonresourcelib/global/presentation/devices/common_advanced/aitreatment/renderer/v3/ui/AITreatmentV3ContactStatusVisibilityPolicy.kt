/*
 * Decides whether the contact status label shows. The result of hasCurrentRegion is meant to be
 * passed as the hasCurrentRegion flag of shouldShowContactStatus.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.ui

internal object AITreatmentV3ContactStatusVisibilityPolicy {
    fun hasCurrentRegion(
        currentRegionKey: String?,
        snapshotRegionKey: String?,
        faceDetected: Boolean,
        regionDetected: Boolean
    ): Boolean {
        // True only for a non-blank key that matches the snapshot while both face and region are
        // detected.
        return !currentRegionKey.isNullOrBlank() &&
            currentRegionKey == snapshotRegionKey &&
            faceDetected &&
            regionDetected
    }

    fun shouldShowContactStatus(
        supported: Boolean,
        volumePanelOpen: Boolean,
        isPremium: Boolean,
        hasCurrentRegion: Boolean,
        usesInstructionContent: Boolean
    ): Boolean {
        // Non-premium needs no current region, while premium also requires one.
        return supported &&
            !volumePanelOpen &&
            !usesInstructionContent &&
            (!isPremium || hasCurrentRegion)
    }
}
