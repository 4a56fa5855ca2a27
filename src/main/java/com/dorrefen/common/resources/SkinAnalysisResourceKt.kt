/*
 * Turns a skin-analysis response envelope into the model by copying the fields out of its
 * attributes.
 */
@file:JvmName("SkinAnalysisResourceKt")

package com.dorrefen.common.resources

import com.dorrefen.common.model.SkinAnalysis

/**
 * Returns null when `data` or `attributes` is null.
 */
fun SkinAnalysisResource.toSkinAnalysis(): SkinAnalysis? {
    data?.let{
        it.attributes?.let {
            // Builds a new SkinAnalysis positionally in the constructor's field order.
            return SkinAnalysis(
                it.id,
                it.user_id,
                it.country,
                it.region,
                it.skin_type,
                it.tan,
                it.water,
                it.age,
                it.exercise,
                it.serial_number,
                it.created
            )
        }
    }
    return null
}
