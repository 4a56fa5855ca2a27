/*
 * Callback that receives each value assigned to AnimationInterface's running flag.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext

interface AnimationListener {
    fun onAnimationValueChanged(newValue: Boolean)
}
