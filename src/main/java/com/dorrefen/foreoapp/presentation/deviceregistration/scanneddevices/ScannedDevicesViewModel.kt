/*
 * Keeps the scanned devices screen state in LiveData, starting as Scanning with no devices.
 * Creating the view model launches two collectors in viewModelScope, one for scan state and one
 * for scanned devices. Both stop when the view model is cleared. Each scan state emission replaces
 * only scanState, and device emissions leave the state unchanged.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.scanneddevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoapp.domain.usecases.ObserveScanStateUseCase
import com.dorrefen.foreoapp.domain.usecases.ObserveScannedDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScannedDevicesViewModel @Inject constructor(
    private val observeScanStateUseCase: ObserveScanStateUseCase,
    private val observeScannedDevicesUseCase: ObserveScannedDevicesUseCase
) : ViewModel() {
    /**
     * Property initializers and init blocks run in declaration order, so viewState must be
     * declared above init. Otherwise the collectors would start before viewState exists.
     */
    val viewState = createInitialViewState()

    /**
     * Starts in Scanning with no devices, so the progress view shows before any flow emits.
     */
    private fun createInitialViewState() = MutableLiveData(
        ScannedDevicesViewState(
            scanState = ScanState.Scanning,
            registeredScannedDevices = null,
            notRegisteredScannedDevices = null
        )
    )

    init {
        observeScanState()
        observeScannedDevices()
    }

    private fun observeScanState() {
        viewModelScope.launch {
            observeScanStateUseCase().collect { scanState ->
                viewState.mutate {
                    // copy keeps both device fields as they are and swaps in only the new scan
                    // state.
                    copy(scanState = scanState)
                }
            }
        }
    }

    private fun observeScannedDevices() {
        viewModelScope.launch {
            // Emitted devices are currently ignored.
            observeScannedDevicesUseCase().collect { device ->

            }
        }
    }
}
