/*
 * Immutable popup JSON entry pairing a numeric type and product id with an Audio-typed file; all
 * fields nullable.
 */
package com.dorrefen.common.model.common

import com.dorrefen.common.model.Audio

data class EmsModeLedIndicatorPopupJsonUrl(
    val type: Int?,
    val product_id: String?,
    val jsonFile: Audio?,
)
