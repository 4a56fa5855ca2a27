/*
 * Callbacks CubeRotateLayout makes around each face change: start before the swap, and end once
 * the old face is hidden.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview

interface RotateAnimListener {
    fun onAnimationStart()

    fun onAnimationEnd()
}
