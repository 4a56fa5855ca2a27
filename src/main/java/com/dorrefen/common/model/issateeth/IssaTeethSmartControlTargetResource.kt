/*
 * Groups a fwVersion list, a setting_desc_key and three mode targets, with every field nullable.
 */
package com.dorrefen.common.model.issateeth

data class IssaTeethSmartControlTargetResource(
    val fwVersion: List<String>?,
    val setting_desc_key: String?,
    val mode1: IssaTeethModeTargetResource?,
    val mode2: IssaTeethModeTargetResource?,
    val mode3: IssaTeethModeTargetResource?
)
