// Stand-in for ML Kit's FaceMeshPoint (the face mesh library is not served).
package com.google.mlkit.vision.facemesh

import com.google.mlkit.vision.common.PointF3D

class FaceMeshPoint(val index: Int, val position: PointF3D)
