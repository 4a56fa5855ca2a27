/*
 * Lists the two snackbar color variants, white and pink.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

enum class SnackBarDorrefenColor {
    WHITE,
    PINK
}
