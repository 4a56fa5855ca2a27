/*
 * Shows a four-phase cleansing mode made of four phase tiles, a face image, a tinted overlay image
 * for the selected phase, and a total-duration label. Setting selectedPhase clears every tile's
 * selection, marks the chosen one, and loads that phase's overlay from the URL list or the
 * drawable list at index phase - 1. setDuration stores a phase's duration and refreshes the total.
 * setCountDuration shows a running value on one tile and restores the others' text from their
 * stored durations. reset selects a phase and restores all four texts.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4CleansingModeLayoutBinding

/**
 * <pre>
 *     Description : View for Luna4 Cleansing Mode
 * </pre>
 */
class Luna4CleansingModeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    private var binding: Luna4CleansingModeLayoutBinding //view binding for view
    /**
     * Tint for the overlay, reapplied on every overlay change; it is loaded in init before
     * selectedPhase is first assigned, so the first tint uses the real colour.
     */
    private var color_2: Int = 0
    //load face image from url
    var faceImage: String? = null
        set(value) {
            field = value
            Glide.with(context)
                .load(value)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.face)
        }
    //apply default image
    var faceImageResId: Int? = null
        set(value) {
            // Null or non-positive IDs are ignored, so the field and the shown image stay as they
            // were.
            if (value != null && value > 0) {
                field = value
                binding.face.setImageResource(value)
            }
        }
    var facePhaseImageList: List<String>? = null
        set(value) {
            field = value
            // Only the currently selected phase's entry is used, so phase 1 reads index 0; a short
            // list gives null, no new image loads, but the tint is still reapplied.
            setFacePhaseImage(
                imageUrl = value?.getOrNull(selectedPhase - 1)
            )
        }
    var facePhaseImageResIdList: List<Int>? = null
        set(value) {
            field = value
            // Passes only a resource ID, so a URL for the same phase is not used here, unlike
            // setSelectedPhaseIndex, which prefers the URL.
            setFacePhaseImage(
                imageResId = value?.getOrNull(selectedPhase - 1)
            )
        }

    /**
     * The initializer does not run the setter; the assignment in init does, which marks the tiles.
     */
    var selectedPhase = 1
        set(value) {
            field = value
            setSelectedPhaseIndex(value)
        }

    //init all setting of Luna4Phase view
    init {
        binding =
            Luna4CleansingModeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        color_2 = ContextCompat.getColor(context, R.color.light_turquoise)

        binding.totalDurationTitle.text = context.getString(R.string.total_duration) + ":"

        // Runs the setter: selects tile 1 and tints the overlay; both image lists are still null
        // here, so no overlay image loads.
        selectedPhase = 1
    }

    /**
     * The getter sums the four tiles' stored durations, for example 10 + 20 + 10 + 10 = 50; the
     * setter stores nothing and only formats the label.
     */
    var totalDuration: Int
        get() =
            binding.run {
                firstPhase.duration + secondPhase.duration + thirdPhase.duration + fourthPhase.duration
            }
        set(value) =
            run {
                binding.totalDurationValue.text = String.format(
                    context.getString(R.string.number_seconds_android), value,
                    context.getString(R.string.seconds_unit_final)
                )
            }

    private fun setFacePhaseImage(
        imageUrl: String? = null,
        @DrawableRes imageResId: Int? = null
    ) {
        // A non-blank URL wins over the resource ID; when neither is usable, the previous overlay
        // image stays.
        if (!imageUrl.isNullOrBlank()) {
            Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.facePhase)
        } else if (imageResId != null && imageResId > 0) {
            binding.facePhase.setImageResource(imageResId)
        }
        binding.facePhase.setColorFilter(color_2, PorterDuff.Mode.SRC_ATOP)

    }
    //get duration of requested phase
    fun gettDuration(phase: Int): Int =
        binding.run {
            // Phases outside 1..4 report 0.
            when (phase) {
                1 -> firstPhase.duration
                2 -> secondPhase.duration
                3 -> thirdPhase.duration
                4 -> fourthPhase.duration
                else -> 0
            }
        }

    //set duration of requested phase
    fun setDuration(phase: Int, duration: Int) {
        // Phases outside 1..4 change nothing, but the total is still refreshed below.
        binding.run {
            when (phase) {
                1 -> firstPhase.duration = duration
                2 -> secondPhase.duration = duration
                3 -> thirdPhase.duration = duration
                4 -> fourthPhase.duration = duration
            }
        }
        // Reassigning recomputes the sum through the getter and rewrites the label through the
        // setter.
        totalDuration = totalDuration
    }

    //set duration count of requested phase
    fun setCountDuration(phase: Int = 1, duration: Int) {
        // setDurationValue changes only the text, not the tile's stored duration. Reassigning each
        // other tile's duration rewrites its text from the stored value. The total label is not
        // touched, and phases outside 1..4 do nothing.
        binding.run {
            when (phase) {
                1 -> {
                    firstPhase.setDurationValue(duration)
                    secondPhase.duration = secondPhase.duration
                    thirdPhase.duration = thirdPhase.duration
                    fourthPhase.duration = fourthPhase.duration
                }
                2 -> {
                    secondPhase.setDurationValue(duration)
                    firstPhase.duration = firstPhase.duration
                    thirdPhase.duration = thirdPhase.duration
                    fourthPhase.duration = fourthPhase.duration
                }
                3 -> {
                    thirdPhase.setDurationValue(duration)
                    firstPhase.duration = firstPhase.duration
                    secondPhase.duration = secondPhase.duration
                    fourthPhase.duration = fourthPhase.duration
                }
                4 -> {
                    fourthPhase.setDurationValue(duration)
                    firstPhase.duration = firstPhase.duration
                    secondPhase.duration = secondPhase.duration
                    thirdPhase.duration = thirdPhase.duration
                }
            }
        }
    }
    //reset phase duration count and select the given phase
    fun reset(phase: Int = 1) {
        // Rewriting each tile's duration replaces any running value shown by setCountDuration with
        // the stored duration.
        selectedPhase = phase
        binding.run {
            firstPhase.duration = firstPhase.duration
            secondPhase.duration = secondPhase.duration
            thirdPhase.duration = thirdPhase.duration
            fourthPhase.duration = fourthPhase.duration
        }
    }

    private fun setSelectedPhaseIndex(phase: Int) {
        binding.run {
            // selectedView only reacts to changes, so all tiles are cleared first; a phase outside
            // 1..4 leaves none selected.
            firstPhase.selectedView = false
            secondPhase.selectedView = false
            thirdPhase.selectedView = false
            fourthPhase.selectedView = false
            when (phase) {
                1 -> {
                    firstPhase.selectedView = true
                }
                2 -> {
                    secondPhase.selectedView = true
                }
                3 -> thirdPhase.selectedView = true
                4 -> fourthPhase.selectedView = true
            }
            // Loads this phase's overlay, preferring its URL over its drawable ID.
            setFacePhaseImage(
                facePhaseImageList?.getOrNull(phase - 1),
                facePhaseImageResIdList?.getOrNull(phase - 1),
            )
        }
    }
}
