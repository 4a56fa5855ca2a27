// Stand-in for ML Kit's PointF3D (the face mesh library is not served).
package com.google.mlkit.vision.common

class PointF3D private constructor(val x: Float, val y: Float, val z: Float) {

    override fun toString(): String = "PointF3D($x, $y, $z)"

    companion object {
        @JvmStatic
        fun from(x: Float, y: Float, z: Float): PointF3D = PointF3D(x, y, z)
    }
}
