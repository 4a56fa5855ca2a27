package com.drasano.presentation.view.mlkit

import android.content.Context
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * A detector run on camera frames: subclasses start the detection of one image and draw its
 * result on the overlay.
 */
abstract class VisionProcessorBase<T>(context: Context) {

    private val mainExecutor = ContextCompat.getMainExecutor(context)
    private var isShutdown = false

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)

    /**
     * Runs the detector on one camera frame and, on the main thread, replaces the overlay's graphics
     * with the result. The frame is closed once the detection ends; after stop() frames are only closed.
     */
    fun processImageProxy(image: ImageProxy, graphicOverlay: GraphicOverlay) {
        if (isShutdown) {
            image.close()
            return
        }
        val inputImage = InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
        detectInImage(inputImage)
            .addOnSuccessListener(mainExecutor) { results ->
                graphicOverlay.clear()
                onSuccess(results, graphicOverlay)
            }
            .addOnFailureListener(mainExecutor) { onFailure(it) }
            .addOnCompleteListener(mainExecutor) { image.close() }
    }

    /** Stops taking frames; subclasses also close their detector. */
    open fun stop() {
        isShutdown = true
    }
}
