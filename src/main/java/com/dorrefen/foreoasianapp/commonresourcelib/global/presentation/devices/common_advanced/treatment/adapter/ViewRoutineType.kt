/*
 * Lists three routine view variants: all, pattern and intensity, or intensity only.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

enum class ViewRoutineType{ALL,PATTERN_AND_INTENSITY,ONLY_INTENSITY}
