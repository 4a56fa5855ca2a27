/*
 * Holds the skin test screen's logic: readSkinMode passes a device to the repository to start skin
 * analysis and returns nothing to the caller.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.setup.testskin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.LUNAfofoRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalTestSkinViewModel @Inject constructor(
    private val lunafoforepository: LUNAfofoRepository
) : ViewModel() {

    fun readSkinMode(device: Device) {
        // Runs on the IO dispatcher off the main thread, and the coroutine is cancelled when the
        // view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            lunafoforepository.startSkinAnalysis(device)
        }
    }

}
