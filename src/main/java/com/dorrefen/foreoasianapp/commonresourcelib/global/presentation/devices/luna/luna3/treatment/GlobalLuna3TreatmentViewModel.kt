/*
 * Runs a device treatment screen. It binds a Device and its nav args, listens to the device's
 * connection state, and turns treatmentList into video, audio, subtitle and circular-audio lists
 * that are all read at the same index. clickedPosition picks one entry from each list.
 * startDownload and addToContentListByDownloadReference gather those entries and post the matching
 * stored Content records to contentList. Battery notifications feed batteryViewState.
 * Remote-control and function-off commands go out only after the monitor has reported a state that
 * is ready or getting ready.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.TargetPageResource
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.helper.Luna3ContentInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared mutable state lives here across calls from the screen. device and lunaArgs come from
 * initDevice or findDevice, the media lists come from getMediaContent, and clickedPosition selects
 * from those lists.
 */
class GlobalLuna3TreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    val defaultContentRepository: ContentRepository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val setLuna3PlusMtuUseCase: SetLuna3PlusMtuUseCase,
    val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository,
    private val faq202Repository: Faq202Repository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils
) : ViewModel() {

    /**
     * Set only through initData. Any method that reads it before initDevice or findDevice has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    // for nav args
    var lunaArgs: LunaNavArgs? = null
    /**
     * One index into luna3MediaContent, subTitle, circularAudio and luna3AudioList at once. Each
     * of those lists that is non-empty must hold more than clickedPosition entries, or the getters
     * throw IndexOutOfBoundsException.
     */
    var clickedPosition: Int = 0

    var luna3MediaContent: List<MediaContent> = listOf()
    /**
     * Written only in the empty-data branch of sortList.
     */
    private var allLuna3MediaContent: List<MediaContent> = listOf()
    var clickTreatmentId: String? = null
    var mLuna3ClickedLuna3TreatmentInfo: Luna3Treatment? = null

    /**
     * Filled by setMediaContentInfoData with one wrapper per item from sortList, and emptied by
     * clearMediaData.
     */
    private val mediaContentInfo = ArrayList<Luna3ContentInfo>()

    /**
     * The second value of each pair is what getCircularAudioContentForClicked returns, and it may
     * be null.
     */
    var circularAudio: ArrayList<Pair<Int, MediaContent?>> = arrayListOf()
    var subTitle: MutableList<MediaContent?> = arrayListOf()
    /**
     * Each entry pairs a treatment's index in the list passed to sortList with the audio items
     * found for that treatment's title.
     */
    var luna3AudioList: ArrayList<Pair<Int, List<MediaContent>>> =
        arrayListOf()

    val contentList = MutableLiveData<List<Content>>()
    val batteryViewState = MutableLiveData(BatteryViewState(batteryLevel = BatteryLevel.Unknown))
    val viewState = MutableLiveData<Luna3AdvancedViewState>(Luna3AdvancedViewState.Loading)

    /**
     * Starts as DeviceReady, but isReadyOrGettingReady ignores this starting value until the
     * monitor has reported once.
     */
    val connectionViewState = MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))

    /**
     * Set to true by the connectDevice callback. It is never reset in this class, so after
     * findDevice switches device the last reported state still counts.
     */
    private var connectionStateReported = false

    val errorMessageEvent = SingleLiveEvent<String>()
    val noMediaContentEvent = SingleLiveEvent<Unit>()

    var treatmentList: List<Luna3Treatment> = emptyList()
    /**
     * Keyed by clickedPosition. startDownload sets a key to true, and isDownLoadStatus treats a
     * missing key as false.
     */
    val downloadStatusMap = mutableMapOf<Int, Boolean>()
    var autoNavigateMassageFragmentStatus: Boolean? = null

    /**
     * Only stores the values and does not connect. initDevice adds the connection step.
     */
    private fun initData(device: Device, lunaArgs: LunaNavArgs?) {
        this.device = device
        this.lunaArgs = lunaArgs
    }

    fun initDevice(device: Device, lunaArgs: LunaNavArgs?) {
        initData(device, lunaArgs)
        connectDevice(device)
    }

    /**
     * Returns true when at least one candidate device has a function whose page resources match
     * lunaArgs.treatmentTitleKey. The first such device becomes device. A null lunaArgs, a null or
     * empty list, or no match gives false and leaves device unchanged. Example: with [A, B, C]
     * where only B and C match, devicesList becomes [B, C], the resource and function fields come
     * from B, and device is B.
     */
    fun findDevice(deviceList: List<Device>?): Boolean {
        if (lunaArgs != null) {
            // An empty or null productTypeName keeps every device. Otherwise only devices whose
            // type equals the one resolved from that name, with an empty second argument, stay.
            val tempDeviceList = if (lunaArgs?.productTypeName.isNullOrEmpty()) {
                deviceList
            } else {
                deviceList?.filter { device ->
                    device.deviceType == DeviceType.fromProductTypeName(
                        lunaArgs!!.productTypeName,
                        ""
                    )
                }
            }

            val tempList = arrayListOf<Device>()
            // lunaArgs takes its function and resource fields from the first match, which is
            // also the device that is selected.
            tempDeviceList?.forEach { device ->
                val deviceFunctionsList =
                    context.readProductFunctionsListFromLocal(device.osProductId)

                // the first function that has a page resource for the treatment title wins
                var targetFun: NewProductFunctions? = null
                for (fun_D in GlobalAllDevicesFragment.filterFunctions(deviceFunctionsList)) {
                    val targetResource: TargetPageResource? =
                        ReminderUtils.findTargetResource(
                            lunaArgs!!.treatmentTitleKey,
                            fun_D.targetPageResources
                        )
                    if (targetResource != null) {
                        // An empty tempList means the current device is the first match, so only
                        // that device writes the resource fields.
                        if (tempList.isEmpty()) {
                            lunaArgs!!.targetResourceValue = targetResource.value
                            lunaArgs!!.targetResourceKey = targetResource.key
                        }

                        targetFun = fun_D
                        break
                    }
                }

                if (targetFun != null) {
                    if (tempList.isEmpty()) {
                        lunaArgs!!.functionNameKey = targetFun!!.functionNameKey
                        lunaArgs!!.targetIndex = targetFun!!.targetPageIndexAndroid
                    }

                    tempList.add(device)
                }
            }
            if (tempList.isNotEmpty()) {

                // Replaces any earlier devicesList with a copy of the matches, kept in iteration
                // order.
                lunaArgs!!.devicesList = ArrayList(tempList)

                val firstDevice = lunaArgs!!.devicesList?.firstOrNull()
                if (firstDevice != null) {
                    // Drops the previous device's media lists, download monitors and connection
                    // monitor before switching. It also disconnects if a ready state was reported.
                    // It does not call connectDevice for the new device.
                    cleared()
                    initData(firstDevice, lunaArgs)
                    return true
                }
            }
        }
        return false
    }

    private fun cleared() {
        clearMediaData()
        clearDownLoadMonitors()
        unregisterMonitor()
        // Runs after unregisterMonitor, so the check reads the last state posted before the
        // monitor was removed.
        if (isReadyOrGettingReady()) {
            disconnectDevice()
        }
    }

    private fun clearMediaData() {
        mediaContentInfo.clear()
        circularAudio.clear()
        subTitle.clear()
        luna3AudioList.clear()
    }

    /**
     * Clears the lists before rebuilding them, so repeated calls do not append duplicates. An
     * empty treatmentList only fires noMediaContentEvent and leaves viewState unchanged.
     */
    fun getMediaContent() {
        if (treatmentList.isNotEmpty()) {
            clearMediaData()
            val list = sortList(treatmentList)
            setMediaContentInfoData(list)
            viewState.mutatePost {
                Luna3AdvancedViewState.Content(list)
            }
        } else {
            noMediaContentEvent.value = null
        }
    }

    /**
     * Fills subTitle and circularAudio from treatmentList and adds one luna3AudioList entry per
     * item in data, looked up by title, with null treated as "". With three treatments,
     * luna3AudioList becomes [(0, a0), (1, a1), (2, a2)]. The return value is the video list in
     * both branches.
     */
    private fun sortList(data: List<Luna3Treatment>): List<MediaContent> {
        val videoContentList: List<MediaContent> =
            Luna3TreatmentDataParseUtils.treatmentDataListToVideoMediaContentList(treatmentList)
        subTitle.addAll(
            Luna3TreatmentDataParseUtils.treatmentDataListToSubtitleMediaContentList(
                treatmentList
            )
        )
        circularAudio.addAll(
            Luna3TreatmentDataParseUtils.treatmentDataListToCircularAudioContentList(
                treatmentList
            )
        )

        val audioList = mutableListOf<MediaContent>()

        if (data.isNotEmpty()) {
            val size = data.size
            for (i in 0 until size) {
                luna3AudioList.add(
                    i to Luna3TreatmentDataParseUtils.treatmentDataListToAudioMediaContentList(
                        treatmentList,
                        data[i].title ?: ""
                    )
                )
            }
        } else {
            // audioList is empty here, so this stores and returns a copy of the video list.
            allLuna3MediaContent = (videoContentList + audioList).toMutableList()
            return allLuna3MediaContent
        }
        return videoContentList
    }

    private fun setMediaContentInfoData(data: List<MediaContent>) {
        data.forEach { mediaContent ->
            mediaContentInfo.add(Luna3ContentInfo(mediaContent))
        }
    }

    /**
     * Returns false until the monitor has reported at least once, so the starting DeviceReady
     * never counts. After that it goes by the last reported state.
     */
    fun isReadyOrGettingReady(): Boolean {
        if (!connectionStateReported) return false
        connectionViewState.value?.connectionState?.let {
            return it.isReadyOrGettingReady()
        }
        return false
    }

    /**
     * The flag is set before the state is posted, so a caller that sees the new state also sees
     * the flag as true.
     */
    private fun connectDevice(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) {
            connectionStateReported = true
            connectionViewState.mutatePost { _ -> copy(connectionState = it) }
        })
    }

    /**
     * Also clears download monitors, so cleared ends up clearing them twice, which has no further
     * effect.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        clearDownLoadMonitors()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Asks for an MTU of 65 and hands the result to mtuChangedCallback. GlobalScope means the
     * request is not cancelled when the ViewModel is cleared.
     */
    fun setLuna3PlusMtu(mtuChangedCallback: BleMtuChangedCallback) {
        GlobalScope.launch {
            setLuna3PlusMtuUseCase(SetLuna3PlusMtuUseCase.Params(device, 65, mtuChangedCallback))
        }
    }

    /**
     * Waits 1500 ms on the IO dispatcher, then subscribes. Each notification payload goes to
     * refreshBatteryLevel. On failure the exception's description is posted as a string, which
     * becomes "null" when the exception or its description is null.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        delay(1500)
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(
                device,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {}

                    override fun onNotifyFailure(exception: BleException?) {
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        refreshBatteryLevel(data)
                    }
                })
        )
    }

    fun refreshBatteryLevel(data: ByteArray) {
        val level = BatteryLevel.from(data)
        if (level !is BatteryLevel.Unknown) {
            // Each known level that differs from the current one reaches the view state, and every
            // reading updates the static BATTERY_LEVEL. An Unknown reading resets the state.
            if (batteryViewState.value?.batteryLevel != level) {
                batteryViewState.mutatePost { copy(batteryLevel = level) }
            }
            GlobalAllDevicesFragment.BATTERY_LEVEL = (level as BatteryLevel.Value).batteryLevel
        } else {
            batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    /**
     * Runs on IO inside viewModelScope, so it does not run once the ViewModel is cleared.
     */
    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(StopLuna3FamilyBatteryLevelNotification.Params(device))
    }

    /**
     * Marks the position as downloading before anything else. It collects the items in this order:
     * video, all audio, subtitle, then circular audio, and leaves out null entries. The lookup
     * starts only after the download call returns.
     */
    fun startDownload() = viewModelScope.launch {
        downloadStatusMap[clickedPosition] = true
        // This local list hides the contentList LiveData. The LiveData is filled later by
        // getMediaContentByFileName.
        val contentList = ArrayList<MediaContent>()

        val video = getMediaContentForClicked()
        val audio = getAudioContentForClicked()
        val subtitle = getSubTitleContentForClicked()
        val audioSubtitle = getCircularAudioContentForClicked()

        if (video != null) {
            contentList.add(video)
        }

        contentList.addAll(audio.audioList)

        if (subtitle != null) {
            contentList.add(subtitle)
        }

        if (audioSubtitle != null) {
            contentList.add(audioSubtitle)
        }
        downloadDeviceMediaContentUseCase.invoke(DownloadDeviceMediaContentUseCase.Params(contentList))

        // Runs in its own IO coroutine and posts only the records the repository found. Items with
        // no stored record are left out, so the posted list can be shorter than the input.
        getMediaContentByFileName(contentList)
    }

    fun isDownLoadStatus(): Boolean {
        return downloadStatusMap[clickedPosition] == true
    }

    /**
     * For each item, the URL decides ignoreLanguageDir through CommonConfig.handle.isCommonFile.
     */
    private fun getMediaContentByFileName(mediaContents: List<MediaContent>) =
        viewModelScope.launch(Dispatchers.IO) {
            val ref = ArrayList<Content>()
            for (mediaContent in mediaContents) {
                defaultContentRepository.getMediaContentByFileName(
                    mediaContent.file_name,
                    CommonConfig.handle.isCommonFile(mediaContent.URL)
                )?.let {
                    ref.add(it)
                }
            }
            contentList.postValue(ref)
        }

    /**
     * Collects the same items as startDownload but starts no download and does not touch
     * downloadStatusMap. The Content lookup and the audio-file call run in separate coroutines
     * with no set order between them.
     */
    fun addToContentListByDownloadReference() {
        val contentList = ArrayList<MediaContent>()

        val video = getMediaContentForClicked()
        val audio = getAudioContentForClicked()
        val subtitle = getSubTitleContentForClicked()
        val audioSubtitle = getCircularAudioContentForClicked()

        if (video != null) {
            contentList.add(video)
        }

        contentList.addAll(audio.audioList)

        if (subtitle != null) {
            contentList.add(subtitle)
        }

        if (audioSubtitle != null) {
            contentList.add(audioSubtitle)
        }
        getMediaContentByFileName(contentList)

        viewModelScope.launch(Dispatchers.IO) {
            getDeviceMediaAudioFilesUseCase(GetDeviceMediaAudioFilesUseCase.Params(contentList))
        }
    }

    /**
     * Returns null only when the list is empty. Otherwise clickedPosition must be in range.
     */
    fun getMediaContentForClicked(): MediaContent? =
        if (luna3MediaContent.isNotEmpty()) {
            luna3MediaContent[clickedPosition]
        } else {
            null
        }

    /**
     * Always returns a new MediaContents, with an empty audioList when luna3AudioList is empty.
     */
    fun getAudioContentForClicked(): MediaContents {
        val tempList = ArrayList<MediaContent>()

        if (luna3AudioList.isNotEmpty()) {
            tempList.addAll(luna3AudioList[clickedPosition].second)
        }

        return MediaContents(audioList = tempList)
    }

    fun getSubTitleContentForClicked(): MediaContent? =
        if (subTitle.isNotEmpty()) {
            subTitle[clickedPosition]
        } else {
            null
        }

    /**
     * Returns null when the list is empty, and also when the selected pair holds a null value.
     */
    fun getCircularAudioContentForClicked(): MediaContent? =
        if (circularAudio.isNotEmpty()) {
            circularAudio[clickedPosition].second
        } else {
            null
        }

    /**
     * Suspend form for callers that already run in a coroutine. It looks in the language directory
     * unless told otherwise.
     */
    suspend fun getMediaContentByFileName(
        name: String,
        ignoreLanguageDir: Boolean = false
    ): Content? {
        return defaultContentRepository.getMediaContentByFileName(name, ignoreLanguageDir)
    }

    /**
     * The monitor is registered inside a coroutine, so registration can finish after this method
     * returns.
     */
    fun addMonitors(name: String, monitor: (Long) -> Unit) {
        viewModelScope.launch {
            defaultContentRepository.addDownLoadMonitors(name, monitor)
        }
    }

    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }

    /**
     * Builds "Treatment." + "start." (when hasDownload) or "download." + typeShortKey + "99" + the
     * clicked treatment's titleKey, which is empty when there is none. Example: true, "L3" and
     * "t1" give "Treatment.start.L399t1". Nothing is logged when the product bean is missing or
     * typeShortKey is empty.
     */
    fun firebaseLog(hasDownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            context.readProductTypeBeanFromLocal(device.osProductId)?.let {
                if (!TextUtils.isEmpty(it.typeShortKey)) {
                    val stringBuilder = StringBuilder("Treatment.")
                    if (hasDownload) {
                        stringBuilder.append("start.")
                    } else {
                        stringBuilder.append("download.")
                    }
                    stringBuilder.append(it.typeShortKey).append("99")
                        .append(mLuna3ClickedLuna3TreatmentInfo?.titleKey ?: "")
                    FbAnalyzeUtils.logEvent(
                        "Treatment_usage",
                        bundleOf("click_event" to stringBuilder.toString())
                    )
                }
            }
        }
    }

    /**
     * Uses the given list or just the current device, and drops entries without a serial number.
     * When none remain it returns before showLoading, so no matching hideLoading is needed. A null
     * user yields the string "null" as the user id.
     */
    fun getNorverexList(
        deviceList: List<Device>? = null,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        val filteredList = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (filteredList.isEmpty()) return
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            getNorverexListUseCase(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    filteredList,
                    true
                )
            )
            // Copies the subscription fields from the entry whose serial matches the current
            // device onto device. For the default list that entry is device itself.
            filteredList.firstOrNull { item -> item.serialNumber == device.serialNumber }?.let { d ->
                device.isSubscription = d.isSubscription
                device.subscription = d.subscription
                device.plans = d.plans
            }
            // hideLoading is called on the main thread, after the use case and the copy have
            // finished.
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Sends both commands through faq202Repository whatever the device type: all functions off,
     * then remote control on. GlobalScope keeps this running after the ViewModel is cleared.
     */
    fun stopAndClearTreatment() {
        if (isReadyOrGettingReady())
            GlobalScope.launch(Dispatchers.IO) {
            faq202Repository.allFunctionsOff(device)
            faq202Repository.setRemoteControl(device,true)
        }
    }

    /**
     * Chooses the channel by device type, checking in this order: Luna3 plus use case, Luna3
     * repository (in viewModelScope) for Luna3, Luna3Men and LunaMini3, Luna4 repository for the
     * Luna4 family, then FAQ2 series. Any other type sends nothing. Nothing runs until the monitor
     * has reported a ready or getting-ready state.
     */
    fun setRemoteControl(isOpen: Boolean) {
        if (isReadyOrGettingReady()) {
            GlobalScope.launch(Dispatchers.IO) {
                if (device.isLuna3plus()) {
                    luna3PlusRemoteControlUseCase(Luna3PlusRemoteControlUseCase.Params(device, isOpen))
                } else if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
                    viewModelScope.launch {
                        luna3Repository.startOrStopRemoteControl(device, isOpen)
                    }
                } else if (device.isLuna4() || device.isLunaMini4() || device.isLuna4plus()) {
                    luna4Repository.setRemoteControl(device, isOpen)
                } else if (device.isFAQ2Series()) {
                    faq202Repository.setRemoteControl(device, isOpen)
                }
            }
        }
    }
}
