/*
 * Drives a treatment screen for a LUNA 3 family device: it watches the connection, loads and
 * orders the device's media, reads the battery once over BLE notifications, and downloads the
 * video and audio files for the massage the user picked. initDevice must run first, because most
 * calls read the lateinit device. getMediaContent then orders the fetched media by
 * luna3MassagesInfo and fills mediaContentInfo and luna3AudioList. clickedPosition indexes both of
 * those lists. The screen observes results through the LiveData getters and one-shot events.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.Result
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.Luna3MassageInfo
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.luna3.MediaContents
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.language.DORREFENPhilologyRepositoryFactory
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SetLuna3PlusMtuUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.Luna3AdvancedViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.treatment.helper.Luna3ContentInfo
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.utils.Luna3FamilyMassageData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Luna3MenTreatmentViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaContentUseCase: GetDeviceMediaContentUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    private val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val defaultContentRepository: ContentRepository,
    private val setLuna3PlusMtuUseCase: SetLuna3PlusMtuUseCase

) : ViewModel() {

    /**
     * Shared index into mediaContentInfo and luna3AudioList. getClickedMedia throws if it is not
     * below mediaContentInfo's size, and getAudioContentForClicked throws if it is not below
     * luna3AudioList's size.
     */
    var clickedPosition = 0

    /**
     * Reading this before initDevice throws UninitializedPropertyAccessException. The media fetch,
     * MTU request and battery calls all read it.
     */
    lateinit var device: Device

    var luna3ClickedMassageInfo: Luna3MassageInfo? = null

    /**
     * Sets the order of the sorted media list. If it is empty when more than one media item
     * arrives, sortList returns an empty list.
     */
    var luna3MassagesInfo: List<Luna3MassageInfo> = emptyList()

    /**
     * Nothing in this class assigns it, so getMediaContentForClicked finds nothing until a caller
     * sets it.
     */
    var luna3MediaContent: List<MediaContent> = emptyList()

    private var allLuna3MediaContent: List<MediaContent> = emptyList()

    /**
     * Filled in sorted order, so each position matches the item at the same index of the list
     * posted in the Content view state.
     */
    private val mediaContentInfo = ArrayList<Luna3ContentInfo>()

    /**
     * One pair of massage id and audio files per massage, in luna3MassagesInfo order. It lines up
     * with mediaContentInfo only when every massage has a matching video, because massages without
     * a video are left out of the sorted list but still get a pair here.
     */
    var luna3AudioList = ArrayList<Pair<Int, List<MediaContent>>>()

    private val contentList = MutableLiveData<List<Content>>()

    /**
     * Stays Unknown until refreshBatteryLevel decodes a known level.
     */
    private val batteryViewState = MutableLiveData(BatteryViewState(BatteryLevel.Unknown))

    private val viewState = MutableLiveData<Luna3AdvancedViewState>(Luna3AdvancedViewState.Loading)

    private val connectionViewState =
        MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))

    private val errorMessageEvent = SingleLiveEvent<String>()

    private val noMediaContentEvent = SingleLiveEvent<Unit>()

    fun getContentList(): MutableLiveData<List<Content>> {
        return contentList
    }

    fun getBatteryViewState(): MutableLiveData<BatteryViewState> {
        return batteryViewState
    }

    fun getViewState(): MutableLiveData<Luna3AdvancedViewState> {
        return viewState
    }

    fun getConnectionViewState(): MutableLiveData<ConnectionViewState> {
        return connectionViewState
    }

    fun getErrorMessageEvent(): SingleLiveEvent<String> {
        return errorMessageEvent
    }

    fun getNoMediaContentEvent(): SingleLiveEvent<Unit> {
        return noMediaContentEvent
    }

    /**
     * Stores the device before starting the monitor, since later calls depend on it.
     */
    fun initDevice(device: Device) {
        this.device = device
        connectDevice(device)
    }

    fun getMediaContent() {
        viewModelScope.launch {
            when (
                val result =
                    getDeviceMediaContentUseCase(
                        GetDeviceMediaContentUseCase.Params(
                            device = device,
                            langcode = DORREFENPhilologyRepositoryFactory.getLanguage(),
                            clientId = "ffy"
                        )
                    )
            ) {
                is Result.Success -> {
                    // The view state changes only on success. On failure it keeps its earlier
                    // value, which is Loading unless a previous fetch succeeded.
                    val list = sortList(result.data)
                    setMediaContentInfoData(list)
                    viewState.mutatePost { Luna3AdvancedViewState.Content(list) }
                }

                is Result.Failure -> {
                    noMediaContentEvent.call()
                }
            }
        }
    }

    // Orders the media by the massage list and, for LUNA 3, collects the audio files of each massage.
    private fun sortList(data: List<MediaContent>): List<MediaContent> {
        allLuna3MediaContent = data
        // A list of zero or one item is returned unordered and builds no audio pairs, so
        // getAudioContentForClicked then returns an empty audio list.
        if (data.size > 1) {
            var tempList = ArrayList<MediaContent>()
            // Example: massages with videos "a" and "b" and data [b, a, x] give [a, b]. The item x
            // matches no massage and is dropped.
            for (i in 0 until luna3MassagesInfo.size) {
                val mediaContent =
                    data.firstOrNull { it.file_name == luna3MassagesInfo[i].videoName }
                if (mediaContent != null) {
                    tempList.add(mediaContent)
                }
                // Audio pairs are built only for the Luna3 device type. Other types leave
                // luna3AudioList empty.
                if (device.deviceType == DeviceType.Luna3) {
                    val audioFeedBacksFileNames: List<String> =
                        Luna3FamilyMassageData.getLuna3AudioForMassage(luna3MassagesInfo[i].id)
                    var temp = ArrayList<MediaContent>()
                    audioFeedBacksFileNames.forEach { fileName ->
                        val audioFeedbackContent =
                            data.firstOrNull { it.file_name == fileName }
                        if (audioFeedbackContent != null) {
                            temp.add(audioFeedbackContent)
                        }
                    }
                    // The pair is added even when no audio file matched, keeping one entry per
                    // massage.
                    luna3AudioList.add(Pair(luna3MassagesInfo[i].id, temp.toList()))
                }
            }
            return tempList.toList()
        } else {
            return data
        }
    }

    private fun setMediaContentInfoData(data: List<MediaContent>) {
        data.forEach {
            mediaContentInfo.add(Luna3ContentInfo(it))
        }
    }

    fun getClickedMedia(): MediaContent {
        return mediaContentInfo[clickedPosition].mediaContent
    }

    fun isReadyOrGettingReady(): Boolean {
        // False when no state has been posted yet, because the null value fails the equality with
        // true.
        return connectionViewState.value?.connectionState?.isReadyOrGettingReady() == true
    }

    /**
     * Each state the monitor reports replaces only connectionState. The data-class copy keeps the
     * other field.
     */
    private fun connectDevice(device: Device) =
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) { state ->
                    connectionViewState.mutatePost { copy(connectionState = state) }
                }
            )
        }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        // Also drops the download progress callbacks registered through addMonitors.
        clearDownLoadMonitors()
    }

    fun disconnectDevice() {
        devicesMonitorUseCase.disconnect()
    }

    fun setLuna3PlusMtu(mtuChangedCallback: BleMtuChangedCallback) {
        // Runs outside viewModelScope, so clearing the ViewModel does not cancel the request.
        GlobalScope.launch {
            setLuna3PlusMtuUseCase(
                SetLuna3PlusMtuUseCase.Params(
                    device,
                    65,
                    mtuChangedCallback
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher and waits 1500 ms before subscribing. Cancelling the returned Job
     * during the wait skips the subscription.
     */
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        delay(1500)
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(
                device,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {}

                    override fun onNotifyFailure(exception: BleException?) {
                        // A null exception posts the text "null", because toString on a null
                        // String? gives "null".
                        errorMessageEvent.postValue(exception?.description.toString())
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        refreshBatteryLevel(data)
                    }
                }
            )
        )
    }

    fun refreshBatteryLevel(data: ByteArray) {
        val batteryLevel: BatteryLevel = BatteryLevel.from(data)

        // The first known level is shown and notifications are stopped. An Unknown reading keeps
        // the subscription open and shows Unknown.
        if (batteryLevel != BatteryLevel.Unknown) {
            batteryViewState.mutatePost { copy(batteryLevel = batteryLevel) }
            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost { copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    fun stopBatteryLevelNotifications() = viewModelScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(
            StopLuna3FamilyBatteryLevelNotification.Params(device)
        )
    }

    fun startDownload(): Job {
        return viewModelScope.launch {
            val listToStartDownload: MutableList<MediaContent> = mutableListOf()
            // The clicked video comes first, followed by its audio files. The video is missing
            // from the list when no name matches.
            getMediaContentForClicked()?.let { listToStartDownload.add(it) }
            val audioContentForClicked = getAudioContentForClicked()
            listToStartDownload.addAll(audioContentForClicked.audioList)
            downloadDeviceMediaContentUseCase(
                DownloadDeviceMediaContentUseCase.Params(
                    mediaContents = listToStartDownload
                )
            )
            // Runs after the download call returns and posts the stored records for the same
            // files.
            getMediaContentByFileName(listToStartDownload)
        }
    }

    /**
     * Runs on IO. Files with no stored record are skipped, and the list is posted even when it is
     * empty.
     */
    private fun getMediaContentByFileName(mediaContents: List<MediaContent>) =
        viewModelScope.launch(Dispatchers.IO) {
            val contents: MutableList<Content> = mutableListOf()
            mediaContents.forEach { content ->
                defaultContentRepository.getMediaContentByFileName(content.file_name)
                    ?.let { contents.add(element = it) }
            }
            contentList.postValue(contents)
        }

    /**
     * Builds the same file list as startDownload but skips the download and only posts the stored
     * records.
     */
    fun addToContentListByDownloadReference() {
        val listToStartDownload: MutableList<MediaContent> = mutableListOf()
        getMediaContentForClicked()?.let { listToStartDownload.add(it) }
        val audioContentForClicked = getAudioContentForClicked()
        listToStartDownload.addAll(audioContentForClicked.audioList)
        getMediaContentByFileName(listToStartDownload)
    }

    fun getMediaContentForClicked(): MediaContent? {
        return luna3MediaContent.firstOrNull {
            // Returns null when no massage is clicked, since comparing with a null name gives
            // false.
            it.file_name.equals(luna3ClickedMassageInfo?.videoName, ignoreCase = true)
        }
    }

    fun getAudioContentForClicked(): MediaContents {
        val audios: MutableList<MediaContent> = mutableListOf()
        // Indexed by clickedPosition rather than by massage id, so it relies on both lists sharing
        // one order.
        if (luna3AudioList.isNotEmpty()) {
            audios.addAll(luna3AudioList[clickedPosition].second)
        }
        return MediaContents(
            audioList = audios
        )
    }

    /**
     * Suspends until the repository lookup returns, and returns null when no record matches the
     * name.
     */
    suspend fun getMediaContentByFileName(name: String): Content? {
        return defaultContentRepository.getMediaContentByFileName(name)
    }

    fun addMonitors(name: String, monitor: (progress: Long) -> Unit) {
        // Registration runs in viewModelScope, so it does not happen if the ViewModel is already
        // cleared.
        viewModelScope.launch {
            defaultContentRepository.addDownLoadMonitors(name, monitor)
        }
    }

    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }
}
