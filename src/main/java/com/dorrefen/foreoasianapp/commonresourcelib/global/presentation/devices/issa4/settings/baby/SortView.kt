/*
 * Pairs a View with an optional Duration, an optional Motor and an optional sort number, each
 * defaulting to null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby

import android.view.View
import com.dorrefen.common.model.common.Duration
import com.dorrefen.common.model.common.Motor

data class SortView(
    val view : View,
    val duration : Duration? = null,
    val motor : Motor? = null,
    val sort : Int? = null
)
