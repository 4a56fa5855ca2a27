/*
 * Requires cleaning entries; heating, massage, glowBoost and nirAndRedLed are optional, defaulting
 * to null.
 */
package com.dorrefen.common.model

data class LunaSeries(
    val cleaning: List<Cleaning>,
    val heating: Int? = null,
    val massage: List<Massage>? = null,
    val glowBoost: Massage? = null,
    val nirAndRedLed: Int? = null
)
