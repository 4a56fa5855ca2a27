/*
 * Passes each entry that downloadImageListByData returns for the result's data, in order, to the
 * force-update-or-save use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib

import com.dorrefen.common.model.ufo.UfoSheetMaskBeanResult
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ForceUpdateOrSaveTreatmentMediaContentUseCase

internal suspend fun CommonLibConfig.updateMediaContents(data: UfoSheetMaskBeanResult) {
    // Each use-case call is awaited before the next one, so an exception leaves later entries
    // unprocessed.
    downloadImageListByData(data.data)
        .forEach { text ->
            forceUpdateOrSaveTreatmentMediaContentUseCase(
                ForceUpdateOrSaveTreatmentMediaContentUseCase.Params(text)
            )
        }
}
