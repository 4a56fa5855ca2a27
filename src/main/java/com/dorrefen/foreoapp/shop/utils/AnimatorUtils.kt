/*
 * A Builder gathers ObjectAnimators in a list, and with appends another builder's list. The
 * animator getter wraps the list in an AnimatorSet that starts them together, each keeping its own
 * delay and duration. The set gets the listener if one was given.
 */
package com.dorrefen.foreoapp.shop.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View

/**
 * Builds an animator set: play() the first property animation, with() others alongside it.
 */
object AnimatorUtils {

    @JvmStatic
    fun createAnimator() = Builder()

    class Builder {
        private val animators = mutableListOf<Animator>()
        private var listener: Animator.AnimatorListener? = null

        // Each read builds a new AnimatorSet, so two reads give two separate sets over the same
        // animators.
        val animator: Animator get() = AnimatorSet().apply { playTogether(animators); listener?.let(::addListener) }

        fun setAnimatorSetListener(listener: Animator.AnimatorListener) = apply { this.listener = listener }

        fun play(
            view: View?,
            propertyName: String,
            interpolator: TimeInterpolator?,
            startDelay: Long,
            duration: Long,
            vararg values: Float
        ): Builder {
            // A null view adds nothing, and the chain goes on with the other animators.
            view ?: return this
            animators += ObjectAnimator.ofFloat(view, propertyName, *values).also { objectAnimator ->
                interpolator?.let { objectAnimator.interpolator = it }
                objectAnimator.duration = duration
                objectAnimator.startDelay = startDelay
            }
            return this
        }

        fun with(other: Builder): Builder {
            // Copies the other builder's animators as they are now; any it adds afterwards are not
            // picked up.
            animators += other.animators
            return this
        }

        fun playAnim() {
            animator.start()
        }
    }
}
