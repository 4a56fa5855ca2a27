/*
 * Serializable money total holding a currency, formatted text and a numeric value, each nullable.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class TotalAmount(
    val currency: String?,
    val formatted: String?,
    val value: Int?
):Serializable
