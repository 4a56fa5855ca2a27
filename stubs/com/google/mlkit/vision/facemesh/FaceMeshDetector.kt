// Stand-in for ML Kit's face mesh engine (not served): reports the face points set on the camera stand-in; it reads no
// frame (a face-mesh model would outgrow its callers).
package com.google.mlkit.vision.facemesh

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.common.PointF3D
import standin.camera.StandInCamera
import java.io.Closeable

class FaceMeshDetector internal constructor(val options: FaceMeshDetectorOptions) : Closeable {

    private var closed = false

    fun process(image: InputImage): Task<List<FaceMesh>> {
        if (closed) return Tasks.forException(IllegalStateException("The detector is closed"))
        val points = StandInCamera.facePoints ?: return Tasks.forResult(emptyList())
        val meshPoints = points.mapIndexed { index, p -> FaceMeshPoint(index, PointF3D.from(p[0], p[1], p[2])) }
        return Tasks.forResult(listOf(FaceMesh(meshPoints.toMutableList())))
    }

    override fun close() {
        closed = true
    }
}
