/*
 * Shows a local drawable in an ImageView, first cancelling any Glide request bound to that view.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

fun ImageView.setDefaultSplashBackground(
    @DrawableRes resourceId: Int
){
    Glide.with(this)
        .clear(this)
    setImageResource(resourceId)
}
