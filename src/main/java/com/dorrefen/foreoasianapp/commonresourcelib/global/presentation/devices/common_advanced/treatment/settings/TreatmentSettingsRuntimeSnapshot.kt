/*
 * Gives a Treatment a copy for runtime settings through the deepCopy helper.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import com.dorrefen.common.model.Treatment
import com.dorrefen.common.utils.deepCopy

import java.io.Serializable

fun Treatment.deepCopyForRuntimeSettings(): Treatment {
    // The Serializable cast throws ClassCastException if the instance does not implement
    // Serializable.
    return (this as Serializable).deepCopy(this) as Treatment
}
