/*
 * Serializable record of one step's motor speeds, timings, switches, EMS levels and optional
 * Audio; it holds data only, with no logic.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

data class Step(
    val TsonicSwitch: Int,
    val emsSwitch: Int,
    val lastSpeed: Int,
    val startSpeed: Int,
    val audio: Audio?,
    val emsLevel: Int,
    val highSpeed: Int,
    val highSpeedTime: Int,
    val lowSpeed: Int,
    val lowSpeedTime: Int,
    val motorMode: Int,
    val no: Int,
    val time: Int,
    val newEmslevel: List<Int>?
) : Serializable
