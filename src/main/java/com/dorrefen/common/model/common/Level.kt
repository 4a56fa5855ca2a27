/*
 * Holds one level entry; every field is nullable, so callers must handle missing values.
 */
package com.dorrefen.common.model.common

data class Level (val level: Int?, val show_level: String?, val value: String?,val show_step_level:String?,
                   val durationParameters:String?,val save_cmd: SaveCommand?,)
