/*
 * A compound view that inflates a four-phase cleansing layout and shows each phase's intensity and
 * duration, their summed total, an optional countdown and a tinted face image for the selected
 * phase. Callers load phase values through setAreaValues and images through setPhaseImages, then
 * move the highlight with selectPhaseCleansing and update text as a session runs. Two animated
 * modes share the same image and title views: gentle/deep slides the phase views aside and
 * animates gentle_deep_phase to new values, while glow boost hides every phase and fades in an
 * intensity and pattern block. Each start method has a matching stop method that animates the
 * shared views back and restores their visibility. The device, image list and currentPosition are
 * shared state read by the image and countdown helpers.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.cleansing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

import kotlinx.android.synthetic.main.global_circular_cleansing_view.view.*

import kotlin.properties.Delegates

class CircularCleansingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Backed by Delegates.notNull, so reading it before setPhaseImages assigns it throws
     * IllegalStateException; setPlaceholderImage always reads it, and changeImageForPhase reads it
     * only when falling back to the first image.
     */
    private var placeholderImage: Int by Delegates.notNull()
    /**
     * Accessed in changeImageForPhase, so calling selectPhaseCleansing before setPhaseImages
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceCleansingImages: List<Int>
    /**
     * Zero-based index into deviceCleansingImages, set by selectPhaseCleansing as phase minus one,
     * so phase 3 gives index 2.
     */
    var currentPosition: Int = 0
    /**
     * Resolved once in init and applied as a tint to the phase face image on every image change.
     */
    private var lightTurquoise: Int = 0

    /**
     * Stays null until setPhaseImages; while null, setCountTimeIsVisible keeps the countdown
     * hidden even when asked to show it.
     */
    private var device: Device? = null

    /**
     * Starts with phase 1 highlighted, which matches currentPosition's initial value of 0.
     */
    private fun setInitialState() {
        tv_total_duration.text = "${context.getString(R.string.total_duration)}:"
        first_phase.setSelectedState(true)
        second_phase.setSelectedState(false)
        third_phase.setSelectedState(false)
        fourth_phase.setSelectedState(false)
    }

    init {
        lightTurquoise = ContextCompat.getColor(context, R.color.light_turquoise)
        // Inflation must precede setInitialState, because the synthetic view properties look up
        // the children this call attaches to the view.
        LayoutInflater.from(context).inflate(R.layout.global_circular_cleansing_view, this, true)
        setInitialState()
    }

    /**
     * Uses the same resource as both the image and the placeholder, so image_phase shows it
     * immediately while Glide loads.
     */
    private fun setPlaceholderImage() {
        Glide.with(image_phase.context)
            .load(placeholderImage)
            .placeholder(placeholderImage)
            .into(image_phase)
    }

    /**
     * Picks the image at currentPosition; for example, with four images phase 2 loads index 1,
     * while phase 5 (index 4) or phase 0 (index -1) falls back to the first image with the
     * placeholder. An empty list loads nothing.
     */
    private fun changeImageForPhase() {
        if (deviceCleansingImages.isNotEmpty()) {
            if (currentPosition in deviceCleansingImages.indices) {
                Glide.with(context)
                    .load(deviceCleansingImages[currentPosition])
                    .into(image_face_phase)
            } else {
                Glide.with(context)
                    .load(deviceCleansingImages.first())
                    .placeholder(placeholderImage)
                    .into(image_face_phase)
            }
        }
        // Runs even for an empty image list; SRC_ATOP recolours only the opaque pixels of the
        // current drawable and keeps its transparency.
        image_face_phase.setColorFilter(lightTurquoise, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setTotalDurationValue() {
        duration_text_value.text = String.format(
            context.getString(R.string.number_seconds_android),
            getTotalDurationValue(),
            context.getString(R.string.seconds_unit_final)
        )
    }

    /**
     * Each Long duration is truncated with toInt before being stored in its phase view, and the
     * total is then read back from those views.
     */
    fun setAreaValues(
        firstPhaseValueIntensity: Int, firstPhaseValueDuration: Long,
        secondPhaseValueIntensity: Int, secondPhaseValueDuration: Long,
        thirdPhaseValueIntensity: Int, thirdPhaseValueDuration: Long,
        fourthPhaseValueIntensity: Int, fourthPhaseValueDuration: Long
    ) {
        first_phase.updateState(firstPhaseValueIntensity, firstPhaseValueDuration.toInt())
        second_phase.updateState(secondPhaseValueIntensity, secondPhaseValueDuration.toInt())
        third_phase.updateState(thirdPhaseValueIntensity, thirdPhaseValueDuration.toInt())
        fourth_phase.updateState(fourthPhaseValueIntensity, fourthPhaseValueDuration.toInt())
        setTotalDurationValue()
        // setCountTime shows the countdown as a side effect, so the hide call on the next line
        // must come after it for the countdown to stay hidden.
        setCountTime(getTotalDurationValue())
        setCountTimeIsVisible(false)
    }

    // The countdown is only shown for LUNA 4 family devices
    private fun setCountTimeIsVisible(show: Boolean) {
        if (show) {
            // Because && binds tighter than ||, this hides the countdown when device is null or is
            // none of the three models; the null test short-circuits before any !! runs.
            if (device == null || !device!!.isLuna4() && !device!!.isLunaMini4() && !device!!.isLuna4plus()) {
                tv_count_time?.setVisible(false)
            } else {
                tv_count_time?.setVisible(true)
            }
        } else {
            tv_count_time?.setVisible(false)
        }
    }

    /**
     * Stores the device and images that the countdown and image helpers read later, so call it
     * before selectPhaseCleansing or any start animation.
     */
    fun setPhaseImages(device: Device, image: Int, images: List<Int>) {
        this.device = device
        this.deviceCleansingImages = images
        this.placeholderImage = image
        setPlaceholderImage()
        changeImageForPhase()
    }

    /**
     * Adds the four phase durations as they are currently stored, for example 30 + 30 + 20 + 40 =
     * 120.
     */
    fun getTotalDurationValue(): Int {
        return first_phase.duration + second_phase.duration + third_phase.duration + fourth_phase.duration
    }

    /**
     * Areas are numbered 1 to 4, and any other number returns 0 instead of failing.
     */
    fun getAreaDuration(area: Int): Long {
        return when (area) {
            1 -> first_phase.duration.toLong()
            2 -> second_phase.duration.toLong()
            3 -> third_phase.duration.toLong()
            4 -> fourth_phase.duration.toLong()
            else -> 0L
        }
    }

    fun getAreaIntensity(area: Int): Int {
        return when (area) {
            1 -> first_phase.intensity
            2 -> second_phase.intensity
            3 -> third_phase.intensity
            4 -> fourth_phase.intensity
            else -> 0
        }
    }

    /**
     * Clears every highlight before setting one, so at most one phase stays selected. A phase
     * outside 1..4 leaves none selected but still updates currentPosition and the image.
     */
    fun selectPhaseCleansing(phase: Int) {
        first_phase.setSelectedState(false)
        second_phase.setSelectedState(false)
        third_phase.setSelectedState(false)
        fourth_phase.setSelectedState(false)
        currentPosition = phase - 1
        when (phase) {
            1 -> first_phase.setSelectedState(true)
            2 -> second_phase.setSelectedState(true)
            3 -> third_phase.setSelectedState(true)
            4 -> fourth_phase.setSelectedState(true)
        }
        changeImageForPhase()
    }

    /**
     * Only the phase being counted shows the given number, and the other three are reset. A phase
     * outside 1..4 changes nothing.
     */
    fun updatePhaseTimeText(phase: Int, durationNumber: Int) {
        when (phase) {
            1 -> {
                first_phase.setDurationText(durationNumber)
                second_phase.resetDefaultValue()
                third_phase.resetDefaultValue()
                fourth_phase.resetDefaultValue()
            }
            2 -> {
                first_phase.resetDefaultValue()
                second_phase.setDurationText(durationNumber)
                third_phase.resetDefaultValue()
                fourth_phase.resetDefaultValue()
            }
            3 -> {
                first_phase.resetDefaultValue()
                second_phase.resetDefaultValue()
                third_phase.setDurationText(durationNumber)
                fourth_phase.resetDefaultValue()
            }
            4 -> {
                first_phase.resetDefaultValue()
                second_phase.resetDefaultValue()
                third_phase.resetDefaultValue()
                fourth_phase.setDurationText(durationNumber)
            }
        }
    }

    /**
     * Resets the phases first so that the total and the countdown are recomputed from the reset
     * durations. The countdown is hidden last because setCountTime shows it.
     */
    fun resetAllViewDefaultValue() {
        first_phase.resetDefaultValue()
        second_phase.resetDefaultValue()
        third_phase.resetDefaultValue()
        fourth_phase.resetDefaultValue()
        setTotalTime(getTotalDurationValue())
        setCountTime(getTotalDurationValue())
        setCountTimeIsVisible(false)
    }

    /**
     * Mode 1 hides the title and returns before any text is built. Mode 2 is gentle, mode 3 is
     * deep, and every other value shows the glow boost label.
     */
    fun setModeTitle(modeType: Int) {
        var modeText = ""
        val alteredText = SpannableStringBuilder(modeText)
        when (modeType) {
            1 -> {
                tv_mode_title.visibility = View.INVISIBLE
                return
            }
            2 -> {
                modeText =
                    context.getString(R.string.cleansing_mode_prefix) + " " + context.getString(R.string.cleansing_gentle_mode)
            }

            3 -> {
                modeText =
                    context.getString(R.string.cleansing_mode_prefix) + " " + context.getString(R.string.cleansing_deep_mode)
            }
            else -> {
                modeText =
                    context.getString(R.string.cleansing_mode_prefix) + " " + context.getString(R.string.luna_mini4_glow_boost_mode)
            }
        }
        alteredText.append(modeText)
        // Enlarge and italicize the mode name that follows "in"
        if (modeText.indexOf("in") != -1) {
            // indexOf matches the first "in" anywhere in the text, even inside a word, and the
            // span runs from two characters after it to the end of the text.
            alteredText.setSpan(
                RelativeSizeSpan(1.3f),
                modeText.indexOf("in") + 2,
                modeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            alteredText.setSpan(
                StyleSpan(Typeface.ITALIC),
                modeText.indexOf("in") + 2,
                modeText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        tv_mode_title.text = alteredText
        tv_mode_title.visibility = View.VISIBLE
    }

    /**
     * Stage one moves the phase, image and title views into the mode layout over 350 ms. Stage
     * two, started when stage one ends, animates gentle_deep_phase from the third phase's values
     * to the given ones and then calls startMotorCallback.
     */
    fun startGentleDeepAnim(
        allFaceImageResourceId: Int,
        intensity: Int,
        duration: Int,
        startMotorCallback: (() -> Unit)? = null
    ) {
        // Seeds the combined phase view with the third phase's values so the later intensity and
        // duration animation starts from what the third phase showed.
        gentle_deep_phase.updateState(third_phase.intensity, third_phase.duration)
        gentle_deep_phase.setSelectedState(true)
        // A single value makes ObjectAnimator start from the property's current value, so calling
        // the method again while already moved causes no further jump.
        val deepAreaOneTranslationY =
            ObjectAnimator.ofFloat(first_phase, "TranslationY", -600f)
        val deepAreaTwoTranslationX =
            ObjectAnimator.ofFloat(second_phase, "TranslationX", 500f)

        val deepAreaGentleDeepTranslationY =
            ObjectAnimator.ofFloat(
                gentle_deep_phase,
                "TranslationY",
                -250f,
            )

        val deepAreaFourTranslationX =
            ObjectAnimator.ofFloat(
                fourth_phase,
                "TranslationX",
                -500f
            )

        val titleAlpha = ObjectAnimator.ofFloat(
            tv_mode_title,
            "Alpha",
            0.0f,
            1.0f
        )

        val allFaceImageY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "TranslationY",
            -330f
        )

        // This and the next animator together scale the all-face image on both axes from 1.0 to
        // 1.3.
        val allFaceImageScaleX = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleY",
            1.0f,
            1.3f
        )

        val allFaceImageScaleY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleX",
            1.0f,
            1.3f
        )

        val rectangleImageY = ObjectAnimator.ofFloat(
            image_rectangle,
            "TranslationY",
            60f
        )

        val anim = AnimatorSet()

        // The set's duration overrides the duration of every child animator, so all nine
        // animations run for 350 ms together.
        anim.duration = 350
        anim.playTogether(
            deepAreaOneTranslationY,
            deepAreaTwoTranslationX,
            deepAreaGentleDeepTranslationY,
            deepAreaFourTranslationX,
            titleAlpha,
            allFaceImageY,
            allFaceImageScaleY,
            allFaceImageScaleX,
            rectangleImageY
        )
        anim.addListener(object : AnimatorListenerAdapter() {
            // Visibility is swapped when the animation starts, so the third phase is replaced by
            // gentle_deep_phase before the views move.
            override fun onAnimationStart(animation: Animator) {
                tv_mode_title?.setVisible(true)
                // Shows the countdown only for the LUNA 4 family, because setCountTimeIsVisible
                // still checks the device.
                setCountTimeIsVisible(true)
                image_phase_all_face.setImageResource(allFaceImageResourceId)
                image_phase_all_face.visibility = View.VISIBLE
                image_phase.visibility = View.INVISIBLE
                image_face_phase.visibility = View.INVISIBLE
                third_phase.visibility = View.INVISIBLE
                gentle_deep_phase.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // ObjectAnimator sets these values through setIntensity and setDuration on
                // gentle_deep_phase's class, found by the property names "Intensity" and
                // "Duration".
                val intensityAnim = ObjectAnimator.ofInt(
                    gentle_deep_phase,
                    "Intensity",
                    third_phase.intensity,
                    intensity
                )
                val totalDurationAnim = ObjectAnimator.ofInt(
                    gentle_deep_phase,
                    "Duration",
                    third_phase.duration,
                    duration
                )
                val intensityAnimSet = AnimatorSet()
                intensityAnimSet.playTogether(intensityAnim, totalDurationAnim)
                intensityAnimSet.duration = 350
                intensityAnimSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The motor callback waits for both animation stages, about 700 ms in
                        // total.
                        startMotorCallback?.invoke()
                    }
                })
                intensityAnimSet.start()
            }
        })
        anim.start()
    }

    /**
     * Animates every moved view back to zero translation and scale 1.0 over 200 ms. Visibility is
     * restored only at the end, so gentle_deep_phase stays in view while it slides back.
     */
    fun stopGentleDeepAnim() {
        val deepAreaOneTranslationY =
            ObjectAnimator.ofFloat(first_phase, "TranslationY", 0f)
        val deepAreaTwoTranslationX =
            ObjectAnimator.ofFloat(second_phase, "TranslationX", 0f)

        val deepAreaGentleDeepTranslationY =
            ObjectAnimator.ofFloat(
                gentle_deep_phase,
                "TranslationY",
                0f,
            )

        val deepAreaFourTranslationX =
            ObjectAnimator.ofFloat(
                fourth_phase,
                "TranslationX",
                0f
            )

        val titleAlpha = ObjectAnimator.ofFloat(
            tv_mode_title,
            "Alpha",
            1.0f,
            0.0f
        )

        val allFaceImageY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "TranslationY",
            0f
        )

        val allFaceImageScaleX = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleY",
            1.3f,
            1.0f
        )

        val allFaceImageScaleY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleX",
            1.3f,
            1.0f
        )

        val rectangleImageY = ObjectAnimator.ofFloat(
            image_rectangle,
            "TranslationY",
            0f
        )

        val anim = AnimatorSet()

        anim.duration = 200
        anim.playTogether(
            deepAreaOneTranslationY,
            deepAreaTwoTranslationX,
            deepAreaGentleDeepTranslationY,
            deepAreaFourTranslationX,
            titleAlpha,
            allFaceImageY,
            allFaceImageScaleY,
            allFaceImageScaleX,
            rectangleImageY
        )
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                tv_mode_title?.visibility = View.INVISIBLE
                image_phase_all_face.visibility = View.GONE
                image_phase.visibility = View.VISIBLE
                image_face_phase.visibility = View.VISIBLE
                gentle_deep_phase.visibility = View.GONE
                third_phase.visibility = View.VISIBLE
                // Hidden after the views are restored, whatever the device.
                setCountTimeIsVisible(false)
            }
        })
        anim.start()
    }

    /**
     * Unlike the second stage of startGentleDeepAnim, the animation starts from the old values
     * given by the caller rather than from third_phase, and it runs for 300 ms before the
     * callback.
     */
    fun switchGentleDeepMode(
        oldIntensity: Int,
        oldDuration: Int,
        intensity: Int,
        duration: Int,
        startMotorCallback: (() -> Unit)? = null
    ) {
        val intensityAnim = ObjectAnimator.ofInt(
            gentle_deep_phase,
            "Intensity",
            oldIntensity,
            intensity
        )
        val totalDurationAnim = ObjectAnimator.ofInt(
            gentle_deep_phase,
            "Duration",
            oldDuration,
            duration
        )
        val intensityAnimSet = AnimatorSet()
        intensityAnimSet.playTogether(intensityAnim, totalDurationAnim)
        intensityAnimSet.duration = 300
        intensityAnimSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startMotorCallback?.invoke()
            }
        })
        intensityAnimSet.start()
    }

    /**
     * Sets the value at once, without animation and without a callback.
     */
    fun setGentleDeepDuration(duration: Int) {
        gentle_deep_phase.setDuration(duration)
    }

    /**
     * Writes the countdown text and asks for it to be shown, which takes effect only for LUNA 4
     * family devices. Callers that want it hidden must call setCountTimeIsVisible(false)
     * afterwards.
     */
    fun setCountTime(time: Int) {
        tv_count_time.text = context.resources.getString(
            R.string.luna_cleansing_count_time,
            time.toString(),
            context.getString(R.string.seconds_unit_final)
        )
        setCountTimeIsVisible(true)
    }

    /**
     * Uses the same format as setTotalDurationValue, but takes any time instead of the phase sum.
     */
    fun setTotalTime(time: Int) {
        duration_text_value.text = String.format(
            context.getString(R.string.number_seconds_android),
            time,
            context.getString(R.string.seconds_unit_final)
        )
    }

    /**
     * Maps the motor level and the pattern to labels: any mode other than low or medium shows
     * "high", and any pattern other than constant shows "pulse". It then fades in the glow block
     * and title, hides every phase view, and calls startMotorCallback when this single 350 ms set
     * ends.
     */
    fun startGlowBoostAnim(allFaceImageResourceId: Int, intensity: Int, pattern: String,startMotorCallback: (() -> Unit)? = null) {
        val glowBoostMode = Luna4SettingsDataParseUtils().getGlowBoostModeByMotorLevel(intensity)
        tv_glow_boost_intensity.text = if (glowBoostMode == "GLOW_MODE_LOW") {
            context.getString(R.string.low)
        } else if (glowBoostMode == "GLOW_MODE_MEDIUM") {
            context.getString(R.string.medium)
        } else {
            context.getString(R.string.high)
        }
        tv_glow_boost_pattern.text = if (Luna4SettingsDataParseUtils().getGlowBoostPatternModeByPatternType(pattern) == "PATTERN_CONSTANT") {
            context.getString(R.string.massage_pattern_constant)
        } else {
            context.getString(R.string.massage_pattern_pulse)
        }
        val rectangleBlockAnim =
            ObjectAnimator.ofFloat(
                ll_glow_boost_show,
                "Alpha",
                0.0f,
                1.0f
            )

        val titleAlpha = ObjectAnimator.ofFloat(
            tv_mode_title,
            "Alpha",
            0.0f,
            1.0f
        )

        val allFaceImageY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "TranslationY",
            -330f
        )

        val allFaceImageScaleX = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleY",
            1.0f,
            1.3f
        )

        val allFaceImageScaleY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleX",
            1.0f,
            1.3f
        )

        val rectangleImageY = ObjectAnimator.ofFloat(
            image_rectangle,
            "TranslationY",
            60f
        )

        val anim = AnimatorSet()

        anim.duration = 350
        anim.playTogether(
            rectangleBlockAnim,
            titleAlpha,
            allFaceImageY,
            allFaceImageScaleX,
            allFaceImageScaleY,
            rectangleImageY,
        )
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                tv_mode_title?.setVisible(true)
                ll_glow_boost_show.visibility = View.VISIBLE
                image_phase_all_face.setImageResource(allFaceImageResourceId)
                image_phase_all_face.visibility = View.VISIBLE
                image_phase.visibility = View.INVISIBLE
                image_face_phase.visibility = View.INVISIBLE
                third_phase.visibility = View.INVISIBLE
                // All five phase views are hidden, including gentle_deep_phase, so only the glow
                // block and the enlarged face image remain.
                first_phase.visibility = View.INVISIBLE
                second_phase.visibility = View.INVISIBLE
                fourth_phase.visibility = View.INVISIBLE
                gentle_deep_phase.visibility = View.INVISIBLE
                setCountTimeIsVisible(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                startMotorCallback?.invoke()
            }
        })
        anim.start()
    }

    /**
     * The first animator fades out the mode title, while ll_glow_boost_show is hidden at once when
     * the animation starts. The four phase views reappear only when the 200 ms reversal ends.
     */
    fun stopGlowBoostAnim() {

        val rectangleBlockAnim =
            ObjectAnimator.ofFloat(
                tv_mode_title,
                "Alpha",
                1.0f,
                0.0f
            )

        val allFaceImageY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "TranslationY",
            0f
        )

        val allFaceImageScaleX = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleY",
            1.3f,
            1.0f
        )

        val allFaceImageScaleY = ObjectAnimator.ofFloat(
            image_phase_all_face,
            "ScaleX",
            1.3f,
            1.0f
        )

        val rectangleImageY = ObjectAnimator.ofFloat(
            image_rectangle,
            "TranslationY",
            0f
        )

        val anim = AnimatorSet()

        anim.duration = 200
        anim.playTogether(
            rectangleBlockAnim,
            allFaceImageY,
            allFaceImageScaleY,
            allFaceImageScaleX,
            rectangleImageY
        )
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                ll_glow_boost_show.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                tv_mode_title?.visibility = View.INVISIBLE
                image_phase_all_face.visibility = View.GONE
                image_face_phase.visibility = View.VISIBLE
                image_phase.visibility = View.VISIBLE
                third_phase.visibility = View.VISIBLE
                first_phase.visibility = View.VISIBLE
                second_phase.visibility = View.VISIBLE
                fourth_phase.visibility = View.VISIBLE
                // The countdown is hidden here whatever the device, so it matches the state after
                // stopGentleDeepAnim.
                setCountTimeIsVisible(false)
            }
        })
        anim.start()
    }
}
