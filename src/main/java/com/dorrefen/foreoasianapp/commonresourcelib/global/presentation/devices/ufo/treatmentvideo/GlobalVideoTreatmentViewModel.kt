/*
 * ViewModel for a UFO treatment video screen: it works out the treatment's step timings, finds the
 * local video file, and sends start and stop commands to the connected device. init sets treament,
 * then fills treamentTotalTime and startTimeOfSteps and looks up the video, which it reports
 * through state as Content or Error. initDevice must run before readSoftVersion, startTreatment or
 * stopTreatment, because those read the lateinit device. initDevice loads a second copy,
 * treatment, by mask key, reads the firmware version into softVersionStatus, and then streams
 * connection changes into connectionStateEvent.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.treatmentvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFORepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.shareanim.FinishCallback
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GlobalVideoTreatmentViewModel @Inject constructor(
    val ufoDevicesRepository: UFORepository,
    val ufo2DevicesRepository: UFO2Repository,
    val ufo3DeviceRepository: UFO3Repository,
    val contentRepository: ContentRepository,
    val defaultContentRepository: ContentRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase
) :
    ViewModel() {

    /**
     * Set only by init; it is separate from the nullable treatment field, which initDevice fills.
     */
    private lateinit var treament: UfoTreatmentsItem

    // 连接状态
    val connectionStateEvent: MyMutableLiveData<ConnectionViewState> =
        MyMutableLiveData(createInitialViewState())

    // 总时长
    var treamentTotalTime = 0

    // 设备
    private lateinit var device: Device

    // 面膜数据
    var treatment: UfoTreatmentsItem? = null

    // 视频播放的每一步开始时间
    var startTimeOfSteps: ArrayList<Int> = arrayListOf()

    /**
     * Starts as Loading until getTreamentVideo posts Content or Error.
     */
    val state: MyMutableLiveData<VideoTreatmentViewState> = MyMutableLiveData(VideoTreatmentViewState.Loading)

    val backNavigateEvent = SingleLiveEvent<Unit>()

    // 软件版本
    val softVersionStatus = MyMutableLiveData<String>()

    // 是否静音
    val needMute = MyMutableLiveData(false)

    // 治疗状态
    val treatmentRunStatus = MyMutableLiveData(false)

    val bgMediaPlsyStatus = MyMutableLiveData<Boolean>(false)
    val errorMessageEvent = SingleLiveEvent<String>()

    // 软件版本对应的延时时间
    val version2Time: Map<String, Long> = mutableMapOf(
        "UFO REV.A" to 13000L,
        "UFO REV.B" to 13000L,
        "UFO REV.C" to 13000L,
        "UFO MINI REV.A" to 13000L,
        "UFO MINI REV.B" to 13000L,
    )

    fun isReadyOrGettingReady(): Boolean {
        // Returns false when no connection view state has been set yet.
        val state = connectionStateEvent.value?.connectionState
        if (state?.isReadyOrGettingReady() == true) {
            return true
        }
        return false
    }

    /**
     * 初始化
     */
    fun init(treament: UfoTreatmentsItem) {
        this.treament = treament
        // Step timings are computed first and read only treament, so they do not wait for the
        // video lookup coroutine.
        initTreamentTotalTime()
        getTreamentVideo()
    }

    /**
     * 初始化device
     */
    fun initDevice(device: Device, maskKey: String, initFinishCallback: FinishCallback) {
        this.device = device
        // 监听设备连接状态
        viewModelScope.launch {
            treatment = getTreatmentByKey(maskKey)
            // 按照步骤排序
            treatment?.steps = treatment?.steps?.sortedBy { it.step_no } ?: emptyList()
            // The callback fires before the version read and before monitoring starts, so the
            // connection state is still the initial DeviceReady at that point.
            initFinishCallback.callBack()
            // 读取软件版本
            readSoftVersion()
            val params = DevicesMonitorUseCase.Params(device) { connectionState ->
                connectionStateEvent.mutatePost {
                    it.copy(
                        connectionState = connectionState
                    )
                }
            }
            devicesMonitorUseCase.invoke(params)
        }
    }

    /**
     * 根据key获取面膜
     */
    suspend fun getTreatmentByKey(maskKey: String?): UfoTreatmentsItem? {
        return defaultContentRepository.getTreatmentByKey(maskKey)
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * 创建初始状态
     */
    private fun createInitialViewState(): ConnectionViewState {
        // Assumes the device is ready until the monitor reports otherwise.
        return ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
    }

    /**
     * 初始化总时长和每一步的时间
     */
    private fun initTreamentTotalTime() {
        treamentTotalTime = 0
        startTimeOfSteps.clear()
        // Each entry is the running total up to and including that step. For step times 30, 60 and
        // 20, the total becomes 110 and startTimeOfSteps becomes [30, 90, 110].
        for (i in treament.steps.indices) {
            treamentTotalTime += treament.steps[i].time
            startTimeOfSteps.add(treamentTotalTime)
        }
    }

    /**
     * 获取面膜对应的视频路径
     */
    fun getTreamentVideo(): Job {
        return viewModelScope.launch {
            val file =
                contentRepository.getDestinationFileSuspend(treament.video_woman_file_name, true)
            // The path must exist and be a regular file; a directory or a missing file gives
            // Error.
            if (file.isFileExists() && file.isFile) {
                // 播放对应文件
                state.mutatePost {
                    VideoTreatmentViewState.Content(file.absolutePath)
                }
            } else {
                state.mutatePost {
                    VideoTreatmentViewState.Error
                }
            }
        }
    }

    /**
     * 读取软件版本
     */
    suspend fun readSoftVersion() {
        // A device in none of the three series posts no version, so getDelayTime uses the default.
        if (device.isUFO1Series()) {
            ufoDevicesRepository.getSoftVersion(device) {
                softVersionStatus.postValue(it)
            }
        } else if (device.isUFO2Series()) {
            ufo2DevicesRepository.getSoftVersion(device) {
                softVersionStatus.postValue(it)
            }
        } else if (device.isUFO3Series()) {
            ufo3DeviceRepository.getSoftVersion(device) {
                softVersionStatus.postValue(it)
            }
        }
    }

    /**
     * 获取延时的时间
     * 软件版本延时不一致的问题
     */
    fun getDelayTime(): Long? {
        // A null or unlisted version gives 4000 ms; a listed version gives 13000 ms. The result is
        // never actually null.
        return version2Time.get(softVersionStatus.value) ?: DEFAULT_DELAYTIME
    }

    /**
     * 开始治疗
     */
    fun startTreatment(ufoTreatmentsItem: UfoTreatmentsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = contentRepository.getUserAllTreatmentByDevice(device)
            // The command takes a 1-based slot from the position of the treatment in the user's
            // list for this device. A key at index 2 sends slot 3. A key that is not found sends
            // nothing, and each duplicate match sends its own command.
            for (i in list.indices) {
                if (list[i].key == ufoTreatmentsItem.key) {
                    when {
                        device.isUFO1Series() -> {
                            ufoDevicesRepository.startTreatment(device, i + 1)
                        }
                        device.isUFO2Series() -> {
                            ufo2DevicesRepository.startTreatment(device, i + 1)
                        }
                        device.isUFO3Series() -> {
                            ufo3DeviceRepository.startTreatment(device, i + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止治疗
     */
    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            // A device in none of the series receives no stop command.
            when {
                device.isUFO1Series() -> {
                    ufoDevicesRepository.stopTreatment(device)
                }
                device.isUFO2Series() -> {
                    ufo2DevicesRepository.stopTreatment(device)
                }
                device.isUFO3Series() -> {
                    ufo3DeviceRepository.stopTreatment(device)
                }
            }
        }
    }

    /**
     * 延迟退出
     */
    fun backNavigateEventDelayCall() {
        // These are direct value assignments, so LiveData requires this call on the main thread.
        treatmentRunStatus.value = false
        backNavigateEvent.value = null
    }

    companion object {
        val DEFAULT_DELAYTIME = 4000L
    }
}
