/*
 * Drives a device treatment screen: it watches the device's connection state, looks up a
 * treatment's media files, starts downloads for any that are missing, and publishes the results
 * through LiveData. `initDevice` must run first, because it sets the `device` and `treatment`
 * fields that `stopTreatment` and `firebaseLog` read. Media work flows from
 * `getTreatmentIncludeContent` to `mediaContentList`, and from `getDownloadDeviceMediaContent` to
 * `contentList`. `unregisterMonitor` ends the connection monitor and clears every download monitor
 * registered through `addMonitors`.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.securethemask

import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.repository.UFORepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.usecases.content.GetDownloadDeviceMediaContentUseCase
import com.dorrefen.foreoapp.domain.utils.readProductTypeBeanFromLocal
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecureTheMaskViewModel @Inject constructor(
    val ufoDevicesRepository: UFORepository,
    val ufo2DevicesRepository: UFO2Repository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    val defaultContentRepository: ContentRepository,
    val getDownloadDeviceMediaContentUseCase: GetDownloadDeviceMediaContentUseCase,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * Assigned only in `initDevice`, so reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var device: Device
    private var treatment: UfoTreatmentsItem? = null
    val errorMessageEvent = SingleLiveEvent<String>()

    /**
     * The screen starts out as `DeviceReady` until the monitor reports a real state.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            null,
            ConnectionState.DeviceReady,
            false,
            false
        )
    }

    val connectionStateEvent: MyMutableLiveData<ConnectionViewState> =
        MyMutableLiveData(createInitialViewState())

    /**
     * This is false when either the LiveData value or its connection state is null.
     */
    val isReadyOrGettingReady: Boolean
        get() = connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

    fun initDevice(device: Device, treament: UfoTreatmentsItem) {
        this.device = device
        this.treatment = treament
        // Each reported state is posted as a copy of the current view state, so only
        // `connectionState` changes and the other fields are kept.
        viewModelScope.launch {
            devicesMonitorUseCase(
                params = DevicesMonitorUseCase.Params(
                    device = device,
                    { connectionState: ConnectionState ->
                        connectionStateEvent.mutatePost { it.copy(connectionState = connectionState) }
                    }
                )
            )
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()

        // Both the connection monitor and the download listeners are released together.
        clearDownLoadMonitors()
    }

    val mediaContentList = MyMutableLiveData<List<MediaContent>>()

    fun getDownloadDeviceMediaContent(mediaContents: List<MediaContent>) {
        useMediaContentList2ContentList(mediaContents)
    }

    var isStartDownLoad = false
    /**
     * The flag is set before the use case runs, so callers can check it even while the launch is
     * still pending.
     */
    fun startDownload(mediaContents: List<MediaContent>) = viewModelScope.launch {
        isStartDownLoad = true
        getDownloadDeviceMediaContentUseCase.startDownloadMediaContent(
            GetDownloadDeviceMediaContentUseCase.Params(mediaContents)
        )
    }

    /**
     * Each call launches its own coroutine, so callers such as `getTreatmentIncludeContent`
     * continue without waiting for the download.
     */
    fun download(useMediaList: List<MediaContent>) = viewModelScope.launch {
        downloadDeviceMediaContentUseCase(
            DownloadDeviceMediaContentUseCase.Params(
                mediaContents = useMediaList
            )
        )
    }

    // Downloads the start audio and install video when missing, then posts the treatment's media contents.
    fun getTreatmentIncludeContent(maskKey: String) {
        viewModelScope.launch {
            val treatmentsItem = defaultContentRepository.getTreatmentByKey(maskKey)
            // An unknown key posts a generic error message and leaves `mediaContentList`
            // unchanged.
            if (treatmentsItem == null) {
                errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                return@launch
            }

            val startAudio = getMediaContentByFileName(treatmentsItem.startAudio)
            // A download starts only when the content record exists and its file is absent on
            // disk; a null `toMediaContent` result skips it silently.
            if (startAudio != null && !File(startAudio.filepath).isFileExists()) {
                Content.toMediaContent(startAudio)?.let {
                    download(listOf(it))
                }
            }

            val installVideo = getMediaContentByFileName(treatmentsItem.installVideo)
            if (installVideo != null && !File(installVideo.filepath).isFileExists()) {
                Content.toMediaContent(installVideo)?.let {
                    download(listOf(it))
                }
            }

            // Names are gathered in order: background music, the video, the voice-over of each
            // step that has one, then end audio if it is not blank. For example, three steps with
            // one blank voice-over give four names plus the optional end audio.
            val useMediaList = arrayListOf<String>().apply {
                add(treatmentsItem.bg_music_file_name)
                add(treatmentsItem.video_woman_file_name)
                treatmentsItem.steps.forEach {
                    if (!it.voice_over_file_name.isNullOrBlank()) {
                        add(it.voice_over_file_name!!)
                    }
                }
            }
            if (treatmentsItem.endAudio.isNotBlank()) {
                useMediaList.add(treatmentsItem.endAudio)
            }

            // This local list shadows the LiveData property of the same name, which is why the
            // post below qualifies it with `this@`.
            val mediaContentList = arrayListOf<MediaContent>()
            useMediaList.forEach {
                val media = defaultContentRepository.getMediaContentByFileName(it)
                // Names with no content record, or ones that fail conversion, are dropped, so the
                // posted list can be shorter than `useMediaList`.
                if (media != null) {
                    Content.toMediaContent(media)?.let { mediaContent ->
                        mediaContentList.add(mediaContent)
                    }
                }
            }
            this@SecureTheMaskViewModel.mediaContentList.postValue(mediaContentList)
        }
    }

    fun stopTreatment() {
        // This runs on the IO dispatcher; a device that is in neither series gets no stop command.
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.stopTreatment(device)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.stopTreatment(device)
            }
        }
    }

    val contentList = MyMutableLiveData<List<Content>>()

    fun useMediaContentList2ContentList(mediaContents: List<MediaContent>) {
        viewModelScope.launch {
            // The use case's result is posted as is to `contentList`, which observers read as the
            // list of downloaded content.
            val list = getDownloadDeviceMediaContentUseCase(
                GetDownloadDeviceMediaContentUseCase.Params(mediaContents)
            )
            contentList.postValue(list)
        }
    }

    suspend fun getMediaContentByFileName(name: String): Content? {
        return defaultContentRepository.getMediaContentByFileName(name)
    }

    fun addMonitors(
        name: String,
        monitor: ((Long) -> Unit)
    ) {
        // Registration happens inside a coroutine, so the listener is added asynchronously after
        // this call returns.
        viewModelScope.launch {
            defaultContentRepository.addDownLoadMonitors(
                name,
                monitor
            )
        }
    }

    fun clearDownLoadMonitors() {
        defaultContentRepository.clearDownLoadMonitors()
    }

    fun firebaseLog(hasDownload: Boolean) {
        val bean = context.readProductTypeBeanFromLocal(device.osProductId)
        // Nothing is logged when the locally stored product type is missing or has an empty short
        // key.
        if (bean == null || TextUtils.isEmpty(bean.typeShortKey)) return
        StringBuilder().also {
            it.append("Treatment.")
            // For example, short key "UF", treatment key "k1" and `hasDownload` true give
            // "Treatment.start.UF99k1". With no treatment set, the key part is empty.
            if (hasDownload) it.append("start.") else it.append("download.")
            it.append(bean.typeShortKey).append("99")
            it.append(this@SecureTheMaskViewModel.treatment?.key ?: "")
            FbAnalyzeUtils.logEvent(
                "Treatment_usage",
                bundleOf("click_event" to it.toString())
            )
        }
    }
}
