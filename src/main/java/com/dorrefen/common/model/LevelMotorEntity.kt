/*
 * Holds one motor's PMax and PMin as a pair of non-null integers.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class LevelMotorEntity(
    val PMax: Int,
    val PMin: Int
) : Serializable
