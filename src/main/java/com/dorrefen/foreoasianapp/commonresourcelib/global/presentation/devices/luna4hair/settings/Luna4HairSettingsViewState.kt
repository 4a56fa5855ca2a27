/*
 * Keeps two top-level mutable globals: the current mode, which starts as Regular, and values keyed
 * by mode.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

var currentMode: CurrentMode = CurrentMode.Regular

var currentTreatmentsModeValue:
  MutableMap<CurrentMode, Luna4HairTreatmentsModeValue> = mutableMapOf()
