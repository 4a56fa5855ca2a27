/*
 * Holds five nullable Int values; Serializable, so it can be stored in a Bundle or Intent.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.bean

import java.io.Serializable

data class SetupRepository (var one: Int?, var two: Int?, var three: Int?, var four: Int?, var five: Int?) : Serializable
