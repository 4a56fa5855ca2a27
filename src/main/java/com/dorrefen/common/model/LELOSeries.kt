/*
 * Unannotated model; every property defaults to null, so constructors may omit any.
 */
package com.dorrefen.common.model

data class LELOSeries(
    val validMode: List<String>? = null,
    val intensity: Int? = null,
    val autoPowerOffTime: Int? = null,
    val CAPSensor : Boolean? = null,
    val slots: List<Slot>? = null
)
