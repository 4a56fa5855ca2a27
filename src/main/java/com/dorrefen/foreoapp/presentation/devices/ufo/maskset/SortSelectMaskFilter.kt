/*
 * Builds a function that ignores its argument and returns the captured list minus the custom mode
 * treatment; items whose treatment is null are kept.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.dorrefen.foreoapp.presentation.devices.ufo.custommode.CustomModeViewModel
import com.dorrefen.foreoapp.presentation.devices.ufo.treatments.SelectUfoTreatmentsItem

fun sortSelectMaskFilter(listOf: List<SelectUfoTreatmentsItem>): (List<SelectUfoTreatmentsItem>) -> List<SelectUfoTreatmentsItem> =
    {
        listOf.filter { item ->
            item.ufoTreatmentsItem?.key != CustomModeViewModel.CUSTOMMODE_TREATMENTS_KEY
        }
    }
