/*
 * Lists the two snackbar color choices, white and pink.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils

enum class SnackBarDorrefenColor {
    WHITE, PINK
}
