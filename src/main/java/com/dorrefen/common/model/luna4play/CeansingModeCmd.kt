/*
 * Nullable start and stop command lists, plus a uuid and write method.
 */
package com.dorrefen.common.model.luna4play

data class CeansingModeCmd(
    val start: List<String>?,
    val stop: List<String>?,
    val uuid: String?,
    val write_method: String?
)
