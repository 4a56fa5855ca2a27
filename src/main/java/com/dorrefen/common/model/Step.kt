/*
 * Step is a serializable record of one step's settings: switches, speeds and durations, levels,
 * audio, display text and parameter lists. Its hand-written equals and hashCode compare and hash
 * the same set of fields, so two steps that match on those fields behave as one key in hash-based
 * collections.
 */
package com.dorrefen.common.model

import com.google.gson.annotations.Expose
import java.io.Serializable
import java.util.Objects

data class Step(
    @Expose
    var isExpand: Boolean=false,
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
    val newEmslevel: List<Int>?,
    val routineParametets: String,
    val routineEms: String?,
    val color: String?,
    val jsonFile: Audio?,
    val jsonFileName: String?,
    val step_text: String?,
    val text: String?,
    val tips: List<String>?,
    val benefit: String?,
    val EMSPattern: String?,
    val Frequency: Int?,
    val originalParameters: String?,
    val newRoutineParametets: List<RoutineParametet>?,
    val colorList: List<String>?

    ) : Serializable {

    // isExpand, jsonFile and colorList take no part in equality
    override fun hashCode(): Int {
        // This must list exactly the fields that equals checks, so equal steps always hash alike.
        // Objects.hash treats a null field as 0 and hashes lists by their elements.
        return Objects.hash(TsonicSwitch, emsSwitch, lastSpeed, startSpeed, audio, emsLevel, highSpeed, highSpeedTime,
            lowSpeed, lowSpeedTime, motorMode, no, time, newEmslevel, routineParametets, routineEms, color,
            jsonFileName, step_text, text, tips, benefit, EMSPattern, Frequency, originalParameters,
            newRoutineParametets)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null, so this returns false. A value of any
        // other class also returns false.
        if (javaClass != other?.javaClass) return false
        // This smart-casts other to Step. Each check below returns false at the first mismatch.
        // Nullable fields count as equal when both are null, and lists are compared element by
        // element in order.
        other as Step
        if (TsonicSwitch != other.TsonicSwitch) return false
        if (emsSwitch != other.emsSwitch) return false
        if (lastSpeed != other.lastSpeed) return false
        if (startSpeed != other.startSpeed) return false
        if (audio != other.audio) return false
        if (emsLevel != other.emsLevel) return false
        if (highSpeed != other.highSpeed) return false
        if (highSpeedTime != other.highSpeedTime) return false
        if (lowSpeed != other.lowSpeed) return false
        if (lowSpeedTime != other.lowSpeedTime) return false
        if (motorMode != other.motorMode) return false
        if (no != other.no) return false
        if (time != other.time) return false
        if (newEmslevel != other.newEmslevel) return false
        if (routineParametets != other.routineParametets) return false
        if (routineEms != other.routineEms) return false
        if (color != other.color) return false
        if (jsonFileName != other.jsonFileName) return false
        if (step_text != other.step_text) return false
        if (text != other.text) return false
        if (tips != other.tips) return false
        if (benefit != other.benefit) return false
        if (EMSPattern != other.EMSPattern) return false
        if (Frequency != other.Frequency) return false
        if (originalParameters != other.originalParameters) return false
        if (newRoutineParametets != other.newRoutineParametets) return false
        return true
    }
}
