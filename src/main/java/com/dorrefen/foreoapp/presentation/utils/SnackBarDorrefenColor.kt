/*
 * Snackbar colour scheme; snack treats anything but WHITE as pink.
 */
package com.dorrefen.foreoapp.presentation.utils

enum class SnackBarDorrefenColor {
    WHITE,
    PINK
}
