/*
 * Backs a screen that edits or removes one registered device: it loads purchase sources at
 * creation, keeps the chosen device, purchase source, purchase date and evidence photo in the
 * single `state` LiveData, and sends edits or removal to use cases chosen by whether the device is
 * Bluetooth. Outcomes reach the view only as one-shot events for navigation, error text and a
 * network-error dialog, while load failures go into `state`. `setDevice` must run before
 * `removeDevice`, `updateDevice` or `deactivateDeviceAndRemoveDevice`. Without it they stop at the
 * missing device, and their error paths read `mResources`, which only `setDevice` assigns.
 */
package com.dorrefen.foreoapp.presentation.devices.registrationdetails

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoapp.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.DeactivateDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.GetPurchaseSourcesUseCase
import com.dorrefen.foreoapp.domain.usecases.UnregisterAndDeactivateDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.UnregisterNonBluetoothDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.UpdateNonBluetoothDeviceRegistrationInfoUseCase
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.device.bear.SaveBearMiniIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.deviceregistration.register.Photo
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.ImageUtils
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class RegistrationDetailsViewModel @Inject constructor(
    private val getPurchaseSourcesUseCase: GetPurchaseSourcesUseCase,
    private val updateDeviceRegistrationInfoUseCase: UpdateDeviceRegistrationInfoUseCase,
    private val updateNonBluetoothDeviceRegistrationInfoUseCase: UpdateNonBluetoothDeviceRegistrationInfoUseCase,
    private val unregisterAndDeactivateDeviceUseCase: UnregisterAndDeactivateDeviceUseCase,
    private val unregisterNonBluetoothDeviceUseCaseUseCase: UnregisterNonBluetoothDeviceUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val connectDevicesUseCase: ConnectDevicesUseCase,
    private val saveBearIsFirstTimeUsingDeviceUseCase: SaveBearIsFirstTimeUsingDeviceUseCase,
    private val saveBearMiniIsFirstTimeUsingDeviceUseCase: SaveBearMiniIsFirstTimeUsingDeviceUseCase,
    private val deactivateDeviceUseCase: DeactivateDeviceUseCase
) : ViewModel() {

    /**
     * Starts in a loading state with no device or purchase data and an empty photo; the init block
     * clears loading once purchase sources return.
     */
    val state = MutableLiveData(createInitialViewState())
    val navigateBackEvent = SingleLiveEvent<Unit>()
    val refreshDeviceEvent = SingleLiveEvent<Unit>()
    val navigateDevicesEvent = SingleLiveEvent<Unit>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()

    /**
     * Reading this before `setDevice` has assigned it throws
     * `UninitializedPropertyAccessException`, so each failure message depends on that call.
     */
    private lateinit var mResources: Resources

    init {
        // Purchase sources are fetched once per ViewModel instance. A failure is stored in `state`
        // as the error's string form instead of firing `errorMessageEvent`.
        viewModelScope.launch {
            val result = getPurchaseSourcesUseCase.invoke()
            when (result) {
                is Result.Success -> {
                    state.mutate {
                        copy(purchaseSources = result.data, isLoading = false)
                    }
                }
                is Result.Failure -> {
                    state.mutatePost {
                        copy(isLoading = false, error = result.error.toString())
                    }
                }
            }
        }
    }

    fun deactivateDeviceAndRemoveDevice() = viewModelScope.launch {
        // With no device set, the coroutine ends without writing anything to the device.
        val device = state.value?.device ?: return@launch
        // removeDevice runs only after the deactivation write succeeds. On write failure the
        // device stays and the remove-failed message is posted.
        val deactiveDeviceParams = DeactivateDeviceUseCase.Params(device, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                removeDevice()
            }

            override fun onWriteFailure(exception: BleException?) {
                // Posted with `postValue` because this runs inside the BLE write callback, not
                // inside the coroutine.
                errorMessageEvent.postValue(mResources.getString(R.string.remove_device_failed))
            }

        })
        deactivateDeviceUseCase.invoke(deactiveDeviceParams)
    }

    fun removeDevice() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch
        // Bluetooth and non-Bluetooth devices go through different unregister use cases, but both
        // return the same `Result`, so they share the handling below.
        val result = if (device.isBluetoothDevice) {
            unregisterAndDeactivateDeviceUseCase(UnregisterAndDeactivateDeviceUseCase.Params(device))
        } else {
            unregisterNonBluetoothDeviceUseCaseUseCase(UnregisterNonBluetoothDeviceUseCase.Params(device))
        }
        when (result) {
            is Result.Success -> {
                // Marks Bear and BearMini devices as first-time again under their MAC before the
                // device list is refreshed and the view is sent to the devices screen.
                setIsFirstTimeUsingDevice(device, true)
                refreshDevicesUseCase()
                navigateDevicesEvent.call()
            }
            is Result.Failure -> {
                // A `ConnectionError`, or an `HttpError` whose `isNetworkError()` is true, shows
                // the network dialog and posts no message. Any other failure, such as an
                // `HttpError` that is not a network error, falls through to the remove-failed
                // text.
                if (result.error is Error.ConnectionError) {
                    showNetworkErrorDialog.value = true
                    return@launch
                } else if (result.error is Error.HttpError) {
                    if ((result.error as Error.HttpError).isNetworkError()) {
                        showNetworkErrorDialog.value = true
                        return@launch
                    }
                }
                errorMessageEvent.value = mResources.getString(R.string.remove_device_failed)
            }
        }
    }

    fun updateDevice() = viewModelScope.launch {
        val purchaseSource = state.value?.purchaseSource
        val purchaseDate = state.value?.purchaseDate
        // Evidence is the photo file's path turned into a string by `ImageUtils`. With no photo
        // file it is null, so the update sends null evidence.
        val evidence = state.value?.purchaseEvidence?.file?.absolutePath?.let { ImageUtils.bitmapToString(it) }

        val device = state.value?.device ?: return@launch
        val result = if (device.isBluetoothDevice) {
            updateDeviceRegistrationInfoUseCase(UpdateDeviceRegistrationInfoUseCase.Params(device, purchaseSource, purchaseDate, evidence))
        } else {
            updateNonBluetoothDeviceRegistrationInfoUseCase(UpdateNonBluetoothDeviceRegistrationInfoUseCase.Params(device, purchaseSource, purchaseDate, evidence))
        }
        when (result) {
            is Result.Success -> {
                // On success the device list is refreshed before the back-navigation and refresh
                // events fire, so listeners see updated data.
                refreshDevicesUseCase()
                navigateBackEvent.call()
                refreshDeviceEvent.call()
            }
            is Result.Failure -> {
                // Unlike `removeDevice`, a `ConnectionError` is not checked here and ends in the
                // update-failed message. Only network `HttpError`s open the dialog.
                if (result.error is Error.HttpError) {
                    if ((result.error as Error.HttpError).isNetworkError()) {
                        showNetworkErrorDialog.value = true
                        return@launch
                    }
                }
                errorMessageEvent.value = mResources.getString(R.string.remove_device_update_data_filed)
            }
        }
    }

    /**
     * Seeds the editable source and date from the device's stored values, so an update made
     * without edits sends them unchanged.
     */
    fun setDevice(resources: Resources, device: Device) {
        state.mutate {
            mResources = resources
            copy(device = device, purchaseSource = device.purchaseSource, purchaseDate = device.purchaseDate)
        }
    }

    fun unregisterMonitor() {
        connectDevicesUseCase.unregisterMonitor()
    }

    /**
     * Replaces the evidence with a new `Photo` for this file, built without the readiness argument
     * that `setPhotoReady` passes.
     */
    fun setPhotoFile(file: File) {
        state.mutate {
            copy(purchaseEvidence = Photo(file))
        }
    }

    /**
     * Keeps the current file and only flags it as ready, so `setPhotoFile` has to run first for a
     * real file to be marked.
     */
    fun setPhotoReady() {
        state.mutate {
            copy(purchaseEvidence = Photo(purchaseEvidence.file, true))
        }
    }

    fun setPurchaseDate(date: Long) {
        state.mutate {
            copy(purchaseDate = date)
        }
    }

    /**
     * Writes only when the source differs, so picking the same value again does not emit another
     * state update.
     */
    fun setPurchaseSource(source: String) {
        if (source != state.value?.purchaseSource) {
            state.mutate {
                copy(purchaseSource = source)
            }
        }
    }

    /**
     * Only Bear and BearMini store this flag. For them `mac!!` throws if the device has no MAC;
     * every other type is ignored.
     */
    private fun setIsFirstTimeUsingDevice(device : Device, isFirstTime : Boolean) {
        when (device.deviceType) {
            DeviceType.Bear -> {
                saveBearIsFirstTimeUsingDeviceUseCase.invoke(
                    SaveBearIsFirstTimeUsingDeviceUseCase.Params(
                    device.mac!!, isFirstTime)
                )
            }
            DeviceType.BearMini -> {
                saveBearMiniIsFirstTimeUsingDeviceUseCase.invoke(
                    SaveBearMiniIsFirstTimeUsingDeviceUseCase.Params(
                    device.mac!!, isFirstTime)
                )
            }
            else -> {}
        }
    }

    /**
     * Built positionally: the true argument is the loading flag, and `Photo()` is the empty
     * starting evidence.
     */
    private fun createInitialViewState() = RegistrationDetailsViewState(null, null, null, null, Photo(), true, null)
}
