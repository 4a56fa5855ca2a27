/*
 * Full-screen page that loads one Media.Image with Glide, keeping it transparent until the request
 * ends and then running at most one waiting callback. An optional awards image is loaded into a
 * second view, and doOnLoad lets GalleryActivity wait for the image before starting its
 * transition.
 */
package com.dorrefen.foreoapp.shop.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.gallery_image_view.view.*

class GalleryImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : FrameLayout(context, attrs, defStyleAttr), GalleryItemView {

    // Only one callback is kept; a second doOnLoad before loading ends replaces the first.
    private var onLoadListener: (() -> Unit)? = null
    // True only after a successful load; the adapter ignores taps while it is false.
    var isLoaded = false

    val imageView: AppCompatImageView
        get() = findViewById(R.id.imageView)

    init {
        LayoutInflater.from(context).inflate(R.layout.gallery_image_view, this, true)
        // Hidden so nothing shows before the request finishes.
        imageView.alpha = 0f
    }

    fun bind(image: Media.Image, awardsImageUrl: String? = null) {
        contentDescription = image.description
        Glide
            .with(this)
            .load(image.url)
            .error(context.getThemeAttrDrawable(R.attr.shopProductListImagePlaceHolder))
            .dontTransform()
            .listener(object : RequestFinishedListener() {
                override fun onLoadFinished(success: Boolean) {
                    isLoaded = success
                    // Shown on failure too, so the error placeholder becomes visible.
                    imageView.alpha = 1f
                    onLoadListener?.invoke()
                    onLoadListener = null
                }
            })
            .into(imageView)

        if (!awardsImageUrl.isNullOrBlank()) {
            Glide.with(this)
                .load(awardsImageUrl)
                .into(awardsImageview)
        }
    }

    override fun thisView(): View = this

    override fun doOnLoad(onLoad: () -> Unit) {
        if (isLoaded) onLoad() else onLoadListener = onLoad
    }

    private fun showLoading() {
        progressBar.setVisible(true)
        imageView.alpha = 1f
    }
}
