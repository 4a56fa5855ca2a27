// Stand-in for Huawei Scan Kit's scanning view (not served): decodes the barcode in the stand-in camera's frame (zxing).
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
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
            val value = if (scanPaused) null else decode(StandInCamera.frame)
            if (value != null) {
                // Each result carries the builder's format, not the type of the code found, so
                // with the default it is ALL_SCAN_TYPE; Scan Kit reports the type it recognized.
                callback?.onResult(arrayOf(HmsScan(value, format)))
                if (!continuouslyScan) return
            }
            handler.postDelayed(this, SCAN_INTERVAL_MS)
        }
    }

    private fun decode(frame: Bitmap): String? {
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return runCatching { MultiFormatReader().decode(source).text }.getOrNull()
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

        /**
         * Only the first format is kept, and only as the reported type, since the zxing reader
         * here decodes any format it knows; Scan Kit limits recognition to the formats set.
         */
        fun setFormat(format: Int, vararg formats: Int): Builder = apply { this.format = format }

        fun build(): RemoteView =
            RemoteView(activity ?: throw IllegalStateException("No context: call setContext() first"), continuouslyScan, format)
    }

    private companion object {
        const val SCAN_INTERVAL_MS = 200L
    }
}
