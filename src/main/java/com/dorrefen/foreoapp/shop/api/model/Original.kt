/*
 * An immutable value of four fields that can be passed between Android components.
 */
package com.dorrefen.foreoapp.shop.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Original(
        val formatted: String,
        val number: String,
        val position: Int,
        val symbol: String
) : Parcelable
