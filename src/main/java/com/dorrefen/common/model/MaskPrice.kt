/*
 * Envelope whose single property wraps one MaskPriceData record under "data".
 */
package com.dorrefen.common.model

import java.io.Serializable

data class MaskPrice(
    val data: MaskPriceData
) : Serializable
