/*
 * Backs a device's advanced-treatment page: it turns the treatment JSON stored for the page into
 * filtered, sorted rows, tracks the device connection and battery, and drives media downloads,
 * video preparation and remote-control mode. initDevice (or updateDevice) must run first, because
 * `device` is lateinit and most methods read it. treatmentList and dataAndDownloadStateList are
 * rebuilt together in the same order, so selectPosition and the row positions index both.
 * Download-monitor registrations and clears pass through the monitorSteps channel, which runs them
 * one at a time on IO in the order they were sent. onCleared cancels all downloads and may switch
 * remote control off.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.bluetooth.device.bear.BearSeriesThirdCommand
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Area
import com.dorrefen.common.model.CommonTreatmentActionData2
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.isTesting
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.getFileNameWithSuffix
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.AllFunctionsOffUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.GetBatteryLevelUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopBatteryLevelNotificationsUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.FaqTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.CommonAdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.treatment.bean.TreatmentBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.ThrottledDelayedLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readAllTreatmentRegionListLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalCommonAdvancedViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getBatteryLevelUseCase: GetBatteryLevelUseCase,
    private val stopBatteryLevelNotificationsUseCase: StopBatteryLevelNotificationsUseCase,
    internal val defaultContentRepository: ContentRepository,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val devicesRepository: DevicesRepository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val commonDeviceRepository: CommonDeviceRepository,
    private val allFunctionsOffUseCase: AllFunctionsOffUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
) : BaseViewModel() {

    var clickTitleKey: String? = null

    /**
     * Set by initDevice; parseTargetResourceValue matches its targetIndex against each product
     * function's targetPageIndexAndroid.
     */
    private var commonArgs: CommonNavArgs? = null
    /**
     * Read from local storage on first access; an empty list when the read or its areas is null.
     * Used to turn a step's AIMode.faceArea into a region whose media can be downloaded.
     */
    val allAreas: List<Area> by lazy { context.readAllTreatmentRegionListLocal()?.areas.orEmpty() }
    /**
     * Assigned only by updateDevice; reading it earlier throws
     * UninitializedPropertyAccessException, and only openRemoteControl checks isInitialized first.
     */
    private lateinit var device: Device

    /**
     * Index into dataAndDownloadStateList. startDownloading indexes it directly, so it must be in
     * range there, while firebaseLog tolerates an out-of-range value.
     */
    var selectPosition = 0

    /**
     * Compared with "page_treatments_UFOLedPanel" in getPhasesNum, and passed to
     * FaqTreatmentDataParseUtils in onCleared.
     */
    private var targetIndex: String? = null
    private var treatmentTitleKey: String? = null
    private var targetResourceValue: String? = null
    /**
     * Set to true by the first openRemoteControl that finds the device ready. Nothing here sets it
     * back, so later calls return early.
     */
    private var writeRemoteControlSuccess = false

    val errorMessageEvent = SingleLiveEvent<String>()
    /**
     * Only refreshBatteryLevel changes this after creation, replacing batteryLevel through copy.
     */
    val stateLiveData = MutableLiveData(createInitialViewState())
    /**
     * Starts as Disconnected until the monitor callback from registerMonitor reports another
     * state.
     */
    val connectionStateLiveData = MyMutableLiveData<ConnectionState>(ConnectionState.Disconnected)
    /**
     * Holds one TreatmentBean per entry of dataAndDownloadStateList, at the same index.
     */
    val treatmentList: MutableList<TreatmentBean> = ArrayList()

    // 背景图
    var bgImageUrl: String? = ""

    // 带下载状态的所有treatment
    val dataAndDownloadStateList = ArrayList<GlobalContentDataAndDownloadState>()
    /**
     * Keys of video lookups still running, so a second request for the same titleKey and URL is
     * dropped until the first finishes.
     */
    private val treatmentVideoPreloads = mutableSetOf<TreatmentVideoPreloadKey>()

    /**
     * Evaluated on each read, so it follows whichever device updateDevice stored last.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("premium treatment mode")

    /**
     * 读取马达档位
     */
    fun readMotorLevel(device: Device) = viewModelScope.launch {
        val bleDevice = commonDeviceRepository.getBleDevice(device)
        if (device.isBearSeries()) {
            (bleDevice as? BearCommon)?.getMotorLevel()
        } else if (device.isBear2Series()) {
            bleDevice.getMotorLevel(BearSeriesThirdCommand.BEAR.motorLevelGetCommandCustom)
        }
    }

    fun initDevice(device: Device, commonArgs: CommonNavArgs? = null) {
        // Stored before updateDevice because parseTargetResourceValue and filterTreatments read
        // commonArgs and treatmentTitleKey.
        this.commonArgs = commonArgs
        this.targetIndex = commonArgs?.targetIndex
        this.treatmentTitleKey = commonArgs?.treatmentTitleKey
        this.updateDevice(device)
    }

    /**
     * Can be called again with a refreshed device. Each call re-parses the page data and launches
     * another registerMonitor coroutine.
     */
    fun updateDevice(device: Device) {
        this.device = device

        parseTargetResourceValue()
        registerMonitor()
    }

    private fun parseTargetResourceValue() {
        // Finds the local product function for this page. If commonArgs is null, the comparison is
        // against null. Only the first target resource is used, and when nothing matches the
        // existing lists stay as they are.
        val functions = context.readProductFunctionsListFromLocal(
            device.osProductId
        ).find { it.targetPageIndexAndroid == this.commonArgs?.targetIndex }
        functions?.targetPageResources?.firstOrNull()?.let {
            this.targetResourceValue = it.value
            parseActionData()
        }
    }

    private fun parseActionData() {
        val data =
            GsonUtil.jsonToBean(targetResourceValue, CommonTreatmentActionData2::class.java) ?: return
        bgImageUrl = data.bgImage
        // Both lists are cleared together to keep them the same length and order.
        treatmentList.clear()
        dataAndDownloadStateList.clear()
        // Membership and title-key filtering happen before sorting by sort, so rows appear in
        // ascending sort order.
        val filterTreatments = filterTreatments(data.treatments)?.sortedBy { it.sort }
        filterTreatments?.forEach {
            findTreatmentUseCase.restoreTreatmentCommandValues(device, it)
        }
        // Published to the shared companion list only when filtering produced a list; a null
        // result leaves the previous value.
        filterTreatments?.toMutableList()?.let { commonTreatments = it }
        filterTreatments?.forEach {
            val duration = it.time ?: 0
            // Divides the duration by 60 and keeps at most one decimal, truncated rather than
            // rounded. For example, 120 gives "2" and 90 gives "1.5". 125 gives 2.0833…, cut to
            // "2.0" and shown as "2". 119 gives 1.9833…, shown as "1.9". A null time counts as 0
            // and gives "0".
            val timeStr = if (duration % 60 == 0) {
                "${(duration / 60)}"
            } else {
                val str = "${(duration / 60f)}"
                val parts = str.substring(0, str.indexOf(".") + 2).split(".")
                if (parts[1] == "0") parts[0] else str.substring(0, str.indexOf(".") + 2)
            }
            // The number of steps, or null on the UFO LED panel page.
            val phasesNum = getPhasesNum(it.steps?.size)
            // Marks a treatment with an advanced block or a non-empty advancedList.
            val isMultiStep = it.advanced != null || !it.advancedList.isNullOrEmpty()
            val treatmentBean = TreatmentBean(
                id = it.id,
                image = it.image,
                title = it.title,
                titleKey = it.titleKey,
                time = timeStr,
                describeResId = it.description,
                bgImage = data.bgImage,
                membership = it.membership,
                colors = it.color,
                origin = it,
                imageType = it.imageType,
                modeFlag = it.modeFlag,
                phasesNum = phasesNum,
                hasAdvanceData = isMultiStep,
            )
            treatmentList.add(treatmentBean)
            // Added at the same index as its bean, so row positions map straight onto download
            // states.
            dataAndDownloadStateList.add(GlobalContentDataAndDownloadState(it))
        }
    }

    // 非ufo设备都要设置数字
    private fun getPhasesNum(size: Int?): Int? {
        if (targetIndex == "page_treatments_UFOLedPanel") return null
        return size
    }

    /**
     * Narrows treatments first to treatmentTitleKey when one is set, then by membership. A testing
     * device keeps everything. Otherwise a treatment stays if the subscription is active or it is
     * not a membership one. A locked membership treatment stays only if the device supports
     * subscription and the purchase entrance is shown, and is dropped otherwise.
     */
    private fun filterTreatments(treatments: List<Treatment>?): List<Treatment>? {
        // 分类
        val filteredTreatments = if (!treatmentTitleKey.isNullOrEmpty()) {
            treatments?.filter { it.titleKey == treatmentTitleKey }
        } else {
            treatments
        } ?: return null
        // 是否要处于会员状态
        val realTreatmentHideLockBtn = mutableListOf<Treatment>()
        filteredTreatments.forEach {
            if (!device.isTesting()) {
                if (device.isSubscriptionActive() || it.isMembership().not()
                ) {
                    realTreatmentHideLockBtn.add(it)
                } else if (device.isSupportSubscription() && showPlanPurchaseEntrance) {
                    realTreatmentHideLockBtn.add(it)
                }
            } else {
                realTreatmentHideLockBtn.add(it)
            }
        }
        return realTreatmentHideLockBtn
    }

    //判断treatment是否下载完成
    fun checkDataIsDownloaded(position: Int, isCacheMemory: Boolean = false) {
        val dataAndDownloadState = dataAndDownloadStateList.getOrNull(position) ?: return

        dataAndDownloadState.treatment ?: return

        val mediaContentList = mutableListOf<MediaContent>()

        dataAndDownloadState.treatment.toMediaContent()?.let {
            mediaContentList.add(it)
        }

        // Main audio counts only when both its fileName and url are present.
        val mainAudioContent =
            if (dataAndDownloadState.treatment.audio != null && dataAndDownloadState.treatment.audio?.fileName != null && dataAndDownloadState.treatment.audio?.url != null) dataAndDownloadState.treatment.audio
            else null

        // Falls back to "en" when no language interface or code is available. The same fallback is
        // used in startDownloading so both build the same localized files.
        val currentLanguageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"

        mainAudioContent?.let {
            it.toMediaContent(
                currentLanguageCode
            ).apply {
                mediaContentList.add(this)
            }
        }

        dataAndDownloadState.treatment.subtitle?.toMediaContent(
            currentLanguageCode
        )?.let {
            mediaContentList.add(it)
        }

        // 添加步骤音频
        dataAndDownloadState.treatment.steps?.forEach {
            if (it.audio != null && it.audio?.fileName != null && it.audio?.url != null) {
                it.audio.toMediaContent(
                    currentLanguageCode
                ).apply {
                    mediaContentList.add(this)
                }
            }
            it.jsonFile?.let {
                it.toMediaContent(
                    currentLanguageCode
                ).apply {
                    mediaContentList.add(this)
                }
            }

            it.areaTextImageToMediaContent()?.let {
                mediaContentList.add(it)
            }
            val areaId = it.AIMode?.faceArea
            val area = allAreas.find { it.regionKey == areaId }

            if (area != null) {
                area.toMediaContent()?.let {
                    mediaContentList.add(it)
                }
            }
            it.jsonFiles?.forEach {
                mediaContentList.add(
                    it.toMediaContent(
                        currentLanguageCode
                    )
                )
            }
        }
        // Uses the same condition as startDownloading, so the checked files match the downloaded
        // ones.
        if (resolveTreatmentUiVersion(dataAndDownloadState.treatment).downloadsPrepTipsAnimation) {
            dataAndDownloadState.treatment.treatmentPrepTips?.jsonFile?.let {
                mediaContentList.add(
                    it.toMediaContent(
                        currentLanguageCode
                    )
                )
            }
        }
        // The check runs on IO, off the caller's thread, after the registrations and clears asked for before it.
        monitorSteps.trySend {
            // The list is built now on the caller's thread; only the registration itself waits its
            // turn in the channel.
            DownloadMonitorRegistration(mediaContentList, this@GlobalCommonAdvancedViewModel, isCacheMemory, dataAndDownloadState.treatment).registerMonitors()
        }
    }

    /**
     * Posts a connection state only when it differs from the current value, so observers see
     * changes rather than repeats.
     */
    private fun registerMonitor() = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(
                device
            ) {
                if (connectionStateLiveData.value != it) {
                    connectionStateLiveData.mutatePost { _ -> it }
                }
            })
    }

    fun isDeviceConnectedAndReady(): Boolean {
        // Only DeviceReady counts as ready; every other state, including the initial Disconnected,
        // gives false.
        return when (val value = connectionStateLiveData.value) {
            is ConnectionState.DeviceReady -> true
            else -> false
        }
    }

    /**
     * Subscribes to battery notifications on IO. Success and failure callbacks do nothing, and
     * only non-null payloads reach refreshBatteryLevel.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        getBatteryLevelUseCase(GetBatteryLevelUseCase.Params(device, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
            }

            override fun onNotifyFailure(exception: BleException?) {
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                if (data != null) {
                    refreshBatteryLevel(data)
                }
            }
        }))
    }

    /**
     * Runs in GlobalScope, so clearing this ViewModel does not cancel it.
     */
    fun allFunctions(device: Device) = GlobalScope.launch {
        val params = AllFunctionsOffUseCase.Params(device)
        allFunctionsOffUseCase.invoke(params)
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * A known level is stored in the view state, copied to GlobalAllDevicesFragment.BATTERY_LEVEL,
     * and ends the notifications, so one valid reading is enough. An unknown level only resets the
     * state to Unknown and leaves notifications running. The cast assumes every non-Unknown result
     * is a BatteryLevel.Value.
     */
    internal fun refreshBatteryLevel(data: ByteArray?) {
        BatteryLevel.from(data).let {
            if (it != BatteryLevel.Unknown) {
                stateLiveData.mutatePost { state ->
                    state.copy(batteryLevel = it)
                }
                GlobalAllDevicesFragment.BATTERY_LEVEL = (it as BatteryLevel.Value).batteryLevel
                stopBatteryLevelNotifications()
            } else {
                stateLiveData.mutatePost { state ->
                    state.copy(batteryLevel = BatteryLevel.Unknown)
                }
            }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopBatteryLevelNotificationsUseCase(
            StopBatteryLevelNotificationsUseCase.Params(
                device
            )
        )
    }

    private fun cancelAllDownload() {
        defaultContentRepository.cancelAllDownload()
    }

    fun clearDownLoadMonitors() {
        // Sent through the same channel so the clear runs after registrations queued before it
        // instead of overtaking them.
        monitorSteps.trySend { defaultContentRepository.clearDownLoadMonitors() }
    }

    /**
     * The monitors' registrations and clears, run one after another in the order they were asked for. One monitor
     * stands for each file, and treatments may share a file: a registration for an earlier page (or the first check of
     * every treatment) that landed after the selected page's took its file's progress to that other treatment.
     */
    private val monitorSteps = Channel<suspend () -> Unit>(Channel.UNLIMITED).also { steps ->
        viewModelScope.launch(Dispatchers.IO) { for (step in steps) step() }
    }

    private fun createInitialViewState(): CommonAdvancedViewState {
        // The battery level is Unknown until the first valid notification, and
        // isFirstTimeUsingDevice starts as null.
        return CommonAdvancedViewState(
            batteryLevel = BatteryLevel.Unknown,
            isFirstTimeUsingDevice = null
        )
    }

    val updateButtonStateLiveData = ThrottledDelayedLiveData<String>(10L, 5)

    /**
     * Marks the selected row as downloading, keeping any earlier progress or 0. It then gathers
     * the same kinds of files as checkDataIsDownloaded and hands them to the download use case.
     * The !! and direct indexing throw if selectPosition is out of range or its treatment is null.
     */
    fun startDownloading() = viewModelScope.launch {
        dataAndDownloadStateList[selectPosition].state =
            CommomTreatmentDownloadState.DOWNLOADING(progress = dataAndDownloadStateList[selectPosition].state?.progress ?: 0)
        val currentTreatment = dataAndDownloadStateList[selectPosition].treatment!!

        val downloadList =
            mutableListOf<MediaContent>()


        val audioDownloadList = mutableListOf<MediaContent>()

        val currentLanguageCode = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"

        //主cue词
        val downloadAudioItem =
            if (currentTreatment.audio != null && currentTreatment.audio?.fileName != null && currentTreatment.audio?.url != null) currentTreatment.audio!!.toMediaContent(
                currentLanguageCode
            )
            else null

        // 步骤音频
        currentTreatment.steps?.forEach {
            if (it.audio != null && it.audio?.fileName != null && it.audio?.url != null) {
                audioDownloadList.add(it.audio.toMediaContent(currentLanguageCode))
            }
        }
        // 面部区域
        val faceAreaPictureList = mutableListOf<MediaContent>()
        currentTreatment.steps?.forEach {
            val areaId = it.AIMode?.faceArea
            val area = allAreas.find { it.regionKey == areaId }
            if (area != null) {
                area.toMediaContent()?.let {
                    faceAreaPictureList.add(it)
                }
            }
        }

        currentTreatment.toMediaContent()?.let {
            faceAreaPictureList.add(it)
        }
        downloadAudioItem?.let {
            faceAreaPictureList.add(it)
        }
        audioDownloadList.let {
            if (it.isNotEmpty()) {
                faceAreaPictureList.addAll(it)
            }
        }
        currentTreatment.subtitle?.toMediaContent(
            currentLanguageCode
        )
            ?.let {
                faceAreaPictureList.add(it)
            }
        // 下载面部区域lottie json
        currentTreatment.steps?.forEach {
            it.areaTextImageToMediaContent()?.let {
                faceAreaPictureList.add(it)
            }
            it.jsonFile?.let {
                it.toMediaContent(
                    currentLanguageCode
                ).apply {
                    faceAreaPictureList.add(this)
                }

            }
            it.jsonFiles?.forEach {
                faceAreaPictureList.add(
                    it.toMediaContent(
                        currentLanguageCode
                    )
                )

            }
        }
        if (resolveTreatmentUiVersion(currentTreatment).downloadsPrepTipsAnimation) {
            currentTreatment.treatmentPrepTips?.jsonFile?.let {
                faceAreaPictureList.add(
                    it.toMediaContent(
                        currentLanguageCode
                    )
                )
            }
        }
        // All gathered files go out in one request.
        downloadList.addAll(faceAreaPictureList)
        downloadDeviceMediaContentUseCase(
            DownloadDeviceMediaContentUseCase.Params(
                downloadList,
            )
        )
        // Marks the first entry whose main-audio fileName and sort both match the current
        // treatment, unless its files already finished (a short download can end before the use
        // case returns). That entry may not be the one at selectPosition. Every entry must have a
        // non-null treatment, because of the !!.
        dataAndDownloadStateList.find {
            var findRes = false
            (it.treatment!!.audio?.fileName == currentTreatment.audio?.fileName && it.treatment!!.sort == currentTreatment.sort).let {
                findRes = it
            }
            return@find findRes
        }?.takeIf { !it.state.isDownloadCompleted() }?.let {
            it.state = CommomTreatmentDownloadState.DOWNLOADING(progress = it.state?.progress ?: 0)
        }
        // Sending null pings the button-state observers so they re-read the download states
        // changed above.
        updateButtonStateLiveData.setValue(null)

    }

    /**
     * Averages the per-file progress values with truncation, for example {50, 100} gives 75 and
     * {33.3, 33.4} gives 33. An empty map divides 0 by 0, and the resulting NaN converts to 0.
     */
    internal fun getProgress(progressMap: Map<String, Float>): Int {
        // 重新计算下平均进度
        var total = 0f
        progressMap.forEach {
            total += it.value
        }
        return (total / progressMap.size).toInt()
    }

    /**
     * A null URL returns null at once. Otherwise the lookup uses the file name with its suffix and
     * the common-file flag, and returns null when the repository has no record.
     */
    suspend fun getMediaContent(downloadUrl: String?): MediaContent? {
        val content = defaultContentRepository.getMediaContentByFileName(
            (downloadUrl ?: return null).getFileNameWithSuffix(),
            CommonConfig.handle.isCommonFile(downloadUrl)
        ) ?: return null
        return Content.toMediaContent(content)
    }

    /**
     * 提前准备treatment视频的本地路径
     */
    fun preloadTreatmentVideo(treatment: Treatment, onReady: (String) -> Unit) {
        // A treatment without a video does nothing. A path already prepared for its titleKey is
        // handed to onReady at once, on the calling thread.
        val videoUrl = treatment.video ?: return
        PreparedAITreatmentStore.peekVideoPath(treatment.titleKey)?.let { cachedPath ->
            onReady(cachedPath)
            return
        }

        val preloadKey = TreatmentVideoPreloadKey(
            titleKey = treatment.titleKey,
            videoUrl = videoUrl,
        )
        // add returns false while the same titleKey and URL lookup is still running.
        if (!treatmentVideoPreloads.add(preloadKey)) {
            return
        }

        // The token is taken before the lookup so that completeVideoPreparation can tell whether
        // this preparation is still the current one.
        val preparationToken = PreparedAITreatmentStore.beginVideoPreparation(treatment.titleKey)
        viewModelScope.launch {
            val videoPath = try {
                withContext(Dispatchers.IO) {
                    TreatmentVideoPathLookup(this@GlobalCommonAdvancedViewModel, videoUrl).lookUp()
                }
            } finally {
                // Removed in finally so a failed or cancelled lookup can be retried.
                treatmentVideoPreloads.remove(preloadKey)
            }

            val readyPath = videoPath ?: return@launch
            // onReady runs on the ViewModel's main scope, and only when a path was found and the
            // store accepts this token.
            if (PreparedAITreatmentStore.completeVideoPreparation(preparationToken, readyPath)) {
                onReady(readyPath)
            }
        }
    }

    fun firebaseLog(hasDownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val setProductType =
                context.readProductTypeBeanFromLocal(device.osProductId)
            setProductType?.run {
                if (!TextUtils.isEmpty(typeShortKey)) {
                    // Builds the event value, for example with typeShortKey "X":
                    // "Treatment.start.X99" followed by the selected titleKey, or "download."
                    // instead of "start." when hasDownload is false. No event is logged without a
                    // product type or with an empty typeShortKey.
                    val click = StringBuilder("Treatment.")
                    if (hasDownload)
                        click.append("start.")
                    else
                        click.append("download.")
                    click.append(typeShortKey).append("99")
                        .append(dataAndDownloadStateList.getOrNull(selectPosition)?.treatment?.titleKey ?: "")
                    FbAnalyzeUtils.logEvent(
                        "Treatment_usage",
                        bundleOf("click_event" to click.toString())
                    )
                }
            }
        }
    }

    fun getNorverexList(
        deviceList: List<Device>?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        // A null list means the current device only. Devices without a serial number are dropped,
        // and when none remain, neither loading callback runs.
        val validDevices = (deviceList ?: listOf(device)).filter { !it.serialNumber.isNullOrEmpty() }
        if (validDevices.isEmpty()) return
        showLoading.invoke()
        viewModelScope.launch(Dispatchers.IO) {
            // 强行更新数据
            getNorverexListUseCase(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(),
                    validDevices,
                    true
                )
            )
            // 更新当前设备的订阅状态
            validDevices.find { it.serialNumber == this@GlobalCommonAdvancedViewModel.device.serialNumber }?.let {
                device.isSubscription = it.isSubscription
                device.subscription = it.subscription
                device.plans = it.plans
            }
            // hideLoading runs on Main after the use case returns, while showLoading ran on the
            // caller's thread.
            launch(Dispatchers.Main) {
                hideLoading.invoke()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Downloads are cancelled whatever the connection state.
        cancelAllDownload()

        val displayTypeFunction = FaqTreatmentDataParseUtils.isProgressDisplayTypeFunction(targetIndex)
        // Remote control is switched off only on a ready device and only for pages that are not a
        // progress-display type.
        if (isDeviceConnectedAndReady() && !displayTypeFunction) {
            devicesRepository.openOrCloseRemoteControl(device, false)
        }
    }

    suspend fun openRemoteControl() {
        val isDeviceConnectedAndReady = isDeviceConnectedAndReady()
        if (!isDeviceConnectedAndReady || writeRemoteControlSuccess) {
            return
        }
        // The flag is set before the isInitialized check, so even a call made before any device
        // was stored blocks later attempts.
        writeRemoteControlSuccess = true
        if (this::device.isInitialized) {
            devicesRepository.openOrCloseRemoteControl(device, true)
        }
    }

    fun getBleDevice(device: Device): CommonDevice? {
        return commonDeviceRepository.getBleDevice(device)
    }

    /**
     * Data class equality makes two requests with the same titleKey and URL the same set entry.
     */
    private data class TreatmentVideoPreloadKey(
        val titleKey: String?,
        val videoUrl: String,
    )

    companion object {
        /**
         * Shared by all instances and kept after this ViewModel is cleared; each successful
         * parseActionData replaces it.
         */
        var commonTreatments: MutableList<Treatment>? = null
    }
}
