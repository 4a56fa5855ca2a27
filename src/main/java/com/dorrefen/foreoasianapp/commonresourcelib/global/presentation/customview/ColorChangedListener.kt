/*
 * Callback interface that receives a selected colour as an Int, possibly null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview

interface ColorChangedListener {
    fun onColorChanged(selectedColor: Int?)
}
