package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.f1s.play

import com.dorrefen.common.model.Device

/**
 * Holds mutable screen state: an optional Device plus speed and mode integers for two motors.
 */
data class PlayViewState(
    var device: Device?,
    var firstMotorSpeed: Int,
    var secondMotorSpeed: Int,
    var firstMotorMode: Int,
    var secondMotorMode: Int,
)
