/*
 * Holds regular and premium HairbrushSettingsTargetResource variants plus a firmware list whose
 * strings, unlike the sibling resources, are non-null.
 */
package com.dorrefen.common.model.hairbrush

data class FlipLedSettingsTargetResource(
    val fwVersion: List<String>?,
    val regular: HairbrushSettingsTargetResource?,
    val premium: HairbrushSettingsTargetResource?
)
