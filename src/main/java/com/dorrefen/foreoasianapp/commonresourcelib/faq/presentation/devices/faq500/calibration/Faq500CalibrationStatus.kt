/*
 * Defines a closed set of ten singleton states, so a when over Faq500CalibrationStatus can cover
 * every case without an else branch, and states can be compared by identity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq500.calibration

    sealed class Faq500CalibrationStatus {

        object Idea: Faq500CalibrationStatus()
        object StartPrepareCheckTouch: Faq500CalibrationStatus()
        object PrepareCheckTouch: Faq500CalibrationStatus()
        object CheckingTouch: Faq500CalibrationStatus()
        object CheckTouchFinish: Faq500CalibrationStatus()
        object StartPrepareCheckRemoved: Faq500CalibrationStatus()
        object PrepareCheckRemoved: Faq500CalibrationStatus()
        object CheckingRemoved: Faq500CalibrationStatus()
        object CheckRemovedFinish: Faq500CalibrationStatus()
        object CheckComplete: Faq500CalibrationStatus()
    }
