/*
 * Receives skin-analysis BLE notifications and logs subscribe success or failure with the view
 * model's TAG. Each non-null packet goes through recordMoistureSensorSequence, whose result is
 * posted to sensorSkinResult.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.recordMoistureSensorSequence

class StartSkinAnalysisCallback2(private val viewModel: GlobalLunaFofoMeasureViewModel) :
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
            // Negative results are dropped here, so observers get an update only when the sequence
            // helper returns zero or more.
            if (samplingValueActual >= 0)
                viewModel.sensorSkinResult.postValue(samplingValueActual)
        }
    }

}
