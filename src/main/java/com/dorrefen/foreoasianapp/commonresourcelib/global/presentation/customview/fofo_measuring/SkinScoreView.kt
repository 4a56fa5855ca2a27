/*
 * Drives a card-style custom view through a skin measurement: an idle phase label, a countdown
 * with a progress view, a final score, or a recommended-routine panel. Each public method stores a
 * new MeasuringState and then calls buildSkinScoreView, which dispatches on it to one setter that
 * toggles child visibility, texts and the card background. All setters work on the same inflated
 * layout and the phase-name resource read in init. setMeasuringView only updates texts and
 * progress, so startMeasuring should run before updateMeasuringProgress for the timer and progress
 * view to be visible.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring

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
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.semi_circle_progress.GradientProgressView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.LunaFofoAnalysisResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDurationInSecondsString
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getFormattedValueWithPercentage

/**
 * The JvmOverloads constructor lets the view be built from XML with attrs or in code with only a
 * Context; a null attrs leaves phaseNameResId at 0.
 */
class SkinScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * 0 means the phase_name attribute was not given, and the phase label then keeps the text from
     * the layout.
     */
    private var phaseNameResId = 0
    /**
     * Only buildSkinScoreView reads it, and every caller assigns it first. setIntensityAndDuration
     * neither reads nor sets it.
     */
    private lateinit var state: MeasuringState

    init {
        // Attaches the layout's children directly to this ConstraintLayout, so the findViewById
        // calls below search inside this view.
        LayoutInflater.from(context).inflate(
            R.layout.global_skin_score_layout,
            this,
            true
        )

        // Styled attributes are read through the theme so that theme-level values for
        // SkinScoreView also apply.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SkinScoreView, 0, 0)
        try {
            phaseNameResId = array.getResourceId(R.styleable.SkinScoreView_phase_name, 0)
        } finally {
            // Recycling happens in finally so the TypedArray is released even when reading the
            // attribute throws.
            array.recycle()
        }
    }

    private fun buildSkinScoreView() {
        // The smart cast on the mutable state property does not hold, so each branch casts
        // explicitly to read the fields.
        when (state) {
            is MeasuringState.MeasuringNotStarted -> setMeasuringNotStartedView()
            is MeasuringState.StartMeasuring -> {
                setStartMeasuringView(
                    secondsLeft = (state as MeasuringState.StartMeasuring).secondsLeft,
                    skinScoreStringValue = (state as MeasuringState.StartMeasuring).skinScoreStringValue
                )
            }
            is MeasuringState.Measuring -> {
                setMeasuringView(
                    secondsLeft = (state as MeasuringState.Measuring).secondsLeft,
                    score = (state as MeasuringState.Measuring).score,
                    skinScoreStringValue = (state as MeasuringState.Measuring).skinScoreStringValue
                )
            }
            is MeasuringState.MeasuringDone -> {
                setMeasuringDoneView(
                    result = (state as MeasuringState.MeasuringDone).score,
                    stringResult = (state as MeasuringState.MeasuringDone).stringScore
                )
            }
            is MeasuringState.RecommendedRoutine -> setRecommendedRoutineView()
        }
    }

    /**
     * Shows the full-face layout with only the phase label visible, and hides the routine panel so
     * the view can return to idle from the recommended-routine screen.
     */
    private fun setMeasuringNotStartedView() {
        findViewById<ConstraintLayout>(R.id.full_face_measuring_layout).visibility =
            View.VISIBLE
        findViewById<ConstraintLayout>(R.id.recommended_routine_layout).visibility =
            View.GONE
        findViewById<TextView>(R.id.text_title).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_result).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_timer).visibility = View.INVISIBLE
        findViewById<GradientProgressView>(R.id.measure_progress_view).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_result_string).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_phase_name).visibility = View.VISIBLE

        // If no resource id is set, setText(0) is skipped because 0 is not a valid string
        // resource.
        if (phaseNameResId != 0) {
            findViewById<TextView>(R.id.text_phase_name).setText(phaseNameResId)
        }
        // SRC_IN recolours the current background drawable with the grey while keeping its shape
        // and transparency.
        findViewById<CardView>(R.id.main_layout).background.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.gray_f0f2f3),
            PorterDuff.Mode.SRC_IN
        )
        // The same zoom-in animation also plays on StartMeasuring, but not on MeasuringDone.
        findViewById<CardView>(R.id.main_layout).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.zoom_in_1
            )
        )
    }

    /**
     * Sets up the countdown: the timer and progress view appear, progress resets to 0 out of
     * MAX_STEPS, and the card turns turquoise.
     */
    private fun setStartMeasuringView(secondsLeft: Int, skinScoreStringValue: String) {
        findViewById<TextView>(R.id.text_phase_name).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_result_string).visibility = View.VISIBLE
        // Selection is on while measuring and off in the done state. What selection changes
        // depends on the layout.
        findViewById<TextView>(R.id.text_result_string).isSelected = true
        findViewById<TextView>(R.id.text_result_string).text = skinScoreStringValue
        findViewById<TextView>(R.id.text_title).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_result).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_timer).visibility = View.VISIBLE
        findViewById<GradientProgressView>(R.id.measure_progress_view).visibility = View.VISIBLE
        findViewById<CardView>(R.id.main_layout).background.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.light_turquoise),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<CardView>(R.id.main_layout).startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.zoom_in_1
            )
        )

        // The title text is set even though the title stays invisible until the done state
        // replaces it with skin_score.
        findViewById<TextView>(R.id.text_title).text = context.getString(R.string.skin_measuring)
        findViewById<TextView>(R.id.text_timer).text =
            getDurationInSecondsString(context, secondsLeft)
        // maxCount is set only here, so the scale that setMeasuringView writes against comes from
        // this call.
        findViewById<GradientProgressView>(R.id.measure_progress_view).apply {
            progress = 0f
            maxCount = MAX_STEPS
        }
    }

    /**
     * Updates values only and changes no other visibility, so it relies on setStartMeasuringView
     * having shown the timer and progress view.
     */
    private fun setMeasuringView(secondsLeft: Long, score: Float, skinScoreStringValue: String) {
        findViewById<TextView>(R.id.text_result_string).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_result_string).text = skinScoreStringValue
        findViewById<TextView>(R.id.text_timer).text =
            getDurationInSecondsString(context, secondsLeft.toInt())
        // The value that fromValueCheck returns is scaled by MAX_STEPS. For example, a returned
        // 0.5 gives progress 2f out of maxCount 4f.
        findViewById<GradientProgressView>(R.id.measure_progress_view).progress = (
            LunaFofoAnalysisResult.fromValueCheck(score) * MAX_STEPS
        )
    }

    /**
     * Replaces the countdown with the title, the percentage result and the result string. The card
     * returns to grey without an animation.
     */
    private fun setMeasuringDoneView(result: Int, stringResult: String) {
        findViewById<TextView>(R.id.text_phase_name).visibility = View.INVISIBLE
        findViewById<GradientProgressView>(R.id.measure_progress_view).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_timer).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.text_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_result).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_result_string).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_result_string).isSelected = false

        findViewById<TextView>(R.id.text_title).text = context.getString(R.string.skin_score)
        findViewById<TextView>(R.id.text_result).text = getFormattedValueWithPercentage(result)
        findViewById<TextView>(R.id.text_result_string).text = stringResult
        findViewById<CardView>(R.id.main_layout).background.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.gray_f0f2f3),
            PorterDuff.Mode.SRC_IN
        )
        // Asks for a new layout pass after the texts and visibilities change.
        findViewById<CardView>(R.id.main_layout).requestLayout()
    }

    /**
     * Hides the whole full-face measuring layout and shows the routine panel instead.
     */
    private fun setRecommendedRoutineView() {
        findViewById<ConstraintLayout>(R.id.full_face_measuring_layout).visibility =
            View.GONE
        findViewById<ConstraintLayout>(R.id.recommended_routine_layout).visibility =
            View.VISIBLE
        // This replaces the background drawable instead of tinting it. Later states set their
        // colour filter on this new drawable.
        findViewById<CardView>(R.id.main_layout).background =
            ContextCompat.getDrawable(context, R.drawable.two_colored_background)
    }

    // Public-facing methods to interact with the SkinScoreView component
    fun setIsRecommendedRoutineScreen(isRecommendedRoutineScreen: Boolean) {
        // false selects the idle measuring view and true selects the recommended routine. Both
        // rebuild the view at once.
        state = if (!isRecommendedRoutineScreen) {
            MeasuringState.MeasuringNotStarted
        } else {
            MeasuringState.RecommendedRoutine
        }
        buildSkinScoreView()
    }

    /**
     * The status text starts as the generic measuring string. Later updates supply their own text.
     */
    fun startMeasuring(secondsLeft: Int) {
        val skinScoreStringValue = resources.getString(R.string.measuring)
        state = MeasuringState.StartMeasuring(secondsLeft, skinScoreStringValue)
        buildSkinScoreView()
    }

    /**
     * secondsLeft arrives as a Long and is narrowed with toInt before formatting.
     */
    fun updateMeasuringProgress(secondsLeft: Long, score: Float, skinScoreStringValue: String) {
        state = MeasuringState.Measuring(secondsLeft, score, skinScoreStringValue)
        buildSkinScoreView()
    }

    /**
     * result is shown through getFormattedValueWithPercentage, and stringValue fills the
     * result-string label.
     */
    fun finishMeasuring(result: Int, stringValue: String) {
        state = MeasuringState.MeasuringDone(result, stringValue)
        buildSkinScoreView()
    }

    /**
     * Works in any phase because it does not touch state. duration is narrowed with toInt before
     * formatting.
     */
    fun setIntensityAndDuration(intensity: Int, duration: Long) {
        findViewById<TextView>(R.id.text_intensity).text = intensity.toString()
        findViewById<TextView>(R.id.text_duration).text =
            getDurationInSecondsString(context, duration.toInt())
    }

    companion object {
        /**
         * Serves both as the progress view's maxCount and as the factor that turns the analysis
         * value into progress.
         */
        private const val MAX_STEPS: Float = 4f
    }
}
