/*
 * Drives a device FAQ message screen by tracking connection state and battery level in LiveData
 * fields the screen observes, and by sending treatment commands to the device. After init stores
 * the device and media, it registers a connection monitor and battery notifications, whose
 * callbacks post into connectionStateEvent and viewState. Treatment methods write fixed hex
 * commands through faq202Repository on the IO dispatcher. getSubtitle stores a path in filePath
 * that getMassageVideo reads when it emits content, so the subtitle must resolve first to be
 * shown. init must run before any method that uses device or mediaVideo, as both are lateinit.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.SoftwareRevision
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.UUIDUtils
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.bluetooth.utils.toLength4Command
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Audio
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady as isReadyOrGettingReadyState
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.Faq202Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content.GetDeviceMediaVideoFileUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocation
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.DorrefenLocationListener
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.location.LocationUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FAQ202MessageViewModel @Inject constructor(
    private val context: Context,
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getDeviceMediaVideoFileUseCase: GetDeviceMediaVideoFileUseCase,
    internal val faq202Repository: Faq202Repository,
    val commonEventDisposeUtils: CommonEventDisposeUtils,
    private val devicesRepository: DevicesRepository,
    private val contentRepository: ContentRepository,
    val defaultContentRepository: ContentRepository
) : ViewModel() {

    /**
     * Starts as DeviceReady with no device, so until the monitor reports its first state the
     * screen reads the connection as ready.
     */
    private fun createInitialViewState(): ConnectionViewState {
        return ConnectionViewState(
            device = null,
            connectionState = ConnectionState.DeviceReady,
            showBluetoothRequired = false,
            showRetryOption = false
        )
    }

    lateinit var device: Device

    var filePath: String? = null

    fun isReadyOrGettingReady(): Boolean {
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReadyState()!!
    }

    /**
     * Entry point that must precede every other call using device or mediaVideo; reading either
     * lateinit before this throws UninitializedPropertyAccessException.
     */
    fun init(device: Device, mediaVideo: MediaContent, mediaContentSubtitle: MediaContent?) {
        this.device = device
        this.mediaVideo = mediaVideo
        this.mediaContentSubtitle = mediaContentSubtitle
        initDevice(device)
    }

    private lateinit var mediaVideo: MediaContent

    private var mediaContentSubtitle: MediaContent? = null

    /**
     * Each connection state from the monitor is copied into connectionStateEvent, keeping the
     * other view-state fields. Battery notifications are registered only after the monitor call
     * returns, inside the same coroutine.
     */
    fun initDevice(device: Device) {
        this.device = device
        viewModelScope.launch {
            devicesMonitorUseCase(
                DevicesMonitorUseCase.Params(device) { state ->
                    connectionStateEvent.mutatePost {
                        it.copy(connectionState = state)
                    }
                }
            )
            readBatteryLevel()
        }
    }

    val viewState = MyMutableLiveData(FAQ202MessageViewState(BatteryLevel.Unknown))

    val connectionStateEvent = MyMutableLiveData(createInitialViewState())

    val locationInfo = MyMutableLiveData<DorrefenLocation>()

    val runState = MyMutableLiveData<FAQMessageStatus>()

    suspend fun allFunctionsOff(device: Device) {
        faq202Repository.allFunctionsOff(device)
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Only onCharacteristicChanged acts; notify success and failure are ignored, so a failed
     * subscription leaves the level at Unknown.
     */
    suspend fun readBatteryLevel() {
        faq202Repository.batteryLevelNotifications(device, object : BleNotifyCallback() {
            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException) {

            }

            override fun onCharacteristicChanged(data: ByteArray) {
                refreshBatteryLevel(data)
            }
        })
    }

    /**
     * The level is written only while the stored level is still Unknown, so the first known
     * reading sticks and later notifications are dropped. For example, a first packet decoding to
     * a known level is posted, and any packet after it changes nothing.
     */
    fun refreshBatteryLevel(data: ByteArray) {
        if (viewState.value?.batteryLevel in listOf(BatteryLevel.Unknown)) {
            val batteryLevel = BatteryLevel.from(data)
            if ((batteryLevel in listOf(BatteryLevel.Unknown)).not()) {
                viewState.mutatePost {
                    it.copy(batteryLevel = batteryLevel)
                }
            } else {
                viewState.mutatePost {
                    it.copy(batteryLevel = BatteryLevel.Unknown)
                }
            }
        }
    }

    /**
     * The resolved coordinates go into locationInfo, which fbLogEvent reads; events logged before
     * a fix arrives carry null longitude and latitude.
     */
    fun requestSingleLocation() {
        LocationUtils.requestSingleLocationListen(context, object : DorrefenLocationListener() {
            override fun onLocationChanged(location: Location) {
                locationInfo.value =
                    DorrefenLocation(location.longitude.toDouble(), location.latitude.toDouble())
            }
        })
    }

    val errorMessageEvent = SingleLiveEvent<String>()

    fun fbLogEvent(device: Device, eventName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            FbAnalyzeUtils.fbDeviceLogEvent(
                device,
                locationInfo.value?.longitude,
                locationInfo.value?.latitude,
                eventName,
                true
            )
        }
    }

    /**
     * Falls back to an empty string when no language interface is set.
     */
    fun getLanguageCode(): String =
        CommonEventDisposeUtils.languageInterface?.languageCode ?: ""

    /**
     * A fixed command is written first with no callback, then each non-null entry is written in
     * list order; null entries are skipped. All writes run in one IO coroutine, so the order is
     * kept.
     */
    fun setUpTreatments(list: List<ByteArray?>) {
        viewModelScope.launch(Dispatchers.IO) {
            faq202Repository.writeRemoteControl(
                device,
                command = ("0A9300").hexStringToByteArray(),
                callback = null
            )
            list.forEach {
                if (it != null) {
                    faq202Repository.writeRemoteControl(
                        device,
                        command = it,
                        callback = object : BleWriteCallback() {
                            override fun onWriteSuccess(
                                current: Int,
                                total: Int,
                                justWrite: ByteArray?
                            ) {
                            }

                            override fun onWriteFailure(exception: BleException?) {
                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * The version cached by the repository is used when non-empty; otherwise it is read over BLE,
     * and the callback gets null if that read fails.
     */
    fun readSoftVersion(softwareValue: (value: String?) -> Unit) {
        viewModelScope.launch {
            val deviceVersion = faq202Repository.getDeviceVersion(device)
            if (deviceVersion.isNotEmpty()) {
                softwareValue(deviceVersion)
            } else {
                faq202Repository.readSoftVersion(device, object : BleReadCallback() {

                    override fun onReadSuccess(data: ByteArray?) {
                        softwareValue(SoftwareRevision.from(data).value)
                    }

                    override fun onReadFailure(exception: BleException?) {
                        softwareValue(null)
                    }
                })
            }
        }
    }

    /**
     * The command is the fixed prefix followed by the duration in the form produced by
     * toLength4Command, converted from hex to bytes.
     */
    fun startTreatment(duration: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val stringBuffer = StringBuffer()
            stringBuffer.append("0A9311")
            stringBuffer.append(duration.toLength4Command())
            faq202Repository.writeRemoteControl(
                device,
                command = stringBuffer.toString().hexStringToByteArray(),
                callback = null
            )
        }
    }

    fun pauseTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            faq202Repository.writeRemoteControl(
                device,
                command = ("0A9301").hexStringToByteArray(),
                callback = null
            )
        }
    }

    fun resumeTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            faq202Repository.writeRemoteControl(
                device,
                command = ("0A9310").hexStringToByteArray(),
                callback = null
            )
        }
    }

    /**
     * Runs in GlobalScope, so the shutdown continues even after this ViewModel is cleared. All
     * functions are turned off before setRemoteControl is called with true.
     */
    fun stopAndClearTreatment() {
        GlobalScope.launch(Dispatchers.IO) {
            allFunctionsOff(device)
            faq202Repository.setRemoteControl(device, true)
        }
    }

    fun readCurrentTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            faq202Repository.readRemoteControl(device, "0B93".hexStringToByteArray())?.let {
                it.joinToHexadecimalString()?.let {
                    Utils.hex2Decimal(it)
                }
            }
        }
    }

    val videoState = MyMutableLiveData<VideoViewState>(VideoViewState.Loading)

    /**
     * Maps each content state to a video view state; Unavailable and Error both become
     * VideoViewState.Error. The subtitle path is taken from filePath at emission time, so it is
     * null unless getSubtitle finished earlier.
     */
    fun getMassageVideo() = viewModelScope.launch {
        getDeviceMediaVideoFileUseCase(
            GetDeviceMediaVideoFileUseCase.Params(mediaVideo)
        ).collect { video ->
            when (video.state) {
                ContentState.Loading -> {
                    videoState.mutatePost {
                        VideoViewState.Loading
                    }
                }
                ContentState.Available -> {
                    val filePath = video.filepath
                    if (filePath != null) {
                        videoState.mutatePost {
                            VideoViewState.Content(
                                filePath,
                                subtitleFilePath = this@FAQ202MessageViewModel.filePath
                            )
                        }
                    } else {
                        // An Available item without a path only logs, leaving videoState at its
                        // previous value.
                        Log.d(this::class.qualifiedName, "Filepath is null")
                    }
                }
                ContentState.Unavailable -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
                ContentState.Error -> {
                    videoState.mutatePost {
                        VideoViewState.Error
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no subtitle media was given to init. The path may stay null if the
     * repository finds no content for the file name.
     */
    fun getSubtitle() = viewModelScope.launch {
        mediaContentSubtitle?.let {
            val fileName = it.file_name
            val isCommonFile = CommonConfig.handle.isCommonFile(it.URL)
            val mediaInfo =
                contentRepository.getMediaContentByFileName(fileName, isCommonFile)
            filePath = mediaInfo?.filepath
        }
    }

    /**
     * Returns null when init got no subtitle media, or when the repository finds nothing. The file
     * is treated as common unless needLangCode is 1.
     */
    suspend fun getMediaContentByFileName(audio: Audio): Content? {
        return if (mediaContentSubtitle != null) {
            val isCommon = audio.needLangCode != 1
            val mediaInfo =
                contentRepository.getMediaContentByFileName(audio.fileName, isCommon)
                    ?: return null
            return mediaInfo
        } else {
            null
        }
    }

    /**
     * Writes the hex data to the fff2 characteristic and reads the result back through the
     * device's common device object; returns null when the repository has no common device for it.
     */
    suspend fun readFaq202Treatment(device: Device): BaseResult<ByteArray>? {
        devicesRepository.getCommonDevice(device)?.let {
            return it.readDataWhitWriteFirstFromDevice(
                uuid = UUIDUtils.characteristicUuid("fff2"),
                hexData = "0B93"
            )
        }
        return null
    }

    /**
     * Reads the revision already held by the common device without any BLE request; null when
     * there is no common device or no stored revision.
     */
    fun readSoftwareVersion(device: Device): String? {
        return devicesRepository.getCommonDevice(device)?.softwareRevision?.value
    }

}
