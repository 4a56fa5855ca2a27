/*
 * Pairs one view id with a color target and a source; scopeId and itemTypes default to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

data class StepColorSpec(
    val viewId: Int,
    val target: StepColorTarget,
    val source: StepColorSource,
    val scopeId: Int? = null,
    val itemTypes: Set<Int>? = null
)
