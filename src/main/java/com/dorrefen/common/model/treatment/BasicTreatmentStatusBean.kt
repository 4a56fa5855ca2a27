package com.dorrefen.common.model.treatment

import java.io.Serializable

/**
 * Every level and pattern defaults to 1, so a no-argument bean starts motor, EMS and RF at 1.
 */
data class BasicTreatmentStatusBean(
    /**Interaction model: default level setting of motor function*/
    var defaultMotorIntensity: Int = 1,
    /**Interaction model: current level setting of motor function*/
    var motorIntensity: Int = 1,
    /**Interaction model: current motor function pattern*/
    var motorPatternId: Int = 1,
    /**EMS ***/
    var defaultEmsIntensity: Int = 1,
    var emsIntensity: Int = 1,
    var emsPatternId: Int = 1,
    /**RF ***/
    var defaultRfIntensity: Int = 1,
    var rfIntensity: Int = 1,
    var rfPatternId: Int = 1

) : Serializable
