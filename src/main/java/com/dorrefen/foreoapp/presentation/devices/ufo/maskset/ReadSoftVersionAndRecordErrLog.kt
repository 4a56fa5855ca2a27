/*
 * Reads the software version of the view model's device through ufo2DeviceRepository; a failed
 * read posts an error message, while a successful read does nothing with the returned data.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException

suspend fun UfoMaskSetViewModel.readSoftVersionAndRecordErrLog(ntc1: Int, ntc2: Int){
    ufo2DeviceRepository.readSoftVersion(device, object : BleReadCallback() {
        override fun onReadSuccess(data: ByteArray?) {

        }

        override fun onReadFailure(exception: BleException?) {
            errorMessageEventLiveData.postValue("invalid state data")
        }
    })
}
