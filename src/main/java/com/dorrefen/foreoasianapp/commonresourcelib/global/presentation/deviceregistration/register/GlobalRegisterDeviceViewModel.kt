/*
 * Drives the device-registration screen. At start it loads the purchase sources, then collects the
 * purchase source, date and photo evidence into a RegisterDeviceViewState. registerDevice sends a
 * request over CommonRxBus and listens for the reply under this view model's hashCode. On success
 * it may submit a questionnaire record, copies the purchase data onto the device and refreshes the
 * device list. Bluetooth devices then get an activation write, a usage-log clean and a UTC
 * timestamp, and the screen is asked to navigate. Other helpers check permissions, read charging
 * state, compress a photo and load register plans.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.deviceregistration.register

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GetRegisterPlanListEntityData
import com.dorrefen.common.model.ProductUserRecord
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.model.registerdevice.RequestAddProductRegisterBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.appresourcelib.customview.dialog.selectpopup.SelectPopUpParam
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.bean.UserDeviceRegisterBean
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.FaqRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.CheckPermissionsGrantedUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetPurchaseSourcesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetRegisterPlanListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.WriteUtcTimestampUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.RefreshDevicesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DeviceUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.MySubscriber
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readUsageLogConfigFromLocal
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalRegisterDeviceViewModel @Inject constructor(
    private val getPurchaseSourcesUseCase: GetPurchaseSourcesUseCase,
    private val devicesRepository: DevicesRepository,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val checkPermissionsGrantedUseCase: CheckPermissionsGrantedUseCase,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val faqDevicesRepository: FaqRepository,
    private val getRegisterPlanListUseCase: GetRegisterPlanListUseCase,
    private val writeUtcTimestampUseCase: WriteUtcTimestampUseCase,
    val context: Context
) : BaseViewModel() {
    /**
     * Starts as DeviceReady with no device. After initDeviceMonitor it is updated only through the
     * monitor's callback, which replaces just the connectionState field.
     */
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())

    val state = MyMutableLiveData(RegisterDeviceViewState())

    val checkPermissionsGrantedEvent = SingleLiveEvent<Pair<String, Boolean>>()

    val errorMessageEvent = MySingleLiveEvent<String>()

    val navigateToActivateEvent = MySingleLiveEvent<Unit>()

    val navigateToNoBleDeviceEvent = MySingleLiveEvent<Unit>()

    val checkLoginEvent = MySingleLiveEvent<Boolean>()

    /**
     * Purchase sources are loaded once per view model. Success replaces the list and clears any
     * chosen source and date. Failure keeps the old list and stores the error's string form. Both
     * outcomes clear isLoading.
     */
    init {
        viewModelScope.launch {
            when (val result = getPurchaseSourcesUseCase.invoke(Unit)) {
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
                    state.mutatePost {
                        copy(
                            isLoading = false,
                            error = result.error.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the chosen purchase source and date, so choices made for one device do not carry over
     * to the next.
     */
    fun setDevice(device: Device) {
        state.mutate {
            copy(
                device = device,
                purchaseSource = null,
                purchaseDate = 0L,
            )
        }
    }

    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
    }

    /**
     * The lambda passed in Params receives each connection change and posts it into
     * connectionStateEvent until unregisterMonitor is called.
     */
    fun initDeviceMonitor(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device) { connectionState ->
            connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
        })
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun setPhotoFile(file: File?) {
        state.mutate { copy(purchaseEvidence = Photo(file)) }
    }

    /**
     * Must follow setPhotoFile, because it reads purchaseEvidence with !!. It keeps the same file
     * and only sets the ready flag.
     */
    fun setPhotoReady() {
        state.mutate { copy(purchaseEvidence = Photo(purchaseEvidence!!.file, true)) }
    }

    fun setPurchaseDate(date: Long) {
        state.mutate { copy(purchaseDate = date) }
    }

    fun setPurchaseSource(source: String) {
        // An unchanged source is ignored, so observers of state get no extra emission.
        if (source != state.value?.purchaseSource) {
            state.mutate { copy(purchaseSource = source) }
        }
    }

    /**
     * False when either the live data or its connection state is still null.
     */
    fun isReadyOrGettingReady() =
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true


    /**
     * Builds the request from the current state and the given device. The evidence path is wrapped
     * in a one-element list only when it is non-empty; otherwise null is sent.
     */
    fun registerDevice(resources: Resources, device: Device) {
        val purchaseSource = state.value?.purchaseSource
        val purchaseDate = state.value?.purchaseDate
        val purchaseEvidence = state.value?.purchaseEvidence?.file?.absolutePath
        val bean = UserDeviceRegisterBean(
            purchaseSource,
            device.mac,
            device.mail,
            purchaseDate.toString(),
            device.osSalesChannel,
            device.serialNumber,
            if (!purchaseEvidence.isNullOrEmpty()) listOf(purchaseEvidence) else null,
            device.scanScratchCardSn,
            device.firmware,
        )
        bean.setDevice(device)
        // The listener is added before the request is sent, so it is already in place when the
        // reply event is posted. Both reply branches remove it again by the same hashCode key.
        CommonRxBus.addCallback(hashCode(), object : MySubscriber() {
            override fun invoke(event: CommonEvent) {
                when (event.eventType) {
                    EventType.REGISTER_DEVICE_SUCCESS -> {
                        // A missing or non-Device payload becomes null. The questionnaire is then
                        // skipped and the device type is left unchanged.
                        val replyDevice = event.`object` as? Device
                        viewModelScope.launch {
                            // Only when the fragment asks for the hear-about-us section and a
                            // reply device exists. The reply is converted by
                            // DeviceUtils.transform4Result, and its first element feeds
                            // addProductRegister.
                            if (GlobalRegisterDeviceFragment.needHearAboutUsSection()) {
                                if (replyDevice != null) {
                                    val deviceResult =
                                        DeviceUtils.transform4Result(context, listOf(replyDevice))
                                    addProductRegister(deviceResult.firstOrNull())
                                }
                            }
                            // These values were captured when registerDevice was called, so state
                            // changes made while waiting for the reply are not applied.
                            device.purchaseSource = purchaseSource
                            device.purchaseEvidence = purchaseEvidence
                            device.purchaseDate = purchaseDate
                            replyDevice?.let {
                                device.type = it.type
                            }
                            refreshDevicesUseCase.invoke(Unit)
                            unsubscribe(this@GlobalRegisterDeviceViewModel.hashCode())
                            // Non-Bluetooth devices navigate directly. Bluetooth devices call
                            // activateFinish from both the success and the failure callback, so
                            // navigation continues even when the activation write fails.
                            if (!device.isBluetoothDevice) {
                                navigateToNoBleDeviceEvent.value = null
                            } else {
                                devicesRepository.activateDevice(
                                    device,
                                    true,
                                    object : BleWriteCallback() {
                                        override fun onWriteSuccess(
                                            current: Int,
                                            total: Int,
                                            justWrite: ByteArray?
                                        ) {
                                            activateFinish(device)
                                        }

                                        override fun onWriteFailure(exception: BleException?) {
                                            activateFinish(device)
                                        }
                                    }
                                )
                            }
                        }
                    }
                    EventType.REGISTER_DEVICE_FAIL -> {
                        // Tag "472" with this group version asks the UI to check login. Every
                        // other failure shows the localized cannot-register message.
                        if ("472" == event.getTag() && CommonLibConfig.groupVersion
                                .getValue() == "dorrefen_app_global"
                        ) {
                            checkLoginEvent.postValue(null)
                        } else {
                            val s = resources.getString(R.string.device_error_cannot_register)
                            errorMessageEvent.value = s
                        }
                        unsubscribe(this@GlobalRegisterDeviceViewModel.hashCode())
                    }
                }
            }
        })
        CommonRxBus.send(CommonEvent(EventType.REQUEST_REGISTER_DEVICE, bean))
    }

    /**
     * cleanLog posts navigateToActivateEvent before writeUtcTimestamp starts, so navigation does
     * not wait for the timestamp write.
     */
    private fun activateFinish(device: Device) {
        cleanLog(device)
        writeUtcTimestamp(device)
    }

    /**
     * Set by the caller before registration succeeds. When it is null, both questionnaire fields
     * are sent as null.
     */
    var hearfromParam: SelectPopUpParam? = null

    private fun addProductRegister(it: Device?) {
        val questionnaireAnswerContent = hearfromParam?.getSubmitText()
        val otherAnswerContent = hearfromParam?.inputText
        val language = AppResourcePhilologyRepositoryFactory.language
        val productName = it?.showName
        val productId = it?.osProductId
        val softwareVision = it?.firmware
        val mac = it?.mac
        // A null device or date gives 0. Integer division truncates, so 1,234,567 becomes 1,234.
        val purchaseDate = (it?.purchaseDate ?: 0L) / 1000
        val purchaseEvidence = it?.purchaseEvidence
        val purchaseSource = it?.purchaseSource
        val serialNumber = it?.serialNumber
        // Falls back to an empty string when no common user interface is available.
        val adminId = commonEventDisposeUtils.commonUserInterface?.userid ?: ""
        val bean = RequestAddProductRegisterBean(questionnaireAnswerContent,
            otherAnswerContent,
            language,
            productName,
            productId,
            softwareVision,
            mac,
            purchaseDate,
            purchaseEvidence,
            purchaseSource,
            serialNumber,
            adminId)
        CommonRxBus.send(
            CommonEvent(
                EventType.ADD_PRODUCT_REGISTER,
                bean
            )
        )
    }
    /**
     * Only devices that pass isIssa4plus or isUfoLedPanelSeries get the timestamp write. All
     * others are skipped silently.
     */
    private fun writeUtcTimestamp(device: Device) = viewModelScope.launch {
        if (device.isIssa4plus() || device.isUfoLedPanelSeries()) {
            writeUtcTimestampUseCase.invoke(WriteUtcTimestampUseCase.Params(device))
        }
    }

    fun compressImage(bitmap: Bitmap): File {

        //Compression quality: 0-100
        val quality = 100
        val out = ByteArrayOutputStream()
        var options = quality
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, out)
        // Steps quality down by 10 until the output is at most 500 KB by integer division, or
        // quality reaches 0. For
        // example, 900 KB at quality 100 is retried at 90, then 80, and so on. Up to 513,023 bytes
        // still passes, because 513,023 / 1024 = 500.
        while (out.toByteArray().size / 1024 > 500 && options > 0) {
            // Reset before each retry so the stream holds only the latest attempt. Without it, the
            // bytes of each attempt would pile up.
            out.reset()
            // With quality 10 still too large, this drops to 0 and compresses once more; the loop
            // then exits because options is no longer above 0.
            options -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, out)
            out.toByteArray().size
        }

        //Generate a timestamp name that is easy to identify.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        val timeStamp = format.format(Date(System.currentTimeMillis()))
        // The name carries second precision, so two calls within the same second use the same
        // path, and the later write replaces the earlier file.
        val file = File(Environment.getExternalStorageDirectory(), timeStamp + ".png")
        // An IOException is only printed. The File is still returned, so callers can get a path
        // whose content is missing or partial.
        try {
            FileOutputStream(file).use {
                it.write(out.toByteArray())
                it.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Counts writeClean retries for this view model across all devices. Nothing in this class
     * resets it.
     */
    var countClean = 0
    /**
     * Reads the firmware revision, using an empty string when it is null. It then picks the first
     * record for this product whose firmware list matches and writes its clean command to the
     * record's UUID. Navigation is posted whether or not a config or clean command exists, and
     * without waiting for the write to finish.
     */
    private fun cleanLog(device: Device) {
        val software = devicesRepository.getBleDeviceSoftWareRevision(device) ?: ""
        val logConfig = context.readUsageLogConfigFromLocal(device.osProductId)
        if (logConfig != null) {
            val productUserRecord =
                logConfig.productUserRecordList.firstOrNull { checkFirmwareVersion(it, software) }
            productUserRecord?.let {
                Log.d("usage_log",
                    "cleanLog: " + software
                )
                val s = it.logger.clean
                s?.let { it1 -> writeClean(device, it.logger.UUID, it1) }
            }
            navigateToActivateEvent.postValue(null)
        } else {
            navigateToActivateEvent.postValue(null)
        }
    }

    private fun writeClean(device: Device, uuid: String, data: String) {
        // The callback's argument is the write result; null triggers a retry.
        devicesRepository.writeUsageLog(device, uuid, data) {
            Log.d("usage_log", "writeClean:")
            // Retries run on the IO dispatcher 100 ms apart. With the count capped at 9, one call
            // makes at most ten writes while the counter starts at 0.
            GlobalScope.launch(Dispatchers.IO) {
                // Retry up to 9 times while the write returns no result
                if (it != null || countClean >= 9) {
                    // Logged both when the write returns a result and when the retry limit is
                    // reached.
                    Log.e("usage_log", "writeClean:countClean:$countClean")
                } else {
                    countClean += 1
                    delay(100)
                    writeClean(device, uuid, data)
                }
            }
        }
    }

    private fun checkFirmwareVersion(
        productUserRecord: ProductUserRecord,
        firmwareVersion: String,
    ): Boolean {
        // Spaces and dots are removed from both sides before comparing, so "1.2.3" matches "1 23",
        // since both become "123". A null version list gives false.
        return productUserRecord.firmwareVersion?.any { version: String -> version.replace(" ", "")
            .replace(".", "") == firmwareVersion.replace(" ", "")
            .replace(".", "") } == true
    }

    /**
     * The result is paired with actionTag so the observer knows which action requested the check.
     */
    fun checkPermissions(
        neededPermissions: List<String>,
        actionTag: String
    ) {
        viewModelScope.launch {
            val granted =
                checkPermissionsGrantedUseCase.invoke(CheckPermissionsGrantedUseCase.Params(neededPermissions))
            checkPermissionsGrantedEvent.postValue(actionTag to granted)
        }
    }

    /**
     * Only a read whose last byte is 1 counts as normal charging detection; chargingCall is also
     * used when the data is null or the read fails. A positive read also marks the device as
     * charging in the repository, keyed by its mac, with an empty string when mac is null.
     */
    fun checkDeviceChargingState(
        device: Device,
        chargingCall: () -> Unit,
        normalCall: () -> Unit,
    ) {
        viewModelScope.launch {
            faqDevicesRepository.readDeviceChargingState(device, object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    data?.let {
                        // The last byte is 1 while the device is charging
                        if (it[it.lastIndex] == 1.toByte()) {
                            devicesRepository.markDeviceAsCharging(device.mac ?: "")
                            chargingCall.invoke()
                        } else normalCall.invoke()
                    } ?: run { chargingCall.invoke() }
                }

                override fun onReadFailure(exception: BleException?) {
                    chargingCall.invoke()
                }
            })
        }
    }
    /**
     * finishCallBack runs exactly once, on success or failure. Success with null inner data leaves
     * the device unchanged.
     */
    suspend fun getRegisterPlanList(
        device: Device,
        rqBean: RqGetRegisterPlanListBean,
        finishCallBack: (() -> Unit),
    ){
        val registerPlanListResult = getRegisterPlanListUseCase.invoke(GetRegisterPlanListUseCase.Params(rqBean))
        if (registerPlanListResult is Result.Success) {
            // The plan data sits one level below the result's own data wrapper.
            val data: GetRegisterPlanListEntityData? = registerPlanListResult.data.data
            data?.let {
                device.isPlanPeriod = it.isPlanPeriod
                device.isSubscription = it.isSubscription
                device.plans = data.plans
                device.isPlanPeriod = data.isPlanPeriod
            }
            finishCallBack.invoke()
        } else {
            finishCallBack.invoke()
        }
    }
}
