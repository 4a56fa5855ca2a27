/*
 * Nests up to three mode records under one settings record with firmware and description key.
 */
package com.dorrefen.common.model.issateeth

/**
 * copy() can replace one mode while keeping the others.
 */
data class IssaTeethSettingsTargetResource(
    val fwVersion: List<String>?,
    val setting_desc_key: String?,
    val mode1: IssaTeethModeTargetResource?,
    val mode2: IssaTeethModeTargetResource?,
    val mode3: IssaTeethModeTargetResource?
)
