/*
 * Handles BLE notifications during skin analysis. It logs subscription success or failure under
 * the view model's TAG and passes each non-null packet to recordMoistureSensorSequence, publishing
 * that result to sensorSkinResult.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure

import android.util.Log
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.fofo.measure.helper.recordMoistureSensorSequence

class StartSkinAnalysisCallback1(private val viewModel: GlobalLunaFofoMeasureViewModel) :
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
            // Only results of zero or more are posted, so a negative return leaves
            // sensorSkinResult unchanged for that packet.
            if (samplingValueActual >= 0)
                viewModel.sensorSkinResult.postValue(samplingValueActual)
        }
    }

}
