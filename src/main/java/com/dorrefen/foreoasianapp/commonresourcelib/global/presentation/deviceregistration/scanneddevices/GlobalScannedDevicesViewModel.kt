/*
 * Holds the state of the scanned-devices screen in LiveData and keeps it updated from two use-case
 * flows. Construction starts both collections in viewModelScope, so they end when the ViewModel is
 * cleared. viewState must be initialised before init runs, because the scan-state collector
 * mutates it. Kotlin runs property initialisers and init blocks in declaration order. The initial
 * state reports Scanning and has no device lists.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.scanneddevices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScanStateUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveScannedDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.invoke
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import javax.inject.Inject
import kotlinx.coroutines.launch

class GlobalScannedDevicesViewModel @Inject constructor(
    private val observeScanStateUseCase: ObserveScanStateUseCase,
    private val observeScannedDevicesUseCase: ObserveScannedDevicesUseCase,
) : ViewModel() {

    val viewState = createInitialViewState()

    /**
     * Called upon initial creation of this object
     */
    init {
        // Each launch returns at once, so the two collections run concurrently rather than one
        // after the other.
        observeScanState()
        observeScannedDevices()
    }

    /**
     * Observes the scan state
     */
    private fun observeScanState() {
        viewModelScope.launch {
            observeScanStateUseCase().collect { scanState ->
                viewState.mutate {
                    // copy replaces only scanState and keeps any device lists already in the
                    // state. For example, a NotScanning emission hides the fragment's progress
                    // bar.
                    copy(
                        scanState = scanState
                    )
                }
            }
        }
    }

    /**
     * Observes the scanned devices
     */
    private fun observeScannedDevices() {
        viewModelScope.launch {
            observeScannedDevicesUseCase().collect {
                // Emitted devices are ignored
            }
        }
    }

    /**
     * Creates the initial ScanDevicesViewState which is used to initialise the viewState
     */
    private fun createInitialViewState(): MutableLiveData<ScannedDevicesViewState> =
        MutableLiveData(
            ScannedDevicesViewState(
                scanState = ScanState.Scanning,
                notRegisteredScannedDevices = null,
                registeredScannedDevices = null,
            )
        )
}
