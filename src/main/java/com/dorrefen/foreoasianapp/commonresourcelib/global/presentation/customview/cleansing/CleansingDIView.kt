/*
 * Shows a cleansing setting card with an intensity number and a duration text whose last character
 * is drawn smaller. It also tints its background and divider line by selection. Selection changes
 * and updateState go through buildView, which acts on the current State value. updateView,
 * setIntensity and setDuration keep intensityNumber and durationNumber matched to the text shown,
 * and the intensity and duration getters return those numbers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R

class CleansingDIView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the last selection passed to setSelectedState. Because it starts false, a first
     * setSelectedState(false) does nothing.
     */
    private var selectedView = false
    /**
     * Set in setInitialState before buildView first reads it; as a lateinit property, reading it
     * earlier would throw.
     */
    private lateinit var state: State

    private var selectedColor = ContextCompat.getColor(context, R.color.lightCyan)
    private var notSelectedColor = ContextCompat.getColor(context, R.color.global_lightest_grey)
    /**
     * Backing values for the intensity and duration getters and for resetDefaultValue; they start
     * at the companion defaults 8 and 15.
     */
    private var intensityNumber = DEFAULT_INTENSITY
    private var durationNumber = DEFAULT_DURATION

    init {
        LayoutInflater.from(context).inflate(R.layout.global_cleansing_d_i_view, this, true)
        // Must run after inflation, because every helper looks up child views by id.
        setInitialState()
    }

    private fun setInitialState() {
        state = State.NotSelectedState
        updateView(DEFAULT_INTENSITY, DEFAULT_DURATION)
        buildView()
    }

    private fun buildView() {
        // Copying the property into a local val lets the UpdateState branch smart-cast and read
        // intensity and duration.
        when (val state = state) {
            is State.SelectedState -> setSelectedView()
            is State.NotSelectedState -> setNotSelectedView()
            is State.UpdateState -> updateView(state.intensity, state.duration)
        }
    }

    /**
     * Stores both numbers before writing the texts, so the getters and resetDefaultValue reflect
     * them; with the defaults, the intensity reads 8 and the duration text is formatted from 15
     * and the unit string.
     */
    private fun updateView(intensity: Int, duration: Int) {
        this.intensityNumber = intensity
        this.durationNumber = duration
        findViewById<TextView>(R.id.intensity_text).text = intensity.toString()
        findViewById<TextView>(R.id.duration_text).text =
            getContext().getString(R.string.number_seconds_android)
                .format(
                    durationNumber,
                    getContext().getString(R.string.seconds_unit_final),
                )
        // Reapplied after every text write, since assigning plain text drops the smaller unit.
        setDurationUnitSize()
    }

    /**
     * Changes only the intensity; the state, colors and duration are left untouched.
     */
    fun setIntensity(intensity: Int) {
        this.intensityNumber = intensity
        findViewById<TextView>(R.id.intensity_text).text = intensity.toString()
    }

    fun setDuration(duration: Int) {
        this.durationNumber = duration
        findViewById<TextView>(R.id.duration_text).text =
            getContext().getString(R.string.number_seconds_android)
                .format(
                    durationNumber,
                    getContext().getString(R.string.seconds_unit_final),
                )
        setDurationUnitSize()
    }

    private fun setSelectedView() {
        // SRC_ATOP keeps the drawable's shape and alpha but replaces its color with the tint.
        findViewById<ConstraintLayout>(R.id.cleansing_background_layout).background.setColorFilter(
            PorterDuffColorFilter(
                selectedColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        findViewById<View>(R.id.line).setBackgroundResource(R.color.slate)
    }

    private fun setNotSelectedView() {
        findViewById<ConstraintLayout>(R.id.cleansing_background_layout).background.setColorFilter(
            PorterDuffColorFilter(
                notSelectedColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        findViewById<View>(R.id.line).setBackgroundResource(R.color.dark_d8d8d8)
    }

    val duration get() = durationNumber

    val intensity get() = intensityNumber

    /**
     * Replaces the selection state with UpdateState, so the background tint and divider keep their
     * current colors and only the numbers change.
     */
    fun updateState(intensity: Int, duration: Int) {
        state = State.UpdateState(intensity, duration)
        buildView()
    }

    fun setSelectedState(selected: Boolean) {
        // Skips rebuilding when the selection is unchanged.
        if (selectedView != selected) {
            selectedView = selected
            state = if (selectedView) State.SelectedState else State.NotSelectedState
            buildView()
        }
    }

    /**
     * Changes only the displayed text; durationNumber is not updated, so duration still returns
     * the stored value and resetDefaultValue brings it back.
     */
    fun setDurationText(duration: Int) {
        findViewById<TextView>(R.id.duration_text).text =
            getContext().getString(R.string.number_seconds_android)
                .format(
                    duration,
                    getContext().getString(R.string.seconds_unit_final),
                )
        setDurationUnitSize()
    }

    // Shrinks the trailing unit character of the duration text.
    fun setDurationUnitSize() {
        // The span covers only the last character, at 60% of the current text size (40 px becomes
        // 24 px), so the text must be non-empty for the start index to be valid.
        val spannable = SpannableString(findViewById<TextView>(R.id.duration_text).text)
        spannable.setSpan(
            AbsoluteSizeSpan((findViewById<TextView>(R.id.duration_text).textSize * 0.6).toInt()),
            findViewById<TextView>(R.id.duration_text).text.length - 1,
            findViewById<TextView>(R.id.duration_text).text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.duration_text).text = spannable
    }

    /**
     * Rewrites both texts from the stored numbers, discarding any text set through
     * setDurationText.
     */
    fun resetDefaultValue() {
        findViewById<TextView>(R.id.intensity_text).text = intensityNumber.toString()
        findViewById<TextView>(R.id.duration_text).text =
            getContext().getString(R.string.number_seconds_android)
                .format(
                    durationNumber,
                    getContext().getString(R.string.seconds_unit_final),
                )
        setDurationUnitSize()
    }

    companion object {
        const val DEFAULT_INTENSITY = 8
        const val DEFAULT_DURATION = 15
    }
}
