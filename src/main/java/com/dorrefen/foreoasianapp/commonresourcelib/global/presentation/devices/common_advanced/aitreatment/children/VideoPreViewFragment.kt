/*
 * Plays a treatment video in place of a camera preview, inside the AI treatment host fragment, so
 * neither camera use case is provided. Once the view exists, the host's renderer is handed the
 * player view, and initPlayer then sets up the player, registers first-frame and state listeners
 * and starts playback. An ImageView overlay tracks the texture view's size, position and vertical
 * crop, and shows a captured first frame as a placeholder until treatment starts. The host drives
 * playback, seeking and volume through the public methods, and release undoes the overlay,
 * listener and bitmap setup. Most entry points return early while hasCreated is false.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Pathe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.AiTreatmentPreviewVideoBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.children.base.BaseAITreatmentPreViewFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.showVideoError
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.extensions.getVideoAudioVolume
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentMediaPosition
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v3.media.AITreatmentVerticalCrop
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil

/**
 * videoPath is given to the player when the view is created, and the file is deleted if the player
 * reports error state 8.
 */
class VideoPreViewFragment(val videoPath: String = "") : BaseAITreatmentPreViewFragment() {

    private val TAG = "VideoPreViewFragment"

    /**
     * True only once createViewBinding has assigned binding. Nothing here resets binding, so it
     * stays true after release.
     */
    private val hasCreated: Boolean
        get() = this::binding.isInitialized

    lateinit var binding: AiTreatmentPreviewVideoBinding

    fun fullTreatmentPlayerViewOrNull(): View? = if (hasCreated) binding.playerView else null

    /**
     * Both positions are clamped to zero first, so a target of -200 ms becomes 0 ms. Whether to
     * seek is left to shouldSynchronize, given the current position, the target and the tolerance.
     */
    fun synchronizeTreatmentPositionMillis(positionMillis: Long, toleranceMillis: Long = 0L) {
        if (!hasCreated) return
        val videoPositionMillis = positionMillis.coerceAtLeast(0L)
        val currentPositionMillis = binding.playerView.getCurrentPosition().coerceAtLeast(0L)
        if (AITreatmentMediaPosition.shouldSynchronize(currentPositionMillis, videoPositionMillis, toleranceMillis)) {
            binding.playerView.seekTo(videoPositionMillis)
        }
    }

    /**
     * The anchor is stored even before the view exists, so the layout listener can apply it later.
     * NaN or infinite values become null, which turns the crop off. Other values are clamped to
     * 0..1, so 1.4 becomes 1.0.
     */
    fun setSplitCropAnchorY(anchorY: Float?) {
        splitCropAnchorY = anchorY?.takeIf { it.isFinite() }?.coerceIn(0f, 1f)
        if (!hasCreated) return
        binding.playerView.textureView?.let(::applySplitCropAnchor)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Assigning binding here is what makes hasCreated true for every later call.
        binding = AiTreatmentPreviewVideoBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLayoutResId(): Int {
        return R.layout.ai_treatment_preview_video
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? GlobalAICommonTreatmentFragment)?.renderer
            ?.attachFullTreatmentVideoBeforeInitialization(binding.playerView)
        // The player is initialised only after the host's renderer has received the player view
        // above.
        initPlayer(videoPath)
    }

    /**
     * Video preview needs no camera frames, so no analysis use case is returned.
     */
    override fun getImageAnalysis(lensFacing: Int): ImageAnalysis? {
        return null
    }

    /**
     * For the same reason, no camera preview use case is returned.
     */
    override fun getPreviewUseCase(lensFacing: Int): Preview? {
        return null
    }

    override fun beforeOnStepChangeTaskStart(
        startTime: Long,
        isFlash: Boolean,
        area: Area?,
        pathes: List<Pathe>,
        loopNumber: Int?
    ) {
        if (!hasCreated) return
        // Each step change restarts the video at that step's start time.
        binding.playerView.seekTo(startTime)
    }

    /**
     * only control play or pause
     */
    override fun updateTreatmentRunStatus(isSelect: Boolean, isStart: Boolean) {
        // Play or pause is ignored unless the player reports both url and url2 as non-blank.
        if (!hasCreated) return
        if (binding.playerView.url.isNullOrBlank()) {
            return
        }
        if (binding.playerView.url2.isNullOrBlank()) {
            return
        }

        if (isStart) {
            // The placeholder frame is hidden so the live video shows once playback runs.
            videoFirstFrameView?.visibility = View.GONE
            binding.playerView.start()
        } else {
            binding.playerView.pause()
        }
    }

