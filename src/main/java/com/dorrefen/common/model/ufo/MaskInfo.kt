/*
 * Holds the mask list of an image response; the list itself may be null.
 */
package com.dorrefen.common.model.ufo

data class MaskInfo(
    val maskList: List<MaskInfoDetail>?
)
