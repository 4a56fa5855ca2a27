/*
 * Wraps one nullable regular settings resource in a single-field data class.
 */
package com.dorrefen.common.model.luna4play

data class Luna4PlaySettingsTargetResource(val regular: RegularSettingsTargetResource?)
