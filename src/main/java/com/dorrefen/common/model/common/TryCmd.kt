/*
 * Start and stop command lists with a target uuid and write method.
 */
package com.dorrefen.common.model.common

data class TryCmd(
    val start: List<String>?,
    val stop: List<String>?,
    val uuid: String?,
    val write_method: String?,
)
