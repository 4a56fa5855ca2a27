/*
 * Handles the result of a BLE write of the mask list. On success, it writes treatments for menu
 * slots 2 to 7 one by one through the view model. It hides loading on the Main dispatcher only
 * after every one of those writes has reported back. On failure, it clears the view model's
 * allTreatmentsJsonString.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.maskset

import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MaskListWriteCallback(
    private val menuList: ArrayList<UfoTreatmentsItem>,
    private val viewModel: GlobalUfoMaskSetViewModel,
    private val hideLoading: () -> Unit
) : BleWriteCallback() {

    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        // The counter is local to each success call, so a repeated success starts counting from
        // zero again.
        var finishedWrites = 0

        // Indexes that are missing or have null steps are skipped. With five menu items, only
        // slots 2, 3 and 4 are written. If no slot qualifies, no write starts and loading is not
        // hidden here.
        val toWrite = (2..7).mapNotNull { i -> menuList.getOrNull(i)?.steps?.let { i to it } }
        for ((i, steps) in toWrite) {
            viewModel.writeTreatment(i, steps) {
                // Each finished treatment write increments finishedWrites; loading is hidden on Main
                // once finishedWrites equals the number of treatments written.
                finishedWrites++
                if (finishedWrites == toWrite.size) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        currentMaskListWriteHideLoading(hideLoading)
                    }
                }
            }
        }
    }

    override fun onWriteFailure(exception: BleException) {
        viewModel.allTreatmentsJsonString = ""
    }
}
