/*
 * Unwraps the treatment item list from its response envelope.
 */
@file:JvmName("TreatmentResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.ufo.UfoTreatmentsItem

/**
 * Returns the attributes list itself, or an empty list if `data` or `attributes` is null.
 */
fun TreatmentResource.toItemList(): List<UfoTreatmentsItem> {
    data?.let {
        it.attributes?.let {
            return it
        }
    }
    return emptyList()
}
