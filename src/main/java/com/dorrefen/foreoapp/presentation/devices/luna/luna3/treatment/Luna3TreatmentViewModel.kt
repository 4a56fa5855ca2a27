/*
 * Runs a device treatment screen. It watches the device connection, reads the battery level once
 * through a BLE notification, and prepares each treatment's media for download. getMediaContent
 * turns treatmentList into a video list, posts it through viewState, and fills circularAudio and
 * luna3AudioList, both indexed by treatment position. clickedPosition then picks the video, audio
 * and circular-audio entries that startDownload or addToContentListByDownloadReference gather,
 * hand to use cases and match to stored Content posted on contentList. initDevice must run first,
 * because most methods read the lateinit device.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.GetDeviceMediaAudioFilesUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment.helper.Luna3ContentInfo
import com.dorrefen.foreoapp.presentation.devices.luna.utils.Luna3TreatmentDataParseUtils
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Luna3TreatmentViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getDeviceMediaAudioFilesUseCase: GetDeviceMediaAudioFilesUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val defaultContentRepository: ContentRepository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val setLuna3PlusMtuUseCase: SetLuna3PlusMtuUseCase
) : ViewModel() {
    /**
     * Assigned only by initDevice. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    /**
     * Shared index into luna3MediaContent, luna3AudioList and circularAudio, and the key for
     * downloadStatusMap. Any of those lists that is non-empty must have an entry at this index.
     */
    var clickedPosition = 0
    var mLuna3ClickedLuna3TreatmentInfo: Luna3Treatment? = null

    var luna3MediaContent: List<MediaContent> = listOf()
    private var allLuna3MediaContent: List<MediaContent> = listOf()
    private var mediaContentInfo: ArrayList<Luna3ContentInfo> = arrayListOf()
    /**
     * Read by list position through clickedPosition; the Int in each pair is not used for lookup
     * here.
     */
    var circularAudio: ArrayList<Pair<Int, MediaContent?>> = arrayListOf()
    /**
     * Holds one pair per treatment index, from 0 upward in the order of the treatment list. It
     * stays empty unless the device is a Luna3 or Luna3 plus.
     */
    var luna3AudioList: ArrayList<Pair<Int, List<MediaContent>>> = arrayListOf()
    val contentList = MutableLiveData<List<Content>>()

    val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))
    /**
     * Stays Loading until getMediaContent finds a non-empty treatmentList.
     */
    val viewState = MutableLiveData<Luna3AdvancedViewState>(Luna3AdvancedViewState.Loading)
    /**
     * Starts as DeviceReady, so isReadyOrGettingReady is true before the first monitor callback
     * arrives.
     */
    val connectionViewState =
        MutableLiveData(ConnectionViewState(connectionState = ConnectionState.DeviceReady, false))
    val errorMessageEvent = SingleLiveEvent<String>()
    val noMediaContentEvent = SingleLiveEvent<Unit>()
    var treatmentList: List<Luna3Treatment> = listOf()
    /**
     * A position maps to true once startDownload has run for it. Nothing here removes entries, and
     * a missing key reads as not downloaded.
     */
    val downloadStatusMap: MutableMap<Int, Boolean> = mutableMapOf()

    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
    }

    fun getMediaContent() {
        // With no treatments only the event fires, and viewState keeps its current value.
        if (treatmentList.isEmpty()) {
            noMediaContentEvent.call()
        } else {
            // sortList appends to circularAudio and luna3AudioList and mediaContentInfo is
            // appended next, with nothing cleared first, so each call adds further entries.
            val result = sortList(treatmentList)
            setMediaContentInfoData(result)
            viewState.mutatePost {
                Luna3AdvancedViewState.Content(result)
            }
        }

    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        clearDownLoadMonitors()
    }

    /**
     * Returns the video contents and fills the circular audio and per-treatment audio lists.
     */
    private fun sortList(data: List<Luna3Treatment>): List<MediaContent> {
        // Reads the treatmentList property rather than the data argument; getMediaContent passes
        // that same list.
        val videoList =
            Luna3TreatmentDataParseUtils.treatmentDataListToVideoMediaContentList(treatmentList)
        circularAudio.addAll(
            Luna3TreatmentDataParseUtils.treatmentDataListToCircularAudioContentList(
                treatmentList
            )
        )
        val audioList = ArrayList<MediaContent>()
        if (data.isNotEmpty()) {
            if (device.isLuna3() || device.isLuna3plus()) {
                for (i in data.indices) {
                    val data1 = Luna3TreatmentDataParseUtils.treatmentDataListToAudioMediaContentList(
                        treatmentList,
                        data[i].title
                    )
                    // For three treatments this adds pairs 0, 1 and 2, each holding the audio
                    // matched to that treatment's title.
                    luna3AudioList += i to data1
                    audioList.addAll(data1)
                }
            }
        } else {
            // Reached only for an empty input. audioList is still empty here, so the stored result
            // equals the video list.
            val list = videoList.toMutableList()
            list.addAll(audioList)
            allLuna3MediaContent = list
            return allLuna3MediaContent
        }
        // Audio is left out of the returned list and reached through luna3AudioList instead.
        return videoList
    }

    private fun setMediaContentInfoData(data: List<MediaContent>) {
        data.forEach {
            mediaContentInfo.add(Luna3ContentInfo(it))
        }
    }

    /**
     * Returns false when connectionViewState has no value yet.
     */
    fun isReadyOrGettingReady() = connectionViewState.value?.connectionState?.isReadyOrGettingReady() == true

    private fun connectDevice(device: Device) = viewModelScope.launch {
        // Each reported state replaces only connectionState and keeps the other fields of the
        // current view state.
        val onStateChanged: (ConnectionState) -> Unit = { connectionState ->
            connectionViewState.mutatePost {
                it.copy(connectionState = connectionState)
            }
        }
        devicesMonitorUseCase.invoke(DevicesMonitorUseCase.Params(device, onStateChanged))
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun setLuna3PlusMtu(mtuChangedCallback: BleMtuChangedCallback) {
        // GlobalScope is not tied to the ViewModel, so this request is not cancelled when
        // viewModelScope is.
        GlobalScope.launch {
            setLuna3PlusMtuUseCase.invoke(SetLuna3PlusMtuUseCase.Params(device, 65, mtuChangedCallback))
        }
    }

    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        // Waits 1500 ms on the IO dispatcher before subscribing to battery notifications.
        delay(1500L)
        getLuna3FamilyBatteryLevelNotification.invoke(GetLuna3FamilyBatteryLevelNotification.Params(device, object : BleNotifyCallback() {
            override fun onNotifySuccess() = Unit

            // A null exception posts the literal text "null", because the template formats the
            // null description.
            override fun onNotifyFailure(exception: BleException?) = errorMessageEvent.postValue("${exception?.description}")

            override fun onCharacteristicChanged(data: ByteArray) = refreshBatteryLevel(data)
        }))
    }

    fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel = BatteryLevel.from(data)

        // The first known level is shown and notifications are stopped. An Unknown reading resets
        // the state to Unknown and keeps listening.
        if (batteryLevel != BatteryLevel.Unknown) {
            batteryViewState.mutatePost { it.copy(batteryLevel) }

            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost { it.copy(BatteryLevel.Unknown) }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification.invoke(
            StopLuna3FamilyBatteryLevelNotification.Params(device)
        )
    }

    fun startDownload() = viewModelScope.launch {
        // Marked before the download is invoked, so isDownLoadStatus reports true for this
        // position regardless of how the download ends.
        downloadStatusMap[clickedPosition] = true
        // The list is built in the order video, then per-treatment audio, then circular audio.
        // Null video or circular entries are skipped.
        val downList = mutableListOf<MediaContent>()
        val videoContentInfo = getMediaContentForClicked()
        val audioList = getAudioContentForClicked()
        val circularAudioContent = getCircularAudioContentForClicked()
        if (videoContentInfo != null) {
            downList.add(videoContentInfo)
        }
        downList.addAll(audioList.audioList)
        if (circularAudioContent != null) {
            downList.add(circularAudioContent)
        }
        downloadDeviceMediaContentUseCase.invoke(DownloadDeviceMediaContentUseCase.Params(downList))
        getMediaContentByFileName(downList)
    }

    fun isDownLoadStatus(): Boolean {
        return downloadStatusMap[clickedPosition] == true
    }

    /**
     * File names with no stored Content are skipped, so the posted list can be shorter than the
     * input or empty.
     */
    private fun getMediaContentByFileName(mediaContents: List<MediaContent>) = viewModelScope.launch(Dispatchers.IO) {
        val ref = arrayListOf<Content>()
        mediaContents.forEach {
            val content: Content? = defaultContentRepository.getMediaContentByFileName(it.file_name)
            content?.let {
                ref.add(content)
            }
        }
        contentList.postValue(ref)
    }

    /**
     * Gathers the same items as startDownload, but starts no download and leaves downloadStatusMap
     * untouched. It then passes the items to the audio-files use case on the IO dispatcher.
     */
    fun addToContentListByDownloadReference() {
        val downList = mutableListOf<MediaContent>()
        val videoContentInfo: MediaContent? = getMediaContentForClicked()
        val audioList = getAudioContentForClicked()
        val circularAudioContent: MediaContent? = getCircularAudioContentForClicked()
        if (videoContentInfo != null) {
            downList.add(videoContentInfo)
        }
        downList.addAll(audioList.audioList)
        if (circularAudioContent != null) {
            downList.add(circularAudioContent)
        }
        getMediaContentByFileName(downList)
        viewModelScope.launch(Dispatchers.IO) {
            getDeviceMediaAudioFilesUseCase.invoke(
                GetDeviceMediaAudioFilesUseCase.Params(downList)
            )
        }
    }

    fun setRemoteControl(isOpen: Boolean) = GlobalScope.launch(Dispatchers.IO) {
        // Devices other than Luna3 plus make this a no-op.
        if (device.isLuna3plus()) {
            luna3PlusRemoteControlUseCase.invoke(Luna3PlusRemoteControlUseCase.Params(device, isOpen))
        }
    }

    fun getMediaContentForClicked(): MediaContent? {
        // When the list is non-empty, a clickedPosition past its end throws
        // IndexOutOfBoundsException.
        return if (luna3MediaContent.isNotEmpty()) {
            luna3MediaContent[clickedPosition]
        } else {
            null
        }
    }

    fun getAudioContentForClicked(): MediaContents {
        val audioList = arrayListOf<MediaContent>()
        if (luna3AudioList.isNotEmpty()) {
            // Copies the entries so the returned MediaContents does not share the stored list.
            audioList.addAll(luna3AudioList[clickedPosition].second)
        }
        return MediaContents(audioList)
    }

    fun getCircularAudioContentForClicked(): MediaContent? {
        return if (circularAudio.isNotEmpty()) {
            circularAudio[clickedPosition].second
        } else {
            null
        }
    }
    suspend fun getMediaContentByFileName(name: String): Content? {
        return defaultContentRepository.getMediaContentByFileName(name)
    }
    fun addMonitors(name: String, monitor: (value: Long) -> Unit) {
        // Registration runs in a coroutine, so it may complete after this method returns.
        viewModelScope.launch {
            defaultContentRepository.addDownLoadMonitors(name, monitor)
        }
    }

    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }

    fun firebaseLog(hasDownload: Boolean) {
        // Nothing is logged when no product type is stored for the device or its typeShortKey is
        // empty.
        val productTypeBean = context.readProductTypeBeanFromLocal(device.osProductId)
        if (productTypeBean != null && !TextUtils.isEmpty(productTypeBean.typeShortKey)) {
            val builder = StringBuilder("Treatment.")
            if (hasDownload) {
                builder.append("start.")
            } else {
                builder.append("download.")
            }
            // For example, with hasDownload true, typeShortKey "L3" and titleKey "x", the event is
            // "Treatment.start.L399x". A null clicked treatment appends nothing after "99".
            builder.append(productTypeBean.typeShortKey).append("99")
                .append(mLuna3ClickedLuna3TreatmentInfo?.titleKey ?: "")
            FbAnalyzeUtils.logEvent(
                "Treatment_usage", bundleOf(
                    "click_event" to builder.toString()
                )
            )
        }
    }
}
