/*
 * Turns a product id into a color int read from its locally stored properties, and falls back to
 * the powder_pink resource if that is not possible.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.dorrefen.foreoapp.domain.utils.readProductPropertyFromLocal
import com.dorrefen.foreoapp.presentation.R

fun getProductColor(context: Context, osProductId: String?): Int {
    osProductId?.let {
        // Any parse failure yields powder_pink. A parsed value of 0, such as "#00000000", also
        // falls through to it.
        runCatching {
            Color.parseColor(context.readProductPropertyFromLocal(it)?.deviceColor)
        }.getOrDefault(ContextCompat.getColor(context, R.color.powder_pink)).takeIf { clr -> clr != 0 }
            ?.let { clr -> return clr }
    }

    return ContextCompat.getColor(context, R.color.powder_pink)
}
