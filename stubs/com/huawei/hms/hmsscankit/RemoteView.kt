// Stand-in for Huawei Scan Kit's scanning view (not served): reads the barcode that the stand-in camera shows.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.huawei.hms.ml.scan.HmsScan
import standin.camera.StandInCamera

class RemoteView private constructor(
    activity: Activity,
    private val continuouslyScan: Boolean,
    private val format: Int
) : FrameLayout(activity) {

    private val handler = Handler(Looper.getMainLooper())
    private val preview = ImageView(activity)
    private var callback: OnResultCallback? = null
    private var resumed = false
    private var scanPaused = false

    private val scan = object : Runnable {
        override fun run() {
            if (!resumed) return
            preview.setImageBitmap(StandInCamera.frame)
            val value = StandInCamera.barcode
            if (!scanPaused && value != null) {
                callback?.onResult(arrayOf(HmsScan(value, format)))
                if (!continuouslyScan) return
            }
            handler.postDelayed(this, SCAN_INTERVAL_MS)
        }
    }

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnResultCallback(callback: OnResultCallback) {
        this.callback = callback
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {
        if (resumed) return
        resumed = true
        handler.post(scan)
    }

    fun onPause() {
        resumed = false
        handler.removeCallbacks(scan)
    }

    fun onStop() {}

    fun onDestroy() {
        onPause()
        callback = null
    }

    fun pauseContinuouslyScan() {
        scanPaused = true
    }

    fun resumeContinuouslyScan() {
        scanPaused = false
    }

    class Builder {
        private var activity: Activity? = null
        private var continuouslyScan = true
        private var format = HmsScan.ALL_SCAN_TYPE

        fun setContext(activity: Activity?): Builder = apply { this.activity = activity }

        fun setContinuouslyScan(continuouslyScan: Boolean): Builder = apply { this.continuouslyScan = continuouslyScan }

        fun setFormat(format: Int, vararg formats: Int): Builder = apply { this.format = format }

        fun build(): RemoteView =
            RemoteView(activity ?: throw IllegalStateException("No context: call setContext() first"), continuouslyScan, format)
    }

    private companion object {
        const val SCAN_INTERVAL_MS = 200L
    }
}
