/*
 * Holds one level entry's number, index, display key, value, command value and unit key; every
 * field defaults to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.bean

data class LevelValue(
    val level: Int? = null, val showLevel: String? = null, val value: String? = null,
    val levelIndex: Int? = null, val showLevelKey: String? = null, val commandValue: String? = null,
    val unitKey: String? = null
)
