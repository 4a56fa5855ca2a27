package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R

/**
 * A listener that shows the purchase evidence image in the full-size image viewer.
 *
 * @param imageUrl The URL of the purchase evidence image
 * @param fragment The fragment hosting the image viewer
 */
internal class PurchaseEvidenceClickListener(
    private val imageUrl: String,
    private val fragment: RegisterDeviceFragment,
) : View.OnClickListener {

    /**
     * The clicked view is ignored; the image always comes from imageUrl.
     */
    override fun onClick(view: View) {
        fragment.requireView().findViewById<FrameLayout>(R.id.view_group_display_big_image)
            .run {
                visibility = View.VISIBLE
                // The overlay is shown before the load starts. Glide ties the request to the
                // receipt image's context and loads it as a bitmap into the big view.
                Glide.with(fragment.requireView().findViewById<ImageView>(R.id.image_receipt).context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(fragment.requireView().findViewById<AppCompatImageView>(R.id.view_display_big_image))
            }
    }
}
