/*
 * Handles BLE notifications during skin analysis. It logs whether subscribing worked and ignores
 * null packets. Every other packet goes through recordMoistureSensorSequence, and the returned
 * value is published to the view model's sensorSkinResult.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.recordMoistureSensorSequence

class StartSkinAnalysisCallback3(private val viewModel: GlobalLunaFofoMeasureViewModel) :
    BleNotifyCallback() {
    override fun onNotifySuccess() {
        Log.i(GlobalLunaFofoMeasureViewModel.TAG, "onNotifySuccess ")
    }

    override fun onNotifyFailure(exception: BleException?) {
        Log.e(GlobalLunaFofoMeasureViewModel.TAG, "onNotifyFailure " + exception?.description)
    }

    override fun onCharacteristicChanged(data: ByteArray?) {

        if (data != null) {
            val samplingValueActual = recordMoistureSensorSequence(data)
            // Only a result of zero or above reaches sensorSkinResult; for a negative one, nothing
            // is posted for that packet.
            if (samplingValueActual >= 0)
                viewModel.sensorSkinResult.postValue(samplingValueActual)
        }
    }

}
