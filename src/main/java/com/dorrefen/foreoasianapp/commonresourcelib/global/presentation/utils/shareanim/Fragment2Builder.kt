package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Holds the shared-element attributes ("heroImage", from [ShareElementAnimationUtils.getViewAttrs])
 * that the opening screen received.
 */
object Fragment2Builder {
    private const val KEY_HERO_IMAGE = "heroImage"
    private var animAttrs: Bundle? = null

    /**
     * Takes the attributes from the fragment's arguments; once the screen is restored from a saved
     * state the animation has already run, so none are kept.
     */
    @JvmStatic
    fun inject(fragment: Fragment, savedInstanceState: Bundle?) {
        animAttrs = if (savedInstanceState == null) {
            fragment.arguments?.getBundle(KEY_HERO_IMAGE)?.takeIf { !it.isEmpty }
        } else {
            null
        }
    }

    @JvmStatic
    fun containAnimAttrs(): Boolean = animAttrs != null
}
