/*
 * Shows a video's frame at time zero as a still, center-cropped image in an ImageView, loaded by
 * Glide as a bitmap with the fallback drawable as both placeholder and error image. The view is
 * made non-clickable, non-focusable and hidden from accessibility. showVideo remembers the last
 * path it loaded, hide keeps that path and the image, and clear forgets the path and empties the
 * view. preloadVideo decodes the same frame ahead of time at the display's pixel size through the
 * application context.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

class AITreatmentInitialFrameController(
    private val imageView: ImageView,
    private val fallbackRes: Int
) {
    private var videoSource: String? = null

    init {
        imageView.isClickable = false
        imageView.isFocusable = false
        imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun showVideo(videoPath: String) {
        imageView.visibility = View.VISIBLE
        // A repeat path is skipped only while a drawable is still set, so the same path reloads
        // after the image has been removed.
        if (videoPath == videoSource && imageView.drawable != null) return
        videoSource = videoPath
        Glide.with(imageView)
            .asBitmap()
            .load(videoPath)
            .frame(0L)
            .dontAnimate()
            .placeholder(fallbackRes)
            .error(fallbackRes)
            .centerCrop()
            .into(imageView)
    }

    fun hide() {
        imageView.visibility = View.GONE
    }

    fun clear() {
        videoSource = null
        Glide.with(imageView).clear(imageView)
        imageView.setImageDrawable(null)
        imageView.visibility = View.GONE
    }

    companion object {
        fun preloadVideo(context: Context, videoPath: String) {
            val displayMetrics = context.resources.displayMetrics
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(videoPath)
                .frame(0L)
                .dontAnimate()
                .centerCrop()
                .preload(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }
}
