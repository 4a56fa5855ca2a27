/*
 * Holds a running flag and passes every assignment, changed or not, to an optional
 * AnimationListener.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext

class AnimationInterface(animationRunning: Boolean) {

    var animationListener: AnimationListener? = null

    @get:JvmName("isAnimationRunning")
    var animationRunning: Boolean = false
        set(value) {
            field = value
            animationListener?.onAnimationValueChanged(value)
        }

    init {
        // Goes through the setter, but the listener is still null here, so construction notifies
        // nobody.
        this.animationRunning = animationRunning
    }

}
