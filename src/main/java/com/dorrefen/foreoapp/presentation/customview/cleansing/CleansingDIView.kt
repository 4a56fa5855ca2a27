/*
 * Renders one cleansing phase: an intensity number, a formatted duration and a background tinted
 * by selection. Every change goes through a State value, which buildView turns into either a
 * recolor or new text, so selection and values are applied separately. The last committed
 * intensity and duration are kept in fields. getDuration returns them, and resetDefaultValue
 * re-renders them after setDurationText has shown a temporary number.
 */
package com.dorrefen.foreoapp.presentation.customview.cleansing

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.cleansing_d_i_view.view.*

class CleansingDIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // Tracks selection separately from state, because state becomes UpdateState after a value
    // change while the tint stays.
    private var selectedView: Boolean = false
    private lateinit var state: State
    // Both colors are resolved once at construction and reused for each recolor.
    private var selectedColor: Int = ContextCompat.getColor(context, R.color.lightCyan)
    private var notSelectedColor: Int = ContextCompat.getColor(context, R.color.lightest_grey)

    // Last values passed to updateView; the "default" in resetDefaultValue means these, not the
    // constants.
    private var intensityNumber = DEFAULT_INTENSITY
    private var durationNumber = DEFAULT_DURATION

    init {
        LayoutInflater.from(context).inflate(R.layout.cleansing_d_i_view, this, true)
        setInitialState()
    }

    // Shows 8 and 15 and paints the not-selected tint, matching selectedView starting false.
    private fun setInitialState() {
        state = State.NotSelectedState
        updateView(
            intensity = DEFAULT_INTENSITY,
            duration = DEFAULT_DURATION
        )
        buildView()
    }

    private fun buildView() {
        // UpdateState only rewrites text and leaves the current tint as it is.
        when (state) {
            is State.SelectedState -> setSelectedView()
            is State.NotSelectedState -> setNotSelectedView()
            is State.UpdateState -> {
                // Needs an explicit cast because a mutable property cannot be smart-cast.
                val updateState = (state as State.UpdateState)
                updateView(intensity = updateState.intensity, duration = updateState.duration)
            }

        }
    }

    private fun updateView(intensity: Int, duration: Int) {
        intensityNumber = intensity
        durationNumber = duration
        intensity_text.text = intensity.toString()
        duration_text.text = String.format(
            context.getString(R.string.number_seconds_android),
            durationNumber,
            context.getString(R.string.seconds_unit_final)
        )
    }

    private fun setSelectedView() {
        cleansing_background_layout.background.setColorFilter(
            PorterDuffColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP)
        )
        line.setBackgroundResource(R.color.slate)
    }

    private fun setNotSelectedView() {
        cleansing_background_layout.background.setColorFilter(
            PorterDuffColorFilter(notSelectedColor, PorterDuff.Mode.SRC_ATOP)
        )
        line.setBackgroundResource(R.color.dark_d8d8d8)
    }

    // Stores new values without touching selection; after updateState(5, 30), getDuration returns
    // 30.
    fun updateState(intensity: Int, duration: Int) {
        state = State.UpdateState(intensity, duration)
        buildView()
    }

    fun setSelectedState(selected: Boolean) {
        // Repeated calls with the same value skip the repaint.
        if (selectedView != selected) {
            selectedView = selected
            state = if (selected) State.SelectedState else State.NotSelectedState
            buildView()
        }
    }

    fun getDuration(): Int = durationNumber

    // Only the text changes here; getDuration keeps the committed value until resetDefaultValue
    // restores the text.
    fun setDurationText(duration: Int) {
        duration_text.text = String.format(
            context.getString(R.string.number_seconds_android),
            duration,
            context.getString(R.string.seconds_unit_final)
        )
    }

    fun resetDefaultValue() {
        intensity_text.text = intensityNumber.toString()
        duration_text.text = String.format(
            context.getString(R.string.number_seconds_android),
            durationNumber,
            context.getString(R.string.seconds_unit_final)
        )
    }

    companion object {
        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_DURATION = 15
    }
}
