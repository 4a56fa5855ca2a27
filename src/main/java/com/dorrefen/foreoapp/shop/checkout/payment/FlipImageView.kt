package com.dorrefen.foreoapp.shop.checkout.payment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.convertDpToPixel

class FlipImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val animationSetIn: Animator = AnimatorInflater.loadAnimator(context, R.animator.flip_animation_in)
    private val animationSetOut: Animator = AnimatorInflater.loadAnimator(context, R.animator.flip_animation_out)

    // "Current" == user facing, "Next" == swap with current when this imageView is visible.
    private var currentImageView: ImageView
    private var nextImageView: ImageView

    private var currentlyLoadedResource: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.flip_image_view, this, true)
        currentImageView = findViewById(R.id.imageView1)
        nextImageView = findViewById(R.id.imageView2)

        setCameraDistance()
    }

    fun setImageResource(@DrawableRes resourceId: Int, animated: Boolean) {
        // Asking for the resource already shown does nothing, so no flip plays; 0 means nothing
        // loaded yet.
        if (currentlyLoadedResource == resourceId) return
        currentlyLoadedResource = resourceId

        // The new image always goes into the hidden view; the visible one keeps the old image
        // until the flip, or takes the new image directly when not animated.
        nextImageView.setImageResource(resourceId)

        if (animated) {
            // Both halves start together so the incoming and outgoing rotations stay in step.
            animationSetIn.setTarget(nextImageView)
            animationSetOut.setTarget(currentImageView)

            animationSetIn.start()
            animationSetOut.start()
            // Swapping after the flip means the next call again loads into the view that isn't
            // current.
            swapCurrentAndNextImageReferences()
        } else {
            currentImageView.setImageResource(resourceId)
        }
    }

    private fun swapCurrentAndNextImageReferences() {
        val temp = currentImageView
        currentImageView = nextImageView
        nextImageView = temp
    }

    /**
     * A large camera distance limits perspective distortion during the 3D rotation; the value is
     * in dp and converted to pixels.
     */
    private fun setCameraDistance() {
        val newDistance = convertDpToPixel(CAMERA_DISTANCE_DP).toFloat()
        setCameraDistance(newDistance)
    }

    companion object {
        private const val CAMERA_DISTANCE_DP = 8000f
    }
}
