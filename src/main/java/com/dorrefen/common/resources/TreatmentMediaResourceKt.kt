/*
 * Unwraps the treatment media list from its response envelope.
 */
@file:JvmName("TreatmentMediaResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.luna3.MediaContent

/**
 * Returns the attributes list itself, or an empty list if `data` or `attributes` is null.
 */
fun TreatmentMediaResource.toItemList(): List<MediaContent> {
    data?.let {
        it.attributes?.let {
            return it
        }
    }
    return emptyList()
}
