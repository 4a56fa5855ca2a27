/*
 * Sends motor mode and speed writes and battery level reads to a device through the repository,
 * and keeps the latest battery level in a LiveData view state. Each repository call runs in a
 * coroutine on the IO dispatcher inside viewModelScope. readBatteryLevel builds a BLE read
 * callback whose success path hands the raw bytes to refreshBatteryLevel, which posts a copied
 * state.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.advancedmode.AdvancedModeViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdvanceduModeViewModel @Inject constructor(
    private val lunafoforepository: LUNAfofoRepository
) : BaseViewModel() {

    /**
     * The state starts with a null first field and an Unknown battery level until a read succeeds.
     */
    val viewState = MutableLiveData(AdvancedModeViewState(null, BatteryLevel.Unknown))
    fun setMotorModeAndSpeed(device: Device, motorValue: ByteArray) {
        // This is fire-and-forget. Nothing is returned or written to viewState, so callers cannot
        // observe whether the write succeeded.
        viewModelScope.launch(Dispatchers.IO) {
            lunafoforepository.setMotorModeAndSpeed(
                device,
                motorValue
            )
        }
    }
    fun readBatteryLevel(device: Device) {
        val callback = object :
            BleReadCallback() {
            override fun onReadSuccess(data: ByteArray?) {
                refreshBatteryLevel(data)
            }

            // A failed read is ignored, so viewState keeps whatever battery level it last held.
            override fun onReadFailure(exception: BleException?) {
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            lunafoforepository.readBatteryLevel(
                device,
                callback
            )
        }
    }

    /**
     * Update Battery Level
     */
    fun refreshBatteryLevel(data: ByteArray?) {
        // Either branch stores the parsed level, including Unknown, so every successful read
        // replaces the previous value.
        val batLv = BatteryLevel.from(data);
        if (batLv != BatteryLevel.Unknown) {
            viewState.mutatePost { copy(batteryLevel = batLv) }
        }
        else {
            viewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }


}
