/*
 * Waits one second without blocking, then reads the fragment's number text view. Only when that
 * text is "0" does it start the default style animation, passing the Lottie view's current repeat
 * count.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.play

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.coroutines.delay

internal suspend fun OtherDevicePlayFragment.checkDefaultStyleAnimation() {
    delay(1000)
    val viewTextNum = requireView().findViewById<AppCompatTextView>(R.id.view_text_num)
    if (viewTextNum.text == "0") {
        val viewImageAnimator =
            requireView().findViewById<LottieAnimationView>(R.id.view_image_animator)
        playDefaultStyleAnimation(viewImageAnimator.repeatCount)
    }
}
