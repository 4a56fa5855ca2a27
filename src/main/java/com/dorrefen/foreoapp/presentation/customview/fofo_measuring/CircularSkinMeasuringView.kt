/*
 * Builds a compound view holding four SkinScoreView phases and one ImageView that shows which face
 * region is being measured. Each phase has a start, update and finish method that forward to its
 * own SkinScoreView, and each start method also swaps the region icon: T-zone, right cheek, jaw
 * line, then left cheek. The icon is always tinted with phaseColor, and finishMeasuring switches
 * it to the full face. Whether the view is in recommended-routine mode is read once from XML and
 * passed to every phase during construction.
 */
package com.dorrefen.foreoapp.presentation.customview.fofo_measuring

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrefen.foreoapp.presentation.R

class CircularSkinMeasuringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(
    context,
    attrs
) {
    /**
     * Set only from the XML attribute in init; nothing here changes it later.
     */
    private var isRecommendedRoutineScreen: Boolean = false
    /**
     * Has no initializer, so init must assign it before setInitialState reads it.
     */
    private var phaseColor: Int

    init {
        // Attached to this layout, so the findViewById calls below find the phase views; inflation
        // has to come before setInitialState.
        LayoutInflater.from(context).inflate(R.layout.circular_skin_measurement_layout, this, true)
        phaseColor = ContextCompat.getColor(context, R.color.light_turquoise)
        // With zero default style attribute and resource, only the XML attributes and the theme
        // supply values.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircularSkinMeasuringView,
            0, 0
        )
        try {
            // lets see if we have a value for "isRecommendedRoutineScreen", otherwise default to false
            isRecommendedRoutineScreen = a.getBoolean(R.styleable.CircularSkinMeasuringView_isRecommendedRoutineScreen, false)
        } finally {
            // Recycled in finally so the array is released even if reading throws.
            a.recycle()
        }

        // Runs last, after the flag and colour are known.
        setInitialState()
    }
    private fun setInitialState(){
        findViewById<SkinScoreView>(R.id.first_phase).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        findViewById<SkinScoreView>(R.id.second_phase).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        findViewById<SkinScoreView>(R.id.third_phase).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        findViewById<SkinScoreView>(R.id.fourth_phase).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        // Recommended mode starts on the full-face icon; otherwise the left-cheek icon, which the
        // fourth phase also uses, is shown before measuring begins.
        if (isRecommendedRoutineScreen){
            findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_full_face_parts)
            // SRC_ATOP paints the colour only where the icon is opaque, keeping its shape.
            findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
        }else{
            findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_left_cheek)
            findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
        }
    }
    /**
     * Takes Int seconds while the update methods take Long; the value goes to SkinScoreView
     * unchanged.
     */
    fun startFirstPhaseMeasuring(secondsLeft: Int) {
        findViewById<SkinScoreView>(R.id.first_phase).startMeasuring(secondsLeft)
        findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_t_zone)
        findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Forwards all three values to the first phase only; the icon stays as the start call set it.
     */
    fun updateFirstPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        findViewById<SkinScoreView>(R.id.first_phase).updateMeasuringProgress(
            secondsLeft,
            skinScoreCurrentResult,
            skinScoreStringValue
        )
    }

    /**
     * Ends only the first phase's display and leaves the icon alone; the next phase begins only
     * when its own start method is called.
     */
    fun finishFirstPhaseMeasuring(result: Int, stringResult: String) {
        findViewById<SkinScoreView>(R.id.first_phase).finishMeasuring(result, stringResult)
    }

    fun startSecondPhaseMeasuring(secondsLeft: Int) {
        findViewById<SkinScoreView>(R.id.second_phase).startMeasuring(secondsLeft)
        findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_right_cheek)
        findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun updateSecondPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        findViewById<SkinScoreView>(R.id.second_phase).updateMeasuringProgress(
            secondsLeft,
            skinScoreCurrentResult,
            skinScoreStringValue
        )
    }

    fun finishSecondPhaseMeasuring(result: Int, stringResult: String) {
        findViewById<SkinScoreView>(R.id.second_phase).finishMeasuring(result, stringResult)
    }

    fun startThirdPhaseMeasuring(secondsLeft: Int) {
        findViewById<SkinScoreView>(R.id.third_phase).startMeasuring(secondsLeft)
        findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_jaw_line)
        findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun updateThirdPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        findViewById<SkinScoreView>(R.id.third_phase).updateMeasuringProgress(
            secondsLeft,
            skinScoreCurrentResult,
            skinScoreStringValue
        )
    }

    fun finishThirdPhaseMeasuring(result: Int, stringResult: String) {
        findViewById<SkinScoreView>(R.id.third_phase).finishMeasuring(result, stringResult)
    }

    /**
     * The fourth phase reuses the left-cheek icon that the non-recommended initial state shows.
     */
    fun startFourthPhaseMeasuring(secondsLeft: Int) {
        findViewById<SkinScoreView>(R.id.fourth_phase).startMeasuring(secondsLeft)
        findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_left_cheek)
        findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }

    fun updateFourthPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        findViewById<SkinScoreView>(R.id.fourth_phase).updateMeasuringProgress(
            secondsLeft,
            skinScoreCurrentResult,
            skinScoreStringValue
        )
    }

    fun finishFourthPhaseMeasuring(result: Int, stringResult: String) {
        findViewById<SkinScoreView>(R.id.fourth_phase).finishMeasuring(result, stringResult)
    }

    /**
     * Both arguments default to 0, so a call with no arguments passes intensity 0 and duration 0.
     */
    fun setFirstPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        findViewById<SkinScoreView>(R.id.first_phase).setIntensityAndDuration(intensity, duration)
    }

    fun setSecondPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        findViewById<SkinScoreView>(R.id.second_phase).setIntensityAndDuration(intensity, duration)
    }

    fun setThirdPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        findViewById<SkinScoreView>(R.id.third_phase).setIntensityAndDuration(intensity, duration)
    }

    fun setFourthPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        findViewById<SkinScoreView>(R.id.fourth_phase).setIntensityAndDuration(intensity, duration)
    }
    /**
     * Changes only the icon; the four phase views keep whatever state their finish calls left.
     */
    fun finishMeasuring(){
        findViewById<ImageView>(R.id.image_phase).setImageResource(R.drawable.ic_full_face_parts)
        findViewById<ImageView>(R.id.image_phase).setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP)
    }
}
