/*
 * Lets the user pick a duration on a seek bar whose steps map onto a range in minutes or in
 * seconds. setMinMaxDuration sets the range, the unit mode, the bar's maximum and the unit labels.
 * setCurrentDuration and the progress listener then convert between bar steps and the displayed
 * value. Values go in and out in seconds: in minute mode both setCurrentDuration and
 * getCurrentDuration convert from or to seconds.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R

class LunaSettingDurationSeekItemView(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    private var minDuration: Int = 1
    private var maxDuration: Int = 15
    /**
     * Stored in the display unit, which is minutes in MIN_MODE and seconds otherwise, not always
     * in seconds.
     */
    internal var currentDuration: Int = 5

    /**
     * Stays MIN_MODE until setMinMaxDuration passes another mode.
     */
    private var currentMode: String = MIN_MODE

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_luna_setting_duration_seek_item_view, this)
        initView()
    }

    private fun initView() {
        findViewById<IndicatorSeekBar>(R.id.duration_seek_bar).setOnSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, indicatorOffset: Float) {
                // In seconds mode each seek step stands for ten seconds
                currentDuration = if (progress == 0) {
                    minDuration
                } else {
                    // The zero branch gives the same value as this formula would. For example,
                    // minute mode with minimum 1 and progress 4 gives 5. Seconds mode with minimum
                    // 10 and progress 3 gives 40.
                    if (currentMode == MIN_MODE) {
                        minDuration + progress
                    } else {
                        minDuration + progress * 10
                    }
                }
                findViewById<TextView>(R.id.tv_duration).text = currentDuration.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun setMinMaxDuration(minDuration: Int, maxDuration: Int, mode: String) {
        this.minDuration = minDuration
        this.maxDuration = maxDuration
        currentMode = mode
        val unitString = if (currentMode == MIN_MODE) {
            // One step per minute, so a range of 1 to 15 gives a maximum of 14.
            findViewById<IndicatorSeekBar>(R.id.duration_seek_bar).max = maxDuration - minDuration
            findViewById<TextView>(R.id.tv_min_duration).text = minDuration.toString()
            findViewById<TextView>(R.id.tv_max_duration).text = maxDuration.toString()
            context.getString(R.string.luna3_massage_min)
        } else {
            // One step per ten seconds. For example, 10 to 60 gives 5 steps. Integer division
            // drops any leftover span, so 10 to 65 also gives 5 steps, and the highest value the
            // bar can reach is 60.
            findViewById<IndicatorSeekBar>(R.id.duration_seek_bar).max = (maxDuration - minDuration) / 10
            findViewById<TextView>(R.id.tv_min_duration).text = minDuration.toString()
            findViewById<TextView>(R.id.tv_max_duration).text = maxDuration.toString()
            context.getString(R.string.seconds_unit_final)
        }
        findViewById<TextView>(R.id.tv_duration_unit).text = unitString
        findViewById<TextView>(R.id.tv_min_duration_unit).text = unitString
        findViewById<TextView>(R.id.tv_max_duration_unit).text = unitString
    }

    fun setCurrentDuration(duration: Int) {
        // In minute mode the input is seconds and the remainder is dropped. For example, 330
        // becomes 5 minutes, which is progress 4 when the minimum is 1.
        currentDuration = if (currentMode == MIN_MODE) duration / 60 else duration
        findViewById<IndicatorSeekBar>(R.id.duration_seek_bar).setProgress(
            if (currentMode == MIN_MODE) {
                currentDuration - minDuration
            } else {
                (currentDuration - minDuration) / 10
            }
        )
    }

    /**
     * Always returns seconds. For example, 5 minutes becomes 300.
     */
    fun getCurrentDuration(): Int {
        return if (currentMode == MIN_MODE) {
            currentDuration * 60
        } else {
            currentDuration
        }
    }

    /**
     * These are the mode values setMinMaxDuration expects. Any value other than MIN_MODE is
     * treated as seconds.
     */
    companion object {
        const val MIN_MODE = "MIN_MODE"
        const val SEC_MODE = "SEC_MODE"
    }
}
