/*
 * Hides the image, turns on a software layer or tints the icon only through an ImageViewTarget's
 * view. With any other target, only the tint on the resource is applied.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.PictureDrawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.utils.MutablePair

/**
 * A detail's SVG icon: a picture is drawn on a software layer, tinted with the shop's perk colour.
 * A failed load leaves the icon hidden.
 */
class DetailsImageListener(
    private val item: MutablePair<Boolean, DetailX>,
    private val tintColor: Int
) : RequestListener<PictureDrawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<PictureDrawable>,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)?.view?.visibility = View.GONE
        // Returning false lets Glide go on and put the error drawable on the target itself.
        return false
    }

    /**
     * The software layer lets the picture be drawn where a hardware-accelerated canvas cannot draw
     * it.
     */
    override fun onResourceReady(
        resource: PictureDrawable,
        model: Any,
        target: Target<PictureDrawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)?.view?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // SRC_IN keeps the picture's shape and replaces its colours with tintColor.
        resource.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        // Returning false leaves setting the drawable on the view to Glide.
        return false
    }
}
