package com.drasano.presentation.view.mlkit

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.ui.mlkit.GraphicOverlay
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * A detector run on camera images: subclasses start the detection of one image and draw its
 * result on the overlay.
 */
abstract class VisionProcessorBase<T>(context: Context) {

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, graphicOverlay: GraphicOverlay)

    protected abstract fun onFailure(e: Exception)

    /** Releases the detector; subclasses close theirs. */
    open fun stop() {
    }
}
