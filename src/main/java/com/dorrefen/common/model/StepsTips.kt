/*
 * Holds a nullable title, description and icon string, and is Serializable so it can travel as a
 * serialized value.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class StepsTips(
    val stepsTipsTitle: String?,
    val stepsTipsDesc: String?,
    val stepsTipsIcon: String?
) : Serializable
