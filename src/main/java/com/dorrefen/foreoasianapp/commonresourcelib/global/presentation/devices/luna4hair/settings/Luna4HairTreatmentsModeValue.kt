/*
 * Holds optional string settings for the top, left, right and back areas, each with redled, tsonic
 * and duration values, all defaulting to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings

/**
 * As a data class, its equality and copy cover all twelve fields.
 */
data class Luna4HairTreatmentsModeValue(
  val topRedledValue: String? = null,
  val topTsonicValue: String? = null,
  val topDurationValue: String? = null,
  val leftRedledValue: String? = null,
  val leftTsonicValue: String? = null,
  val leftDurationValue: String? = null,
  val rightRedledValue: String? = null,
  val rightTsonicValue: String? = null,
  val rightDurationValue: String? = null,
  val backRedledValue: String? = null,
  val backTsonicValue: String? = null,
  val backDurationValue: String? = null
)
