/*
 * Rocks a view by rotating it to 45 and -45 degrees over one second, restarting that swing every
 * 1.5 seconds on the main thread until stopped.
 */
package com.dorrefen.foreoapp.shop.utils

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View

class ShakeAnimatorUtil {
    private var objectAnimator: ObjectAnimator? = null
    private val handler = Handler(Looper.getMainLooper())

    fun startShakingAnimation(view: View) {
        // Ends any running loop first, so repeated starts never stack restarts.
        stopShakingAnimation()
        val frames = floatArrayOf(0f, (45f), 0f, (-45f), 0f, (45f), 0f)
        objectAnimator = ObjectAnimator.ofFloat(view, "Rotation", *frames).apply {
            duration = 1000
        }
        val shakeRunnable = object : Runnable {
            override fun run() {
                objectAnimator?.start()
                handler.postDelayed(this, 1500)
            }
        }
        shakeRunnable.run()
    }

    fun stopShakingAnimation() {
        objectAnimator?.cancel()
        objectAnimator = null
        // Drops the pending restart as well, which is what ends the loop.
        handler.removeCallbacksAndMessages(null)
    }

}
