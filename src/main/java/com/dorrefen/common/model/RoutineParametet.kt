/*
 * Serializable holder pairing fwVersion with value; both may be null.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class RoutineParametet(
    val fwVersion:String?,
    val value:String?

):Serializable
