/*
 * Backs a device registration-details screen: it loads purchase sources when created, holds the
 * edited purchase source, date and evidence photo in one view state, and sends device update or
 * removal requests. Screens must call setDevice first, because it fills both the state's device
 * and mResources, which every success and error message reads. Removal and update each register a
 * CommonRxBus subscriber keyed by this view model's hashCode, then send a request event. The
 * subscriber reports the result through the one-shot events and unsubscribes itself. Firmware
 * reads go through the BLE device from DevicesRepository, and the register-plan lookup calls back
 * with whatever plan data the use case returns.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.registrationdetails

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.model.ConnectFunction
import com.dorrefen.common.model.ConnectPage
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.GetRegisterPlanListEntityData
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.Upgrade
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ConnectDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DeactivateDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.SaveIsFirstTimeUsingDeviceUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register.Photo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.network.PreferencesUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Injected view model whose state starts loading and whose LiveData and one-shot events are
 * watched by the screen.
 */
class GlobalRegistrationDetailsViewModel @Inject constructor(
    private val getPurchaseSourcesUseCase: GetPurchaseSourcesUseCase,
    internal val refreshDevicesUseCase: RefreshDevicesUseCase,
    internal val connectDevicesUseCase: ConnectDevicesUseCase,
    private val saveIsFirstTimeUsingDeviceUseCase: SaveIsFirstTimeUsingDeviceUseCase,
    private val deactivateDeviceUseCase: DeactivateDeviceUseCase,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val getRegisterPlanListUseCase: GetRegisterPlanListUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * Assigned only inside setDevice, so reading any message before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mResources: Resources
    /**
     * Starts from createInitialViewState, with isLoading true and no device, until the
     * purchase-source load and setDevice fill it.
     */
    val state: MutableLiveData<RegistrationDetailsViewState> = MutableLiveData(createInitialViewState())
    val navigateBackEvent = SingleLiveEvent<Unit>()
    val refreshDeviceEvent = SingleLiveEvent<Unit>()
    val navigateDevicesEvent = SingleLiveEvent<Unit>()
    /**
     * The failure events split by cause: a request that fails with an empty tag fires
     * showNetworkErrorDialog, and one that fails with a non-empty tag posts a text here.
     */
    val errorMessageEvent = SingleLiveEvent<String>()
    val showNetworkErrorDialog = SingleLiveEvent<Boolean>()
    val toastEvent = SingleLiveEvent<String>()

    init {
        // Get purchase sources
        viewModelScope.launch {
            // On success the loaded sources are stored and loading ends; on failure loading also
            // ends and the error's string form is kept in the state.
            when (val result = getPurchaseSourcesUseCase.invoke(Unit)) {
                is Result.Success -> state.mutate { copy(purchaseSources = result.data, isLoading = false) }
                is Result.Failure -> state.mutatePost { copy(isLoading = false, error = result.error.toString()) }
            }
        }
    }

    /**
     * Evidence photo URL used by updateDevice; it is read when the request is built and again when
     * the success event arrives, not captured up front.
     */
    var tempPhotoUrl: String? = "";

    /**
     * Sends the BLE deactivation through the use case, and runs removeDevice only from the
     * write-success callback.
     */
    fun deactivateDeviceAndRemoveDevice() = viewModelScope.launch {
        // Does nothing if setDevice has not supplied a device yet.
        val device = state.value?.device ?: return@launch

        deactivateDeviceUseCase(
            DeactivateDeviceUseCase.Params(
                device,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                        // Removal happens only after the BLE deactivation write succeeds. A failed
                        // write leaves the device in place and reports the removal failure.
                        removeDevice()
                    }
                    override fun onWriteFailure(exception: BleException?) {
                        // Posted rather than set, because this runs inside the BLE write callback
                        // instead of the subscriber path used elsewhere.
                        errorMessageEvent.postValue(mResources.getString(R.string.remove_device_failed))
                    }
                }
            )
        )
    }

    /**
     * Test devices (testing == 1) are deleted locally and the devices page is requested at once;
     * any other device waits for the unregister result on the bus.
     */
    fun removeDevice() = viewModelScope.launch {
        val device = state.value?.device ?: return@launch

        // 测试用设备，删本地数据，无关网络
        if (device.testing == 1) {
            devicesRepository.deleteTestDevice(device)
            // Event 1: refresh devices
            CommonRxBus.send(CommonEvent(EventType.JUMP_TO_MY_DEVICES))
        } else {
            // The subscriber is registered before the request is sent, so the result event can
            // always find it.
            CommonRxBus.addCallback(this@GlobalRegistrationDetailsViewModel.hashCode(), object : MySubscriber() {
                override operator fun invoke(commonEvent: CommonEvent) {
                    when (commonEvent.eventType) {
                        // Delete succeeded
                        EventType.UNREGISTER_DEVICE_SUCCESS -> {
                            // Re-reads the device from state at event time; only Bear-type devices
                            // are affected, see setIsFirstTimeUsingDevice.
                            setIsFirstTimeUsingDevice(state.value?.device, true)
                            viewModelScope.launch {
                                refreshDevicesUseCase.invoke(Unit)
                            }
                            // These events carry Unit, so null is used only as a trigger value.
                            navigateDevicesEvent.value = null
                            unsubscribe(this@GlobalRegistrationDetailsViewModel.hashCode())
                        }

                        // Delete failed
                        EventType.UNREGISTER_DEVICE_FAIL -> {
                            // The tag decides the message: for example, an empty tag shows the
                            // network dialog, while any non-empty tag shows the remove-failed
                            // text.
                            if (TextUtils.isEmpty(commonEvent.tag)) {
                                showNetworkErrorDialog.value = true
                            } else {
                                errorMessageEvent.value = mResources.getString(R.string.remove_device_failed)
                            }
                            unsubscribe(this@GlobalRegistrationDetailsViewModel.hashCode())
                        }
                    }
                }
            })
            // Event 9: request device deletion
            CommonRxBus.send(CommonEvent(EventType.REQUEST_UNREGISTER_DEVICE, device))
        }
    }

    /**
     * Purchase source and date come from state, not from the device argument; they are copied back
     * onto the device only after the success event.
     */
    fun updateDevice(device: Device) =
        viewModelScope.launch {
            // Snapshot the current purchase source and date for the result callback
            val purchaseSource = state.value?.purchaseSource
            val purchaseDate = state.value?.purchaseDate
            // Same callback key as removeDevice, and it uses the same unsubscribe-on-result
            // pattern.
            CommonRxBus.addCallback(this@GlobalRegistrationDetailsViewModel.hashCode(), object : MySubscriber() {
                override operator fun invoke(commonEvent: CommonEvent) {
                    when (commonEvent.eventType) {
                        // Update succeeded
                        EventType.UPDATE_DEVICE_INFO_SUCCESS -> {
                            // Only after a confirmed update are the snapshotted values and the
                            // current tempPhotoUrl written onto the passed device.
                            device.purchaseSource = purchaseSource
                            device.purchaseDate = purchaseDate
                            device.purchaseEvidence = tempPhotoUrl
                            refreshDeviceEvent.value = null
                            toastEvent.value = mResources.getString(R.string.device_info_save_success_message)
                            unsubscribe(this@GlobalRegistrationDetailsViewModel.hashCode())
                        }

                        // Update failed
                        EventType.UPDATE_DEVICE_INFO_FAIL -> {
                            if (TextUtils.isEmpty(commonEvent.tag)) {
                                showNetworkErrorDialog.value = true
                            } else {
                                errorMessageEvent.value = mResources.getString(R.string.remove_device_update_data_filed)
                            }
                            unsubscribe(this@GlobalRegistrationDetailsViewModel.hashCode())
                        }
                    }
                }
            })
            // Long?.toString() turns a missing purchase date into the text "null", the photo list
            // is sent only when tempPhotoUrl is non-empty, and a missing id becomes "-1".
            val eventParam = UserDeviceRegisterBean(
                purchaseSource,
                device.mac,
                device.mail,
                purchaseDate.toString(),
                device.osSalesChannel,
                device.serialNumber,
                device.firmware?:"",
                if (!TextUtils.isEmpty(tempPhotoUrl)) listOf(tempPhotoUrl) else null,
                device.id ?: ("-1"),
                device.name,
            ).apply {
                // Attaches the live Device object so the handler of the request event can reach it
                // along with the bean fields.
                this.device = device
            }

            // Event 16: request device info change
            CommonRxBus.send(CommonEvent(EventType.REQUEST_UPDATE_DEVICE_INFO, eventParam))
        }

    // Bind resources
    fun setDevice(resources: Resources, device: Device) {
        // Stores the resources inside the mutate block, then seeds the editable purchase fields
        // from the device's saved values.
        state.mutate {
            mResources = resources
            copy(
                device = device,
                purchaseSource = device.purchaseSource,
                purchaseDate = device.purchaseDate
            )
        }
    }

    // Reads the firmware revision over BLE, or reports disconnected when no BLE device is available
    fun readFirmwareRevision(
        device: Device,
        callback: (ConnectionState, Upgrade?) -> Unit
    ) {
        // Two null checks are needed: the repository may return no wrapper, or a wrapper whose
        // bleDevice is null.
        val bleDevice = devicesRepository.getBleDevice(device)
        if (bleDevice != null) {
            // If the wrapper exists but holds no bleDevice, control falls through to the
            // Disconnected callback below.
            bleDevice.bleDevice?.let {
                viewModelScope.launch {
                    connectDevicesUseCase.readFirmwareRevision(
                        ConnectDevicesUseCase.Params(
                            connectPage = ConnectPage.RegisterSearchPage,
                            functionName = ConnectFunction.RegistrationFunctionNameFiled.value,
                            device = device,
                            connectionStateblock = {
                            }
                        ),
                        it,
                        callback
                    )
                }
                // Returns early so the caller does not also get the Disconnected callback while
                // the read is running.
                return
            }
        }
        // Reached with no BLE link available, so the callback gets no Upgrade data.
        callback(ConnectionState.Disconnected, null)
    }

    fun setPhotoFile(file: File?) = state.mutate {
        copy(purchaseEvidence = Photo(file))
    }

    /**
     * Keeps the current file and only marks it ready.
     */
    fun setPhotoReady() = state.mutate {
        copy(purchaseEvidence = Photo(purchaseEvidence.file, isReady = true))
    }

    fun setPurchaseDate(purchaseDate: Long) = state.mutate {
        copy(purchaseDate = purchaseDate)
    }

    fun setPurchaseSource(source: String) {
        // Skips the state write when the source is unchanged, so observers get no duplicate
        // update.
        if (source != state.value?.purchaseSource) {
            state.mutate { copy(purchaseSource = source) }
        }
    }

    /**
     * Saves the flag only for Bear and BearMini devices; a null device or any other type does
     * nothing, and a null mac on a Bear device throws at the !! below.
     */
    private fun setIsFirstTimeUsingDevice(device: Device?, isFirstTimeUsingDevice: Boolean) {
        when (device?.deviceType) {
            DeviceType.Bear,
            DeviceType.BearMini -> {
                saveIsFirstTimeUsingDeviceUseCase.invoke(
                    SaveIsFirstTimeUsingDeviceUseCase.Params(
                        device.mac!!,
                        isFirstTimeUsingDevice
                    )
                )
            }
            else -> {}
        }
    }

    private fun createInitialViewState() = RegistrationDetailsViewState(
        device = null,
        purchaseSources = null,
        purchaseSource = null,
        purchaseDate = null,
        purchaseEvidence = Photo(),
        isLoading = true,
        error = null
    )

    fun getDeviceConnectingAnimFile(animUrl: String): File? {
        val cacheFileName = FileUtil.getFileName(animUrl)
        // The !! throws if getFileName yields null for the URL.
        val destinationFile = contentRepository.getDestinationFile(cacheFileName!!, true)
        // Returns the cached file only when it exists as a regular file, so a directory at that
        // path counts as a miss.
        if (destinationFile.exists() && destinationFile.isFile) {
            return destinationFile
        }
        return null
    }

    /**
     * Suspends until the use case returns; on success the callback runs, and on failure the
     * callback is skipped and only an error message is posted.
     */
    suspend fun getRegisterPlanList(device: Device,callback: (data: GetRegisterPlanListEntityData?) -> Unit){
        // With no user interface or user id, userId.toString() below sends the text "null".
        val userId = commonEventDisposeUtils.commonUserInterface?.userid
        // Country code from the Geo preference, defaulting to US
        val countryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US")
        // Each nullable device field is converted with toString(), so a missing product id, date
        // or serial number is sent as "null".
        val getRegisterPlanListBean = RqGetRegisterPlanListBean(countryCode,device.osProductId.toString(),device.purchaseDate.toString(),device.serialNumber.toString(),userId.toString())

        val result = getRegisterPlanListUseCase(GetRegisterPlanListUseCase.Params(getRegisterPlanListBean))
        if(result is Result.Success) {
            // The plan data is passed on even when null
            callback(result.data.data)

        }else{
            // Uses the injected context rather than mResources, so this message does not depend on
            // setDevice having run.
            errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
        }
    }
}
