/*
 * Pairs a cleansing description key with a shared CleansingMode, both nullable.
 */
package com.dorrefen.common.model.luna4playsmart

import com.dorrefen.common.model.common.CleansingMode

data class Luna4PlaySmartCleansingTargetResource(
    val cleansing_desc_key: String?,
    val cleansing_mode: CleansingMode?
)
