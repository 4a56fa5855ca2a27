/*
 * Immutable pair of nullable strings, named off and on, compared by value.
 */
package com.dorrefen.common.model.common

data class NirParametersValue(
    val off: String?,
    val on: String?
)
