/*
 * Clears all treatments on a UFO1- or UFO2-series device, and once the clear succeeds it writes
 * each treatment at indices 2 to 7 that has steps, hiding loading after the last write completes.
 * If the clear fails, the view model's cached treatments JSON is reset to empty.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.maskset

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 向设备写入面膜方案
 */
internal suspend fun writeMaskListToDevice(
    model: UfoMaskSetViewModel,
    menuList: ArrayList<UfoTreatmentsItem>,
    hideLoading: () -> Unit
) {
    val bleCallback = object : BleWriteCallback() {
        override fun onWriteSuccess(
            current: Int,
            total: Int,
            justWrite: ByteArray
        ) {
            var countWriteTreatment = 0
            // Counts the writes to expect, so 5 items with steps only at indices 2 and 4 give 2;
            // if no item qualifies, loading is never hidden here.
            val countToWrite = (2 until minOf(menuList.size, 8)).count { menuList[it].steps != null }
            for (i in menuList.indices) {
                if(i>=8) break
                if (i == 0 || i == 1) continue
                val treatmentsSteps = menuList[i].steps
                if (null != treatmentsSteps) {
                    // Loading hides once the count of completed writes reaches the number of
                    // treatments written. For 8 items with steps that is 6 writes, at indices 2 to 7.
                    model.writeTreatment(i, treatmentsSteps) {
                        countWriteTreatment++
                        if (countWriteTreatment == countToWrite) {
                            // Hiding runs on the main dispatcher through the view model's scope,
                            // whatever thread runs the write callback.
                            model.viewModelScope.launch(Dispatchers.Main) {
                                hideLoading()
                            }
                        }
                    }
                }
            }
        }

        override fun onWriteFailure(exception: BleException) {
            model.allTreatmentsJsonString = ""
        }
    }

    // A device in neither series gets no write, and loading stays shown.
    if (model.device.isUFO1Series()) {
        model.ufoDeviceRepository.clearAllTreatment(model.device, bleCallback)
    } else if (model.device.isUFO2Series()) {
        model.ufo2DeviceRepository.clearAllTreatment(model.device, bleCallback)
    }
}
