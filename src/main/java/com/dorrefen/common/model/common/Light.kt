/*
 * Nullable light settings: sort value, duration and save command.
 */
package com.dorrefen.common.model.common

data class Light(
    val sort: String?,
    val duration: Duration?,
    val save_cmd: SaveCommand?
)
