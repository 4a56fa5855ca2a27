/*
 * A fixed set of singleton states for a calibration flow. Because the class is sealed and every
 * state is an object, a `when` over them can be exhaustive without an else branch.
 */
package com.dorrefen.allinonefqc.presentation.peach

sealed class CalibrationStatus {
    object Idea : CalibrationStatus()
    object PrepareCheckTouch : CalibrationStatus()
    object CheckingTouch : CalibrationStatus()
    object CheckTouchPuzzle : CalibrationStatus()
    object CheckTouchFinish : CalibrationStatus()
    object PrepareCheckRemoved : CalibrationStatus()
    object CheckingRemoved : CalibrationStatus()
    object CheckRemovedPuzzle : CalibrationStatus()
    object CheckRemovedFinish : CalibrationStatus()
    object CheckComplete : CalibrationStatus()
}
