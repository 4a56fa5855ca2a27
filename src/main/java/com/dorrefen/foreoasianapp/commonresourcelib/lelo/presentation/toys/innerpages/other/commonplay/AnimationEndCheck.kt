/*
 * Extension on the play fragment that must be called from a coroutine because of delay.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.toys.innerpages.other.commonplay

import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import kotlinx.coroutines.delay

// After a one-second pause, restarts the default animation if the counter shows "0"
private suspend fun LeloCommonDevicePlayFragment.checkAnimationEnd() {
    delay(1000)
    if (((requireView().findViewById(R.id.view_text_num) as AppCompatTextView).text == "0")) {
        // Passes the current Lottie repeatCount, so the default animation keeps the same repeat
        // setting.
        playDefaultStyleAnimation((requireView().findViewById(R.id.view_image_animator) as LottieAnimationView).repeatCount)
    }
}
