/*
 * Drives a treatment screen for a Luna 3 family device by connecting to it, tracking connection
 * and battery state, and preparing and downloading the media for the chosen treatment. Callers set
 * device through initDevice, fill treatmentList, then call getMediaContent, which parses the
 * treatments into video, subtitle, circular audio and per-treatment audio lists. The chosen
 * treatment is identified by clickedPosition, which all four "ForClicked" getters read, so
 * startDownload and addToContentListByDownloadReference gather that treatment's files and then
 * post matching Content records to contentList. Battery readings arrive through a BLE notification
 * callback and are posted to batteryViewState. The class also handles analytics logging,
 * subscription refresh and remote control.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3telinktemp.treatment

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.helper.Luna3ContentInfo
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalTelinkLuna3PlusTreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    val defaultContentRepository: ContentRepository,
    private val luna4Repository: Luna4Repository,
    private val getNorverexListUseCase: GetNorverexListUseCase,
    private val commonEventDisposeUtils: CommonEventDisposeUtils,
) : ViewModel() {
    /**
     * Set only by initDevice; every method that reads it throws if initDevice has not run first.
     */
    lateinit var device: Device
    /**
     * Shared index into luna3MediaContent, luna3AudioList, subTitle and circularAudio, so those
     * lists must be aligned by treatment position.
     */
    var clickedPosition: Int = 0
    var mLuna3ClickedLuna3TreatmentInfo: Luna3Treatment? = null
    /**
     * Read by getMediaContentForClicked; this class never assigns it, so it holds whatever a
     * caller last set.
     */
    var luna3MediaContent = listOf<MediaContent>()
    private var allLuna3MediaContent = listOf<MediaContent>()
    private val mediaContentInfo = arrayListOf<Luna3ContentInfo>()
    /**
     * Each pair holds a treatment index and that treatment's circular audio item, which may be
     * null.
     */
    var circularAudio = arrayListOf<Pair<Int, MediaContent?>>()
    var subTitle = mutableListOf<MediaContent?>()
    /**
     * Each pair holds a treatment index and all audio items parsed for that treatment's title.
     */
    var luna3AudioList = arrayListOf<Pair<Int, List<MediaContent>>>()
    var clickTreatmentId: String? = null
    val contentList = MutableLiveData<List<Content>>()
    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))
    val viewState = MutableLiveData<Luna3AdvancedViewState>(Luna3AdvancedViewState.Loading)
    val connectionViewState: MutableLiveData<ConnectionViewState> =
        MutableLiveData(ConnectionViewState(ConnectionState.Disconnected, false))
    val errorMessageEvent = SingleLiveEvent<String>()
    val noMediaContentEvent = SingleLiveEvent<Unit>()
    var treatmentList = listOf<Luna3Treatment>()

    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
    }

    /**
     * Rebuilds the parsed lists from scratch each time, so repeated calls do not append
     * duplicates; with an empty treatmentList it fires noMediaContentEvent and leaves viewState
     * unchanged.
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

    private fun clearMediaData() {
        mediaContentInfo.clear()
        circularAudio.clear()
        subTitle.clear()
        luna3AudioList.clear()
    }

    /**
     * Parses treatmentList, not the data argument, for videos, subtitles and circular audio; data
     * only decides how many audio groups are built and which titles are used.
     */
    private fun sortList(data: List<Luna3Treatment>): List<MediaContent> {
        val video = Luna3TreatmentDataParseUtils.treatmentDataListToVideoMediaContentList(treatmentList)
        subTitle.addAll(Luna3TreatmentDataParseUtils.treatmentDataListToSubtitleMediaContentList(treatmentList))
        circularAudio.addAll(
            Luna3TreatmentDataParseUtils.treatmentDataListToCircularAudioContentList(
                treatmentList
            )
        )
        // Audio files are grouped per treatment index
        val allAudioList = mutableListOf<MediaContent>()
        // With a non-empty list only the videos are returned, and the audio is kept in
        // luna3AudioList; allLuna3MediaContent is assigned only on the empty path below.
        if (data.isNotEmpty()) {
            for (index in data.indices) {
                val audioList = Luna3TreatmentDataParseUtils.treatmentDataListToAudioMediaContentList(
                    treatmentList,
                    data[index].title ?: ""
                )
                // Pairs are added in index order, so luna3AudioList[i] belongs to data[i].
                luna3AudioList.add(Pair(index, audioList))
                allAudioList.addAll(audioList)
            }
            return video
        }
        return (video + allAudioList).also {
            allLuna3MediaContent = it
        }
    }

    private fun setMediaContentInfoData(data: List<MediaContent>) {
        for (mediaContent in data) {
            mediaContentInfo.add(Luna3ContentInfo(mediaContent))
        }
    }

    /**
     * Returns false both when no state has been posted yet and when the state's connectionState is
     * null.
     */
    fun isReadyOrGettingReady(): Boolean {
        return connectionViewState.value?.run {
            connectionState?.isReadyOrGettingReady() == true
        } ?: false
    }

    /**
     * The monitor callback copies only connectionState into the existing view state, keeping its
     * other field as it was.
     */
    private fun connectDevice(device: Device) = viewModelScope.launch {
        devicesMonitorUseCase(
            DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionViewState.mutatePost {
                    copy(connectionState = connectionState)
                }
            }
        )
    }

    /**
     * Also drops every download progress monitor registered through addMonitors.
     */
    fun unregisterMonitor() {
        (devicesMonitorUseCase.unregisterMonitor())
        clearDownLoadMonitors()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    /**
     * Runs on the IO dispatcher; notifications then keep calling refreshBatteryLevel until
     * stopBatteryLevelNotifications runs.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        // Short wait before subscribing to battery notifications
        delay(1500)
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(
                device,
                object : BleNotifyCallback() {
                    override fun onCharacteristicChanged(data: ByteArray?) {
                        refreshBatteryLevel(data)
                    }

                    override fun onNotifySuccess() {}
                    // postValue is used because the callback may run off the main thread; a null
                    // exception posts the text "null".
                    override fun onNotifyFailure(exception: BleException?) {
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                }
            )
        )
    }

    fun refreshBatteryLevel(data: ByteArray?) {
        val batteryLevel = BatteryLevel.from(data)
        if (batteryLevel != BatteryLevel.Unknown) {
            // Each known level that differs from the current one reaches the view state, and every
            // reading updates BATTERY_LEVEL.
            if (batteryViewState.value?.batteryLevel != batteryLevel) {
                batteryViewState.mutatePost {
                    copy(batteryLevel = batteryLevel)
                }
            }
            // The cast assumes any level other than Unknown is a BatteryLevel.Value; it is stored
            // even when the view state already shows that level.
            GlobalAllDevicesFragment.BATTERY_LEVEL =
                (batteryLevel as BatteryLevel.Value).batteryLevel
        } else {
            // An unreadable payload resets the shown level to Unknown.
            batteryViewState.mutatePost {
                copy(batteryLevel = BatteryLevel.Unknown)
            }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(
            StopLuna3FamilyBatteryLevelNotification.Params(
                device
            )
        )
    }

    /**
     * The position is marked as downloading before the files are gathered. The list order is the
     * video, then the treatment's audio, then its subtitle, then its circular audio, and entries
     * that are absent are skipped.
     */
    fun startDownload() = viewModelScope.launch {
        downloadStatusMap[clickedPosition] = true
        val mediaList = arrayListOf<MediaContent>()
        //获取需要下载的文件
        getMediaContentForClicked()?.let {
            mediaList.add(it)
        }
        mediaList.addAll(getAudioContentForClicked().audioList)
        getSubTitleContentForClicked()?.let {
            mediaList.add(it)
        }
        getCircularAudioContentForClicked()?.let {
            mediaList.add(it)
        }

        //下载
        downloadDeviceMediaContentUseCase(DownloadDeviceMediaContentUseCase.Params(mediaList))
        //设置下载提示UI
        getMediaContentByFileName(mediaList)
    }

   /**
    * Keyed by clickedPosition; entries are only ever set to true and are never removed.
    */
   val downloadStatusMap = mutableMapOf<Int, Boolean>()

    fun isDownLoadStatus(): Boolean {
        return downloadStatusMap[clickedPosition] == true
    }

    private fun getMediaContentByFileName(mediaContents: List<MediaContent>) =
        viewModelScope.launch(Dispatchers.IO) {
            val list = arrayListOf<Content>()
            for (mediaContent in mediaContents) {
                defaultContentRepository.getMediaContentByFileName(
                    mediaContent.file_name,
                    CommonConfig.handle.isCommonFile(mediaContent.URL)
                )?.let {
                    list.add(it)
                }
            }
            contentList.postValue(list)
        }

    /**
     * Gathers the same files in the same order as startDownload but does not start a download or
     * mark downloadStatusMap. It posts the matching Content records and passes the list to the
     * audio files use case.
     */
    fun addToContentListByDownloadReference() {
        val mediaList = arrayListOf<MediaContent>()
        //获取点击的文件
        getMediaContentForClicked()?.let {
            mediaList.add(it)
        }
        mediaList.addAll(getAudioContentForClicked().audioList)
        getSubTitleContentForClicked()?.let {
            mediaList.add(it)
        }
        getCircularAudioContentForClicked()?.let {
            mediaList.add(it)
        }
        //设置下载提示UI
        getMediaContentByFileName(mediaList)

        viewModelScope.launch(Dispatchers.IO) {
            getDeviceMediaAudioFilesUseCase(
                GetDeviceMediaAudioFilesUseCase.Params(mediaList)
            )
        }
    }

    /**
     * Throws IndexOutOfBoundsException if the list is non-empty but clickedPosition is beyond its
     * end; the same holds for the three getters below.
     */
    fun getMediaContentForClicked(): MediaContent? {
        return if (luna3MediaContent.isNotEmpty()) {
            luna3MediaContent[clickedPosition]
        } else null
    }

    /**
     * Always returns a MediaContents, holding an empty list when no audio groups have been built.
     */
    fun getAudioContentForClicked(): MediaContents {
        val audioList = arrayListOf<MediaContent>()
        if (luna3AudioList.isNotEmpty()) {
            audioList.addAll(luna3AudioList[clickedPosition].second)
        }
        return MediaContents(audioList)
    }

    fun getSubTitleContentForClicked(): MediaContent? {
        return if (subTitle.isNotEmpty()) {
            subTitle[clickedPosition]
        } else null
    }

    fun getCircularAudioContentForClicked(): MediaContent? {
        return if (circularAudio.isNotEmpty()) {
            circularAudio[clickedPosition].second
        } else null
    }

    suspend fun getMediaContentByFileName(
        name: String,
        ignoreLanguageDir: Boolean
    ) = defaultContentRepository.getMediaContentByFileName(name, ignoreLanguageDir)

    /**
     * The monitor is registered in a coroutine, so it is added just after this call returns rather
     * than during it.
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
     * Builds an event such as "Treatment.start.ABC99T1" for hasDownload true, type key ABC and
     * title key T1, and "Treatment.download.ABC99T1" when hasDownload is false. Nothing is logged
     * if the product bean or its short key is missing.
     */
    fun firebaseLog(hasDownload: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            context.readProductTypeBeanFromLocal(device.osProductId)?.let { bean ->
                if (!TextUtils.isEmpty(bean.typeShortKey)) {
                    val sb = StringBuilder()
                    sb.append("Treatment.")
                    if (hasDownload) {
                        sb.append("start.")
                    } else {
                        sb.append("download.")
                    }
                    sb.append(bean.typeShortKey).append("99")
                    // A missing treatment or title key leaves the event ending in "99".
                    val titleKey = mLuna3ClickedLuna3TreatmentInfo?.titleKey ?: ""
                    sb.append(titleKey)
                    FbAnalyzeUtils.logEvent(
                        "Treatment_usage",
                        bundleOf(
                            "click_event" to sb.toString()
                        )
                    )
                }
            }
        }
    }

    fun getNorverexList(
        deviceList: List<Device>?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    )  {
        // Falls back to the current device when no list is given; devices without a serial number
        // are dropped, and if none remain neither loading callback is called.
        val deviceList = (deviceList ?: listOf(device)).filterNot { it.serialNumber.isNullOrEmpty() }
        if (deviceList.isEmpty()) return
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            getNorverexListUseCase(
                GetNorverexListUseCase.Params(
                    commonEventDisposeUtils.commonUserInterface?.userid.toString(), deviceList, true
                )
            )
            // After the use case returns, subscription fields are copied onto device from the list
            // entry with the same serial number, if there is one.
            deviceList.firstOrNull { it.serialNumber == device.serialNumber }?.let {
                device.apply {
                    isSubscription = it.isSubscription
                    subscription = it.subscription
                    plans = it.plans
                }
            }
            // hideLoading runs on the main thread because it usually touches the UI.
            withContext(Dispatchers.Main) {
                hideLoading()
            }
        }
    }

    /**
     * Does nothing unless the device is ready or getting ready. GlobalScope lets the write carry
     * on after this ViewModel is cleared.
     */
    fun setRemoteControl(isOpen: Boolean) {
        if (isReadyOrGettingReady()) {
            GlobalScope.launch(Dispatchers.IO) {
                luna4Repository.setRemoteControl(device, isOpen)
            }
        }
    }

}
