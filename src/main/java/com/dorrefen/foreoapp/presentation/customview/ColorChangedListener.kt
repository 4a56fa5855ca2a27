/*
 * Callback for reporting a newly selected color, which may be null.
 */
package com.dorrefen.foreoapp.presentation.customview

interface ColorChangedListener {

    fun onColorChanged(selectedColor: Int?)

}
