/*
 * Resolves a product's display color from locally stored product data or from its device variant.
 * Whenever no usable color is found, it falls back to the powder_pink resource.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal

/**
 * A null id, a missing deviceColor, or an unparseable color string each give powder_pink. A parsed
 * value of 0 is also treated as no color; for example, "#00000000" parses to 0 and returns
 * powder_pink.
 */
fun getProductColor(context: Context, osProductId: String?): Int {
    return osProductId?.let {
        context.readProductPropertyFromLocal(it) to it
    }?.let { product ->
        val color = try {
            product.first?.deviceColor?.let {
                Color.parseColor(product.first?.deviceColor)
            } ?: kotlin.run {
                0
            }
        } catch (_: Exception) {
            ContextCompat.getColor(context, R.color.powder_pink)
        }
        if (color != 0) {
            return color
        } else {
            return ContextCompat.getColor(context, R.color.powder_pink)
        }
    } ?: run {
        return ContextCompat.getColor(context, R.color.powder_pink)
    }
}

/**
 * Both functions would compile to getProductColor(Context, String) on the JVM, so this one needs a
 * distinct JVM name.
 */
@JvmName("getContextProductColor")
fun Context.getProductColor(osProductId: String?): Int = getProductColor(this, osProductId)

/**
 * Prefers the device variant color, treating null or 0 as absent. Next it tries parsing the
 * locally stored deviceColor, and finally falls back to powder_pink.
 */
fun getFaqProductColor(context: Context, prodId: String?): Int {
    val color = prodId?.let {
        val device = DeviceUtils.getProductVariantForDevice(context, it)
        if (device.productVariantColor == null || device.productVariantColor == 0) {
            null
        } else {
            device.productVariantColor
        }
    } ?: run {
        context.readProductPropertyFromLocal(prodId)?.deviceColor?.let {
            try { Color.parseColor(it) } catch (_: Exception) { null }
        } ?: kotlin.run {
            null
        }
    }
    return color ?: ContextCompat.getColor(context, R.color.powder_pink)
}
