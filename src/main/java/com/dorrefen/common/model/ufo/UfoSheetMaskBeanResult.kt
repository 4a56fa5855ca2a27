/*
 * Response wrapper with a success flag and a list of sheet-mask beans that may be null.
 */
package com.dorrefen.common.model.ufo

data class UfoSheetMaskBeanResult(
    val data: List<UfoSheetMaskBean>?,
    val success: Boolean
)
