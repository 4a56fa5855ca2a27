package com.dorrefen.foreoapp.faqcare.presentation.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.dorrefen.foreoasianapp.appresourcelib.base.anim.ShakeAnimators
import com.dorrefen.foreoasianapp.appresourcelib.base.anim.disableChildClip
import com.dorrefen.foreoasianapp.appresourcelib.base.anim.isAnimatorScaleDisabled
import com.dorrefen.foreoasianapp.appresourcelib.base.anim.resetTransform
import com.dorrefen.foreoasianapp.appresourcelib.base.anim.restoreChildClip
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.willy.ratingbar.BaseRatingBar

/**
 * Holds no state between calls. The caller keeps the returned set and passes it back as `previous`
 * on the next shake.
 */
internal object RatingBarShake {

    private const val TAG = "FaqCareLib/StarShake"

    private const val SHAKE_DURATION_MS = 380L
    private const val AMPLITUDE_DP = 5f
    private const val PULSE_DURATION_MS = 240L
    /**
     * With stagger, the star at index 3 starts 150 ms late. With five stars the last starts at 200
     * ms, so the wave lasts 200 + 380 = 580 ms.
     */
    private const val STAGGER_STEP_MS = 50L

    /**
     * Build and PLAY the star-reject feedback for [ratingBar] using [effect].
     * Runs on every child star. Returns the started [AnimatorSet] (so the caller can
     * cancel it on the next shake), or null when animations are disabled or there
     * are no stars.
     */
    fun shake(
        ratingBar: BaseRatingBar,
        effect: StarShakeEffect = StarShakeEffect.current,
        previous: AnimatorSet? = null,
    ): AnimatorSet? {
        val root = ratingBar as View
        // Returns before touching `previous`, so a set passed in is neither cancelled nor reset on
        // this path.
        if (root.isAnimatorScaleDisabled) return null // a11y: no motion
        val stars = starViews(ratingBar)
        if (stars.isEmpty()) return null

        // Always discard the previous shake and reset to identity before
        // starting a new one, so overlapping shakes never displace a star.
        cancelAndReset(ratingBar, previous)

        // The dp amplitude is converted to pixels once and shared by every star.
        val amplitudePx = root.dip2px(AMPLITUDE_DP).toFloat()
        val animators = mutableListOf<ObjectAnimator>()

        stars.forEachIndexed { index, star ->
            val delay = if (effect.stagger) index * STAGGER_STEP_MS else 0L

            // With stagger, each star's shake starts `index*STAGGER_STEP_MS` late
            // via startDelay; otherwise all stars start together.
            animators.add(
                (if (effect.vertical) ShakeAnimators.vertical(star, amplitudePx, SHAKE_DURATION_MS)
                else ShakeAnimators.horizontal(star, amplitudePx, SHAKE_DURATION_MS))
                    .apply { startDelay = delay },
            )
            // Optional pulse on this star's X/Y scale, with the same delay.
            effect.pulseScale?.let { target ->
                animators.add(
                    ShakeAnimators.pulseX(star, target, PULSE_DURATION_MS).apply { startDelay = delay },
                )
                animators.add(
                    ShakeAnimators.pulseY(star, target, PULSE_DURATION_MS).apply { startDelay = delay },
                )
            }
        }

        // Vertical effect: rising stars would be clipped by ancestor clips —
        // lift only those clips during the shake, restore after.
        val clipsToRestore = if (effect.vertical) root.disableChildClip() else emptyList()

        // Fires once per shake, not per star, and before the set starts.
        if (effect.haptic) performRejectHaptic(root)

        val setPlayed = ShakeAnimators.assemble(animators)
        // Android calls onAnimationEnd after cancel() too. A shake cut short by cancelAndReset
        // therefore still restores clips and resets its stars.
        setPlayed.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                restoreChildClip(clipsToRestore)
                // Force-reset every star to identity.
                stars.forEach { it.resetTransform() }
            }
        })
        setPlayed.start()
        return setPlayed
    }

    /**
     * Cancel [pending] and force-reset every star + container to identity.
     */
    fun cancelAndReset(ratingBar: BaseRatingBar, pending: AnimatorSet?) {
        // Cancelling runs the end listener of `pending`, which restores any clips it lifted.
        pending?.cancel()
        val stars = starViews(ratingBar)
        // The reset runs even when `pending` is null, and it also covers the container, so a bar
        // left displaced is cleared.
        stars.forEach { it.resetTransform() }
        ratingBar.resetTransform()
    }

    /**
     * Every non-null child is treated as a star. Null children are dropped rather than failing.
     */
    private fun starViews(bar: BaseRatingBar): List<View> =
        (0 until bar.childCount).mapNotNull { bar.getChildAt(it) }

    private fun performRejectHaptic(view: View) {
        // Reject feedback constant (17) with flag 0x10000000.
        view.performHapticFeedback(
            17,
            0x10000000,
        )
    }
}
