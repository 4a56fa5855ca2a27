// Stand-in for the phone's camera: what is in front of the lens, set by whoever drives the run (a test).
package standin.camera

import android.graphics.Bitmap
import android.graphics.Color

object StandInCamera {

    /** The picture the lens sees; a plain grey frame until something else is put in front of it. */
    @Volatile
    var frame: Bitmap = plainFrame()

    /** The face mesh points (x, y, z) of the face in front of the lens, or null when there is none. */
    @Volatile
    var facePoints: List<FloatArray>? = null

    fun reset() {
        frame = plainFrame()
        facePoints = null
    }

    private fun plainFrame(): Bitmap =
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
}
