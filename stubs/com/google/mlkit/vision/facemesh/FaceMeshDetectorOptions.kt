// Stand-in for ML Kit's FaceMeshDetectorOptions (the face mesh library is not served).
package com.google.mlkit.vision.facemesh

class FaceMeshDetectorOptions private constructor(val useCase: Int) {

    class Builder {
        private var useCase = FACE_MESH

        fun setUseCase(useCase: Int): Builder = apply { this.useCase = useCase }

        fun build(): FaceMeshDetectorOptions = FaceMeshDetectorOptions(useCase)
    }

    companion object {
        const val BOUNDING_BOX_ONLY = 0
        const val FACE_MESH = 1
    }
}
