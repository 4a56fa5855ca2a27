/*
 * Single-method callback that hands its implementer an Int repeat limit.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext

interface OnMarqueeListener {

    fun onMarqueeRepeateChanged(repeatLimit: Int)
}
