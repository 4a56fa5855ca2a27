/*
 * Pairs a nullable error type with a nullable error value string.
 */
package com.dorrefen.common.model

data class MangoError(
    val errorType: String?,
    val errorValue: String?
)
