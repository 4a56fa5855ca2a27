/*
 * Shows one View, built by the factory in the companion field, on a light grey full-screen
 * FrameLayout in an edge-to-edge window. The launcher sets the factory before it starts this
 * activity, and each onCreate reads it. onDestroy clears it unless the activity is being
 * recreated, so a configuration change rebuilds the same preview.
 */
package com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.WindowCompat

class DebugViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = viewFactory
        // If the field is null, for example after an earlier onDestroy cleared it, the activity
        // closes with no content.
        if (factory == null) {
            finish()
            return
        }

        configureEdgeToEdgeWindow()
        setContentView(
            FrameLayout(this).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                setBackgroundColor(0xFFF5F5F5.toInt())
                // The factory runs with this activity as its Context receiver.
                val view = factory.invoke(this@DebugViewActivity)
                // 保留预览 View 自带的布局参数，没有时居中包裹显示
                val params = when (val layout = view.layoutParams) {
                    is FrameLayout.LayoutParams -> layout
                    // A view with no layout params is wrapped to its content and centred.
                    // FrameLayout params are kept as they are. Any other params type is rebuilt as
                    // FrameLayout params from its width and height, with no gravity set.
                    null -> FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    else -> FrameLayout.LayoutParams(layout)
                }
                addView(view, params)
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unless recreated for a configuration change, releases the factory and anything it
        // captured. Launching this activity again without a new preview makes it close at once.
        if (!isChangingConfigurations) viewFactory = null
    }

    companion object {
        /**
         * This field is shared across instances; it only lives in memory and is not saved with the
         * activity state.
         */
        var viewFactory: (Context.() -> View)? = null
    }

    private fun configureEdgeToEdgeWindow() {
        // Content draws behind the system bars, and the status bar is then made transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }
}
