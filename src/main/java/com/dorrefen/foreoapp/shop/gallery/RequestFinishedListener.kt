package com.dorrefen.foreoapp.shop.gallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * One callback for the end of an image load, whether it succeeded or not. Glide still sets the
 * resource or the error drawable itself.
 */
abstract class RequestFinishedListener : RequestListener<Drawable> {

    abstract fun onLoadFinished(success: Boolean)

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        onLoadFinished(false)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onLoadFinished(true)
        return false
    }
}
