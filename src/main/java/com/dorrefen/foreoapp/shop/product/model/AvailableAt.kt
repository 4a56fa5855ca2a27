/*
 * Parcelable pairing of a title with a list of places.
 */
package com.dorrefen.foreoapp.shop.product.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableAt(val title: String, val places: List<Place>) : Parcelable