    override fun release() {
        if (!hasCreated) return
        // Clearing the anchor first puts the texture back at its saved translation before the
        // listener is detached.
        setSplitCropAnchorY(null)
        textureLayoutChangeListener?.let {
            binding.playerView.textureView?.removeOnLayoutChangeListener(it)
        }
        textureLayoutChangeListener = null
        videoFirstFrameView?.let { overlay ->
            overlay.setImageDrawable(null)
            binding.playerView.textureViewContainer?.removeView(overlay)
        }
        videoFirstFrameView = null
        // The overlay's drawable was cleared above before this bitmap is recycled.
        renderedFirstFrame?.recycle()
        renderedFirstFrame = null
        binding.playerView.setOnRenderedFirstFrameListener(null)
        binding.playerView.releaseVideo()
    }

    private fun initPlayer(filePath: String) {
        if (!hasCreated) return
        binding.playerView.let {
            it.setUpAutoChangePlayer(
                url = filePath,
                videoDisplayType = 2,
                delayChange = 5000L
            )
            // Each rendered-first-frame event leads to a capture or to a notification of the host.
            it.setOnRenderedFirstFrameListener {
                captureRenderedFirstFrame()
            }
            addPlayerListener(filePath)
            it.play()
            // The overlay must exist before the layout listener is bound, because the listener
            // reads videoFirstFrameView.
            createVideoFirstFrameOverlay()
            bindVideoFirstFrameToTextureView()
        }
    }

