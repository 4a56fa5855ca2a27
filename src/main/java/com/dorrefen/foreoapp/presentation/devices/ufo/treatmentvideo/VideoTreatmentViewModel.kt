/*
 * Drives a video-guided treatment screen for UFO-series devices. `init` stores the treatment,
 * totals its step times and resolves the local video file into `state` as `Content` or `Error`.
 * `initDevice` must run before any device call, because `device` is `lateinit`. It first reads the
 * firmware version string into `softVersionStatus`, then starts monitoring, which copies each
 * connection state into `connectionStateEvent`. `getDelayTime` maps that version string to a
 * delay, and the start and stop calls send BLE commands through the UFO or UFO2 repository, chosen
 * by series.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.treatmentvideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.repository.UFORepository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class VideoTreatmentViewModel @Inject constructor(
    val ufoDevicesRepository: UFORepository,
    val ufo2DevicesRepository: UFO2Repository,
    val contentRepository: ContentRepository,
    private val devicesMonitorUseCase: DevicesMonitorUseCase
    ) : ViewModel() {

    private lateinit var device: Device
    private lateinit var treament: UfoTreatmentsItem
    var treamentTotalTime = 0
    var startTimeOfSteps = ArrayList<Int>()

    val connectionStateEvent = MyMutableLiveData(createInitialViewState())
    val state = MyMutableLiveData<VideoTreatmentViewState>(VideoTreatmentViewState.Loading)
    val backNavigateEvent = SingleLiveEvent<Unit>()
    val softVersionStatus = MyMutableLiveData<String>()
    val needMute = MyMutableLiveData(false)
    val treatmentRunStatus = MyMutableLiveData(false)
    val bgMediaPlsyStatus = MyMutableLiveData(false)
    val errorMessageEvent = SingleLiveEvent<String>()

    companion object{
        // Delay in milliseconds, used when no version was read or the version is not in
        // `version2Time`.
        val DEFAULT_DELAYTIME = 4000L
    }

    //delay time keyed by device soft version
    val version2Time: Map<String, Long> = mutableMapOf<String, Long>().apply {
        // Lookups compare the whole decoded version string, so any spelling that differs from
        // these keys falls back to `DEFAULT_DELAYTIME`.
        this["UFO REV.A"] = 13000
        this["UFO REV.B"] = 13000
        this["UFO REV.C"] = 13000

        this["UFO MINI REV.A"] = 13000
        this["UFO MINI REV.B"] = 13000
    }

    fun init(treament: UfoTreatmentsItem) {
        this.treament = treament
        initTreamentTotalTime()
        getTreamentVideo()
    }

    /**
     * Returns false only when the LiveData value or its `connectionState` is null; the initial
     * value is `DeviceReady`.
     */
    fun isReadyOrGettingReady(): Boolean = connectionStateEvent.value?.connectionState?.isReadyOrGettingReady()
    ?: false

    fun initDevice(device: Device) {
        this.device = device
        viewModelScope.launch {
            // The version read is issued before monitoring starts, inside the same coroutine.
            readSoftVersion()
            val tryDeviceConnect = DevicesMonitorUseCase.Params(
                device = device,
                { connectionState ->
                    connectionStateEvent.mutatePost {
                        // Keeps every other field of the current connection view state and
                        // replaces only `connectionState`.
                        copy(connectionState = connectionState)
                    }
                }
            )
            devicesMonitorUseCase(tryDeviceConnect)
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    private fun initTreamentTotalTime() {
        treamentTotalTime = 0
        startTimeOfSteps.clear()
        // Each entry is the running total after its step, i.e. where that step ends. For step
        // times 10, 20, 30 the list is [10, 30, 60] and the total is 60. An empty step list gives
        // 0 and an empty list.
        for (i in 0 until treament.steps.size) {
            treamentTotalTime += treament.steps[i].time
            startTimeOfSteps.add(treamentTotalTime)
        }
    }


    fun getTreamentVideo(): Job = viewModelScope.launch {
        val destinationFile = contentRepository.getDestinationFileSuspend(treament.video_woman_file_name)
        // Both checks must pass, so a directory at that path also yields `Error`.
        if (destinationFile.isFileExists() && destinationFile.isFile) {
            state.mutatePost { VideoTreatmentViewState.Content(destinationFile.absolutePath) }
        } else {
            state.mutatePost { VideoTreatmentViewState.Error }
        }
    }

    suspend fun readSoftVersion() {
        // A device in neither series gets no read, and `softVersionStatus` stays unset.
        if (device.isUFO1Series()) {
            val callBack = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    // Kotlin decodes the bytes as UTF-8. The resulting string is the key
                    // `getDelayTime` looks up.
                    softVersionStatus.postValue(String(data))
                }

                // Failures are ignored, leaving the version unset so the default delay applies.
                override fun onReadFailure(exception: BleException?) {
                }
            }
            ufoDevicesRepository.readSoftVersion(device, callBack)
        } else if (device.isUFO2Series()) {
            val callBack = object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray) {
                    softVersionStatus.postValue(String(data))
                }

                override fun onReadFailure(exception: BleException?) {
                }
            }
            ufo2DevicesRepository.readSoftVersion(device, callBack)
        }
    }

    /**
     * Never returns null despite the nullable type. For example, "UFO MINI REV.B" gives 13000 and
     * an unlisted version gives 4000.
     */
    fun getDelayTime() : Long?{
        return if(softVersionStatus.value == null){
            DEFAULT_DELAYTIME
        }else {
            version2Time[softVersionStatus.value]?:DEFAULT_DELAYTIME
        }
    }

    fun startTreatment(ufoTreatmentsItem: UfoTreatmentsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, since it loads the user's treatment list for this device.
            val myssUfoTreatmentsItems = contentRepository.getUserAllTreatmentByDevice(device)
            // the device treatment number is the 1-based position in the user's treatment list
            for (i in 0 until myssUfoTreatmentsItems.size) {
                // No match sends nothing, and every matching entry sends its own start command. A
                // match at index 2 sends treatment number 3.
                if (myssUfoTreatmentsItems[i].key == ufoTreatmentsItem.key) {
                    if (device.isUFO1Series()) {
                        ufoDevicesRepository.startTreatment(device, i + 1)
                    } else if (device.isUFO2Series()) {
                        ufo2DevicesRepository.startTreatment(device, i + 1)
                    }
                }
            }
        }
    }

    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.isUFO1Series()) {
                ufoDevicesRepository.stopTreatment(device)
            } else if (device.isUFO2Series()) {
                ufo2DevicesRepository.stopTreatment(device)
            }
        }
    }

    fun backNavigateEventDelayCall(){
        // Clears the run flag synchronously on the caller's thread before the one-shot event
        // fires, so observers see the treatment as stopped.
        treatmentRunStatus.value = false
        backNavigateEvent.call()
    }

    /**
     * Starts as `DeviceReady` before monitoring reports any real state.
     */
    private fun createInitialViewState() = ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
}
