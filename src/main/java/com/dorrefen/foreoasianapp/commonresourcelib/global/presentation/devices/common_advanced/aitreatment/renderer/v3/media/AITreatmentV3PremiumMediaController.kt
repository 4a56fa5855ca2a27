package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentV3FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment

/**
 * The V3 premium media: the camera (mirror mode) or the treatment animation (studio mode) fills
 * the screen, the thumbnail switches between them, and the split button shows the full treatment
 * video beside the camera until the restore button is pressed.
 */
internal class AITreatmentV3PremiumMediaController(
    private val fragment: GlobalAICommonTreatmentFragment,
    private val binding: GlobalAiCommonTreatmentV3FragmentBinding,
    private val fullTreatmentVideoCropAnchorY: Float,
    private val canChangeLayout: () -> Boolean,
    private val onLayoutChanged: () -> Unit,
    private val onSourceModeActivated: (studioMode: Boolean) -> Unit
) {
    private var split = false
    private var studioMode = false
    private var fullTreatmentVideo: View? = null
    private var fullTreatmentVideoParent: ViewGroup? = null

    /** Premium media applies only to a premium treatment that uses the camera. */
    val isActive: Boolean
        get() = fragment.isPremiumMode() && fragment.needCameraOn

    val isSplit: Boolean
        get() = isActive && split

    val isAICameraMode: Boolean
        get() = isActive && !studioMode

    /** False from the start of a step's region video lookup until its result arrives. */
    var hasStepRegionVideo: Boolean = false
        private set

    fun setup() {
        if (!isActive) return
        binding.premiumSplitButton.setOnClickListener { setSplit(true) }
        binding.splitRestoreButton.setOnClickListener { setSplit(false) }
        binding.premiumThumbnail.setOnClickListener {
            if (!canChangeLayout()) return@setOnClickListener
            studioMode = !studioMode
            onSourceModeActivated(studioMode)
            applyLayout()
        }
        applyLayout()
    }

    /**
     * Keeps the full treatment video player so the split screen can show it. Returns true when
     * premium media takes it over.
     */
    fun attachFullTreatmentVideoBeforeInitialization(playerView: View): Boolean {
        if (!AITreatmentV3PremiumMediaInteractionPolicy.shouldKeepFullTreatmentVideoActive(isActive)) return false
        fullTreatmentVideo = playerView
        fullTreatmentVideoParent = playerView.parent as? ViewGroup
        return true
    }

    fun beginStepRegionVideoResolution() {
        hasStepRegionVideo = false
    }

    fun setStepRegionVideoAvailable(available: Boolean) {
        hasStepRegionVideo = available
        // A step without a region video cannot stay in split mode.
        if (!available && split) {
            split = false
            applyLayout()
        }
    }

    fun applyLayout() {
        if (!isActive) return
        fragment.mViewModelGlobal.isAICameraModeEvent().value = isAICameraMode
        fragment.binding.stepInfoViewGroup.setPremiumSplitPreview(isSplit, !isSplit, isSplit)
        placeFullTreatmentVideo(isSplit)
        fragment.binding.premiumSplitFullVideoHost.isVisible = isSplit
        binding.splitControls.isVisible = isSplit
        onLayoutChanged()
    }

    /** Keeps the full treatment video on the shared timeline while it is shown beside the camera. */
    fun synchronizePlayers() {
        if (!isSplit) return
        fragment.binding.stepInfoViewGroup.syncPremiumVideoTarget(true)
    }

    fun onDestroy() {
        binding.premiumSplitButton.setOnClickListener(null)
        binding.splitRestoreButton.setOnClickListener(null)
        binding.premiumThumbnail.setOnClickListener(null)
        split = false
        placeFullTreatmentVideo(false)
        fragment.binding.stepInfoViewGroup.setPremiumSplitPreview(false, false)
        fullTreatmentVideo = null
        fullTreatmentVideoParent = null
    }

    private fun setSplit(value: Boolean) {
        if (split == value || !canChangeLayout()) return
        if (value && !hasStepRegionVideo) return
        split = value
        applyLayout()
    }

    /**
     * In split mode the full treatment video moves into the host's split frame, cropped at
     * [fullTreatmentVideoCropAnchorY]; otherwise it goes back to where it was attached.
     */
    private fun placeFullTreatmentVideo(inSplit: Boolean) {
        val video = fullTreatmentVideo ?: return
        val target = if (inSplit) fragment.binding.premiumSplitFullVideoHost else fullTreatmentVideoParent ?: return
        if (video.parent === target) return
        (video.parent as? ViewGroup)?.removeView(video)
        target.addView(video, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        if (inSplit) {
            video.post {
                video.translationY = AITreatmentVerticalCrop.translationY(0, video.height, target.height, fullTreatmentVideoCropAnchorY)
            }
        } else {
            video.translationY = 0f
        }
    }
}
