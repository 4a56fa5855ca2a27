/*
 * Response wrapper with a success flag and a MaskInfo that may be null.
 */
package com.dorrefen.common.model.ufo

data class MaskInfoImageResponse(
    val success: Boolean,
    val data: MaskInfo?
)
