/*
 * Settings that requestOptions in ImageViewExt turns into Glide placeholder, error, fallback and
 * transformation options; zero resource ids are the defaults.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class ImageOptions(
    @DrawableRes val placeholder: Int = 0,
    @DrawableRes val error: Int = 0,
    @DrawableRes val fallback: Int = 0,
    val cornersRadius: Int = 0,
    val circleCrop: Boolean = false,
    @ColorInt val color: Int? = null
)
