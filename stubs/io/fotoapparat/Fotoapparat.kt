// Stand-in for Fotoapparat (the library is not served): previews the stand-in camera's frame on a renderer.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.selector.LensPosition
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.view.CameraRenderer
import standin.camera.StandInCamera

/**
 * The lens here is picked at build time from both positions, whatever the device has; the library
 * picks among the device's own cameras.
 */
class Fotoapparat private constructor(
    private val renderer: CameraRenderer,
    val lensPosition: LensPosition
) {

    var isStarted = false
        private set

    fun start() {
        isStarted = true
        renderer.showFrame(StandInCamera.frame)
    }

    fun stop() {
        isStarted = false
        renderer.showFrame(null)
    }

    class Builder internal constructor(private val context: Context) {
        private var renderer: CameraRenderer? = null
        private var selector: LensPositionSelector = { it.firstOrNull() }

        fun into(renderer: CameraRenderer): Builder = apply { this.renderer = renderer }

        fun lensPosition(selector: LensPositionSelector): Builder = apply { this.selector = selector }

        fun build(): Fotoapparat {
            val target = renderer ?: throw IllegalStateException("No renderer: call into() first")
            val lens = selector(LensPosition.values().asIterable())
                ?: throw IllegalStateException("No camera with the selected lens")
            return Fotoapparat(target, lens)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
