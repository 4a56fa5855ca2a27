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
        var i0 = 0
        val expected = menuList.indices.count { it in 2..7 && menuList[it].steps != null }

        // Entries 0 and 1 are never written, writing stops at index 8, and entries without steps
        // are skipped.
        for (i in menuList.indices) {
            if (i >= 8) return
            if (i != 0 && i != 1) {
                val steps = menuList[i].steps ?: continue

                viewModel.writeTreatment(i, steps) {
                    // Each finished treatment write increments i0; loading is hidden on Main once
                    // i0 equals the number of treatments written.
                    i0++
                    if (i0 == expected) {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            currentMaskListWriteHideLoading(hideLoading)
                        }
                    }
                }
            }
        }
    }

    override fun onWriteFailure(exception: BleException) {
    }
}
