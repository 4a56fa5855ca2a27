/*
 * Groups four optional CleaningBean values, one for each named corner position.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.issa4

data class CircularCleaning(
    val topLeft: CleaningBean?,
    val topRight: CleaningBean?,
    val bottomLeft: CleaningBean?,
    val bottomRight: CleaningBean?,
)
