// Stand-in for Fotoapparat's preview surface (the library is not served): shows a frame.
package io.fotoapparat.view

import android.graphics.Bitmap

interface CameraRenderer {
    fun showFrame(frame: Bitmap?)
}
