/*
 * Pairs a description key with a cleansing mode and a remote-control command, all nullable.
 */
package com.dorrefen.common.model.luna4play

data class Luna4PlayCleansingTargetResource(
    val cleansing_desc_key: String?,
    val cleansing_mode: RegularCleansingMode?,
    val remote_control_cmd: CeansingModeCmd?
)
