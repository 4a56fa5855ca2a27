/*
 * Serializable bean of mutable motor and EMS bounds and a description, plus a flat emsLevel list
 * and a nested newEmslevel list.
 */
package com.dorrefen.common.model.luna3

import java.io.Serializable

data class Luan3menMessageBean(
        var ems: Int?,
        var maxMotorValue: Int?,
        var minMotorValue: Int?,
        var minEmsValue: Int?,
        var maxEmsValue: Int?,
        var description:String,
        val emsLevel: List<Int>?,
        val newEmslevel: List<List<Int>>?
): Serializable
