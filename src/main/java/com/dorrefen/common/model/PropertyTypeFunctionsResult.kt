package com.dorrefen.common.model

/**
 * Unlike ProductTypeStatusResult, data is declared non-null here alongside the success flag.
 */
data class PropertyTypeFunctionsResult(
    val data: PropertyTypeFunctions,
    val success: Boolean
)
