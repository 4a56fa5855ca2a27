/*
 * Holds the state for editing and running the single custom-mode treatment on a UFO device. On
 * creation it loads the stored custom treatment by its fixed key, or parses the built-in JSON
 * template if none is stored, and records a JSON snapshot of it. Each later edit is serialized and
 * compared with that snapshot to decide whether saving is enabled. Saving writes the sorted steps
 * to the device, persists the item and refreshes the snapshot. initDevice must run before any
 * device call, because `device` is lateinit and those calls read it.
 */
package com.dorrefen.foreoapp.presentation.devices.ufo.custommode

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.ufo.UfoTreatmentStep
import com.dorrefen.common.model.ufo.UfoTreatmentsItem
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.repository.UFO2Repository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.DoElse
import com.dorrefen.foreoapp.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoapp.presentation.utils.NotDoElse
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoapp.presentation.utils.byte2String
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomModeViewModel @Inject constructor(
    internal val devicesMonitorUseCase: DevicesMonitorUseCase,
    internal val contentRepository: ContentRepository,
    private val ufo2DeviceRepository: UFO2Repository
) : ViewModel() {
    companion object {
        /**
         * The id and key are interpolated into the template below, and the key is also the lookup
         * key for the stored custom treatment, so all of these stay consistent.
         */
        val CUSTOMMODE_TREATMENTS_ID = "customModeId"
        val CUSTOMMODE_TREATMENTS_KEY = "customModeKey"

        val CUSTOMMODE_TREATMENTS_INIT_DATA = """
            {
                "bg_music_file_name": "day.mp3",
                "barcode": [],
                "compatible_devices": [],
                "color": "#9adbe8",
                "created": "1541773949",
                "description": "<h2>Hyaluronic Acid & Red Algae</h2><p>Mask like you never have before - in the morning! Combining deep hydration and pollution protection, this mask pairs with UFO for a complete facial treatment that helps you get up and glow.</p><h1>HYALURONIC ACID</h1><h2>Deeply Hydrating</h2><p>Hyaluronic acid instantly infuses moisture into the skin for an incredibly nourished complexion. It has the ability to hold 1,000 times it’s weight in moisture for hydration that seeps deep into the skin. Providing a radiant, healthy glow, hyaluronic acid is the key to having younger-looking, supple skin.</p><h1>RED ALGAE EXTRACT</h1><h2>Anti-Pollution</h2><p>Red algae extract is nutrient-packed with essential vitamins, minerals and antioxidants that actively promote skin health. Acting as an anti-pollution barrier, red algae protects the skin from harmful free-radicals that are present in the environment. With moisture retention capabilities, skin will look and feel soft, supple and completely refreshed.</p>",
                "header": "",
                "icon_selected_file_name": "ufo_wheel_icon_day_selected.png",
                "icon_unselected_file_name": "ufo_wheel_icon_day_unselected.png",
                "langcode": "en",
                "id": "${CUSTOMMODE_TREATMENTS_ID}",
                "key": "${CUSTOMMODE_TREATMENTS_KEY}",
                "icon_mask_family_file_name": "ufo_day_mask.png",
                "mask_image_1_file_name": "ufo_day_mask.png",
                "mask_image_2_file_name": "ufo_day_mask_picture.jpg",
                "steps": [
                      {
                        "description": "Use a circular motion as you gently glide UFO across your face and neck, distributing mask essence evenly.",
                        "header": "x",
                        "id": "511816dc0ddc5d36f61cd1eee00921d7",
                        "speed": "OFF",
                        "step_no": 0,
                        "time": 0,
                        "voice_over_file_name": ""
                    },
                    {
                        "color": "WHITE",
                        "description": "Custom Mode description",
                        "header": "header description",
                        "id": "Custom steps id",
                        "speed": "HIGH",
                        "step_no": 1,
                        "temperature": "HOT",
                        "time": 90,
                        "voice_over_file_name": ""
                    }
                ],
                "store_link": "https://www.shop.example/mask-make-my-day",
                "title": "Custom Mode",
                "updated": "1583839142",
                "video_man_file_name": "ufo_treatment.mp4",
                "video_woman_file_name": "ufo_treatment.mp4"
            }
        """.trimIndent()
    }

    private lateinit var device: Device
    /**
     * Serialized copy of the last loaded or saved item; checkBtnSaveChangesIsEnabledStatus
     * compares the current item against this text.
     */
    var ufoTreatmentsItemJsonString: String? = null

    /**
     * Filled by initDevice from the repository's configured hot and cool values; both stay 0 until
     * then.
     */
    var topHot = 0
    var topCool = 0

    init {
        getTreamentsById()
    }

    /**
     * Starts from the parsed template; the `!!` throws if Gson cannot produce an item from it.
     */
    val ufoTreatmentsItem = MyMutableLiveData(GsonUtil.jsonToBean(CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)!!)
    val connectionStateEvent = MyMutableLiveData(createInitialViewState())
    val treatmentRunStatus = MyMutableLiveData(false)
    val notifyEvent = SingleLiveEvent<String>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val btnSaveChangesIsEnabled = MyMutableLiveData(true)

    private fun createInitialViewState(): ConnectionViewState {
        // The connection state starts as DeviceReady before any monitor callback has arrived.
        return ConnectionViewState(null, ConnectionState.DeviceReady, false, false)
    }

    fun isReadyOrGettingReady(): Boolean {
        // Returns false when no view state or connection state is set yet.
        return connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() ?: false
    }

    fun initDevice(device: Device) {
        this.device = device

        // Reads the temperature pair synchronously on the calling thread, before monitoring
        // starts.
        getSetHotAndCoolTemperature()

        viewModelScope.launch {
            // Each connection-state change from the monitor replaces only the connectionState
            // field of the current view state and keeps the other fields.
            devicesMonitorUseCase.invoke(
                DevicesMonitorUseCase.Params(device) { connectionState ->
                    connectionStateEvent.mutatePost { copy(connectionState = connectionState) }
                }
            )
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    fun startTreatment(ufoTreatmentsItem: UfoTreatmentsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            // Registers the temperature notification before the start command, so readings sent
            // after the treatment begins reach notifyEvent.
            ptcTemperatureNotify()
            val treatments = contentRepository.getUserAllTreatmentByDevice(device)
            // The treatment is found by matching its key in the user's list for this device. For
            // example, a match at list position 2 sends slot 3. Every matching entry sends its own
            // start command, and no match sends nothing.
            treatments.forEachIndexed { index, ufoTreatmentsItem1 ->
                if (ufoTreatmentsItem1.key == ufoTreatmentsItem.key) {
                    //ufo 从1开始
                    ufo2DeviceRepository.startTreatment(device, index + 1)
                }
            }
        }
    }

    fun stopTreatment() {
        viewModelScope.launch(Dispatchers.IO) {
            // stopPtcTemperatureNotify launches its own coroutine, so the stop command below does
            // not wait for it.
            stopPtcTemperatureNotify()
            ufo2DeviceRepository.stopTreatment(device)
        }
    }

    private fun getTreamentsById() {
        viewModelScope.launch {
            // Looks up the saved custom treatment by the fixed key from the companion object.
            val item = contentRepository.getTreatmentByKey(CUSTOMMODE_TREATMENTS_KEY)
            if (item != null){
                ufoTreatmentsItem?.mutate { item }
                ufoTreatmentsItemJsonString = GsonUtil.toJsonString(item)
            } else {
                val ufoTreatmentsItem2 = GsonUtil.jsonToBean(CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)
                ufoTreatmentsItem?.mutate { ufoTreatmentsItem2!! }
                // In the fallback case the snapshot is the raw template text rather than a Gson
                // re-serialization of the parsed item.
                ufoTreatmentsItemJsonString = CUSTOMMODE_TREATMENTS_INIT_DATA
            }

            // Runs after the snapshot is set, so the button state reflects the item just loaded.
            checkBtnSaveChangesIsEnabledStatus()
        }
    }

    fun insertOrUpdateCustomModeTreatment(ufoTreatmentsItem: UfoTreatmentsItem, block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // writeTreatment starts a separate coroutine, so the database save below does not wait
            // for the device write. The value 2 is passed unchanged to the repository.
            writeTreatment(2, ufoTreatmentsItem.steps)
            contentRepository.insertOrUpdateTreatment(ufoTreatmentsItem)
            // Refreshing the snapshot makes the saved item the new baseline, and the button is
            // turned off to match.
            ufoTreatmentsItemJsonString = GsonUtil.toJsonString(ufoTreatmentsItem)
            btnSaveChangesIsEnabled?.mutatePost { false }
            // The caller's block runs on the main thread after the item is persisted.
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }
    }

    fun checkBtnSaveChangesIsEnabledStatus() {
        //第一次拿到数据后保存，每次数据改变拿出来给自身对比如果相同代表未变更否则按钮为激活状态
        try {
            // If either the snapshot or the current value is null, the button is disabled.
            var oldDate = ufoTreatmentsItemJsonString
            var newData = ufoTreatmentsItem?.value
            if (null != oldDate && null != newData) {
                var isEqual = oldDate == GsonUtil.toJsonString(newData!!)
                // When the texts are equal the button is set to false here, and only the elseLet
                // block sets it back to true. Any exception, for example from serialization, is
                // logged and the button keeps its previous state.
                val result = if (isEqual) {
                    btnSaveChangesIsEnabled.mutatePost { false }
                    NotDoElse(isEqual)
                } else {
                    DoElse(isEqual)
                }
                result.elseLet {
                    btnSaveChangesIsEnabled.mutatePost { true }
                }
            } else {
                btnSaveChangesIsEnabled.mutatePost { false }
            }
        } catch (e: Exception) {
            Log.d("ex", e.toString())
        }
    }

    fun writeTreatment(index: Int, treatmentSteps: List<UfoTreatmentStep>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Steps are sent ordered by step_no whatever order the edit list holds; sortedBy is
            // stable, so equal step numbers keep their input order.
            val list = treatmentSteps.sortedBy { it.step_no }
            // Devices outside the UFO2 series receive nothing, and the call has no effect.
            if (device.isUFO2Series()) {
                ufo2DeviceRepository.writeTreatment(device, index, list, null)
            }
        }
    }

    suspend fun ptcTemperatureNotify() {
        // A failure posts the exception's description, or the text "null" when no exception is
        // given. Each characteristic change posts the decoded bytes, which can be null.
        val bleNotifyCallback = object : BleNotifyCallback() {
            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException?) {
                errorMessageEvent.postValue(exception?.description.toString())
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                val msg = data?.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: $msg")
                notifyEvent.postValue(msg)
            }

        }
        // Only the Ufo2 type subscribes; other devices build the callback but never register it.
        if (device.deviceType == DeviceType.Ufo2) {
            ufo2DeviceRepository.ptcTemperatureNotify(device, bleNotifyCallback)
        }
    }

    fun stopPtcTemperatureNotify() {
        viewModelScope.launch(Dispatchers.IO) {
            if (device.deviceType == DeviceType.Ufo2) {
                ufo2DeviceRepository.stopPtcTemperatureNotify(device)
            }
        }
    }

    private fun getSetHotAndCoolTemperature() {
        // The first value of the pair is stored as the hot limit and the second as the cool limit.
        val temperature = ufo2DeviceRepository.getSetHotAndCoolTemperature()
        topHot = temperature.first
        topCool = temperature.second
    }
}
