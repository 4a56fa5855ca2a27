/*
 * Defines a closed set of singleton states for a calibration run: a touch check and a removed
 * check, each with start-prepare, prepare, checking and finish steps, then CheckComplete.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.peach.calibration

/**
 * Every member is an object, so a when over this type can cover all states without an else branch.
 */
sealed class CalibrationStatus {
    object Idea : CalibrationStatus()
    object StartPrepareCheckTouch : CalibrationStatus()
    object PrepareCheckTouch : CalibrationStatus()
    object CheckingTouch : CalibrationStatus()
    object CheckTouchFinish : CalibrationStatus()
    object StartPrepareCheckRemoved : CalibrationStatus()
    object PrepareCheckRemoved : CalibrationStatus()
    object CheckingRemoved : CalibrationStatus()
    object CheckRemovedFinish : CalibrationStatus()
    object CheckComplete : CalibrationStatus()
}
