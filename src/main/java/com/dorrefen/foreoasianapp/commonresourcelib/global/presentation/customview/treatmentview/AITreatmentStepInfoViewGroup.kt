/*
 * Hosts a step-info panel for an AI treatment screen: a ViewPager2 of info pages with a dot
 * indicator, and a small card that shows either a muted region video from an ExoPlayer or a
 * mirrored camera preview drawn by hand. setupStepInfo builds the pages and loads the video, and
 * setupSubtitleList parses an SRT file that updateSrtFile then pushes into the pages by playback
 * time. Flags for modern style, premium split preview and camera need are shared by all the
 * visibility methods, so any setter re-runs updateModeChangeVisibility. In split mode the one
 * player can move between playerView and a bound external PlayerView, with a generation counter to
 * drop stale switches. releasePlayer must run before the view is dropped, since it cancels pending
 * handler work and frees the player.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import android.widget.EdgeEffect
import android.widget.ImageView

import androidx.camera.core.ImageProxy
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.common.model.Area
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.bean.SrtBean
import com.dorrefen.foreoasianapp.appresourcelib.utils.srtTime2Millis
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.indicators.ColorCircleNavigator
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter.AITreatmentStepInfoAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter.AITreatmentStepInfoMultiTypeDelegate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentview.adapter.TreatmentStepInfoBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.core.timeline.AITreatmentMediaPosition
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.ViewPager2Helper
import com.dorrefen.foreoasianapp.commonresourcelib.ui.pager2_transformers.Pager2_DefaultTransformer
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readAllTreatmentRegionListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

import kotlin.math.abs

import net.lucode.hackware.magicindicator.MagicIndicator

class AITreatmentStepInfoViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Log tag, used only by parseSrtFile when it reports a read or parse failure.
     */
    private val TAG = "AITreatmentStepInfoViewGroup"

    val vp2Container: ViewPager2
    val magicIndicator: MagicIndicator
    val cvPlayerView: CardView
    val playerView: PlayerView
    /**
     * External PlayerView bound by bindPremiumSplitPlayerView; stays null until then, and
     * videoTargetView(true) throws while it is null.
     */
    private var premiumSplitPlayerView: PlayerView? = null
    val previewView: TextureView
    val ivModeChange: ImageView
    private val ivModernModeChange: ImageView
    val ivCameraVisibility: ImageView
    val ivCameraPlaceholder: ImageView
    val stepInfoDecorations: View
    /**
     * True when the camera or video card should be shown; it gates the card's visibility and
     * whether either mode-change button can appear.
     */
    var mNeedCameraOn = false
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private var isModernStyleEnabled = false
    private var isPremiumSplitPreview = false
    private var splitMediaIsVideo = false
    /**
     * Set from the showModeChange argument of setPremiumSplitPreview; a false value hides the
     * modern mode button even when every other condition allows it.
     */
    private var modeChangeAllowedByLayout = true
    /**
     * Bumped on every switch start and every cancel; a switch finishes only if its captured value
     * still matches, so late callbacks from an older switch do nothing.
     */
    private var videoTargetGeneration = 0
    /**
     * Cancels the pending switch's listener and timeout; non-null only while a switch is waiting
     * for its first frame.
     */
    private var cancelVideoTargetSwitch: (() -> Unit)? = null
    /**
     * Guards originalPageItemAnimator so that it is captured once, before modern style sets the
     * animator to null, and a later enable call does not overwrite it with null.
     */
    private var hasCapturedOriginalPageItemAnimator = false
    private var originalPageItemAnimator: RecyclerView.ItemAnimator? = null

    /**
     * Read from local storage on first access and cached; an empty list makes setupStepInfo build
     * only the technology and subtitle pages.
     */
    val allAreas: List<Area> by lazy {
        context.readAllTreatmentRegionListLocal()?.areas ?: emptyList()
    }

    /**
     * Eye-toggle state of the camera preview, VISIBLE or INVISIBLE; updateThumbnailPreview
     * reapplies it after permission checks, and the placeholder and adapter callbacks only allow a
     * mode change while it is VISIBLE.
     */
    var cameraPreviewViewVisibility: Int = View.VISIBLE

    var subtitleList: List<SrtBean> = ArrayList()
    var player: SimpleExoPlayer? = null
    var isPlayerType = false
    var isPlay = false
    var onModeChangeListener: (() -> Unit)? = null
    /**
     * True only for steps of type 2; setPremiumSplitPreview combines it with the split flag to
     * decide swiping and indicator visibility.
     */
    private var pageInputEnabledForStep = false
    var device: Device? = null
    /**
     * While true, updateThumbnailPreview only keeps the card visible and drives play and pause,
     * leaving view visibility untouched.
     */
    private var fullTreatmentVideoSplitActive = false

    /**
     * Views are looked up right after inflation, so the listeners and helpers called below can
     * rely on them; the pager helpers run last because they touch vp2Container's internal
     * RecyclerView.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_ai_treatment_step_info, this, true)
        vp2Container = findViewById(R.id.vp2Container)
        magicIndicator = findViewById(R.id.magic_indicator)
        cvPlayerView = findViewById(R.id.cvPlayerView)
        playerView = findViewById(R.id.playerView)
        previewView = findViewById(R.id.previewView)
        ivModeChange = findViewById(R.id.ivModeChange)
        ivModernModeChange = findViewById(R.id.ivModernModeChange)
        ivCameraVisibility = findViewById(R.id.ivCameraVisibility)
        ivCameraPlaceholder = findViewById(R.id.ivCameraPlaceholder)
        stepInfoDecorations = findViewById(R.id.stepInfoDecorations)

        // The eye icon flips the preview between VISIBLE and INVISIBLE, swaps its own icon,
        // reports AIT_disableEye or AIT_enableEye with the device name, and clears the classic
        // mode icon while the preview is hidden.
        ivCameraVisibility.setSafeOnClickListener {
            val hide = cameraPreviewViewVisibility == View.VISIBLE
            cameraPreviewViewVisibility = if (hide) View.INVISIBLE else View.VISIBLE
            previewView.visibility = cameraPreviewViewVisibility
            ivCameraVisibility.setImageResource(
                if (hide) R.drawable.icon_camera_visibility_0 else R.drawable.icon_camera_visibility_1
            )
            val eventName = if (hide) "AIT_disableEye" else "AIT_enableEye"
            FbAnalyzeUtils.logEvent(
                eventName, bundleOf(
                    "device_name" to device?.showName
                )
            )
            val modeChangeIcon =
                if (hide) null else resources.getDrawable(R.drawable.icon_ai_treatment_switch)
            ivModeChange.setImageDrawable(modeChangeIcon)
        }

        // A mode change from the placeholder needs a visible preview and no split preview.
        ivCameraPlaceholder.setSafeOnClickListener {
            if (cameraPreviewViewVisibility == View.VISIBLE && !isPremiumSplitPreview) {
                onModeChangeListener?.invoke()
            }
        }

        // In modern style a click switches mode unless in split preview; in classic style it goes
        // through the placeholder's click so the same preview-visible rule applies.
        playerView.setSafeOnClickListener {
            if (isModernStyleEnabled) {
                if (!isPremiumSplitPreview) onModeChangeListener?.invoke()
            } else {
                ivCameraPlaceholder.performClick()
            }
        }

        previewView.setSafeOnClickListener {
            if (isModernStyleEnabled) {
                if (!isPremiumSplitPreview) onModeChangeListener?.invoke()
            } else {
                ivCameraPlaceholder.performClick()
            }
        }

        ivModernModeChange.setSafeOnClickListener {
            if (isModernStyleEnabled) onModeChangeListener?.invoke()
        }

        disableStretchEffect(vp2Container)
        initPlayer(isMirrored = false)
        bindMagicIndicatorAndSetOnPageChangeCallback()
    }

    /**
     * Switches between classic and modern presentation: border background, player view colours,
     * tap handling and the page item animator. The classic icon is only forced hidden when
     * enabling; disabling leaves it for updateModeChangeVisibility. In modern style the touch
     * listeners from setModeSwitchOnTap take over taps on the video and preview. The
     * RecyclerView's animator is saved once and restored on disable, so turning modern style on
     * twice does not lose it.
     */
    fun setModernPlayerBehaviorEnabled(enabled: Boolean) {
        isModernStyleEnabled = enabled
        ivModeChange.visibility = if (enabled) View.GONE else ivModeChange.visibility
        stepInfoDecorations.isVisible = !enabled && !isPremiumSplitPreview
        setBackgroundResource(
            if (enabled) R.drawable.shape_ai_treatment_v2_step_info_border else 0
        )
        configurePlayerView(playerView, false)
        updateModeChangeVisibility(vp2Container.currentItem)
        if (enabled) {
            setModeSwitchOnTap(playerView)
            setModeSwitchOnTap(previewView)
        } else {
            playerView.setOnTouchListener(null)
            previewView.setOnTouchListener(null)
            ivModernModeChange.isVisible = false
        }
        val recyclerView = vp2Container.getChildAt(0) as? RecyclerView
        if (enabled) {
            if (!hasCapturedOriginalPageItemAnimator) {
                originalPageItemAnimator = recyclerView?.itemAnimator
                hasCapturedOriginalPageItemAnimator = true
            }
            recyclerView?.itemAnimator = null
        } else if (hasCapturedOriginalPageItemAnimator) {
            recyclerView?.itemAnimator = originalPageItemAnimator
        }
    }

    /**
     * Applies or removes the split-preview layout. Split mode hides the pager, blocks swiping,
     * makes the card square-cornered and transparent, and pins the modern mode button to the
     * parent's top-end instead of the card's bottom-end. After that, whenever the card's parent is
     * a ConstraintLayout, the card is resized to a 97dp square with 10dp margins, anchored to the
     * start, top and bottom of vp2Container; at density 3 that is 291px with 30px margins.
     */
    fun setPremiumSplitPreview(isSplit: Boolean, showModeChange: Boolean = true, splitMediaIsVideo: Boolean = false) {
        isPremiumSplitPreview = isSplit
        this.splitMediaIsVideo = splitMediaIsVideo
        modeChangeAllowedByLayout = showModeChange
        // Swiping and the indicator need both a type-2 step and no split, the same rule
        // setupStepInfo applies.
        vp2Container.isUserInputEnabled = pageInputEnabledForStep && !isSplit
        magicIndicator.setVisible(pageInputEnabledForStep && !isSplit)
        if (isSplit) {
            // Clears any offset left from dragging page 0, since the pager is hidden and will not
            // reset it.
            cvPlayerView.translationX = 0f
        }
        vp2Container.visibility = if (isSplit) View.INVISIBLE else View.VISIBLE
        stepInfoDecorations.isVisible = !isSplit && !isModernStyleEnabled
        updateModeChangeVisibility(vp2Container.currentItem)
        cvPlayerView.setCardBackgroundColor(
            if (isSplit) Color.TRANSPARENT else context.getColor(R.color.color_555555)
        )
        cvPlayerView.radius = if (isSplit) 0f else 6f * resources.displayMetrics.density
        val modeButtonParams = ivModernModeChange.layoutParams as ConstraintLayout.LayoutParams
        if (isSplit) {
            modeButtonParams.topToTop = PARENT_ID
            modeButtonParams.bottomToBottom = UNSET
            modeButtonParams.endToEnd = PARENT_ID
        } else {
            modeButtonParams.topToTop = UNSET
            modeButtonParams.bottomToBottom = R.id.cvPlayerView
            modeButtonParams.endToEnd = R.id.cvPlayerView
        }
        ivModernModeChange.layoutParams = modeButtonParams
        if (cvPlayerView.parent !is ConstraintLayout) return
        val params = cvPlayerView.layoutParams as ConstraintLayout.LayoutParams
        val density = resources.displayMetrics.density
        val playerSize = (97 * density).toInt()
        val margin = (10 * density).toInt()
        params.height = playerSize
        params.width = playerSize
        params.setMargins(margin, margin, margin, margin)
        params.startToStart = R.id.vp2Container
        params.endToEnd = UNSET
        params.topToTop = R.id.vp2Container
        params.bottomToBottom = R.id.vp2Container
        cvPlayerView.layoutParams = params
    }

    /**
     * Returns the current video frame of the chosen target, or null when its surface is not a
     * TextureView, is not ready, has no size, or the read throws.
     */
    fun captureVideoFrame(useSplitTarget: Boolean): Bitmap? {
        val surface = videoTargetView(useSplitTarget).videoSurfaceView as? TextureView
        if (surface == null || !surface.isAvailable || surface.width <= 0 || surface.height <= 0) {
            return null
        }
        return runCatching { surface.bitmap }.getOrNull()
    }

    /**
     * With useSplitTarget true this throws until bindPremiumSplitPlayerView has been called.
     */
    fun videoTargetView(useSplitTarget: Boolean): PlayerView =
        if (useSplitTarget) requireNotNull(premiumSplitPlayerView) else playerView

    /**
     * Styles the external view the same way as playerView, without mirroring.
     */
    fun bindPremiumSplitPlayerView(target: PlayerView) {
        premiumSplitPlayerView = target
        configurePlayerView(target, false)
    }

    /**
     * Moves the shared player to the other PlayerView and calls onFrameAvailable once the new
     * target has drawn a frame, or after VIDEO_TARGET_FRAME_TIMEOUT_MS at the latest. Any earlier
     * switch is cancelled first. If there is no player or no split view, the callback runs at
     * once. Each switch captures a generation number; cancelPremiumVideoTargetSwitch bumps the
     * number, so a late frame or timeout from an older switch does not hide views or call back.
     */
    fun switchPremiumVideoTarget(
        useSplitTarget: Boolean,
        playWhenReady: Boolean,
        onFrameAvailable: () -> Unit,
    ) {
        cancelPremiumVideoTargetSwitch()
        val playerInstance = player ?: return onFrameAvailable()
        val split = premiumSplitPlayerView ?: return onFrameAvailable()
        val sourceTarget = if (useSplitTarget) playerView else split
        val nextTarget = if (useSplitTarget) split else playerView
        val generation = ++videoTargetGeneration
        var completed = false
        lateinit var listener: VideoListener
        var fallback: Runnable? = null
        // Removes the frame listener and the pending timeout; the timeout is removed only once it
        // has been created.
        fun cleanup() {
            playerInstance.removeVideoListener(listener)
            fallback?.let { removeCallbacks(it) }
        }
        // Runs at most once per switch, from either the first rendered frame or the timeout. It
        // hides the old view, and when switching back to playerView it also hides the split view.
        fun finish() {
            if (completed || generation != videoTargetGeneration) return
            completed = true
            cancelVideoTargetSwitch = null
            cleanup()
            sourceTarget.visibility = View.INVISIBLE
            if (!useSplitTarget) split.visibility = View.INVISIBLE
            onFrameAvailable()
        }
        // Stored so that cancelPremiumVideoTargetSwitch can stop this switch before either trigger
        // fires.
        cancelVideoTargetSwitch = {
            if (!completed) {
                completed = true
                cleanup()
            }
        }
        listener = object : VideoListener {
            override fun onRenderedFirstFrame() = finish()
        }
        playerInstance.addVideoListener(listener)
        // The new target is made visible before the player is attached, so it can render into a
        // shown surface.
        nextTarget.visibility = View.VISIBLE
        PlayerView.switchTargetView(playerInstance, sourceTarget, nextTarget)
        playerInstance.playWhenReady = playWhenReady
        fallback = Runnable { finish() }
        // If finish already ran before the timeout was created, posting it now would only leave a
        // useless callback.
        if (!completed) {
            fallback?.let { postDelayed(it, VIDEO_TARGET_FRAME_TIMEOUT_MS) }
        }
    }

    /**
     * Bumping the generation alone is enough to make a pending finish return early; the stored
     * lambda also removes the listener and timeout.
     */
    fun cancelPremiumVideoTargetSwitch() {
        videoTargetGeneration += 1
        cancelVideoTargetSwitch?.invoke()
        cancelVideoTargetSwitch = null
    }

    /**
     * Variant of the switch without waiting for a frame: it attaches the player to the wanted view
     * only if it is not already there, then hides the other view or views at once.
     */
    fun syncPremiumVideoTarget(useSplitTarget: Boolean) {
        val playerInstance = player ?: return
        val split = premiumSplitPlayerView ?: return
        val source = if (useSplitTarget) playerView else split
        val target = if (useSplitTarget) split else playerView
        if (target.player !== playerInstance) {
            target.visibility = View.VISIBLE
            PlayerView.switchTargetView(playerInstance, source, target)
        }
        source.visibility = View.INVISIBLE
        if (!useSplitTarget) split.visibility = View.INVISIBLE
    }

    /**
     * Gives a view tap-only behaviour: any movement past the system touch slop, or a cancel, stops
     * the release from counting as a tap. The listener returns true, so it consumes every event,
     * and the view's click listener runs only through performClick here. Taps are ignored outside
     * modern style or during split preview.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setModeSwitchOnTap(view: View) {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var startX = 0f
        var startY = 0f
        var moved = false
        view.setOnTouchListener { tappedView, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (abs(event.x - startX) > touchSlop || abs(event.y - startY) > touchSlop) {
                        moved = true
                    }
                }
                MotionEvent.ACTION_CANCEL -> moved = true
                MotionEvent.ACTION_UP -> if (
                    !moved && isModernStyleEnabled && !isPremiumSplitPreview
                ) {
                    tappedView.performClick()
                }
            }
            true
        }
    }

    /**
     * Shows the card when the camera is needed and hides it otherwise, then refreshes the mode
     * buttons, which also depend on mNeedCameraOn.
     */
    fun setFloatingLayersVisible(needCameraOn: Boolean) {
        mNeedCameraOn = needCameraOn
        cvPlayerView.setInvisible(needCameraOn.not())
        updateModeChangeVisibility(vp2Container.currentItem)
    }

    /**
     * Chooses what the card shows: the video player when the effective type is video, or else the
     * camera preview or a permission placeholder. In split preview the type comes from
     * splitMediaIsVideo and not from isPlayerType. Example: camera needed, video type, no media
     * item loaded, so the card is hidden; with a media item loaded it is shown, playerView is
     * visible outside split, and the split view is visible in split.
     */
    fun updateThumbnailPreview(isPlayerType: Boolean, isPlay: Boolean) {
        if (fullTreatmentVideoSplitActive) {
            cvPlayerView.visibility = View.VISIBLE
            this.isPlay = isPlay
            player?.let { if (isPlay) it.play() else it.pause() }
            return
        }
        val useIndependentVideoPlayer = if (isPremiumSplitPreview) splitMediaIsVideo else isPlayerType
        this.isPlayerType = useIndependentVideoPlayer
        this.isPlay = isPlay
        cvPlayerView.setInvisible(
            if (mNeedCameraOn) {
                if (useIndependentVideoPlayer) player?.currentMediaItem == null else false
            } else {
                true
            }
        )
        if (useIndependentVideoPlayer) {
            val activePlayerVisible = isPremiumSplitPreview.not()
            playerView.setVisible(activePlayerVisible)
            premiumSplitPlayerView?.setVisible(activePlayerVisible.not())
            previewView.setInvisible(true)
            ivCameraVisibility.setInvisible(true)
            ivCameraPlaceholder.setInvisible(true)
        } else {
            playerView.setInvisible(true)
            premiumSplitPlayerView?.setInvisible(true)
            // Camera permission is checked on every call, so granting it later takes effect on the
            // next update; without it the placeholder replaces the preview and the eye icon.
            if (hasCameraPermission(context)) {
                previewView.setVisible(cameraPreviewViewVisibility == View.VISIBLE)
                ivCameraVisibility.setVisible(true)
                ivCameraPlaceholder.setInvisible(true)
            } else {
                previewView.setInvisible(true)
                ivCameraVisibility.setInvisible(true)
                ivCameraPlaceholder.setVisible(true)
            }
        }
        // Playback follows isPlay in both branches, even when the camera is shown.
        player?.let { if (isPlay) it.play() else it.pause() }
    }

    fun setFullTreatmentVideoSplitActive(active: Boolean) {
        fullTreatmentVideoSplitActive = active
    }

    /**
     * Brings the region video to positionMillis. Nothing happens without a player, without a media
     * item, or while buffering; negative targets become 0. The seek happens only when
     * AITreatmentMediaPosition.shouldSynchronize returns true for the current and target positions
     * and the tolerance.
     */
    fun synchronizeRegionVideoPositionMillis(positionMillis: Long, toleranceMillis: Long = 0L) {
        val playerInstance = player ?: return
        if (playerInstance.currentMediaItem == null ||
            playerInstance.playbackState == Player.STATE_BUFFERING
        ) {
            return
        }
        val targetPositionMs = positionMillis.coerceAtLeast(0L)
        if (AITreatmentMediaPosition.shouldSynchronize(
                playerInstance.currentPosition,
                targetPositionMs,
                toleranceMillis
            )
        ) {
            playerInstance.seekTo(targetPositionMs)
        }
    }

    /**
     * The modern mode button needs modern style, camera need, layout permission and no split
     * preview; callers add the page-0 condition.
     */
    private fun isModeChangeAvailable() =
        isModernStyleEnabled && mNeedCameraOn && modeChangeAllowedByLayout && isPremiumSplitPreview.not()

    /**
     * Shows at most one mode button, the classic or the modern one, and only on page 0. In classic
     * style the offset is reset only when the pager is idle, so a drag in progress keeps its
     * offset from onPageScrolled.
     */
    private fun updateModeChangeVisibility(position: Int) {
        if (isModernStyleEnabled.not()) {
            ivModernModeChange.isVisible = false
            val visible = mNeedCameraOn && position == 0
            ivModeChange.isVisible = visible
            if (visible && vp2Container.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                ivModeChange.translationX = 0f
            }
            return
        }
        ivModeChange.isVisible = false
        val visible = isModeChangeAvailable() && position == 0
        ivModernModeChange.isVisible = visible
        if (visible) {
            ivModernModeChange.translationX = 0f
        }
    }

    /**
     * Links the indicator to the pager and reacts to paging. Selecting a page restarts the
     * auto-scroll timer and, only while the user can swipe, reports which page was chosen. While
     * page 0 is partly scrolled away, the card and the modern mode button move with it, and they
     * snap back when scrolling becomes idle on page 0.
     */
    fun bindMagicIndicatorAndSetOnPageChangeCallback() {
        ViewPager2Helper.bind(magicIndicator, vp2Container, object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Classic style is updated from onPageScrolled and onPageScrollStateChanged
                // instead.
                if (isModernStyleEnabled) updateModeChangeVisibility(position)
                updateAutoScrolling()
                if (vp2Container.isUserInputEnabled) {
                    FbAnalyzeUtils.logEvent(
                        "AIT_slideBanner",
                        bundleOf(
                            "device_name" to device?.showName,
                            "banner_type" to when (position) {
                                0 -> "technology"
                                1 -> "subtitle"
                                else -> "muscle"
                            }
                        )
                    )
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Only page 0 carries the floating card and buttons, so other pages just refresh
                // visibility.
                if (position != 0) {
                    updateModeChangeVisibility(position)
                    return
                }
                // The card slides left in step with the page; dragging page 0 by 120px gives
                // translationX -120.
                val dx = -positionOffsetPixels.toFloat()
                if (cvPlayerView.isVisible) cvPlayerView.translationX = dx
                if (isModernStyleEnabled.not()) {
                    updateModeChangeVisibility(position)
                    return
                }
                if (isModeChangeAvailable()) {
                    ivModernModeChange.isVisible = true
                    ivModernModeChange.translationX = dx
                } else {
                    ivModernModeChange.isVisible = false
                }
            }

            // Settling on page 0 clears offsets that a cut-short scroll might have left.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                updateModeChangeVisibility(vp2Container.currentItem)
                if (vp2Container.currentItem == 0 && cvPlayerView.isVisible) {
                    cvPlayerView.translationX = 0f
                    activeModeChangeView().translationX = 0f
                }
            }
        })
    }

    private fun activeModeChangeView(): ImageView =
        if (isModernStyleEnabled) ivModernModeChange else ivModeChange

    /**
     * Rebuilds the panel for a step. It loads the region video, seeks to the given position, and
     * creates a fresh adapter every call. The page list has two pages, or three when muscle data
     * exists for the step's face area. The adapter's own tap callback uses the same mode-change
     * rule as the placeholder. Only type-2 steps can be swiped, and they keep the page shown
     * before the call; other steps are moved to page 0.
     */
    fun setupStepInfo(
        device: Device?,
        treatment: Treatment?,
        step: StepX,
        regionVideoPath: String?,
        regionVideoPositionMillis: Long,
        targetIndex: String?,
        playWhenReady: Boolean,
    ) {
        // Read before the adapter is replaced, so a type-2 step can go back to the same page
        // afterwards.
        val itemIndex = vp2Container.currentItem
        this.device = device
        val positionedPlayer = updatePlayer(
            filePath = regionVideoPath?.takeIf { it.isNotBlank() },
            playWhenReady = playWhenReady,
        )
        positionedPlayer?.seekTo(regionVideoPositionMillis.coerceAtLeast(0L))
        // With at most three pages, a limit of 3 keeps every page attached.
        vp2Container.offscreenPageLimit = 3
        vp2Container.setPageTransformer(Pager2_DefaultTransformer())
        val regionAdapter = AITreatmentStepInfoAdapter(
            device,
            treatment,
            step,
            mNeedCameraOn,
            targetIndex,
            isModernStyleEnabled,
        ) {
            if (cameraPreviewViewVisibility == View.VISIBLE && !isPremiumSplitPreview) {
                onModeChangeListener?.invoke()
            }
        }

        val area = allAreas.firstOrNull { area ->
            area.regionKey == step.AIMode?.faceArea
        }
        // Both light fields must be present for the combined LED and pulsed-light layout; a step
        // with only one of them gets the other layout.
        val type0 = if (step.faq500Led != null && step.fullSpectrumPulsedLight != null) {
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_LED_AND_PULSED_LIGHT
        } else {
            AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_0_TSONIC_AND_EMS
        }

        vp2Container.adapter = regionAdapter
        val data = if (allAreas.isEmpty() || area?.muscle.isNullOrEmpty()) {
            mutableListOf(
                TreatmentStepInfoBean(type0),   // 0 - Technology
                TreatmentStepInfoBean(AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_1),   // 1 - Subtitle
            )
        } else {
            mutableListOf(
                TreatmentStepInfoBean(type0),   // 0 - Technology
                TreatmentStepInfoBean(AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_1),   // 1 - Subtitle
                TreatmentStepInfoBean(AITreatmentStepInfoMultiTypeDelegate.AI_TREATMENT_STEP_INFO_TYPE_2),   // 2 - Muscle
            )
        }
        regionAdapter.setList(data)

        val commonNavigator = ColorCircleNavigator(context)
        // The dot count follows the adapter's item count, so it matches the two- or three-page
        // list.
        commonNavigator.setCircleCount(vp2Container.adapter?.itemCount ?: 0)
        commonNavigator.normalCircleColor =
            context.getColor(R.color.black_20)
        commonNavigator.selectedCircleColor = Color.WHITE
        // 点击小圆点切换 ViewPager2 的页面
        commonNavigator.setCircleClickListener { index ->
            vp2Container.setCurrentItem(index, isModernStyleEnabled.not())
        }
        magicIndicator.navigator = commonNavigator

        pageInputEnabledForStep = step.type == 2
        if (pageInputEnabledForStep) {
            vp2Container.isUserInputEnabled = isPremiumSplitPreview.not()
            magicIndicator.setVisible(isPremiumSplitPreview.not())
            // Smooth scrolling is used only in classic style; modern style jumps directly.
            vp2Container.setCurrentItem(itemIndex, isModernStyleEnabled.not())
        } else {
            vp2Container.isUserInputEnabled = false
            magicIndicator.setVisible(false)
            if (vp2Container.currentItem != 0) {
                vp2Container.setCurrentItem(0, isModernStyleEnabled.not())
            }
        }
    }

    /**
     * Debounces by one second: each call drops any pending refresh, so the adapter is only asked
     * once paging and subtitle changes have been quiet for a second.
     */
    fun updateAutoScrolling() {
        autoScrollHandler.removeCallbacksAndMessages(null)
        autoScrollHandler.postDelayed({
            (vp2Container.adapter as? AITreatmentStepInfoAdapter)?.refreshAutoScrollState(
                vp2Container.currentItem,
                vp2Container.getChildAt(0) as? RecyclerView
            )
        }, 1000)
    }

    /**
     * Replaces the step only when the current adapter already shows a type-2 step, then rebinds
     * page 0; a null step or another step type changes nothing.
     */
    fun updateTreatmentStep(newStep: StepX?) {
        newStep?.let {
            (vp2Container.adapter as? AITreatmentStepInfoAdapter)?.let { adapter ->
                if (adapter.step.type == 2) {
                    adapter.step = it
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

    /**
     * Finds the subtitle text for startTime and copies it into every page's bean. Only when a bean
     * changes is the subtitle page rebound, at index 1 for type-2 steps and 0 otherwise, followed
     * by an auto-scroll refresh. Times with no matching entry set the text to null.
     */
    fun updateSrtFile(startTime: Long) {
        val adapter = vp2Container.adapter as? AITreatmentStepInfoAdapter ?: return
        val content = findSrtBeanForTime(
            srtList = subtitleList,
            currentTimeMillisecond = startTime
        )?.content
        var hasChanged = false
        adapter.data.forEach {
            if (content != it.srtContent) {
                it.srtContent = content
                hasChanged = true
            }
        }
        if (hasChanged) {
            val subtitleIndex = if (adapter.step.type == 2) 1 else 0
            adapter.notifySubtitleChanged(subtitleIndex)
            updateAutoScrolling()
        }

    }

    /**
     * Returns the first entry whose range includes the time at both ends, or null. Missing times
     * count as 0, so an entry with no end time matches only at time 0.
     */
    private fun findSrtBeanForTime(srtList: List<SrtBean>, currentTimeMillisecond: Long): SrtBean? {
        var bean: SrtBean? = null
        for (srt in srtList) {
            val startTime = srt.startTime ?: 0L
            val endTime = srt.endTime ?: 0L
            if (currentTimeMillisecond > endTime) continue
            if (startTime > currentTimeMillisecond) continue
            bean = srt
            break
        }
        return bean
    }

    /**
     * 解析Srt文件
     */
    private fun parseSrtFile(srtFile: File?): ArrayList<SrtBean> {
        val srtBeanList: ArrayList<SrtBean> = ArrayList()
        if (srtFile == null) return srtBeanList
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(srtFile)
            val isr = InputStreamReader(fis, "utf-8")
            val br = BufferedReader(isr)
            var str: String?
            var lineNum = 0
            var bean = SrtBean()
            while (br.readLine().also { str = it } != null) {
                val nextLineNum = lineNum + 1
                when (nextLineNum % 4) {
                    1 -> {
                        val temp: String = str!!.replace(" ", "")
                        if (temp.isNotEmpty()) {
                            bean.index = str!!.trim().toInt()
                        } else {
                            // blank lines before an index line are skipped
                            if (nextLineNum > 0) continue
                        }
                    }
                    2 -> {
                        // Spaces are removed before splitting on the arrow, so spacing around it
                        // does not matter; lines that do not split into exactly two parts leave
                        // the times unset.
                        val split = str!!.replace(" ", "").split("-->")
                        if (split.size == 2) {
                            bean.startTime = split[0].srtTime2Millis()
                            bean.endTime = split[1].srtTime2Millis()
                        }
                    }
                    3 -> bean.content = str
                    else -> {
                        if (str!!.trim().isEmpty()) {
                            srtBeanList.add(bean)
                            bean = SrtBean()
                        } else {
                            // further text lines belong to the current entry
                            bean.content = bean.content + "\n" + str
                            continue
                        }
                    }
                }
                lineNum = nextLineNum
            }
            if (!bean.content.isNullOrEmpty()) {
                srtBeanList.add(bean)
            }
            br.close()
            isr.close()
        } catch (e: Exception) {
            Log.e(TAG, "parseSrtFile: " + e)
        } finally {
            fis?.close()
        }
        return srtBeanList
    }

    /**
     * Order matters: pending handler work and any video switch are cancelled while the player
     * still exists, both views are detached, and only then is the player released. The split view
     * reference is dropped, so it must be bound again after a new initPlayer.
     */
    fun releasePlayer() {
        autoScrollHandler.removeCallbacksAndMessages(null)
        cancelPremiumVideoTargetSwitch()
        playerView.player = null
        premiumSplitPlayerView?.player = null
        player?.release()
        player = null
        premiumSplitPlayerView = null
    }

    /**
     * A null path clears the subtitles; a file that cannot be read gives whatever parseSrtFile
     * managed to read, possibly nothing.
     */
    fun setupSubtitleList(subtitleFilePath: String?) {
        this.subtitleList = if (subtitleFilePath == null) {
            ArrayList()
        } else {
            parseSrtFile(File(subtitleFilePath))
        }
    }

    @SuppressLint("WrongConstant")
    fun initPlayer(isMirrored: Boolean) {
        configurePlayerView(playerView, isMirrored)
        player = SimpleExoPlayer
            .Builder(context)
            .build()
            .also { playerInstance ->
                playerInstance.repeatMode = Player.REPEAT_MODE_OFF
                playerInstance.volume = 0f

                playerInstance.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        super.onPlayerStateChanged(playWhenReady, playbackState)
                        if (playbackState == Player.STATE_ENDED) {
                            playerInstance.seekTo(
                                playerInstance.currentWindowIndex,
                                playerInstance.duration
                            )
                        }
                    }
                })
                playerView.player = playerInstance
            }
    }

    /**
     * Background comes from the theme in modern style and is white otherwise. The shutter is
     * transparent, and in modern style the last content is kept across player resets. Zoom mode
     * fills the view and crops the video. Mirroring only applies when the surface is a
     * TextureView, by flipping its scaleX.
     */
    private fun configurePlayerView(target: PlayerView, isMirrored: Boolean) {
        target.setBackgroundColor(
            if (isModernStyleEnabled) resolveTreatmentBackgroundColor()
            else target.context.getColor(R.color.white)
        )
        target.setShutterBackgroundColor(target.context.getColor(R.color.transparent))
        target.setKeepContentOnPlayerReset(isModernStyleEnabled)
        target.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        (target.videoSurfaceView as? TextureView)?.scaleX = if (isMirrored) -1f else 1f
    }

    /**
     * Resolves the commonBackgroundColor theme attribute. A resource reference is looked up as a
     * colour; otherwise the raw data is taken as the colour value. Without the attribute it falls
     * back to color_555555.
     */
    private fun resolveTreatmentBackgroundColor(): Int {
        val value = TypedValue()
        val resolved = context.theme.resolveAttribute(
            R.attr.commonBackgroundColor,
            value,
            true
        )
        if (resolved.not()) return context.getColor(R.color.color_555555)
        return if (value.resourceId != 0) {
            ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }

    /**
     * A blank or null path stops playback and clears the media; otherwise the path becomes a
     * progressive media source that is prepared with the given playWhenReady. It returns the
     * current player, which is null after releasePlayer.
     */
    fun updatePlayer(
        filePath: String?,
        playWhenReady: Boolean = true,
    ): SimpleExoPlayer? {
        if (filePath.isNullOrBlank()) {
            player?.stop()
            player?.clearMediaItems()
        } else {
            val mediaItem = MediaItem.fromUri(filePath)
            val dataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(context, context.getString(R.string.app_name))
            )
            val extractorsFactory = DefaultExtractorsFactory()
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(
                    mediaItem
                )
            player?.setMediaSource(mediaSource)
            player?.prepare()
            player?.playWhenReady = playWhenReady
        }
        return player
    }

    /**
     * Relies on ViewPager2's first child being its RecyclerView; if it is not, nothing changes,
     * and any exception is only printed.
     */
    fun disableStretchEffect(viewPager2: ViewPager2) {
        try {
            val recyclerView = viewPager2.getChildAt(0) as? RecyclerView ?: return
            // Zero-sized edge effects suppress the overscroll stretch
            recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                    val effect = EdgeEffect(view.context)
                    effect.setSize(0, 0)
                    return effect
                }
            }
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hasCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 更新预览图片
    fun updateThumbnailPreviewImage(imageProxy: ImageProxy) {
        if (previewView.isVisible) {
            val croppedBitmap = cropAndScaleBitmap(imageProxy, previewView) ?: return
            val canvas = previewView.lockCanvas() ?: run {
                croppedBitmap.recycleSafely()
                return
            }
            try {
                canvas.drawBitmap(croppedBitmap, 0f, 0f, null)
            } finally {
                previewView.unlockCanvasAndPost(canvas)
                croppedBitmap.recycleSafely()
            }
        }
    }

    /**
     * Turns a camera frame into a bitmap of exactly the view's size: rotate and mirror,
     * center-crop to the view's aspect ratio, then scale. Every intermediate bitmap that is not
     * passed on is recycled, and any failure returns null. Example: view 300x400 (ratio 0.75) and
     * a 640x480 frame (1.33) give a 360x480 crop at x=140, scaled to 300x400. View 400x300 and a
     * 480x640 frame give a 480x360 crop at y=140.
     */
    fun cropAndScaleBitmap(imageProxy: ImageProxy, textureView: TextureView): Bitmap? {
        val viewW = textureView.width
        val viewH = textureView.height

        if (!textureView.isAvailable || viewW <= 0 || viewH <= 0) return null

        // 1. 从 ImageProxy 获取原始图像，并旋转
        val originalBitmap = imageProxy.toBitmap() ?: return null
        if (originalBitmap.width <= 0 || originalBitmap.height <= 0) {
            originalBitmap.recycleSafely()
            return null
        }
        val rotatedBitmap =
            rotateBitmapIfNeeded(originalBitmap, imageProxy.imageInfo.rotationDegrees)
        // rotateBitmapIfNeeded may return its input on failure; the identity check keeps that
        // bitmap from being recycled while it is still in use.
        if (rotatedBitmap !== originalBitmap) originalBitmap.recycleSafely()
        if (rotatedBitmap.width <= 0 || rotatedBitmap.height <= 0) {
            rotatedBitmap.recycleSafely()
            return null
        }

        // 2. 计算目标宽高比和原始宽高比
        val targetAspectRatio = viewW.toFloat() / viewH.toFloat()
        val originalAspectRatio = rotatedBitmap.width.toFloat() / rotatedBitmap.height.toFloat()
        val shouldCrop = originalAspectRatio > targetAspectRatio

        // 3. 计算裁剪区域的尺寸和位置
        val cropWidth = if (shouldCrop) {
            (rotatedBitmap.height * targetAspectRatio).toInt()
        } else {
            rotatedBitmap.width
        }
        val cropHeight = if (shouldCrop) {
            rotatedBitmap.height
        } else {
            (rotatedBitmap.width / targetAspectRatio).toInt()
        }
        val xOffset = if (shouldCrop) (rotatedBitmap.width - cropWidth) / 2 else 0
        val yOffset = if (shouldCrop) 0 else (rotatedBitmap.height - cropHeight) / 2

        // 4. 裁剪图像
        val left = xOffset.coerceAtLeast(0)
        val top = yOffset.coerceAtLeast(0)
        // Clamping keeps the crop inside the bitmap and at least 1px, even when rounding makes the
        // computed size too large or zero.
        val width = cropWidth.coerceIn(1, rotatedBitmap.width - left)
        val height = cropHeight.coerceIn(1, rotatedBitmap.height - top)
        val croppedBitmap = runCatching {
            Bitmap.createBitmap(rotatedBitmap, left, top, width, height)
        }.getOrNull() ?: run {
            rotatedBitmap.recycleSafely()
            return null
        }
        if (croppedBitmap !== rotatedBitmap) rotatedBitmap.recycleSafely()

        // 5. 缩放到 View 的尺寸 (关键步骤: 严格匹配目标尺寸)
        val scaledBitmap = runCatching {
            Bitmap.createScaledBitmap(croppedBitmap, viewW, viewH, true)
        }.getOrNull() ?: run {
            croppedBitmap.recycleSafely()
            return null
        }
        if (scaledBitmap !== croppedBitmap) croppedBitmap.recycleSafely()

        return scaledBitmap
    }

    /**
     * Builds one matrix that rotates by the frame's rotation and then mirrors horizontally about
     * the bitmap's center, so the preview acts like a mirror. The flip applies even when the
     * rotation is 0. If creating the bitmap throws, the input is returned unchanged.
     */
    fun rotateBitmapIfNeeded(bitmap: Bitmap, rotationDegrees: Int): Bitmap {
        return Matrix().apply {
            if (rotationDegrees != 0) {
                postRotate(rotationDegrees.toFloat())
            }
            // 水平翻转
            postScale(-1f, 1f, bitmap.width / 2f, bitmap.height / 2f)
        }.let { matrix ->
            try {
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            } catch (e: Throwable) {
                bitmap
            }
        }
    }

    /**
     * Skips bitmaps that are already recycled, so shared cleanup paths can call it more than once.
     */
    private fun Bitmap.recycleSafely() {
        if (!isRecycled) recycle()
    }

    private companion object {
        /**
         * Longest wait for a first rendered frame before switchPremiumVideoTarget finishes anyway.
         */
        const val VIDEO_TARGET_FRAME_TIMEOUT_MS = 700L
    }
}
