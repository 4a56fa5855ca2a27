/*
 * ViewModel for the secure-the-mask screen. It looks up a UFO treatment by mask key, monitors the
 * device connection and gathers the treatment's media files into MediaContent lists, downloading
 * the start audio and install video when their files are missing. initDevice must run first,
 * because it sets the lateinit device that stopTreatment and firebaseLog read. Connection changes
 * reach connectionStateEvent, resolved media reach mediaContentList, converted content reaches
 * contentList, and an unknown mask key posts a localized error on errorMessageEvent.
 * unregisterMonitor stops both the device monitor and the download monitors.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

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
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.DownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDownloadDeviceMediaContentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim.FinishCallback
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductTypeBeanFromLocal
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GlobalSecureTheMaskViewModel @Inject constructor(
    val ufoDevicesRepository: UFORepository,
    val ufo2DevicesRepository: UFO2Repository,
    val ufo3DevicesRepository: UFO3Repository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    val defaultContentRepository: ContentRepository,
    val getDownloadDeviceMediaContentUseCase: GetDownloadDeviceMediaContentUseCase,
    val downloadDeviceMediaContentUseCase: DownloadDeviceMediaContentUseCase,
    private val context: Context
) : ViewModel() {

    /**
     * Assigned only by initDevice; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Stays null when the mask key matches no treatment; getTreatmentIncludeContent then posts an
     * error, and firebaseLog appends an empty key.
     */
    var treatment: UfoTreatmentsItem? = null
    /**
     * Set to true by startDownload and never reset in this class.
     */
    var isStartDownLoad: Boolean = false
    val errorMessageEvent = SingleLiveEvent<String>()
    val mediaContentList: MyMutableLiveData<List<MediaContent>> = MyMutableLiveData()
    val contentList: MyMutableLiveData<List<Content>> = MyMutableLiveData()

    /**
     * Before the monitor reports anything, the state is DeviceReady with the other fields null or
     * false.
     */
    private fun createInitialViewState() = ConnectionViewState(
        null,
        ConnectionState.DeviceReady,
        false,
        false
    )

    val connectionStateEvent = MyMutableLiveData(createInitialViewState())
    val needMute = MyMutableLiveData(false)

    /**
     * Returns false when there is no view state or its connectionState is null; otherwise it
     * delegates to the state's own check.
     */
    fun isReadyOrGettingReady() = if (connectionStateEvent.value?.connectionState != null) {
        connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
    } else {
        false
    }

    /**
     * Order matters: treatment is assigned before initFinishCallback runs, so the callback can
     * read it. Monitoring is registered before media is resolved, and getTreatmentIncludeContent
     * runs only after the devicesMonitorUseCase call returns.
     */
    fun initDevice(device: Device, maskKey: String, initFinishCallback: FinishCallback) {
        this.device = device
        viewModelScope.launch {
            val checkTreatment = getTreatmentByKey(maskKey)
            treatment = checkTreatment
            initFinishCallback.callBack()
            // Each reported state is copied into the current view state through mutatePost, so the
            // other fields keep their values.
            val params = DevicesMonitorUseCase.Params(
                device
            ) { connectionState ->
                connectionStateEvent.mutatePost { it.copy(connectionState = connectionState) }
            }

            devicesMonitorUseCase(params)
            getTreatmentIncludeContent(treatment)

        }
    }

    suspend fun getTreatmentByKey(maskKey: String): UfoTreatmentsItem? {
        return defaultContentRepository.getTreatmentByKey(maskKey)
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
        clearDownLoadMonitors()
    }

    /**
     * Only forwards to useMediaContentList2ContentList, whose result is posted to contentList.
     */
    fun getDownloadDeviceMediaContent(mediaContents: List<MediaContent>) {
        useMediaContentList2ContentList(mediaContents)
    }

    /**
     * Returns the launched Job; the flag is set before the download request is made.
     */
    fun startDownload(mediaContents: List<MediaContent>) = viewModelScope.launch {
        isStartDownLoad = true
        val params = GetDownloadDeviceMediaContentUseCase.Params(mediaContents)
        getDownloadDeviceMediaContentUseCase.startDownloadMediaContent(params)
    }

    /**
     * Fire-and-forget: callers get a Job but nothing here waits for it.
     */
    fun download(useMediaList: List<MediaContent>) = viewModelScope.launch {
        val params = DownloadDeviceMediaContentUseCase.Params(useMediaList)
        downloadDeviceMediaContentUseCase.invoke(params)
    }

    /**
     * Launches its own coroutine. Name order is background music, woman video, each non-blank step
     * voice-over in step order, then the end audio if it is non-blank. For example, three steps
     * with one blank voice-over give five names. The first two names are added without a blank
     * check.
     */
    fun getTreatmentIncludeContent(treatment: UfoTreatmentsItem?) {
        viewModelScope.launch {
            treatment?.also {
                val tmpList = ArrayList<MediaContent>()
                val mediaList = ArrayList<String>()

                mediaList.apply {
                    // Start audio and install video are not added to mediaList; they are only
                    // downloaded when their file is absent on disk.
                    val audioContent = getMediaContentByFileName(it.startAudio, false)
                    audioContent?.also { content ->
                        if (!File(content.filepath).isFileExists()) {
                            Content.toMediaContent(content)?.also { mediaContent ->
                                download(listOf(mediaContent))
                            }
                        }
                    }
                    val installVideo = getMediaContentByFileName(it.installVideo, false)
                    installVideo?.also { content ->
                        if (!File(content.filepath).isFileExists()) {
                            Content.toMediaContent(content)?.also { mediaContent ->
                                download(listOf(mediaContent))
                            }
                        }
                    }
                    // Both of these names are added even if blank.
                    add(it.bg_music_file_name)
                    add(it.video_woman_file_name)
                    for (step in it.steps) {
                        if (!step.voice_over_file_name.isNullOrBlank()) {
                            add(step.voice_over_file_name!!)
                        }
                    }

                    //end audio content
                    if (!it.endAudio.isBlank()) {
                        add(it.endAudio)
                    }
                }
                // Lookups run one after another. Names with no content, or whose conversion
                // returns null, are dropped silently, so tmpList can be shorter than mediaList.
                mediaList.forEach { media ->
                    defaultContentRepository.getMediaContentByFileName(media, false)?.also { content ->
                        Content.toMediaContent(content)?.also { mediaContent ->
                            tmpList.add(mediaContent)
                        }
                    }
                }

                // Posted once, after all lookups finish. The elvis branch runs only when treatment
                // is null.
                mediaContentList.postValue(tmpList)
            } ?: errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
        }
    }

    /**
     * Runs on Dispatchers.IO. The first matching series check wins, and a device in none of the
     * three series is left untouched.
     */
    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.stopTreatment(device)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.stopTreatment(device)
            } else if (device.isUFO3Series()) {
                ufo3DevicesRepository.stopTreatment(device)
            }
        }
    }

    /**
     * The use case's result is posted to contentList from the coroutine.
     */
    fun useMediaContentList2ContentList(mediaContents: List<MediaContent>) {
        viewModelScope.launch {
            val params = GetDownloadDeviceMediaContentUseCase.Params(mediaContents)
            getDownloadDeviceMediaContentUseCase.invoke(params).also { contentList.postValue(it) }
        }
    }

    suspend fun getMediaContentByFileName(
        name: String,
        ignoreLanguageDir: Boolean
    ): Content? {
        // With ignoreLanguageDir false, the repository decides how language folders are applied.
        return defaultContentRepository.getMediaContentByFileName(name, ignoreLanguageDir)
    }

    /**
     * Registration happens inside a launched coroutine, so it can complete after this method
     * returns.
     */
    fun addMonitors(name: String, monitor: (Long) -> Unit) {
        viewModelScope.launch {
            defaultContentRepository.addDownLoadMonitors(name, monitor)
        }
    }

    /**
     * Unlike addMonitors, this call runs synchronously on the caller's thread.
     */
    fun clearDownLoadMonitors() = defaultContentRepository.clearDownLoadMonitors()

    /**
     * 埋点
     * @param hasDownload
     */
    fun firebaseLog(hasDownload: Boolean) {
        // No event is logged when no product type bean is found for device.osProductId or when its
        // typeShortKey is empty.
        viewModelScope.launch(Dispatchers.IO) {
            val dept = context.readProductTypeBeanFromLocal(device.osProductId)
            if (dept != null){
                if (!TextUtils.isEmpty(dept.typeShortKey))
                    FbAnalyzeUtils.logEvent(
                        "Treatment_usage",
                        bundleOf(
                            "click_event" to StringBuilder("Treatment.").apply {
                                if (hasDownload){
                                    append("start.")
                                }else{
                                    append("download.")
                                }
                                append("${dept.typeShortKey}99")
                                append(treatment?.key ?: "")
                            }.toString()
                        )
                    )
            }
        }
    }
}
