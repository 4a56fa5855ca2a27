/*
 * Fills the view model's mutableMap from the locally stored mask info images.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import android.content.Context
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getMaskInfoImageFromLocal

fun maskInfoImageLoad(
    context: Context,
    viewModel: GlobalUfoMaskSetViewModel
) {
    val infoImageFromLocal = context.getMaskInfoImageFromLocal()
    infoImageFromLocal.values.forEach {
        // Each entry maps maskKey to its icon and piece image. A later entry with the same key
        // overwrites an earlier one.
        viewModel.mutableMap[it.maskKey] = Pair(it.maskIcon, it.maskPieceImage)
    }
}
