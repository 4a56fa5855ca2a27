/*
 * Turns a treatment bundle into the data the detail screen needs: the cover image URL from the
 * content repository and the short description.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatments

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UFOTreatmentsDetailViewModel @Inject constructor(
    private val contentRepository: ContentRepository,
    private val context: Context
) :
    ViewModel() {

    /**
     * Runs on the main dispatcher; the repository call is the only step that may suspend.
     */
    suspend fun getData(bundle: Bundle): Pair<String, String?> = withContext(Dispatchers.Main) {

        // Throws if "treament" is missing, null or not a UfoTreatmentsItem; the fragment checks
        // only that the key exists.
        val ufoTreatmentsItem = bundle.getSerializable("treament") as UfoTreatmentsItem
        val url =
            contentRepository.getDestinationFileUrl(
                ufoTreatmentsItem.icon_mask_family_file_name, true
            )
        // A null URL becomes an empty string, while a null description stays null for the caller
        // to skip.
        Pair(url ?: "", ufoTreatmentsItem.short_description)
    }
}