    private fun createVideoFirstFrameOverlay() {
        // Any earlier overlay is removed so repeated setup does not stack views. The new one
        // starts hidden at 1x1 px until layout sizes it.
        val container = binding.playerView.textureViewContainer ?: return
        videoFirstFrameView?.let(container::removeView)
        val overlay = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            contentDescription = null
        }
        videoFirstFrameView = overlay
        container.addView(overlay, FrameLayout.LayoutParams(1, 1))
    }

    private fun bindVideoFirstFrameToTextureView() {
        val textureView = binding.playerView.textureView ?: return
        // On each texture layout, the crop is reapplied and the overlay is matched to the texture.
        // Layout params change only when size or margins differ, and size is kept at 1 px or more.
        // Rotation, pivot and translation are copied every time, and bringToFront keeps the
        // overlay above the video.
        val onLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applySplitCropAnchor(textureView)
            val overlay = videoFirstFrameView ?: return@OnLayoutChangeListener
            val layoutParams = overlay.layoutParams as? FrameLayout.LayoutParams ?: return@OnLayoutChangeListener
            if (
                layoutParams.width != textureView.width ||
                layoutParams.height != textureView.height ||
                layoutParams.leftMargin != textureView.left ||
                layoutParams.topMargin != textureView.top
            ) {
                layoutParams.width = textureView.width.coerceAtLeast(1)
                layoutParams.height = textureView.height.coerceAtLeast(1)
                layoutParams.leftMargin = textureView.left
                layoutParams.topMargin = textureView.top
                overlay.layoutParams = layoutParams
            }
            overlay.rotation = textureView.rotation
            overlay.pivotX = textureView.pivotX
            overlay.pivotY = textureView.pivotY
            overlay.translationY = textureView.translationY
            overlay.bringToFront()
        }
        textureLayoutChangeListener = onLayoutChangeListener
        textureView.addOnLayoutChangeListener(onLayoutChangeListener)
        // The posted manual call applies the geometry once even if no further layout pass happens.
        textureView.post {
            onLayoutChangeListener.onLayoutChange(
                textureView,
                textureView.left,
                textureView.top,
                textureView.right,
                textureView.bottom,
                textureView.left,
                textureView.top,
                textureView.right,
                textureView.bottom
            )
        }
    }

    private fun applySplitCropAnchor(textureView: View) {
        val anchorY = splitCropAnchorY
        // With no anchor, the translation saved before cropping is restored and forgotten, and the
        // overlay follows.
        if (anchorY == null) {
            defaultTextureTranslationY?.let { textureView.translationY = it }
            defaultTextureTranslationY = null
            videoFirstFrameView?.translationY = textureView.translationY
            return
        }

        // The first crop saves the original translation so that clearing the anchor can restore
        // it.
        if (defaultTextureTranslationY == null) {
            defaultTextureTranslationY = textureView.translationY
        }

        val containerHeight = binding.playerView.textureViewContainer?.height ?: return
        // Cropping is skipped until both the texture and its container have positive heights.
        if (textureView.height <= 0 || containerHeight <= 0) return

        textureView.translationY = AITreatmentVerticalCrop.translationY(
            textureTop = textureView.top,
            textureHeight = textureView.height,
            containerHeight = containerHeight,
            anchorY = anchorY
        )
        videoFirstFrameView?.translationY = textureView.translationY
    }

    private fun captureRenderedFirstFrame() {
        val textureView = binding.playerView.textureView ?: return
        textureView.post {
            // This runs later, so the fragment may have lost its view or been detached by then.
            if (!hasCreated || !isAdded) return@post
            // If treatment is already running, no placeholder is needed and the host is only told
            // that the frame rendered.
            if (treatmentIsRuning()) {
                (parentFragment as? GlobalAICommonTreatmentFragment)?.onTreatmentVideoFirstFrameRendered()
                return@post
            }

            // A failed or null capture, or a missing overlay, falls back to the plain
            // notification.
            val frame = runCatching { textureView.bitmap }.getOrNull()
            val overlay = videoFirstFrameView

            if (frame == null || overlay == null) {
                (parentFragment as? GlobalAICommonTreatmentFragment)?.onTreatmentVideoFirstFrameRendered()
                return@post
            }

            // The drawable is cleared before the old bitmap is recycled, so the view never holds a
            // recycled bitmap.
            overlay.setImageDrawable(null)
            renderedFirstFrame?.recycle()
            renderedFirstFrame = frame
            overlay.setImageBitmap(frame)
            overlay.visibility = View.VISIBLE
            overlay.bringToFront()
            (parentFragment as? GlobalAICommonTreatmentFragment)?.onTreatmentVideoPlaceholderReady()
        }
    }

    private fun addPlayerListener(filePath: String) {
        if (!hasCreated) return
        binding.playerView.addListener {
            when (it) {
                // playing
                5 -> {
                    // Volume comes from the host, or is 0 when the parent is not the host.
                    binding.playerView.setVolume(
                        (parentFragment as? GlobalAICommonTreatmentFragment)?.let { fragment ->
                            fragment.getVideoAudioVolume()
                        } ?: 0f
                    )

                    // Video that starts on its own is paused unless treatment is running, so it
                    // waits for updateTreatmentRunStatus.
                    if (!treatmentIsRuning()) {
                        binding.playerView.pause()
                    }
                }

                // error: drop the broken file
                8 -> {
                    // The file is deleted before the host shows its video error.
                    FileUtil.delete(filePath)
                    showVideoError()
                }
            }
        }
    }

    fun updateAudioVolume() {
        if (!hasCreated) return
        // Reapplies the host volume, with the same fallback to 0 when the parent is not the host.
        binding.playerView.setVolume(
            (parentFragment as? GlobalAICommonTreatmentFragment)?.let {
                it.getVideoAudioVolume()
            } ?: 0f
        )
    }

    private fun showVideoError() {
        (parentFragment as? GlobalAICommonTreatmentFragment)?.let {
            it.showVideoError()
        }
    }

    /**
     * Returns the host's executed duration, or 0 when the parent is not the host.
     */
    val treatmentAlreadyExecutedDuration: Long
        get() {
            (parentFragment as? GlobalAICommonTreatmentFragment)?.let {
                return it.getTreatmentAlreadyExecutedDuration()
            }
            return 0L
        }

    /**
     * Holds the texture translation from before any crop. Null means nothing is saved.
     */
    private var defaultTextureTranslationY: Float? = null
    private var splitCropAnchorY: Float? = null
    /**
     * Owned by this fragment and recycled when replaced or on release.
     */
    private var renderedFirstFrame: Bitmap? = null
    private var videoFirstFrameView: ImageView? = null
    /**
     * Kept so that release can detach the exact listener that was added.
     */
    private var textureLayoutChangeListener: View.OnLayoutChangeListener? = null

}
