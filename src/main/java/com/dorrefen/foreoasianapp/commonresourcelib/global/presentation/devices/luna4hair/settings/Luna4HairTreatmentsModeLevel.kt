/*
 * Holds four Int duration values for top, left, right and back, each defaulting to -1.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

data class Luna4HairTreatmentsModeLevel(
  val topDurationValue: Int = -1,
  val leftDurationValue: Int = -1,
  val rightDurationValue: Int = -1,
  val backDurationValue: Int = -1
)
