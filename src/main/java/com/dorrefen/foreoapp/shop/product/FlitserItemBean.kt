/*
 * Parcelable key/value option whose mutable select flag marks its chosen state.
 */
package com.dorrefen.foreoapp.shop.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlitserItemBean(
    val key: String = "",
    val value: String = "",
    var select: Boolean = false
) : Parcelable
