/*
 * Shows a debug screen for a custom shape view. onCreate loads the layout, colours the status bar
 * and starts an endless animator that writes a corner radius on shapeView1. The animator is kept
 * in testAnimator so that onDestroy can cancel it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.debug

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_custom_view_debugging_page.*

class CustomViewDebuggingPageActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, CustomViewDebuggingPageActivity::class.java))
        }
    }

    // Set only by runTestAnim, and reset to null in onDestroy after cancelling.
    private var testAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_view_debugging_page)
        statusBar().color(ContextCompat.getColor(this, R.color.turquoise_blue))

        // This must run after setContentView, because the update listener reads shapeView1 from
        // this layout.
        runTestAnim()
    }

    override fun onDestroy() {
        // Cancelling before super stops the infinite updates from writing to a view of a destroyed
        // activity.
        testAnimator?.cancel()
        testAnimator = null
        super.onDestroy()
    }

    // Endlessly animates the bottom-left corner radius of the sample shape back and forth
    private fun runTestAnim() {
        // With keyframes 0, 200 and 0 over 2000 ms, the radius is about 200 at 1000 ms and back to
        // 0 at 2000 ms, and REVERSE replays this same symmetric path.
        val valueAnimator =
            ValueAnimator.ofFloat(0f, 200f, 0f).apply {
                addUpdateListener {
                    shapeView1.bottomLeftRadius = it.animatedValue as Float
                }
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
        valueAnimator.start()
        testAnimator = valueAnimator
    }
}
