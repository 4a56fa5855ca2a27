/*
 * Result of a LedColorAvailabilityStrategy: by default paid items are hidden, yet paid colours are
 * allowed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor

data class LedColorAvailability(
    val paidColorGroupVisible: Boolean = false,
    val paidDecorationVisible: Boolean = false,
    val paidColorAllowed: Boolean = true
)
