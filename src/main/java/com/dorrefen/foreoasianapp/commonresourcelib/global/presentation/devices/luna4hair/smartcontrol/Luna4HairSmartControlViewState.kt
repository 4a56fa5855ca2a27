/*
 * Holds the LED and motor levels, each starting at 1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.smartcontrol

data class Luna4HairSmartControlViewState(
  val ledLevel: Int = 1,
  val motorLevel: Int = 1
)
