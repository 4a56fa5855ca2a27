package com.dorrefen.foreoapp.faqcare.presentation.anim

/**
 * Feedback style for a rejected star tap. Choose how the shake looks here.
 */
enum class StarShakeEffect(
    val stagger: Boolean,
    val pulseScale: Float?,
    val haptic: Boolean,
    val vertical: Boolean = false,
) {
    /**
     * V1: every star shakes together, horizontal, with no pulse or haptic.
     */
    SHAKE_ONLY(stagger = false, pulseScale = null, haptic = false),

    /** V2: each tap sets off a staggered horizontal shake wave. */
    WAVE(stagger = true, pulseScale = null, haptic = false),

    /**
     * V3: each tap triggers a wave + gentle scale pulse (up to 1.10) per star
     * + a haptic.
     */
    WAVE_PULSE_HAPTIC(stagger = true, pulseScale = 1.10f, haptic = true),

    /** V4: each tap sets off a staggered vertical bounce wave. */
    BOUNCE(stagger = true, pulseScale = null, haptic = false, vertical = true),
    ;

    /**
     * `current` is a mutable global default. Changing it affects every later shake() call that
     * omits `effect`.
     */
    companion object {
        /** Active style, used when no effect is passed. */
        @JvmStatic
        var current: StarShakeEffect = SHAKE_ONLY
    }
}
