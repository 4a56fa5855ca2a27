/*
 * Maps a numeric font weight to a bundled font resource, with a platform default when loading
 * fails.
 */
@file:JvmName("SplashTemplateViewKt")

package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.dorrefen.foreoasianapp.appresourcelib.R

internal fun Context.splashTypeface(weight: Int): Typeface {
    // For example, 650 selects medium, and if that font fails to load, Typeface.DEFAULT is
    // returned.
    val fontFamily = when {
        weight >= 900 -> R.font.avenir_black
        weight >= 700 -> R.font.avenir_heavy
        weight >= 500 -> R.font.avenir_medium
        else -> R.font.avenir_roman
    }
    return ResourcesCompat.getFont(this, fontFamily)
        ?: if (weight >= 700) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}
