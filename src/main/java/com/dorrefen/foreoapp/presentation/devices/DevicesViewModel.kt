/*
 * Builds the user's device list and publishes it to the shared CommonLibConfig LiveData lists. Two
 * coroutines started from init drive refreshes: one collects the user-devices flow, and the other
 * observes the test-device LiveData forever, re-reading the flow's current value on each change
 * and then signalling a scroll to top. Each refresh keeps active devices, sorts them, merges them
 * with repository test devices and may request plan data. The forever observer is removed in
 * onCleared through a stored lambda.
 */
package com.dorrefen.foreoapp.presentation.devices

import android.content.Context
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.isFaqType
import com.dorrefen.common.model.isDorrefenType
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.ObserveUsersDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.ObserveSelectedDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ObserveTestDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DevicesViewModel @Inject constructor(
    private val context: Context,
    private val observeUsersDevicesUseCase: ObserveUsersDevicesUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val setSelectedDeviceUseCase: SetSelectedDeviceUseCase,
    private val observeSelectedDeviceUseCase: ObserveSelectedDeviceUseCase,
    private val userRepository: UserRepository,
    private val devicesRepository:DevicesRepository,
    private val observeTestDevicesUseCase: ObserveTestDevicesUseCase,
    private val getNorverexListUseCase: GetNorverexListUseCase
) : BaseViewModel() {
    val errorMessageEvent = SingleLiveEvent<String>()
    val scrollToTopFlag = SingleLiveEvent<Boolean>()
    /**
     * Set only after the second coroutine registers the observer, so it may still be null when
     * onCleared runs.
     */
    private var removeTestDevicesObserver: (() -> Unit)? = null

    init {
        // Starting here means refreshes begin as soon as the view model is created.
        observeDevices()
    }

    // Private functions

    private fun observeDevices() {
        // Refresh the device list whenever the user's devices change
        viewModelScope.launch {
            observeUsersDevicesUseCase().collect {
                refreshHomeViewState(it)
            }
        }

        //sync test device
        viewModelScope.launch {
            val testDevices = observeTestDevicesUseCase(Unit)
            // Runs the refresh on Dispatchers.IO, which works because results reach LiveData only
            // through postValue, and postValue accepts background threads.
            val observer = Observer<Any?> {
                viewModelScope.launch(Dispatchers.IO) {
                    refreshHomeViewState(observeUsersDevicesUseCase().value)
                    // Posted after the refresh in the same coroutine, so the scroll request
                    // follows the list updates.
                    scrollToTopFlag.postValue(true)
                }
            }
            testDevices.observeForever(observer)
            removeTestDevicesObserver = { testDevices.removeObserver(observer) }
        }
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without this call the observer, which
        // captures this view model, would stay registered on the test-device LiveData.
        removeTestDevicesObserver?.invoke()
        removeTestDevicesObserver = null
        super.onCleared()
    }

    private suspend fun refreshHomeViewState(devices: List<Device>) {
        val bluetoothDevices = arrayListOf<Device>() // Priority
        val otherDevices = arrayListOf<Device>()
        val resultList = arrayListOf<Device>()

        devices.forEach {device ->
            val status = device.status
            // Only devices whose status is exactly 2 are kept, and every other status is dropped.
            if (status == 2) {
                when {
                    device.isBluetoothDevice -> bluetoothDevices.add(device)
                    else -> otherDevices.add(device)
                }
            }
        }

        // Bluetooth devices come first, and each group is ordered newest registration first; for
        // example, Bluetooth devices from day 1 and day 3 plus another device from day 5 give day
        // 3, day 1, day 5.
        val deviceList = bluetoothDevices.sortedByDescending {
            it.registrationDate
        }
        val otherList = otherDevices.sortedByDescending {
            it.registrationDate
        }

        // orEmpty turns a null result into an empty list, and the mutable copy lets matched test
        // devices be removed.
        val simulatorDevicesList = devicesRepository.getTestDeviceList().orEmpty().toMutableList()

        resultList.addAll(deviceList)
        resultList.addAll(otherList)
        val serialNumberList = simulatorDevicesList.map{it.serialNumber}.toMutableList()
        // serialNumberList mirrors simulatorDevicesList index for index, so removing at the same
        // index in both keeps them aligned; for example, test serials [A, B] and real [B] leave
        // test [A], then the final list [A, real B], with test devices first.
        for(device in resultList){
            val index = serialNumberList.indexOf(device.serialNumber)
            if(index != -1){ // A real device replaces the test device with the same serial number
                simulatorDevicesList.removeAt(index)
                serialNumberList.removeAt(index)
            }
        }
        simulatorDevicesList.addAll(resultList)

        // Plan data is requested only when the list is non-empty and no device has both
        // isSubscription and plans set.
        if (simulatorDevicesList.isNotEmpty()) {
            if (simulatorDevicesList.firstOrNull {
                    it.isSubscription != null && it.plans != null
                } == null) {
                getNorverexListUseCase(GetNorverexListUseCase.Params(
                    userRepository.getUser()?.uuid.toString(),
                    simulatorDevicesList,
                    false
                ))
            }
        }

        transform4ResultAndSetDeviceList(simulatorDevicesList)
    }

    private fun transform4ResultAndSetDeviceList(list: List<Device>) {
        // transform4Result runs before any list is posted, and the same list is posted whole and
        // as two filtered copies.
        DeviceUtils.transform4Result(context, list)
        CommonLibConfig.dorrefenDeviceList.postValue(list.filter {
            it.isDorrefenType()
        })
        CommonLibConfig.faqDeviceList.postValue(list.filter {
            it.isFaqType()
        })
        CommonLibConfig.userDeviceList.postValue(list)
    }
}
