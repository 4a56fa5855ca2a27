/*
 * Holds the current motor and EMS intensity and pattern ids; every field is mutable.
 */
package com.dorrefen.common.model.bear

data class Bear2SmartControlStatusBean(
    var motorIntensity: Int,
    var motorPatternId: Int,
    var emsIntensity: Int,
    var emsPatternId: Int,
)
