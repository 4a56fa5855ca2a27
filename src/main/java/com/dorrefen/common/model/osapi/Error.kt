/*
 * Describes one error by status, title and detail, plus a nested Meta record.
 */
package com.dorrefen.common.model.osapi

data class Error(
    val detail: String,
    val meta: Meta,
    val status: String,
    val title: String
)
