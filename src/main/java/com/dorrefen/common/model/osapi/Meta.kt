/*
 * Gives a file and line, and nests one Previous error record.
 */
package com.dorrefen.common.model.osapi

data class Meta(
    val file: String,
    val line: Int,
    val previous: Previous
)
