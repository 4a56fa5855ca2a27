/*
 * Runs a device registration screen. At creation it loads the purchase sources. The screen then
 * feeds it the device, purchase source, date and photo evidence, which are kept in one
 * RegisterDeviceViewState. registerDevice picks the Bluetooth or non-Bluetooth registration use
 * case, then emits a navigation event or an error message. Separately, a device monitor posts
 * connection states into connectionStateEvent. Call order matters: setDevice must come before
 * registerDevice, and setPhotoFile before setPhotoReady.
 */
package com.dorrefen.foreoapp.presentation.deviceregistration.register

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.User
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetPurchaseSourcesUseCase
import com.dorrefen.foreoapp.domain.usecases.RegisterAndActivateDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.RegisterNonBluetoothDevice
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoapp.domain.usecases.device.SetSelectedDeviceUseCase
import com.dorrefen.foreoapp.domain.usecases.support.GetUserUseCase
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.ImageUtils
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegisterDeviceViewModel @Inject constructor(
    private val getPurchaseSourcesUseCase: GetPurchaseSourcesUseCase,
    private val registerAndActivateDeviceUseCase: RegisterAndActivateDeviceUseCase,
    private val registerNonBluetoothDevice: RegisterNonBluetoothDevice,
    private val setSelectedDeviceUseCase: SetSelectedDeviceUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    // region events/states
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())
    /**
     * Holds the selected device, the purchase inputs, the photo evidence, the purchase source
     * list, and the loading and error fields that the init block fills.
     */
    val state = MyMutableLiveData(RegisterDeviceViewState())
    /**
     * Emits the caller's action tag paired with the permission check result, so an observer can
     * tell which action asked for the check.
     */
    val checkPermissionsGrantedEvent = SingleLiveEvent<Pair<String, Boolean>>()
    val errorMessageEvent = MySingleLiveEvent<String>()
    val navigateToActivateEvent = MySingleLiveEvent<Unit>()
    val navigateToNoBleDeviceEvent = MySingleLiveEvent<Unit>()
    // endregion

    // region init
    init {
        // On success this stores the loaded sources, clears any chosen source and resets the date
        // to 0L. On failure it keeps the error's string form. Either way it turns loading off.
        viewModelScope.launch {
            when (val result = getPurchaseSourcesUseCase()) {
                is Result.Success -> {
                    state.mutate {
                        copy(
                            purchaseSourceList = result.data,
                            purchaseSource = null,
                            purchaseDate = 0L,
                            isLoading = false
                        )
                    }
                }
                is Result.Failure -> {
                    state.mutatePost { copy(isLoading = false, error = result.error.toString()) }
                }
            }
        }
    }

    /**
     * Until the monitor reports something, the connection state is DeviceReady.
     */
    private fun createInitialViewState(): ConnectionViewState = ConnectionViewState(
        null,
        ConnectionState.DeviceReady,
        false,
        false
    )
    // endregion

    // region public methods
    fun setDevice(device: Device) {
        // Choosing a device clears the purchase source and date, so earlier choices are not
        // carried over to the new device.
        state.mutate { copy(device = device, purchaseSource = null, purchaseDate = 0L) }
    }

    /**
     * The Job is returned so the caller can cancel monitoring. Each state the monitor reports
     * replaces only connectionState in the current view state.
     */
    fun initDeviceMonitor(device: Device): Job = viewModelScope.launch {
        devicesMonitorUseCase.invoke(
            DevicesMonitorUseCase.Params(device) { state ->
                connectionStateEvent.mutatePost { copy(connectionState = state) }
            }
        )
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun setPhotoFile(file: File) {
        state.mutate { copy(purchaseEvidence = Photo(file)) }
    }

    fun setPhotoReady() {
        // Needs setPhotoFile to have run first, because the !! throws if purchaseEvidence is still
        // null. It keeps the same file and marks it ready.
        state.mutate { copy(purchaseEvidence = Photo(purchaseEvidence!!.file, true)) }
    }

    fun setPurchaseDate(date: Long) {
        state.mutate { copy(purchaseDate = date) }
    }

    fun setPurchaseSource(source: String) {
        // Skips the update when the source is unchanged, so observers don't get an identical state
        // again.
        if (source != state.value?.purchaseSource)
            state.mutate { copy(purchaseSource = source) }
    }

    /**
     * Gives false when no connection state is present, because null is not equal to true.
     */
    val isReadyOrGettingReady: Boolean get() = connectionStateEvent.value?.connectionState?.let { it.isReadyOrGettingReady() } == true

    fun registerDevice(resources: Resources) {
        viewModelScope.launch {
            // Reads the inputs once when the coroutine starts. The photo is encoded from the
            // file's path, and stays null when no evidence was set.
            val mPurchaseSource = state.value?.purchaseSource
            val mPurchaseDate = state.value?.purchaseDate
            val mFilePath = state.value?.purchaseEvidence?.file?.absolutePath
            val mPhoto = mFilePath?.let { ImageUtils.bitmapToString(it) }
            // With no device selected, the method returns without any event, so the screen gets no
            // feedback.
            val mSelectedDevice = state.value?.device ?: return@launch

            // Only the Bluetooth path also passes the serial number, converted to a string.
            val result = if (mSelectedDevice.isBluetoothDevice) {
                //device registration via Bluetooth
                registerAndActivateDeviceUseCase(
                    RegisterAndActivateDeviceUseCase.Params(
                        mSelectedDevice,
                        mPurchaseSource,
                        mPurchaseDate,
                        mPhoto,
                        mSelectedDevice.serialNumber.toString()
                    )
                )
            } else {
                //registration of a device without Bluetooth
                registerNonBluetoothDevice(
                    RegisterNonBluetoothDevice.Params(
                        mSelectedDevice,
                        mPurchaseSource,
                        mPurchaseDate,
                        mPhoto
                    )
                )
            }

            when(result) {
                is Result.Success -> {
                    // Device data is refreshed before navigating. The target screen is chosen by
                    // the same isBluetoothDevice flag that chose the use case.
                    refreshDevicesUseCase()
                    if (mSelectedDevice.isBluetoothDevice)
                        navigateToActivateEvent.call()
                    else
                        navigateToNoBleDeviceEvent.call()
                }
                is Result.Failure -> {
                    // A device with a mail address gets the message that includes that address; a
                    // null or empty mail gets the generic message.
                    val message = if (mSelectedDevice.mail.isNullOrEmpty()) {
                        resources.getString(R.string.device_error_cannot_register)
                    } else {
                        resources.getString(
                            R.string.device_error_register_by_other_android,
                            mSelectedDevice.mail
                        )
                    }

                    errorMessageEvent.value = message
                }
            }
        }
    }

    /**
     * Returns the use case's result directly, without a coroutine.
     */
    fun getUser(): User? = getUserUseCase()

    fun checkPermissions(neededPermissions: List<String>, actionTag: String) {
        viewModelScope.launch {
            // The check runs inside the coroutine, and the result is posted together with
            // actionTag.
            checkPermissionsGrantedEvent.postValue(actionTag to checkPermissionsGrantedUseCase(CheckPermissionsGrantedUseCase.Params(neededPermissions)))
        }
    }
    // endregion
}
