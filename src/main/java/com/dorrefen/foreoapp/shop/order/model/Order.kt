/*
 * Holds one shop order as plain strings, with nullable tracking details, and is Parcelable so it
 * can travel inside a Bundle or Intent.
 */
package com.dorrefen.foreoapp.shop.order.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Order(
    val id: String,
    val status: String,
    val total: String,
    val created: String,
    val updated: String,
    val shippingCompany: String?,
    val trackingNumber: String?,
    val trackingUrl: String?
) : Parcelable
