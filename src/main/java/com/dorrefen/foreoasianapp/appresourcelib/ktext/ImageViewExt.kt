/*
 * Loads a URL into an ImageView with Glide, using a cross-fade of 300 ms. The request is scoped to
 * a fragment, an activity or the view itself, in that order of preference. requestOptions turns an
 * optional ImageOptions into Glide RequestOptions, and with no ImageOptions the request uses
 * default options.
 */
package com.dorrefen.foreoasianapp.appresourcelib.ktext

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.loadImage(
    fragment: Fragment? = null,
    activity: Activity? = null,
    url: String? = null,
    imageOptions: ImageOptions? = null
) {
    // A fragment wins when both a fragment and an activity are given; Glide ties the request to
    // the lifecycle of the chosen host.
    val requestManager = when {
        fragment != null -> Glide.with(fragment)
        activity != null -> Glide.with(activity)
        else -> Glide.with(this)
    }

    // A null url reaches Glide as a null model, and for that Glide shows the fallback drawable.
    requestManager
        .load(url)
        .apply(requestOptions(imageOptions))
        .transition(
            DrawableTransitionOptions.with(
                DrawableCrossFadeFactory.Builder(300)
                    .setCrossFadeEnabled(true)
                    .build()
            )
        )
        .into(this)
}

private fun requestOptions(imageOptions: ImageOptions?): RequestOptions {
    val requestOptions = RequestOptions()

    imageOptions?.let {
        // Circle crop sets its downsample strategy here; the crop itself runs after the corner and
        // color transforms in the list below.
        if (it.circleCrop) {
            requestOptions.circleCrop()
        }

        // The transforms run in list order: corners first, then the color filter, then the circle
        // crop. RoundedCornersTransformation is always included, even with radius 0, while the
        // color filter is added only when color is non-null. For example, circleCrop true with no
        // color gives corners and then CircleCrop.
        requestOptions
            .transform(
                *listOfNotNull(
                    RoundedCornersTransformation(it.cornersRadius, 0),
                    imageOptions.color?.let { color -> ColorFilterTransformation(color) },
                    if (it.circleCrop) CircleCrop() else null
                ).toTypedArray()
            )
            .placeholder(it.placeholder)
            .error(it.error)
            .fallback(it.fallback)
    }

    // The same instance is returned, and it was changed in place by the calls inside let.
    return requestOptions
}
