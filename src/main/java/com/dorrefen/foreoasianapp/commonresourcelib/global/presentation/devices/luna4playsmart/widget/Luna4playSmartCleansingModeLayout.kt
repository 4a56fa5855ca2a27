/*
 * Shows a cleansing routine as four phase rows, a total-duration label and two face images, and
 * keeps which phase is highlighted in step with the phase image. Per-phase reads and writes pick
 * the matching phase view by a 1-based phase number; numbers other than 1 to 4 change nothing (the
 * getter returns 0). Setting selectedPhase clears every row's highlight, marks the chosen row and
 * reloads the phase image from whichever list has an entry for that phase. Every phase-image
 * update also reapplies the turquoise tint loaded in init. Countdown text written by
 * setCountDuration stays until reset or another duration write redraws the rows.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4playsmart.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4playSmartCleansingModeLayoutBinding

class Luna4playSmartCleansingModeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: Luna4playSmartCleansingModeLayoutBinding

    /**
     * Tint for the phase image, read in init; it must be loaded before the first selectedPhase
     * assignment, because that assignment runs setFacePhaseImage.
     */
    private var color_2: Int = 0

    var faceImage: String? = null
        set(value) {
            field = value
            // DiskCacheStrategy.NONE makes Glide fetch the image again on each load instead of
            // using a disk copy.
            Glide.with(context).load(value)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.face)
        }

    var faceImageResId: Int? = null
        set(value) {
            // A null or non-positive id leaves both the stored value and the shown image
            // unchanged.
            value?.run {
                if (this > 0) {
                    field = value
                    binding.face.setImageResource(this)
                }
            }
        }

    var facePhaseImageList: List<String>? = null
        set(value) {
            field = value
            // Only the URL is passed here, so a missing or blank entry for the current phase
            // changes no image; the tint is still reapplied.
            setFacePhaseImage(value?.getOrNull(selectedPhase - 1), null)
        }

    var facePhaseImageResIdList: List<Int>? = null
        set(value) {
            field = value
            setFacePhaseImage(null, value?.getOrNull(selectedPhase - 1))
        }


    var selectedPhase: Int = 1 // first = 1, second=2...
        set(value) {
            field = value
            // The initializer above writes the backing field without running this setter, so init
            // assigns 1 again to draw the first selection.
            setSelectedPhaseIndex(value)
        }

    var totalDuration: Int
        get() = (binding.firstPhase.duration ?: 0) + (binding.secondPhase.duration
            ?: 0) + (binding.thirdPhase.duration ?: 0) + (binding.fourthPhase.duration ?: 0)
        set(value) {
            // The setter stores nothing; it only writes the given value into the label, while
            // reads always recompute the sum of the four phases.
            binding.totalDurationValue.text =
                String.format(
                    context.getString(R.string.number_seconds_android),
                    value,
                    context.getString(R.string.seconds_unit_final)
                )
        }

    fun gettDuration(tPhase: Int): Int = when (tPhase) {
        1 -> binding.firstPhase.duration
        2 -> binding.secondPhase.duration
        3 -> binding.thirdPhase.duration
        4 -> binding.fourthPhase.duration
        else -> {
            0
        }
    } ?: 0

    fun setDuration(tPhase: Int, duration: Int? = 0) {
        when (tPhase) {
            1 -> binding.firstPhase.duration = duration
            2 -> binding.secondPhase.duration = duration
            3 -> binding.thirdPhase.duration = duration
            4 -> binding.fourthPhase.duration = duration
        }
        // Reads the new sum and writes it back to refresh the total label after one phase changes.
        totalDuration = totalDuration
    }

    fun setTsonic(tPhase: Int, tSonic: String?) {
        when (tPhase) {
            1 -> binding.firstPhase.tSonic = tSonic
            2 -> binding.secondPhase.tSonic = tSonic
            3 -> binding.thirdPhase.tSonic = tSonic
            4 -> binding.fourthPhase.tSonic = tSonic
        }
    }

    /**
     * Writes value only into the text of the chosen phase and leaves its stored duration alone, so
     * the total does not change. Assigning each other row's duration to itself reruns its setter,
     * which redraws its stored value over any countdown text left there. For example, counting
     * phase 2 down to 7 shows 7 on that row and the stored durations on rows 1, 3 and 4.
     */
    fun setCountDuration(tPhase: Int = 1, value: Int? = 0) {
        when (tPhase) {
            1 -> {
                binding.firstPhase.setDurationValue(value)
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            2 -> {
                binding.secondPhase.setDurationValue(value)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            3 -> {
                binding.thirdPhase.setDurationValue(value)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.fourthPhase.duration = binding.fourthPhase.duration
            }
            4 -> {
                binding.fourthPhase.setDurationValue(value)
                binding.firstPhase.duration = binding.firstPhase.duration
                binding.secondPhase.duration = binding.secondPhase.duration
                binding.thirdPhase.duration = binding.thirdPhase.duration
            }
        }
    }

    /**
     * Selects tPhase and redraws all four rows from their stored durations, which clears any
     * countdown text.
     */
    fun reset(tPhase: Int = 1) {
        selectedPhase = tPhase
        binding.firstPhase.duration = binding.firstPhase.duration
        binding.secondPhase.duration = binding.secondPhase.duration
        binding.thirdPhase.duration = binding.thirdPhase.duration
        binding.fourthPhase.duration = binding.fourthPhase.duration
    }

    private fun setSelectedPhaseIndex(tPhase: Int) {
        binding.firstPhase.selectedView = false
        binding.secondPhase.selectedView = false
        binding.thirdPhase.selectedView = false
        binding.fourthPhase.selectedView = false

        when (tPhase) {
            1 -> binding.firstPhase.selectedView = true
            2 -> binding.secondPhase.selectedView = true
            3 -> binding.thirdPhase.selectedView = true
            4 -> binding.fourthPhase.selectedView = true
        }
        setFacePhaseImage(
            facePhaseImageList?.getOrNull(tPhase - 1),
            facePhaseImageResIdList?.getOrNull(tPhase - 1)
        )
    }

    private fun setFacePhaseImage(phaseImageUrlStr: String?, phaseImageResId: Int?) {
        // A non-blank URL takes priority over the resource id; if neither is usable, the current
        // image stays and only the tint is reapplied.
        if (phaseImageUrlStr.isNullOrBlank().not()) {
            Glide.with(context).load(phaseImageUrlStr)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.facePhase)
        } else if (phaseImageResId != null && phaseImageResId > 0) {
            binding.facePhase.setImageResource(phaseImageResId ?: 0)
        }
        binding.facePhase.setColorFilter(color_2, PorterDuff.Mode.SRC_ATOP)
    }

    init {
        // The binding must exist before any setter below runs, since all of them write into its
        // views; inflating with this as parent attaches the layout immediately.
        binding = Luna4playSmartCleansingModeLayoutBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        color_2 = ContextCompat.getColor(context, R.color.light_turquoise)

        binding.totalDurationTitle.text = context.getString(R.string.total_duration) + ":"

        selectedPhase = 1
    }
}
