/*
 * Looks up a treatment by key through the content repository and turns it into an image URL and a
 * short description for the detail screen. getData reads "treatmentKey", fetches the item through
 * getTreatmentByKey, and resolves the item's mask-family file name to a URL. Any missing piece
 * becomes an empty string, so getData returns no nulls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatments

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlobalUFOTreatmentsDetailViewModel @Inject constructor(private val contentRepository: ContentRepository, private val context: Context) :
    ViewModel() {

    /**
     * @param bundle
     * @return first is mask image
     * second is mask info short_description
     * */
    suspend fun getData(bundle: Bundle): Pair<String?, String?> =
        withContext(Dispatchers.Main) {
            // A missing key is passed on as an empty string instead of ending early, so the
            // repository is still queried.
            val maskKey = bundle.getString("treatmentKey") ?: ""
            val data = getTreatmentByKey(maskKey)
            Pair(
                contentRepository.getDestinationFileUrl(
                    data?.icon_mask_family_file_name ?: "", true
                )
                    ?: "", data?.short_description ?: ""
            )
        }

    suspend fun getTreatmentByKey(maskKey: String): UfoTreatmentsItem? =
        contentRepository.getTreatmentByKey(maskKey)
}
