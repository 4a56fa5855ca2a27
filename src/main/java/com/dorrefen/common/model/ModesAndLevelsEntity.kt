/*
 * Serializable container for nullable lists of levels and modes, either of which may be absent.
 */
package com.dorrefen.common.model

import java.io.Serializable

data class ModesAndLevelsEntity(
        val Levels: List<LevelEntity>?,
        val Modes: List<ModeEntity>?
) : Serializable
