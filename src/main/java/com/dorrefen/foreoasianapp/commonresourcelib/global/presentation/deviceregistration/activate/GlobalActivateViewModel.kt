/*
 * Holds the activation screen's view state and runs two device tasks through injected use cases.
 * viewState starts from the idle state built by createInitialViewState. disconnectAllDevice starts
 * a background disconnect and returns without waiting. getRegisterPlanList is a suspend call that
 * copies plan details onto the given Device and then signals the caller through finishCallBack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.activate

import androidx.lifecycle.ViewModel

import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetRegisterPlanListEntity
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.state.ScanState
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles ACTIVATE logic
 *
 * */
class GlobalActivateViewModel @Inject constructor(
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val getRegisterPlanListUseCase: GetRegisterPlanListUseCase,
    val commonEventDisposeUtils: CommonEventDisposeUtils) : ViewModel() {


    private fun createInitialViewState(): ActivateViewState {
        return ActivateViewState(
            scanState = ScanState.NotScanning,
            showBluetoothRequired = false,
            showRetryOption = false
        )
    }
    /**
     * Starts idle, with no scan, no Bluetooth prompt and no retry option.
     */
    val viewState = MyMutableLiveData(createInitialViewState())

    /**
     * Runs on the IO dispatcher in GlobalScope, so the disconnect is not cancelled when this
     * ViewModel is cleared, and the caller gets no completion signal.
     */
    fun disconnectAllDevice() {
        GlobalScope.launch(Dispatchers.IO) {
            refreshDevicesUseCase.disconnectAllDevice()
        }
    }

    /**
     * finishCallBack runs after a Success and after any other Result alike, so callers can always
     * continue; only a Success changes the device.
     */
    suspend fun getRegisterPlanList(device:Device,rqBean: RqGetRegisterPlanListBean, finishCallBack:()->Unit){
        when (val result = getRegisterPlanListUseCase(GetRegisterPlanListUseCase.Params(rqBean))) {
            is Result.Success ->{
                // The cast expects the success payload to be a GetRegisterPlanListEntity.
                val getRegisterPlanListEntity = result.data as GetRegisterPlanListEntity
                // A Success with null data leaves the device unchanged but still calls
                // finishCallBack.
                getRegisterPlanListEntity.data?.let{
                    device.isPlanPeriod = it.isPlanPeriod
                    device.isSubscription = it.isSubscription
                    device.plans = it.plans
                    device.isPlanPeriod = it.isPlanPeriod
                }
                finishCallBack()
            }

            else ->{
                finishCallBack()
            }
        }
    }
}
