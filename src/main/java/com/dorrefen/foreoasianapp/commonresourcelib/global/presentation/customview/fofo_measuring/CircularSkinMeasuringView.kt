/*
 * Shows four SkinScoreView phase views around one shared phase image and passes a four-phase skin
 * measurement on to them. At inflation it reads the XML flag isRecommendedRoutineScreen, gives it
 * to all four phase views and picks the starting image. For each phase, a start method changes the
 * shared image and starts that phase's countdown. The update and finish methods then pass progress
 * and the result to the same phase view without touching the image. finishMeasuring brings back
 * the full-face image. The child views are looked up by id on every call, and nothing here
 * enforces the order of phases or calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.fofo_measuring

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

class CircularSkinMeasuringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set only from XML in init; no setter exists, so it cannot change after construction.
     */
    private var isRecommendedRoutineScreen = false

    /**
     * Resolved once at construction. Each image change applies it with SRC_ATOP, so the drawable
     * keeps its shape but takes this color.
     */
    private var phaseImageTint = ContextCompat.getColor(context, R.color.light_turquoise)

    init {
        LayoutInflater.from(context).inflate(R.layout.global_circular_skin_measurement_layout, this, true)
        // With no default style attribute or resource, only attributes written on the view count;
        // a missing flag reads as false.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CircularSkinMeasuringView,
            0, 0
        )
        // recycle runs in finally so the TypedArray is released even if the read throws.
        try {
            isRecommendedRoutineScreen =
                typedArray.getBoolean(R.styleable.CircularSkinMeasuringView_isRecommendedRoutineScreen, false)
        } finally {
            typedArray.recycle()
        }
        // Must follow both the inflate and the flag read, because it looks up the inflated
        // children and passes them the flag.
        setInitialState()
    }

    private fun setInitialState() {
        // All four phase views get the same flag.
        KaceViewUtils.findViewById(
            this,
            R.id.first_phase,
            SkinScoreView::class.java
        ).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        KaceViewUtils.findViewById(
            this,
            R.id.second_phase,
            SkinScoreView::class.java
        ).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        KaceViewUtils.findViewById(
            this,
            R.id.third_phase,
            SkinScoreView::class.java
        ).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)
        KaceViewUtils.findViewById(
            this,
            R.id.fourth_phase,
            SkinScoreView::class.java
        ).setIsRecommendedRoutineScreen(isRecommendedRoutineScreen)

        // The recommended-routine screen starts on the full-face drawable. Other screens start on
        // ic_left_cheek, the same drawable the fourth phase later shows.
        if (isRecommendedRoutineScreen) {
            KaceViewUtils.findViewById(
                this,
                R.id.image_phase,
                ImageView::class.java
            ).setImageResource(R.drawable.ic_full_face_parts)
            KaceViewUtils.findViewById(
                this,
                R.id.image_phase,
                ImageView::class.java
            ).setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else {
            KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java).setImageResource(R.drawable.ic_left_cheek)
            KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
                .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

    }

    /**
     * Starts only the first phase view, with its countdown as an Int, and switches the shared
     * image to ic_t_zone. The update methods take their seconds as a Long.
     */
    fun startFirstPhaseMeasuring(secondsLeft: Int) {
        KaceViewUtils.findViewById(this, R.id.first_phase, SkinScoreView::class.java).startMeasuring(secondsLeft)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java).setImageResource(R.drawable.ic_t_zone)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Passes the values straight through; the shared image stays as the start method left it.
     */
    fun updateFirstPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        KaceViewUtils.findViewById(this, R.id.first_phase, SkinScoreView::class.java)
            .updateMeasuringProgress(secondsLeft, skinScoreCurrentResult, skinScoreStringValue)
    }

    /**
     * Leaves the image unchanged; it stays until another phase starts or finishMeasuring runs.
     */
    fun finishFirstPhaseMeasuring(result: Int, stringResult: String) {
        KaceViewUtils.findViewById(this, R.id.first_phase, SkinScoreView::class.java).finishMeasuring(result, stringResult)
    }

    /**
     * Same pattern as the first phase, paired with second_phase and ic_right_cheek.
     */
    fun startSecondPhaseMeasuring(secondsLeft: Int) {
        KaceViewUtils.findViewById(this, R.id.second_phase, SkinScoreView::class.java).startMeasuring(secondsLeft)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setImageResource(R.drawable.ic_right_cheek)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    fun updateSecondPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        KaceViewUtils.findViewById(this, R.id.second_phase, SkinScoreView::class.java)
            .updateMeasuringProgress(secondsLeft, skinScoreCurrentResult, skinScoreStringValue)
    }

    fun finishSecondPhaseMeasuring(result: Int, stringResult: String) {
        KaceViewUtils.findViewById(this, R.id.second_phase, SkinScoreView::class.java).finishMeasuring(result, stringResult)
    }

    /**
     * Same pattern, paired with third_phase and ic_jaw_line.
     */
    fun startThirdPhaseMeasuring(secondsLeft: Int) {
        KaceViewUtils.findViewById(this, R.id.third_phase, SkinScoreView::class.java).startMeasuring(secondsLeft)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java).setImageResource(R.drawable.ic_jaw_line)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    fun updateThirdPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        KaceViewUtils.findViewById(this, R.id.third_phase, SkinScoreView::class.java)
            .updateMeasuringProgress(secondsLeft, skinScoreCurrentResult, skinScoreStringValue)
    }

    fun finishThirdPhaseMeasuring(result: Int, stringResult: String) {
        KaceViewUtils.findViewById(this, R.id.third_phase, SkinScoreView::class.java).finishMeasuring(result, stringResult)
    }

    /**
     * Same pattern, paired with fourth_phase and ic_left_cheek, the same drawable the
     * non-recommended screen starts on.
     */
    fun startFourthPhaseMeasuring(secondsLeft: Int) {
        KaceViewUtils.findViewById(this, R.id.fourth_phase, SkinScoreView::class.java).startMeasuring(secondsLeft)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setImageResource(R.drawable.ic_left_cheek)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)
    }

    fun updateFourthPhaseMeasuringProgress(
        secondsLeft: Long,
        skinScoreCurrentResult: Float,
        skinScoreStringValue: String
    ) {
        KaceViewUtils.findViewById(this, R.id.fourth_phase, SkinScoreView::class.java)
            .updateMeasuringProgress(secondsLeft, skinScoreCurrentResult, skinScoreStringValue)
    }

    fun finishFourthPhaseMeasuring(result: Int, stringResult: String) {
        KaceViewUtils.findViewById(this, R.id.fourth_phase, SkinScoreView::class.java).finishMeasuring(result, stringResult)
    }

    /**
     * With the defaults, a bare call passes intensity 0 and duration 0 to first_phase. The three
     * methods below do the same for their own phases.
     */
    fun setFirstPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        KaceViewUtils.findViewById(this, R.id.first_phase, SkinScoreView::class.java).setIntensityAndDuration(intensity, duration)
    }

    fun setSecondPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        KaceViewUtils.findViewById(this, R.id.second_phase, SkinScoreView::class.java).setIntensityAndDuration(intensity, duration)
    }

    fun setThirdPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        KaceViewUtils.findViewById(this, R.id.third_phase, SkinScoreView::class.java).setIntensityAndDuration(intensity, duration)
    }

    fun setFourthPhaseRecommendedRoutine(intensity: Int = 0, duration: Long = 0) {
        KaceViewUtils.findViewById(this, R.id.fourth_phase, SkinScoreView::class.java).setIntensityAndDuration(intensity, duration)
    }

    /**
     * Changes only the shared image; the four phase views keep whatever they last showed.
     */
    fun finishMeasuring() {
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setImageResource(R.drawable.ic_full_face_parts)
        KaceViewUtils.findViewById(this, R.id.image_phase, ImageView::class.java)
            .setColorFilter(phaseImageTint, android.graphics.PorterDuff.Mode.SRC_ATOP)

    }
}
