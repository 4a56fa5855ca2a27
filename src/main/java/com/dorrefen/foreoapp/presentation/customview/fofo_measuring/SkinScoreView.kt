/*
 * A compound view that inflates a skin-score layout and switches its child views among five
 * display phases. Each public entry point assigns a MeasuringState to the state field and then
 * calls buildSkinScoreView, which dispatches on that state to one private setter. The setter
 * changes visibility, text, progress and the card tint. Because every caller assigns state before
 * the rebuild, the lateinit field is always set when it is read. The in-progress setter changes no
 * visibility, so startMeasuring should run before updateMeasuringProgress to make the timer and
 * progress bar visible. setIntensityAndDuration writes its two texts without touching state.
 */
package com.dorrefen.foreoapp.presentation.customview.fofo_measuring

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.dorrefen.foreoapp.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoapp.presentation.utils.getDurationInSecondsString
import com.dorrefen.foreoapp.presentation.utils.getFormattedValueWithPercentage

class SkinScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Resource id from the phase_name attribute. A value of 0 means the attribute was absent, and
     * text_phase_name then keeps whatever text the layout gives it.
     */
    private var phaseNameResId: Int = 0

    private lateinit var state: MeasuringState

    init {
        LayoutInflater.from(context).inflate(R.layout.skin_score_layout, this, true)
        // recycle runs in finally so the TypedArray is released even if reading the attribute
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SkinScoreView, 0, 0).apply {
            try {
                phaseNameResId = getResourceId(R.styleable.SkinScoreView_phase_name, 0)
            } finally {
                recycle()
            }
        }
    }

    private fun buildSkinScoreView() {
        // The local val shadows the mutable field so each branch can smart-cast it and read that
        // subtype's properties.
        when (val state = this.state) {
            is MeasuringState.MeasuringNotStarted -> setMeasuringNotStartedView()
            is MeasuringState.StartMeasuring -> setStartMeasuringView(state.secondsLeft, state.skinScoreStringValue)
            is MeasuringState.Measuring -> setMeasuringView(state.secondsLeft, state.score, state.skinScoreStringValue)
            is MeasuringState.MeasuringDone -> setMeasuringDoneView(state.score, state.stringScore)
            is MeasuringState.RecommendedRoutine -> setRecommendedRoutineView()
        }
    }

    /**
     * Shows the measuring layout and hides the routine layout with GONE. The score widgets are
     * hidden with INVISIBLE, so they keep their space and the card size does not jump when they
     * reappear.
     */
    private fun setMeasuringNotStartedView() {
        this.findViewById<ConstraintLayout>(R.id.full_face_measuring_layout).apply {
            visibility = View.VISIBLE
        }
        this.findViewById<ConstraintLayout>(R.id.recommended_routine_layout).apply {
            visibility = View.GONE
        }
        this.findViewById<TextView>(R.id.text_title).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<TextView>(R.id.text_result).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<TextView>(R.id.text_timer).apply {
            visibility = View.INVISIBLE
        }

        this.findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<TextView>(R.id.text_result_string).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<TextView>(R.id.text_phase_name).apply {
            visibility = View.VISIBLE
            phaseNameResId.takeIf { it != 0 }?.let { setText(it) }
        }
        this.findViewById<CardView>(R.id.main_layout).apply {
            // SRC_IN keeps the background's shape and alpha but replaces its colour with the tint,
            // so only the card colour changes between phases.
            background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray_f0f2f3
                ), PorterDuff.Mode.SRC_IN
            )

            this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_1))

        }
    }

    /**
     * Resets the display for a new run: the phase name is hidden, the status text and timer are
     * shown, the card is tinted turquoise with a zoom animation, and the progress bar starts at 0
     * of 4.
     */
    private fun setStartMeasuringView(secondsLeft: Int, skinScoreStringValue: String) {
        this.findViewById<TextView>(R.id.text_phase_name).apply {
            visibility = View.INVISIBLE
        }

        this.findViewById<TextView>(R.id.text_result_string).apply {
            visibility = View.VISIBLE
            isSelected = true
            text = skinScoreStringValue
        }

        this.findViewById<TextView>(R.id.text_title).apply {
            visibility = View.INVISIBLE
        }

        this.findViewById<TextView>(R.id.text_result).apply {
            visibility = View.INVISIBLE
        }

        this.findViewById<TextView>(R.id.text_timer).apply {
            visibility = View.VISIBLE
        }
        this.findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            visibility = View.VISIBLE
        }
        this.findViewById<CardView>(R.id.main_layout).apply {

            background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.light_turquoise
                ), PorterDuff.Mode.SRC_IN
            )
            this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_1))
        }

        this.findViewById<TextView>(R.id.text_title).apply {
            // The title is given its text here while still INVISIBLE; it only becomes visible in
            // the done phase, which then overwrites the text.
            text = context.getString(R.string.skin_measuring)
        }

        this.findViewById<TextView>(R.id.text_timer).apply {
            text = getDurationInSecondsString(context, secondsLeft)
        }

        this.findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            // maxCount is 4, matching the factor of 4 used in setMeasuringView, so a
            // fromValueCheck result of 0.5 would give progress 2f, half the bar.
            progress = 0f
            maxCount = 4f
        }
    }

    /**
     * Updates only the status text, timer and progress; secondsLeft arrives as a Long and is
     * truncated with toInt before formatting.
     */
    private fun setMeasuringView(secondsLeft: Long, score: Float, skinScoreStringValue: String) {
        this.findViewById<TextView>(R.id.text_result_string).apply {
            visibility = View.VISIBLE
            text = skinScoreStringValue
        }
        this.findViewById<TextView>(R.id.text_timer).apply {
            text = getDurationInSecondsString(context, secondsLeft.toInt())
        }
        this.findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            progress = LunaFofoAnalysisResult.fromValueCheck(score) * 4f
        }
    }

    /**
     * Hides the timer, progress bar and phase name, then shows the title and percentage result.
     * Unlike the other phases, this one plays no zoom animation.
     */
    private fun setMeasuringDoneView(result: Int, stringResult: String) {
        this.findViewById<TextView>(R.id.text_phase_name).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            visibility = View.INVISIBLE
        }
        this.findViewById<TextView>(R.id.text_timer).apply {
            visibility = View.INVISIBLE
        }

        this.findViewById<TextView>(R.id.text_title).apply {
            visibility = View.VISIBLE
        }

        this.findViewById<TextView>(R.id.text_result).apply {
            visibility = View.VISIBLE
        }

        this.findViewById<TextView>(R.id.text_result_string).apply {
            visibility = View.VISIBLE
            // Clears the selected flag that setStartMeasuringView set on the same TextView.
            isSelected = false
        }

        this.findViewById<TextView>(R.id.text_title).apply {
            text = context.getString(R.string.skin_score)
        }

        this.findViewById<TextView>(R.id.text_result).apply {
            text = getFormattedValueWithPercentage(result)
        }

        this.findViewById<TextView>(R.id.text_result_string).apply {
            text = stringResult
        }

        this.findViewById<CardView>(R.id.main_layout).apply {

            background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray_f0f2f3
                ), PorterDuff.Mode.SRC_IN
            )
            // Requests a new layout pass after the visibility and text changes above, so the card
            // is measured again.
            requestLayout()
        }
    }

    /**
     * Swaps to the routine layout. This replaces the card background with a drawable, so tints
     * applied later by other phases act on that drawable rather than the earlier one.
     */
    private fun setRecommendedRoutineView() {
        this.findViewById<ConstraintLayout>(R.id.full_face_measuring_layout).apply {
            visibility = View.GONE
        }
        this.findViewById<ConstraintLayout>(R.id.recommended_routine_layout).apply {
            visibility = View.VISIBLE
        }
        this.findViewById<CardView>(R.id.main_layout).apply {
            background = ContextCompat.getDrawable(context, R.drawable.two_colored_background)
        }
    }

    fun setIsRecommendedRoutineScreen(isRecommendedRoutineScreen: Boolean) {
        // false selects the not-started phase and true the recommended-routine phase; either way
        // the view is rebuilt at once.
        state = if (!isRecommendedRoutineScreen) MeasuringState.MeasuringNotStarted else MeasuringState.RecommendedRoutine
        buildSkinScoreView()
    }

    fun startMeasuring(secondsLeft: Int) {
        // The status text shown during the start phase is the measuring string, not a score.
        val measuringString = resources.getString(R.string.measuring)
        state = MeasuringState.StartMeasuring(secondsLeft, measuringString)
        buildSkinScoreView()
    }

    /**
     * Called repeatedly during a run; each call replaces the whole state, so no earlier score is
     * kept.
     */
    fun updateMeasuringProgress(secondsLeft: Long, score: Float, skinScoreStringValue: String) {
        state = MeasuringState.Measuring(secondsLeft, score, skinScoreStringValue)
        buildSkinScoreView()
    }

    fun finishMeasuring(result: Int, stringValue: String) {
        state = MeasuringState.MeasuringDone(result, stringValue)
        buildSkinScoreView()
    }

    /**
     * Independent of the measuring state, so it can be called in any phase. The duration is
     * converted to Int before being formatted as seconds.
     */
    fun setIntensityAndDuration(intensity: Int, duration: Long) {
        this.findViewById<TextView>(R.id.text_intensity).apply {
            text = intensity.toString()
        }
        this.findViewById<TextView>(R.id.text_duration).apply {
            text = getDurationInSecondsString(context, duration.toInt())
        }
    }
}
