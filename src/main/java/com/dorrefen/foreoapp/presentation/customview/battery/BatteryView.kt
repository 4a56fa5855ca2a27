/*
 * Shows a battery icon whose image and tint follow a percentage, or a not-available icon with the
 * view hidden. Values come from the batteryPercentage and notAvailable attributes at construction
 * and later from the setters. Each setter updates percentage and notAvailable and then calls
 * constructView to redraw. In the lowest band the icon is animated through AnimationUtils; the
 * other level bands and detaching from the window stop that animation.
 */
package com.dorrefen.foreoapp.presentation.customview.battery

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.AnimationUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

class BatteryView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Tint for the next icon; constructView sets it before each tinted image.
     */
    private var tintColor = 0
    private var percentage: Int
    /**
     * Defaults to true when the attribute is absent, so such a view starts hidden with the
     * not-available icon.
     */
    private var notAvailable: Boolean

    private lateinit var view: ConstraintLayout
    private lateinit var imageViewPercentage: ImageView
    private var animationUtils = AnimationUtils()

    init {
        tintColor = ContextCompat.getColor(context, R.color.batteryview_normal_color)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BatteryView,
            0, 0
        ).apply {
            try {
                percentage = getInt(R.styleable.BatteryView_batteryPercentage, 50)
                notAvailable = getBoolean(R.styleable.BatteryView_notAvailable, true)
            } finally {
                recycle()
            }
        }

        // Inflated unattached and added after constructView. constructView looks up the image
        // inside view, so it works before the add.
        view = LayoutInflater.from(context).inflate(R.layout.battery_view, this, false) as ConstraintLayout

        constructView()
        addView(view)
    }

    fun setBatteryPercentage(percentage: Int) {
        notAvailable = false
        this.percentage = percentage
        constructView()
    }

    fun setNotAvailableState() {
        notAvailable = true
        constructView()
    }

    /**
     * Same steps as setBatteryPercentage.
     */
    fun setBatteryLevel(percentage: Int) {
        notAvailable = false
        this.percentage = percentage
        constructView()
    }

    /**
     * Unknown switches to the not-available state. Any other level is read as BatteryLevel.Value,
     * and its number is drawn.
     */
    fun setBatteryLevel(batteryLevel: BatteryLevel) {
        if (batteryLevel == BatteryLevel.Unknown) {
            setNotAvailableState()
        } else {
            notAvailable = false
            percentage = (batteryLevel as BatteryLevel.Value).batteryLevel
            constructView()
        }
    }

    private fun constructView() {
        imageViewPercentage = view.findViewById<ImageView>(R.id.battery_level_view_image)

        if (notAvailable) {
            setVisible(false)
            imageViewPercentage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_level_n_a
                )
            )
        } else {
            setVisible(true)

            // Below zero, the icon is cleared only if one is showing, so repeated negative values
            // do nothing further.
            if (percentage < 0) {
                if (imageViewPercentage.drawable != null) {
                    tintColor = ContextCompat.getColor(context, R.color.batteryview_lowpower_color)
                    imageViewPercentage.setImageDrawable(null)
                    animationUtils.stopAnimation()
                }
            } else if (percentage in 0..25) {
                tintColor = ContextCompat.getColor(context, R.color.batteryview_lowpower_color)
                setImageResourceWithColor(R.drawable.ic_level_one)
                // Only this band starts the animation; the other level bands stop it.
                animationUtils.startAnimation(imageViewPercentage)
            } else if (percentage in 25..50) {
                tintColor = ContextCompat.getColor(context, R.color.batteryview_normal_color)
                setImageResourceWithColor(R.drawable.ic_level_two)
                animationUtils.stopAnimation()
            } else if (percentage in 50..75) {
                tintColor = ContextCompat.getColor(context, R.color.batteryview_normal_color)
                setImageResourceWithColor(R.drawable.ic_level_three)
                animationUtils.stopAnimation()
            } else if (percentage > 75) {
                tintColor = ContextCompat.getColor(context, R.color.batteryview_normal_color)
                setImageResourceWithColor(R.drawable.ic_level_four)
                animationUtils.stopAnimation()
            }
        }

    }

    /**
     * Tints with tintColor, so callers set tintColor first. A missing drawable makes the cast throw.
     */
    private fun setImageResourceWithColor(vectorId: Int) {
        val drawable: Drawable =
            ContextCompat.getDrawable(context, vectorId)?.apply {
                setTint(tintColor)
            } as Drawable
        imageViewPercentage.setImageDrawable(drawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching ends any animation started for the lowest band.
        animationUtils.stopAnimation()
    }
}
