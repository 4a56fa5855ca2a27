/*
 * Carries a file and line like Meta but holds no Previous link.
 */
package com.dorrefen.common.model.osapi

data class MetaX(
    val file: String,
    val line: Int
)
