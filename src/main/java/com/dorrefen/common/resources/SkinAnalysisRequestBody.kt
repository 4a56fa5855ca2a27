/*
 * Request payload for a skin analysis: location, a serial number and five integer scores, any of
 * which may be null.
 */
package com.dorrefen.common.resources

/**
 * Fields are positional, so callers that build this without named arguments must keep this order.
 */
data class SkinAnalysisRequestBody(val country: String?,
                                   val region: String?,
                                   val skinType: Int?,
                                   val tan: Int?,
                                   val water: Int?,
                                   val age: Int?,
                                   val exercise: Int?,
                                   val serial_number: String?)
