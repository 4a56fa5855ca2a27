// Stand-in for ML Kit's FaceMesh (the face mesh library is not served): the points of one face.
package com.google.mlkit.vision.facemesh

import android.graphics.Rect

class FaceMesh(
    val allPoints: MutableList<FaceMeshPoint>,
    val allTriangles: List<Triangle<FaceMeshPoint>> = emptyList(),
    private val contours: Map<Int, List<FaceMeshPoint>> = emptyMap()
) {

    /** The smallest rectangle around every point. */
    val boundingBox: Rect
        get() {
            if (allPoints.isEmpty()) return Rect()
            return Rect(
                allPoints.minOf { it.position.x }.toInt(),
                allPoints.minOf { it.position.y }.toInt(),
                allPoints.maxOf { it.position.x }.toInt(),
                allPoints.maxOf { it.position.y }.toInt()
            )
        }

    fun getPoints(contourType: Int): List<FaceMeshPoint> = contours[contourType].orEmpty()

    class Triangle<T>(val allPoints: List<T>)
}
