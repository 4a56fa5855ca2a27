// Stand-in for ML Kit's FaceMeshDetection entry point (the face mesh library is not served).
package com.google.mlkit.vision.facemesh

object FaceMeshDetection {
    @JvmStatic
    fun getClient(options: FaceMeshDetectorOptions): FaceMeshDetector = FaceMeshDetector(options)
}
