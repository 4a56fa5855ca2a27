/*
 * Holds a mutable, nullable motor level key as view state; it stays null until assigned.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.smartcontrol

data class SmartControlViewState(
    var motorLevelKey: Int? = null
)
