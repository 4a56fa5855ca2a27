/*
 * Starts a skin analysis on the given device through the repository. The call runs on the IO
 * dispatcher inside viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup.testskin

import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestSkinViewModel @Inject constructor(
    private val lunafoforepository: LUNAfofoRepository
) : BaseViewModel() {

    /**
     * Nothing is returned or stored here, so the analysis result is not observed by this class.
     */
    fun readSkinMode(device: Device) {
        viewModelScope.launch(Dispatchers.IO) {
            lunafoforepository.startSkinAnalysis(device)
        }
    }



}
