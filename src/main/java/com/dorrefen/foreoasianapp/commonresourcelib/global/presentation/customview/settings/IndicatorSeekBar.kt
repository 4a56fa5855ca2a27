/*
 * Wraps a seek bar listener so that each progress change also carries the thumb's x position. That
 * position is computed from the progress within min..max, spread across the padded track.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Seek bar that also reports the x offset of its thumb, for an indicator drawn above it.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    interface OnIndicatorSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, indicatorOffset: Float)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    /**
     * Installs an adapter even for null, replacing any earlier listener; the fromUser flag is not
     * passed on.
     */
    fun setOnSeekBarChangeListener(listener: OnIndicatorSeekBarChangeListener?) {
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                listener?.onProgressChanged(seekBar, progress, getIndicatorOffset())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                listener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                listener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    private fun getIndicatorOffset(): Float {
        val range = max - min
        val ratio = if (range > 0) (progress - min).toFloat() / range else 0f
        // Example: padding 20 on each side, width 440, range 0..100 and progress 25 give 20 + 400
        // * 0.25 = 120. A zero range gives the left padding.
        return paddingLeft + (width - paddingLeft - paddingRight) * ratio
    }
}
