/*
 * Wraps a SeriesAndTypeData payload with a success flag, and both properties are reassignable
 * vars.
 */
package com.dorrefen.common.model

data class SeriesAndTypeResult(
    var data: SeriesAndTypeData,
    var success: Boolean
)
