/*
 * Hosts four phase views from circular_cleansing_view, plus a face image and a total duration
 * label, and keeps them in step. Callers send per-phase intensity and duration through
 * setAreaValues, which also refreshes the total, and supply images through setPhaseImages.
 * selectPhaseCleansing then highlights one phase and swaps the face image using a zero-based
 * index. setPhaseImages has to run before selectPhaseCleansing, because the image list and the
 * placeholder are read there and have no default value.
 */
package com.dorrefen.foreoapp.presentation.customview.cleansing

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.presentation.R
import kotlinx.android.synthetic.main.circular_cleansing_view.view.*
import kotlin.properties.Delegates

class CircularCleansingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Lateinit: reading it before setPhaseImages throws, so changeImageForPhase depends on that
     * call having run first.
     */
    private lateinit var deviceCleansingImages: List<Int>
    /**
     * Delegates.notNull throws IllegalStateException if this is read before setPhaseImages assigns
     * it.
     */
    private var placeholderImage by Delegates.notNull<Int>()
    /**
     * Applied as an SRC_ATOP filter on the face image on every change of phase.
     */
    private var phaseColor: Int = ContextCompat.getColor(context, R.color.light_turquoise)
    /**
     * Zero-based index into deviceCleansingImages, set to phase minus one; assigning it directly
     * does not reload the image until changeImageForPhase runs.
     */
    var currentPosition = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.circular_cleansing_view, this, true)
        // Highlights the first phase, which matches currentPosition starting at 0.
        setInitialState()
    }

    private fun setInitialState() {
        first_phase.setSelectedState(true)
        second_phase.setSelectedState(false)
        third_phase.setSelectedState(false)
        fourth_phase.setSelectedState(false)
    }

    /**
     * Loads the placeholder into image_phase, a different view from the face image that
     * changeImageForPhase updates.
     */
    private fun setPlaceholderImage() {
        image_phase.run {
            Glide.with(context).load(placeholderImage).placeholder(placeholderImage)
                .into(image_phase)
        }
    }

    /**
     * Loads the image for currentPosition into image_face_phase. With 4 images, phase 5 gives
     * index 4, which is outside 0..3, so the first image is used. An empty list skips loading, but
     * the tint is still applied.
     */
    private fun changeImageForPhase() {
        if (deviceCleansingImages.isNotEmpty()) {
            if (currentPosition in deviceCleansingImages.indices) {
                Glide.with(context).load(deviceCleansingImages[currentPosition])
                    .into(image_face_phase)
            } else {
                // Out-of-range position falls back to the first image
                Glide.with(context).load(deviceCleansingImages.first())
                    .placeholder(placeholderImage).into(image_face_phase)
            }
        }

        image_face_phase.setColorFilter(phaseColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Shows the sum of the four phase durations through the number_seconds_android format,
     * followed by the seconds unit string.
     */
    private fun setTotalDurationValue() {
        duration_text_value.text = String.format(
            context.getString(R.string.number_seconds_android),
            getTotalDurationValue(),
            context.getString(R.string.seconds_unit_final)
        )
    }

    fun setAreaValues(
        firstPhaseValueIntensity: Int,
        firstPhaseValueDuration: Long,
        secondPhaseValueIntensity: Int,
        secondPhaseValueDuration: Long,
        thirdPhaseValueIntensity: Int,
        thirdPhaseValueDuration: Long,
        fourthPhaseValueIntensity: Int,
        fourthPhaseValueDuration: Long
    ) {
        // toInt keeps only the low 32 bits of each Long duration, so values beyond the Int range
        // wrap.
        first_phase.updateState(firstPhaseValueIntensity, firstPhaseValueDuration.toInt())
        second_phase.updateState(secondPhaseValueIntensity, secondPhaseValueDuration.toInt())
        third_phase.updateState(thirdPhaseValueIntensity, thirdPhaseValueDuration.toInt())
        fourth_phase.updateState(fourthPhaseValueIntensity, fourthPhaseValueDuration.toInt())
        // Runs after all four updates so the total reads the new durations.
        setTotalDurationValue()
    }

    fun setPhaseImages(image: Int, images: List<Int>) {
        deviceCleansingImages = images
        placeholderImage = image
        setPlaceholderImage()
        changeImageForPhase()
    }

    /**
     * Sums the phases' current durations as an Int, for example 10 + 20 + 30 + 40 = 100.
     */
    fun getTotalDurationValue() =
        first_phase.getDuration() + second_phase.getDuration() + third_phase.getDuration() + fourth_phase.getDuration()

    /**
     * Area is 1-based; any other value returns 0 rather than throwing.
     */
    fun getAreaDuration(area: Int): Long {
        return when (area) {
            1 -> first_phase.getDuration().toLong()
            2 -> second_phase.getDuration().toLong()
            3 -> third_phase.getDuration().toLong()
            4 -> fourth_phase.getDuration().toLong()
            else -> 0
        }
    }

    fun selectPhaseCleansing(phase: Int) {
        // Clearing all four first leaves exactly one phase selected for phases 1 to 4, and none
        // otherwise.
        first_phase.setSelectedState(false)
        second_phase.setSelectedState(false)
        third_phase.setSelectedState(false)
        fourth_phase.setSelectedState(false)
        // For phases outside 1..4 the index still changes, so changeImageForPhase falls back to
        // the first image; for example, phase 0 gives -1.
        currentPosition = phase - 1
        when (phase) {
            1 -> {
                first_phase.setSelectedState(true)
            }
            2 -> {
                second_phase.setSelectedState(true)
            }
            3 -> {
                third_phase.setSelectedState(true)
            }
            4 -> {
                fourth_phase.setSelectedState(true)
            }
        }
        changeImageForPhase()
    }

    /**
     * Writes durationNumber into one phase's duration text and calls resetDefaultValue on the
     * other three; a phase outside 1..4 changes nothing.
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
     * Restores every phase's shown values without changing the selection or the image.
     */
    fun resetAllViewDefaultValue() {
        first_phase.resetDefaultValue()
        second_phase.resetDefaultValue()
        third_phase.resetDefaultValue()
        fourth_phase.resetDefaultValue()
    }
}
