/*
 * Drives a treatment-selection screen for a Bear family device. Setup goes through initDevice,
 * which stores the device and arguments, parses the treatment JSON into two parallel lists, and
 * starts watching the connection state. findDevice can later swap in another device that offers
 * the same treatment; it tears down the old monitors and downloads first. Each treatment's video
 * and audio files are downloaded through the content repository, and their per-file progress is
 * averaged into that treatment's download state. Battery level is read once through BLE
 * notifications. The remote-control mode is opened or closed only while the connection state is
 * DeviceReady.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.bear_family

import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CommonTreatmentActionData
import com.dorrefen.common.model.CommonTreatmentActionDataItem
import com.dorrefen.common.model.CommonTreatmentEmsData
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.getFileNameWithSuffix
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.GetBearFamilyBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.bear.StopBearFamilyBatteryLevelNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.CommonAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.ContentDataAndDownloadState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MySingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalBearFamilyAdvancedViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBearFamilyBatteryLevelUseCase: GetBearFamilyBatteryLevelUseCase,
    private val stopBearFamilyBatteryLevelNotificationsUseCase: StopBearFamilyBatteryLevelNotificationsUseCase,
    private val defaultContentRepository: ContentRepository,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase
) : BaseViewModel() {
    /**
     * Must be set by initDevice before any other method that reads it runs; openRemoteControl
     * checks isInitialized because it can run from init.
     */
    lateinit var device: Device
    var clickTreatmentId: String? = null
    /**
     * Index into dataAndDownloadStateList. startDownloading and firebaseLog read it without a
     * bounds check, so it must point at an existing entry.
     */
    var selectPosition = 0
    var preflightEMSLevels: CommonTreatmentEmsData? = null

    /**
     * Raw treatment JSON that parseActionData reads; it is replaced by initData and again when
     * findDevice switches devices.
     */
    private var targetResourceValue: String? = null
    private var treatmentId: String? = null
    /**
     * When non-empty, filterTreatments keeps only this treatment, and findDevice matches function
     * resources against it.
     */
    private var treatmentTitleKey: String? = null

    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * Holds the battery level; it starts as BatteryLevel.Unknown.
     */
    val stateLiveData = MutableLiveData(createInitialViewState())
    /**
     * Starts as Disconnected and is updated only by the monitor callback set up in
     * registerMonitor.
     */
    val connectionStateLiveData = MutableLiveData<ConnectionState>(ConnectionState.Disconnected)

    /**
     * Evaluated on each read, so it requires device to be initialized.
     */
    private val showPlanPurchaseEntrance : Boolean
        get() = device.showPlanPurchaseEntrance("premium treatment mode")

    /**
     * Parallel to dataAndDownloadStateList: both are filled in the same loop in parseActionData,
     * so index i refers to the same treatment in each.
     */
    val treatmentList = mutableListOf<TreatmentBean>()

    var bgImageUrl: String? = ""
    val dataAndDownloadStateList = ArrayList<ContentDataAndDownloadState>()
    /**
     * Posted with null as a plain signal that some entry's download state changed and the button
     * should be redrawn.
     */
    val updateButtonStateLiveData = MySingleLiveEvent<String?>()
    var bearArgs: BearNavArgs? = null

    init {
        openRemoteControl()
    }

    /**
     * The order matters: initData sets treatmentTitleKey and device before parseActionData filters
     * on them, and registerMonitor needs device.
     */
    fun initDevice(device: Device, bearArgs: BearNavArgs? = null, actionData: String? = null) {
        initData(device, bearArgs, actionData)
        parseActionData()
        registerMonitor()
    }

    /**
     * Only assigns fields. It does not parse or register a monitor, so findDevice's call to it
     * leaves the treatment lists and connection monitor as they were.
     */
    private fun initData(
        device: Device,
        bearArgs: BearNavArgs? = null,
        actionData: String? = null,
    ) {
        this.device = device
        this.bearArgs = bearArgs
        targetResourceValue = actionData
        treatmentId = bearArgs?.treatmentId
        treatmentTitleKey = bearArgs?.treatmentTitleKey
    }

    fun parseActionData() {
        // When the result is null, both lists keep their previous contents.
        val actionData =
            GsonUtil.jsonToBean(targetResourceValue, CommonTreatmentActionData::class.java)
        if (actionData != null) {
            bgImageUrl = actionData.bgImage
            preflightEMSLevels = actionData.preflightEMSLevels
            treatmentList.clear()
            dataAndDownloadStateList.clear()

            // Ordered by each item's sort value before filtering, so list positions follow that
            // order.
            val sortedTreatments = actionData.treatments.sortedBy { it.sort }

            for (i in filterTreatments(sortedTreatments)) {
                // Minutes, with one decimal place unless it is ".0"
                val timeStr = if (i.time % 60 == 0) {
                    (i.time / 60).toString()
                } else {
                    // Time is in seconds. For 90, 1.5f gives "1.5". For 100, 1.6666666 is cut to
                    // "1.6", truncated and not rounded. For 61, "1.0" drops to "1". Whole minutes
                    // such as 120 take the branch above and give "2".
                    val sub = (i.time / 60f).toString()
                    val oneDecimal = sub.substring(0, sub.indexOf(".") + 2)
                    val split = oneDecimal.split(".")
                    if (split[1] == "0") {
                        split[0]
                    } else {
                        oneDecimal
                    }
                }
                treatmentList.add(
                    TreatmentBean(
                        i.id,
                        i.image,
                        i.title,
                        i.titleKey,
                        timeStr,
                        i.description,
                        bgImage = actionData.bgImage,
                        preflightEMSLevels = actionData.preflightEMSLevels,
                        membership = i.membership
                    )
                )
                // Added at the same index as the matching TreatmentBean.
                dataAndDownloadStateList.add(ContentDataAndDownloadState(i))
            }
        }
    }

    /**
     * First narrows to treatmentTitleKey when one is set. Then it drops members-only treatments
     * unless the device is a test device, the subscription is active, or subscriptions are
     * supported and the purchase entrance is shown. Through short-circuiting,
     * showPlanPurchaseEntrance is read only when the earlier checks fail.
     */
    private fun filterTreatments(sortedTreatments: List<CommonTreatmentActionDataItem>): List<CommonTreatmentActionDataItem> {
        var listTemp = sortedTreatments
        if (treatmentTitleKey.isNullOrEmpty().not()) {
            listTemp = listTemp.filter { it.titleKey == treatmentTitleKey }
        }
        return listTemp.filter {
            device.isTesting() || it.isMembership.not() || device.isSubscriptionActive() || (device.isSupportSubscription() && showPlanPurchaseEntrance)
        }
    }

    /**
     * Returns false when bearArgs is null or no device matches. On success it rewrites bearArgs'
     * resource key and value, function key, target index and device list, and makes the first
     * match the current device.
     */
    fun findDevice(deviceList: List<Device>?): Boolean {
        bearArgs?.apply {
            val targetTypeDevices =
                if (productTypeName.isNullOrEmpty().not()) {
                    // With a product type name and a null deviceList, targetTypeDevices is null,
                    // so nothing is found.
                    deviceList?.filter { it.deviceType == DeviceType.fromProductTypeName(productTypeName, "") }
                } else {
                    deviceList ?: emptyList()
                }
            val foundDeviceList = mutableListOf<Device>()
            targetTypeDevices?.forEach {
                val list =
                    context.readProductFunctionsListFromLocal(it.osProductId)
                // For each candidate device, searches its locally stored function list for the
                // first function with a target resource matching treatmentTitleKey.
                GlobalAllDevicesFragment.filterFunctions(list).firstOrNull { functionItem ->
                    val targetPageResource =
                        ReminderUtils.findTargetResource(
                            this@GlobalBearFamilyAdvancedViewModel.treatmentTitleKey,
                            functionItem.targetPageResources
                        )
                    if (targetPageResource != null) {
                        if (foundDeviceList.isEmpty()) {
                            bearArgs?.targetResourceValue = targetPageResource.value
                            bearArgs?.targetResourceKey = targetPageResource.key
                        }
                        // The first function whose target resources match treatmentTitleKey wins
                        // for that device. Its key and value are written into bearArgs only for
                        // the first matched device.
                        return@firstOrNull true
                    }
                    return@firstOrNull false
                }?.apply {
                    // The foundDeviceList.isEmpty() check makes only the first matched device set
                    // functionNameKey and targetIndex, as with the resource key and value above.
                    if (foundDeviceList.isEmpty()) {
                        bearArgs?.functionNameKey = functionNameKey
                        bearArgs?.targetIndex = targetPageIndexAndroid
                    }
                    foundDeviceList.add(it)
                }
            }
            if (foundDeviceList.isNotEmpty()) {
                // The existing list is reused and refilled through a cast to MutableList, so
                // whoever holds that list sees the new contents.
                if (bearArgs?.devicesList == null) {
                    bearArgs?.devicesList = mutableListOf()
                } else {
                    (bearArgs?.devicesList as MutableList<Device>?)?.clear()
                }
                (bearArgs?.devicesList as MutableList<Device>?)?.addAll(foundDeviceList)
                bearArgs?.devicesList?.firstOrNull()?.apply {
                    // Runs before initData so that the disconnect and monitor teardown act on the
                    // old device.
                    cleared()
                    initData(this, bearArgs, bearArgs?.targetResourceValue)
                    return true
                }
            }
        }
        return false
    }

    /**
     * The order is: stop progress callbacks, cancel downloads, and stop the connection monitor,
     * then disconnect only if the current state is DeviceReady.
     */
    private fun cleared() {
        clearDownLoadMonitors()
        cancelAllDownload()
        unregisterMonitor()
        if (isDeviceConnectedAndReady()) {
            disconnectDevice()
        }
    }

    /**
     * Collects the item's main media, its audio, and each step's audio, then attaches progress
     * monitors to each file. An out-of-range position does nothing.
     */
    fun checkDataIsDownloaded(position: Int) {
        val mutableList = mutableListOf<MediaContent>()
        dataAndDownloadStateList.getOrNull(position)?.run {
            val commonTreatmentActionDataItem = this.actionDataItem as? CommonTreatmentActionDataItem ?: return
            mutableList.add(commonTreatmentActionDataItem.toMediaContent())
            commonTreatmentActionDataItem.audio?.run {
                if (fileName != null && url != null) {
                    val languageCode =
                        CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                    mutableList.add(this.toMediaContent(languageCode))
                }
            }

            for (i in commonTreatmentActionDataItem.steps) {
                i.audio?.run {
                    if (fileName != null && url != null) {
                        val languageCode =
                            CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                        mutableList.add(this.toMediaContent(languageCode))
                    }
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                // Keyed by file name, so files that share a name count once in the average.
                val map = mutableMapOf<String, Float>()
                mutableList.forEach {
                    map.put(it.file_name, 0f)
                }
                map.forEach { (key, value) ->
                    defaultContentRepository.addDownLoadMonitors(key) { percent ->
                        map[key] = percent.toFloat()
                        // Finds the state entry by video and sort, not by position, so the first
                        // entry with the same pair is the one updated.
                        dataAndDownloadStateList.firstOrNull {
                            (it.actionDataItem as CommonTreatmentActionDataItem).let { data ->
                                data.video == commonTreatmentActionDataItem.video && data.sort == commonTreatmentActionDataItem.sort
                            }
                        }?.apply {
                            val progress = getProgress(map)
                            state.downloadProgress = progress
                            // At 100 or more the treatment is marked available and its progress
                            // and downloading flag are reset.
                            if (progress >= 100) {
                                state.available = true
                                state.downloadProgress = 0
                                state.downloading = false
                            }
                        }
                        updateButtonStateLiveData.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Every state reported by the monitor is posted into connectionStateLiveData.
     */
    private fun registerMonitor() = viewModelScope.launch {
        val param = DevicesMonitorUseCase.Params(device) { newState ->
            connectionStateLiveData.mutatePost { newState }
        }
        devicesMonitorUseCase(param)
    }

    fun isDeviceConnectedAndReady() =
        connectionStateLiveData.value == ConnectionState.DeviceReady

    /**
     * Subscribes to battery notifications. Each changed characteristic is passed to
     * refreshBatteryLevel.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        val param = GetBearFamilyBatteryLevelUseCase.Params(device,
            bleNotifyCallback = object : BleNotifyCallback() {
                override fun onNotifySuccess() {}

                override fun onCharacteristicChanged(data: ByteArray) {
                    refreshBatteryLevel(data)
                }

                override fun onNotifyFailure(exception: BleException) {}
            })
        getBearFamilyBatteryLevelUseCase(param)
    }

    private fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)
        // A known level is published, copied into the shared
        // GlobalAllDevicesFragment.BATTERY_LEVEL, and ends the notifications, so one reading is
        // taken. An unknown one is published as Unknown and the notifications stay on.
        if (batteryLevel != BatteryLevel.Unknown) {
            stateLiveData.mutatePost {
                copy(batteryLevel = batteryLevel)
            }
            GlobalAllDevicesFragment.BATTERY_LEVEL = (batteryLevel as BatteryLevel.Value).batteryLevel
            stopBatteryLevelNotifications()
        } else {
            stateLiveData.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        val param = StopBearFamilyBatteryLevelNotificationsUseCase.Params(device)
        stopBearFamilyBatteryLevelNotificationsUseCase(param)
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun cancelAllDownload() {
        defaultContentRepository.cancelAllDownload()
    }

    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }

    /**
     * Works on the entry at selectPosition. It runs on the main dispatcher, which is why the
     * LiveData below uses value rather than postValue.
     */
    fun startDownloading() = viewModelScope.launch {
        dataAndDownloadStateList[selectPosition].run {
            state.downloading = true
            val actionDataItem = this.actionDataItem as CommonTreatmentActionDataItem
            val mutableListOf = mutableListOf<MediaContent>()
            var audioContent: MediaContent? = null
            val commonTreatmentAudio = actionDataItem.audio
            // The same audio rule as in checkDataIsDownloaded: both fileName and url must be
            // present, and the language falls back to "en".
            commonTreatmentAudio?.run {
                if (fileName != null && url != null) {
                    val languageCode =
                        CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                    audioContent = this.toMediaContent(languageCode)
                }
            }
            run stepsAudio@{
                val stepsAudioContent = mutableListOf<MediaContent>()
                for (i in actionDataItem.steps) {
                    i.audio?.run {
                        if (fileName != null && url != null) {
                            val languageCode =
                                CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                            stepsAudioContent.add(this.toMediaContent(languageCode))
                        }
                    }
                }

                // Files are queued in this order: main media, treatment audio, then step audio in
                // step order.
                actionDataItem.toMediaContent()?.let { mutableListOf.add(it) }
                audioContent?.let { mutableListOf.add(it) }
                if (stepsAudioContent.isNotEmpty()) {
                    mutableListOf.addAll(stepsAudioContent)
                }
            }

            val param = DownloadDeviceMediaContentUseCase.Params(mutableListOf)
            downloadDeviceMediaContentUseCase(param)

            // The entry updated here is the first one whose audio file name and sort match the
            // selected item, compared null to null when it has no audio.
            dataAndDownloadStateList.firstOrNull {
                (it.actionDataItem as CommonTreatmentActionDataItem).audio?.fileName == commonTreatmentAudio?.fileName && (it.actionDataItem as CommonTreatmentActionDataItem).sort == actionDataItem.sort
            }?.state?.downloading = true
            updateButtonStateLiveData.value = null
        }
    }

    /**
     * Takes the mean of the per-file percentages, for example 100, 50 and 0 give 150 / 3 = 50. An
     * empty map gives 0/0 = NaN, which toInt turns into 0.
     */
    private fun getProgress(map: MutableMap<String, Float>): Int {
        var total = 0f
        for (entry in map.entries) {
            total += entry.value
        }
        return (total / map.size).toInt()
    }

    private fun createInitialViewState(): CommonAdvancedViewState {
        return CommonAdvancedViewState(BatteryLevel.Unknown, null)
    }

    /**
     * Derives the file name from the URL and asks the repository for stored content under that
     * name. Returns null when none is found.
     */
    suspend fun getMediaContent(downloadUrl: String): MediaContent? {
        val fileName = downloadUrl.getFileNameWithSuffix()
        val content = defaultContentRepository.getMediaContentByFileName(
            fileName,
            CommonConfig.handle.isCommonFile(downloadUrl)
        )?.let { Content.toMediaContent(it) }
        return content
    }

    fun firebaseLog(hasDownload: Boolean) {
        viewModelScope.launch (Dispatchers.IO){
            val productResource = context.readProductTypeBeanFromLocal(device.osProductId)
            productResource?.apply {
                if (typeShortKey.isNullOrEmpty().not()) {
                    // Builds "Treatment.start." or "Treatment.download.", then typeShortKey, then
                    // 99, then the selected treatment's titleKey. No event is logged when
                    // typeShortKey is null or empty.
                    val clickType =
                        StringBuilder("Treatment.").append(
                            if (hasDownload) "start."
                            else "download.")
                            .append(typeShortKey)
                            .append("99")
                            .append((dataAndDownloadStateList[selectPosition].actionDataItem as CommonTreatmentActionDataItem?)?.titleKey ?: "")

                    FbAnalyzeUtils.logEvent(
                        eventName = "Treatment_usage",
                        params = bundleOf("click_event" to clickType.toString())
                    )
                }
            }
        }
    }

    /**
     * Fetches subscription data only for devices that have a serial number. When deviceList is
     * null it uses just the current device. When no device qualifies it returns without calling
     * either callback.
     */
    fun getNorverexList(
        deviceList: List<Device>?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        val filter = deviceList?.filter {
            it.serialNumber.isNullOrEmpty().not()
        } ?: listOf(device).filter { it.serialNumber.isNullOrEmpty().not() }
        if (filter.isEmpty()) return
        showLoading.invoke()
        viewModelScope.launch(Dispatchers.IO) {
            val params = GetNorverexListUseCase.Params(
                commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                filter,
                true
            )
            getNorverexListUseCase.invoke(params)
            // Copies subscription state onto the current device from the list entry with the same
            // serial number.
            filter.firstOrNull { it.serialNumber == device.serialNumber }?.run {
                device.isSubscription = isSubscription
                device.subscription = subscription
                device.plans = plans
            }
            // hideLoading is switched to the main thread because the fetch ran on IO.
            launch(Dispatchers.Main) {
                hideLoading.invoke()
            }
        }
    }

    /**
     * Remote control is closed only when the last known state is DeviceReady.
     */
    override fun onCleared() {
        super.onCleared()
        cancelAllDownload()
        if (isDeviceConnectedAndReady()) {
            devicesRepository.openOrCloseRemoteControl(device, false)
        }
    }

    /**
     * The 500 ms delay runs before the call, and device is checked because this also runs from
     * init, before initDevice has set it.
     */
    fun openRemoteControl() {
        if (isDeviceConnectedAndReady()) {
            viewModelScope.launch {
                delay(500)
                if (this@GlobalBearFamilyAdvancedViewModel::device.isInitialized) {
                    devicesRepository.openOrCloseRemoteControl(device, true)
                }
            }
        }
    }
}
