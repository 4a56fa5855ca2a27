/*
 * A horizontal LinearLayout that rearranges a set of caller-supplied child views between button
 * arrangements by resizing widths, a spacer, description heights and alphas. Callers first
 * register the views through the setters (nothing is inflated or looked up here), then drive it
 * with switchToState. Each state builder collects one animator per registered view that needs to
 * change and plays them together in one AnimatorSet. Listeners on that set toggle the download,
 * unlock and regular layouts. The hasAnimate flag decides between 300 ms animations and applying
 * the final values at once; width targets are fractions of this layout's own current width.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.treatmentbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class ModeSwitcherLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every registered view is nullable; an unset one yields no animator and is left untouched by
     * all state changes.
     */
    private var downloadAndRegularModeLayout: ViewGroup? = null
    private var downloadLayout: ProgressButton? = null
    private var unlockLayout: ViewGroup? = null
    private var spaceView: View? = null
    private var regularModeLayout: ViewGroup? = null
    private var regularModeDesc: View? = null
    private var premiumModeLayout: ViewGroup? = null
    private var premiumModeDesc: View? = null
    /**
     * Captured when the layout is registered; the DOWNLOAD listener puts the regular layout's
     * background back to this value after blanking it.
     */
    private var initRegularModeLayoutBackground: Drawable? = null
    private var initPremiumModeLayoutBackground: Drawable? = null
    /**
     * When false, every animate helper writes the final size or alpha straight to the view and
     * contributes no animator.
     */
    private var hasAnimate: Boolean = false

    /**
     * Starts at EMPTY. animateWidth reads it while animators are built, and switchToState ignores
     * a request equal to it, so assigning it directly makes the next switch to that state a no-op.
     */
    var currentState = State.EMPTY

    fun setHasAnimate(hasAnimate: Boolean) {
        this.hasAnimate = hasAnimate
    }

    fun toggleHasAnimate() {
        hasAnimate = !hasAnimate
    }

    /**
     * The set most recently started by switchToState, kept so the next switch can cancel it.
     */
    var animatorSet: AnimatorSet? = null

    init {
        orientation = HORIZONTAL
    }

    fun setDownloadAndRegularModeLayout(layout: ViewGroup) {
        downloadAndRegularModeLayout = layout
    }

    fun setDownloadLayout(layout: ProgressButton) {
        downloadLayout = layout
    }

    fun setUnlockLayout(layout: ViewGroup) {
        unlockLayout = layout
    }

    fun setSpaceViewLayout(layout: View) {
        spaceView = layout
    }

    /**
     * The background is read at call time, so it must already be set on the layout for the
     * DOWNLOAD restore to bring it back.
     */
    fun setRegularModeLayout(layout: ViewGroup, view: View) {
        regularModeLayout = layout
        initRegularModeLayoutBackground = layout.background
        regularModeDesc = view
    }

    fun setPremiumModeLayout(layout: ViewGroup, view: View) {
        premiumModeLayout = layout
        initPremiumModeLayoutBackground = layout.background
        premiumModeDesc = view
    }

    /**
     * currentState is assigned before the builder runs because animateWidth subtracts the spacer
     * only when it already reads BOTH. Cancelling first lets the DOWNLOAD listener's cancel path
     * restore its text and background. New animators then start from the views' current width,
     * height and alpha. EMPTY only cancels, so views stay wherever the cancel left them.
     */
    fun switchToState(state: State) {
        if (currentState == state) return
        Log.d("switchToState0", state.name)
        currentState = state
        animatorSet?.cancel()

        animatorSet = when (state) {
            State.DOWNLOAD -> showDownload()
            State.UNLOCK -> showUnlock()
            State.BOTH -> showBoth()
            State.REGULAR_ONLY -> showRegularOnly()
            State.PREMIUM_ONLY -> showPremiumOnly()
            State.EMPTY -> null
        }
        animatorSet?.start()
    }

    /**
     * Nulls come either from an unregistered view or from a change that was applied immediately or
     * needed no change.
     */
    private fun MutableList<Animator>.addNotNull(animator: Animator?) {
        if (animator != null) add(animator)
    }

    /**
     * Opens the spacer to 10dp, grows and fades in both descriptions, and gives each side half of
     * the remaining width. For example, with width 1000px at density 2 the spacer is 20px and each
     * side gets (1000 − 20) × 0.5 = 490px, filling 490 + 20 + 490.
     */
    private fun showBoth(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.addNotNull(
            animateSpaceWidth(
                spaceView, dpToPx(10), 1f
            )
        )
        animators.addNotNull(
            animateDescHeight(
                regularModeDesc, dpToPx(12), 1f
            )
        )
        animators.addNotNull(animateViewAlpha(regularModeDesc, 1f))
        animators.addNotNull(
            animateDescHeight(
                premiumModeDesc, dpToPx(12), 1f
            )
        )
        animators.addNotNull(animateViewAlpha(premiumModeDesc, 1f))
        animators.addNotNull(
            animateWidth(
                downloadAndRegularModeLayout, 0.5f
            )
        )

        animators.addNotNull(animateWidth(premiumModeLayout, 0.5f))


        if (animators.isNotEmpty()) {
            animatorSet.playTogether(animators)
        }

        // On start the download layout gets setInvisible(true) and the regular layout
        // setInvisible(false), so the regular controls show inside the shared slot.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                downloadLayout?.setInvisible(true)
                regularModeLayout?.setInvisible(false)
            }
        })
        return animatorSet
    }

    /**
     * Collapses the spacer, the descriptions and the premium side, and widens the shared slot to
     * the full layout width, since currentState is not BOTH here.
     */
    private fun showRegularOnly(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.addNotNull(animateSpaceWidth(spaceView, dpToPx(10), 0f))
        animators.addNotNull(animateDescHeight(regularModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(regularModeDesc, 0f))
        animators.addNotNull(animateDescHeight(premiumModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(premiumModeDesc, 0f))
        animators.addNotNull(animateWidth(premiumModeLayout, 0f))
        animators.addNotNull(animateWidth(downloadAndRegularModeLayout, 1f))

        if (animators.isNotEmpty()) {
            animatorSet.playTogether(animators)
        }

        // Same visibility swap as BOTH, so the shared slot shows the regular controls rather than
        // the download button.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                downloadLayout?.setInvisible(true)
                regularModeLayout?.setInvisible(false)
            }
        })
        return animatorSet
    }

    /**
     * Mirror of REGULAR_ONLY. It adds no listener, so the visibility of the download, unlock and
     * regular layouts stays as the previous state left it.
     */
    private fun showPremiumOnly(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.addNotNull(animateSpaceWidth(spaceView, dpToPx(10), 0f))
        animators.addNotNull(animateDescHeight(regularModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(regularModeDesc, 0f))
        animators.addNotNull(animateDescHeight(premiumModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(premiumModeDesc, 0f))
        animators.addNotNull(animateWidth(downloadAndRegularModeLayout, 0f))
        animators.addNotNull(animateWidth(premiumModeLayout, 1f))

        if (animators.isNotEmpty()) {
            animatorSet.playTogether(animators)
        }
        return animatorSet
    }


    /**
     * Targets the same sizes as UNLOCK; only the listener differs, showing the download button in
     * the full-width shared slot.
     */
    private fun showDownload(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.addNotNull(animateSpaceWidth(spaceView, dpToPx(10), 0f))
        animators.addNotNull(animateDescHeight(regularModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(regularModeDesc, 0f))
        animators.addNotNull(animateDescHeight(premiumModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(premiumModeDesc, 0f))
        animators.addNotNull(animateWidth(downloadAndRegularModeLayout, 1f))
        animators.addNotNull(animateWidth(premiumModeLayout, 0f))

        if (animators.isNotEmpty()) {
            animatorSet.playTogether(animators)
        }

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Holds the download button's text from start to finish so the blanked label can be
            // put back.
            var downloadLayoutPendingStateText: String? = ""
            override fun onAnimationStart(animation: Animator) {
                unlockLayout?.setInvisible(true)
                regularModeLayout?.setInvisible(false)
                downloadLayout?.setInvisible(false)

                // With animation on, the regular layout is made transparent and the download label
                // is blanked while widths change, then restored in onAnimationFinish.
                if (hasAnimate) {
                    regularModeLayout?.background =
                        ContextCompat.getDrawable(context, android.R.color.transparent)
                    downloadLayoutPendingStateText = downloadLayout?.text?.toString()
                    downloadLayout?.setDisplayedText(false)
                    downloadLayout?.text = ""
                }
            }

            // Shared by end and cancel, so a switch that interrupts this set still restores the
            // label and background. The regular layout ends up setInvisible(true) and the download
            // button setInvisible(false).
            fun onAnimationFinish() {
                unlockLayout?.setInvisible(true)
                downloadLayout?.setInvisible(false)
                regularModeLayout?.setInvisible(true)

                if (hasAnimate) {
                    downloadLayout?.setDisplayedText(true)
                    downloadLayout?.text = downloadLayoutPendingStateText
                    regularModeLayout?.background = initRegularModeLayoutBackground
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                onAnimationFinish()
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationFinish()
            }
        })
        return animatorSet
    }

    /**
     * Shows the unlock layout in the full-width shared slot. On start the download and regular
     * layouts get setInvisible(true).
     */
    private fun showUnlock(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        animators.addNotNull(animateSpaceWidth(spaceView, dpToPx(10), 0f))
        animators.addNotNull(animateDescHeight(regularModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(regularModeDesc, 0f))
        animators.addNotNull(animateDescHeight(premiumModeDesc, dpToPx(12), 0f))
        animators.addNotNull(animateViewAlpha(premiumModeDesc, 0f))
        animators.addNotNull(animateWidth(downloadAndRegularModeLayout, 1f))
        animators.addNotNull(animateWidth(premiumModeLayout, 0f))

        if (animators.isNotEmpty()) {
            animatorSet.playTogether(animators)
        }

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                unlockLayout?.setInvisible(false)
                downloadLayout?.setInvisible(true)
                regularModeLayout?.setInvisible(true)
            }
        })
        return animatorSet
    }

    /**
     * Target width is targetFraction of this layout's width, or of width minus 10dp in BOTH. For
     * example, with width 720 in REGULAR_ONLY and fraction 1 the target is 720; from a start of
     * 360 it animates 360 → 720. If this layout has not been laid out yet, width is 0 and every
     * target becomes 0.
     */
    private fun animateWidth(view: View?, targetFraction: Float): ValueAnimator? {
        if (view == null) return null
        val startWidth = view.width
        // In BOTH state the spacer between the two layouts takes 10dp of the available width
        val maxWidth =
            (if (currentState == State.BOTH) width.minus(dpToPx(10)) else width).times(
                targetFraction
            )
                .toInt()

        // An equal start and target still goes through applyWidth, so layout params and visibility
        // are written even when nothing moves.
        if (!hasAnimate || startWidth == maxWidth) {
            applyWidth(view, maxWidth)
            return null
        }

        return ValueAnimator.ofInt(startWidth, maxWidth).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            // Each frame writes the width into layout params and passes value > 0 to setVisible,
            // so the view is set visible while it is wider than zero.
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                view.updateLayoutParams { width = value }
                view.setVisible(value > 0)
            }

            // Only the end snaps to the exact target. A cancelled animation leaves the last
            // frame's width until a later switch sets it.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    applyWidth(view, maxWidth)
                }

                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
    }

    /**
     * A zero width is also passed to setVisible as false, so a collapsed side is toggled through
     * visibility as well as size.
     */
    private fun applyWidth(view: View, maxWidth: Int) {
        view.updateLayoutParams { width = maxWidth }
        view.setVisible(maxWidth > 0)
    }

    /**
     * The target is maxWidth × targetFraction, so with fractions 0 and 1 the spacer is either 0 or
     * the full 10dp. Unlike animateWidth, it never changes the spacer's visibility.
     */
    private fun animateSpaceWidth(
        view: View?,
        maxWidth: Int,
        targetFraction: Float
    ): ValueAnimator? {
        if (view == null) return null
        val startWidth = view.width
        val targetWidth = (maxWidth * targetFraction).toInt()

        if (!hasAnimate || startWidth == targetWidth) {
            applySpaceWidth(view, targetWidth)
            return null
        }

        return ValueAnimator.ofInt(startWidth, targetWidth).apply {
            duration = 300
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                view.updateLayoutParams { width = value }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    applySpaceWidth(view, targetWidth)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Reassigning layoutParams is what makes the view pick up the new width; mutating the params
     * alone does not.
     */
    private fun applySpaceWidth(view: View, targetWidth: Int) {
        val params = view.layoutParams
        params.width = targetWidth
        view.layoutParams = params
    }

    /**
     * Same pattern as the spacer, but for height: a description is either 0 or 12dp tall.
     */
    private fun animateDescHeight(
        view: View?,
        maxHeight: Int,
        targetFraction: Float
    ): ValueAnimator? {
        if (view == null) return null
        val startHeight = view.height
        val targetHeight = (maxHeight * targetFraction).toInt()

        if (!hasAnimate || startHeight == targetHeight) {
            applyDescHeight(view, targetHeight)
            return null
        }

        return ValueAnimator.ofInt(startHeight, targetHeight).apply {
            duration = 300
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                view.updateLayoutParams { height = value }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    applyDescHeight(view, targetHeight)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun applyDescHeight(view: View, targetHeight: Int) {
        val params = view.layoutParams
        params.height = targetHeight
        view.layoutParams = params
    }

    /**
     * The target alpha is just targetFraction, so 1 fades fully in and 0 fully out. The early exit
     * compares floats exactly, so a view stopped mid-fade animates the rest of the way.
     */
    private fun animateViewAlpha(view: View?, targetFraction: Float): ValueAnimator? {
        if (view == null) return null
        val startAlpha = view.alpha
        val maxAlpha = 1.0f * targetFraction

        if (!hasAnimate || startAlpha == maxAlpha) {
            applyViewAlpha(view, maxAlpha)
            return null
        }

        return ValueAnimator.ofFloat(startAlpha, maxAlpha).apply {
            duration = 300
            addUpdateListener { animator ->
                view.alpha = (animator.animatedValue as Float)
            }
            // As with sizes, only a normal end snaps to the exact target alpha.
            doOnEnd { applyViewAlpha(view, maxAlpha) }
        }
    }

    private fun applyViewAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }

    private fun applyViewMarginHorizontal(view: View, marginHorizontal: Int) {
        val margin = marginHorizontal
        view.setMargin(margin, 0, margin, 0)
    }

    private fun animateViewMarginHorizontal(
        view: View?,
        maxMarginHorizontal: Int,
        targetFraction: Float
    ): ValueAnimator? {
        if (view == null) return null

        val startMargin =
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        val maxMargin = (maxMarginHorizontal * targetFraction).toInt()

        if (!hasAnimate || startMargin == maxMargin) {
            applyViewMarginHorizontal(view, maxMarginHorizontal)
            return null
        }

        return ValueAnimator.ofInt(startMargin, maxMargin).apply {
            duration = 300
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                view.setMargin(value, 0, value, 0)
            }
            doOnEnd {
                applyViewMarginHorizontal(view, maxMarginHorizontal)
            }
        }
    }

    /**
     * Truncates rather than rounds. For example, 10dp at density 2.75 is 27.5, which gives 27px.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * EMPTY is only the initial value. Switching to it cancels the running set without changing
     * any view.
     */
    enum class State {
        EMPTY,
        UNLOCK, // show only unlock button
        DOWNLOAD, // show only download button
        BOTH, // show both modes
        REGULAR_ONLY, // show only regular mode
        PREMIUM_ONLY, // show only premium mode
    }
}
