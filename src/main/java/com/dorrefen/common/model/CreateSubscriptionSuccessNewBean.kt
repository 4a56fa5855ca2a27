package com.dorrefen.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

// Parcel layout: presence flag for data followed by its fields, then success as an int
@Parcelize
data class CreateSubscriptionSuccessNewBean(val data: GetNorverexListEntityData?, val success: Boolean) : Parcelable, Serializable
