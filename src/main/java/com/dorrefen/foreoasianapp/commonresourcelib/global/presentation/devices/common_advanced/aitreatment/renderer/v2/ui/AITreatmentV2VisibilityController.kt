package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.GlobalAiCommonTreatmentV2FragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host.GlobalAICommonTreatmentFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.renderer.v2.AITreatmentV2UiConfig
import eightbitlab.com.blurview.BlurView

/**
 * Decides which host and V2 views show while panels open and close, the screen is cleared and the
 * premium split changes. The renderer owns the state; this class reads it through the lambdas.
 */
internal class AITreatmentV2VisibilityController(
    private val fragment: GlobalAICommonTreatmentFragment,
    private val binding: GlobalAiCommonTreatmentV2FragmentBinding,
    private val bottomPanelBlurView: BlurView?,
    private val config: AITreatmentV2UiConfig,
    private val dp: (Int) -> Int,
    private val isPanelOpen: () -> Boolean,
    private val isPanelTransitionRunning: () -> Boolean,
    private val isPanelBlurSourceCleaned: () -> Boolean,
    private val hasAudioSettings: () -> Boolean,
    private val isClearScreenActive: () -> Boolean,
    private val isClearScreenRestoring: () -> Boolean,
    private val isPremiumActive: () -> Boolean,
    private val isPremiumSplit: () -> Boolean,
    private val isPremiumAnimating: () -> Boolean,
    private val updatePremiumRuntimeVisibility: () -> Unit
) {

    /** The views the clear-screen layout hides: the V2 overlay views and the host step info card. */
    private fun clearViews(): List<View> = listOfNotNull(
        binding.v2Scrim,
        binding.phasesButton,
        binding.volumeButton,
        binding.settingsButton,
        binding.phaseTitle,
        binding.phaseTime,
        binding.nextPhase,
        fragment.binding.stepTipView,
        binding.hydrationPanel,
        binding.bottomPanel,
        binding.contactStatus,
        binding.phasesPanel,
        binding.volumePanel.root,
        binding.premiumSplitTopAction,
        binding.premiumSplitRestoreIcon,
        bottomPanelBlurView,
        fragment.binding.cvStepInfoViewGroup
    )

    fun captureClearViewVisibility(): List<Pair<View, Int>> = clearViews().map { it to it.visibility }

    fun restoreClearViewVisibility(visibility: List<Pair<View, Int>>) {
        visibility.forEach { (view, value) -> view.visibility = value }
    }

    /**
     * The bottom blur shows only behind a visible bottom panel: not once a panel is open (during an
     * opening only until its blur source cleanup), not on a cleared screen unless it is being
     * restored, and not while the premium split is shown or its layout animates.
     */
    fun updateBottomPanelBlurVisibility() {
        val blur = bottomPanelBlurView ?: return
        val panelAllows = !isPanelOpen() || (isPanelTransitionRunning() && !isPanelBlurSourceCleaned())
        val visible = binding.bottomPanel.visibility == View.VISIBLE &&
            panelAllows &&
            (!isClearScreenActive() || isClearScreenRestoring()) &&
            !(isPremiumActive() && (isPremiumSplit() || isPremiumAnimating()))
        blur.setBlurEnabled(visible)
        blur.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) blur.alpha = 1f
    }

    /**
     * Puts the blur view right behind the bottom panel, on the same bounds, sampling the media
     * behind it with the panel's rounded corners.
     */
    fun attachBottomPanelBlur() {
        val blur = bottomPanelBlurView ?: return
        val panel = binding.bottomPanel
        val parent = panel.parent as? ViewGroup ?: return
        val params = if (parent is ConstraintLayout) {
            ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = panel.id
                endToEnd = panel.id
                topToTop = panel.id
                bottomToBottom = panel.id
            }
        } else {
            ViewGroup.LayoutParams(panel.layoutParams.width, panel.layoutParams.height)
        }
        parent.addView(blur, parent.indexOfChild(panel), params)
        blur.setupWith(fragment.binding.mediaBlurTarget, config.bottomPanelBlurDownsample, true)
            .setFrameClearDrawable(fragment.requireActivity().window.decorView.background)
            .setBlurRadius(dp(config.bottomPanelBlurRadiusDp).toFloat())
        blur.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, dp(config.bottomPanelRadiusDp).toFloat())
            }
        }
        blur.clipToOutline = true
        updateBottomPanelBlurVisibility()
    }

    /** The visible top controls, which slide up while a panel opens. */
    fun panelTopMotionViews(): List<View> = listOfNotNull(
        binding.backButton,
        binding.clearButton,
        binding.phasesButton,
        binding.volumeButton.takeIf { hasAudioSettings() },
        binding.settingsButton,
        binding.phaseTitle,
        binding.phaseTime,
        binding.nextPhase,
        fragment.binding.stepTipView
    ).filter { it.visibility == View.VISIBLE }

    /** The visible bottom views, which slide down while a panel opens. */
    fun panelBottomMotionViews(): List<View> = listOfNotNull(
        binding.bottomPanel,
        bottomPanelBlurView,
        fragment.binding.cvStepInfoViewGroup.takeIf { !isPremiumActive() }
    ).filter { it.visibility == View.VISIBLE }

    /** On a cleared screen the scrim behind the V2 controls is hidden. */
    fun setClearedOverlayState(cleared: Boolean) {
        binding.v2Scrim.visibility = if (cleared) View.GONE else View.VISIBLE
        updateBottomPanelBlurVisibility()
    }

    /**
     * Hides the host step info card while a panel is open and shows it again afterwards, unless the
     * screen is cleared. In premium mode the media controller decides instead.
     */
    fun setLegacyStepInfoVisibleForPanel(visible: Boolean) {
        if (isPremiumActive()) {
            updatePremiumRuntimeVisibility()
            return
        }
        fragment.binding.cvStepInfoViewGroup.visibility =
            if (visible && !isClearScreenActive()) View.VISIBLE else View.GONE
    }
}
