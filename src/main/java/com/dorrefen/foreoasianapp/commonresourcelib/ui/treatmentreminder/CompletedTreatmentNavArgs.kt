/*
 * Bundles navigation arguments as a Serializable data class; only fromIndex and source lack
 * defaults, so every caller must pass them.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import com.dorrefen.common.model.Device
import java.io.Serializable

/**
 * The device field is transient, so Java serialization skips it and it comes back null after
 * deserialization.
 */
data class CompletedTreatmentNavArgs(
    val fromIndex: String,
    val treatmentId: String? = null,
    val image : String? = null,
    val imageResourceId: Int = 0,
    val description: String? = null,
    val descriptionKey: String? = null,
    val time : Int? = null,
    val titleKey : String? = null,
    val title : String? = null,
    @field:Transient
    var device: Device? = null,
    val isSheetMask : Boolean = false,
    val isReminder : Int? = null,
    val source : String?,
    val targetIndex : String? = null
) : Serializable
