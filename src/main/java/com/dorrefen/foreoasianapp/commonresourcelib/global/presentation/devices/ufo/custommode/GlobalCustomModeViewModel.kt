/*
 * Backs a screen for editing and running a single custom-mode treatment on UFO2- or UFO3-series
 * devices. On creation it loads the stored custom treatment by its fixed key, or falls back to a
 * built-in JSON template, and keeps a JSON snapshot of what was last loaded or saved. The save
 * button's enabled state comes from comparing that snapshot with the current item. initDevice must
 * run first, because it sets the lateinit device that every device call uses, reads the
 * temperature limits and starts connection monitoring. Starting a treatment subscribes to
 * temperature notifications; stopping unsubscribes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.custommode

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
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO2Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.UFO3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.connection.ConnectionViewState
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.MyMutableLiveData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.byte2String
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlobalCustomModeViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val contentRepository: ContentRepository,
    private val ufo2DeviceRepository: UFO2Repository, private val ufo3DeviceRepository: UFO3Repository
) : ViewModel() {

    companion object {

        /**
         * Used both as the lookup key for the stored treatment and, through string templates, as
         * the id and key values inside the template below.
         */
        val CUSTOMMODE_TREATMENTS_ID = "customModeId"
        val CUSTOMMODE_TREATMENTS_KEY = "customModeKey"
        /**
         * Fallback treatment used when nothing is stored under CUSTOMMODE_TREATMENTS_KEY. The
         * template has an idle step 0 and one editable step 1 (HOT, SPEED_FIVE, 90 s).
         */
        val CUSTOMMODE_TREATMENTS_INIT_DATA =
            """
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
                        "speed": "SPEED_FIVE",
                        "step_no": 1,
                        "temperature": "HOT",
                        "time": 90,
                        "voice_over_file_name": ""
                    }
                ],
                "store_link": "https://www.brand.example/mask-make-my-day",
                "title": "Custom Mode",
                "updated": "1583839142",
                "video_man_file_name": "ufo_treatment.mp4",
                "video_woman_file_name": "ufo_treatment.mp4"
            }
        """.trimIndent()
    }

    /**
     * Set only by initDevice. Any device method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device
    /**
     * Both limits stay 0 until initDevice reads them from the device repository.
     */
    var topCool = 0
    var topHot = 0
    val ufoTreatmentsItem: MyMutableLiveData<UfoTreatmentsItem>
    /**
     * Snapshot of the last loaded or saved treatment as JSON. checkBtnSaveChangesIsEnabledStatus
     * compares it with the live item to decide whether there are unsaved changes.
     */
    var ufoTreatmentsItemJsonString: String? = null
    val connectionStateEvent: MyMutableLiveData<ConnectionViewState>
    val treatmentRunStatus: MyMutableLiveData<Boolean>
    val notifyEvent = SingleLiveEvent<String>()
    val errorMessageEvent = SingleLiveEvent<String>()
    val btnSaveChangesIsEnabled: MyMutableLiveData<Boolean>

    init {
        // Launches a coroutine that replaces the live item with the stored treatment once it is
        // read.
        getTreamentsById()
        // Seeds the live item from the template. The `!!` throws if the template cannot be parsed
        // into UfoTreatmentsItem.
        ufoTreatmentsItem = MyMutableLiveData(
            GsonUtil.jsonToBean(CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)!!
        )
        connectionStateEvent = MyMutableLiveData(createInitialViewState())
        treatmentRunStatus = MyMutableLiveData(false)
        btnSaveChangesIsEnabled = MyMutableLiveData(true)
    }

    /**
     * Assumes the device is ready until the monitor reports a real state.
     */
    private fun createInitialViewState(): ConnectionViewState =
        ConnectionViewState(null, ConnectionState.DeviceReady, false, false)

    /**
     * False when either the view state or its connection state is null, because the null-safe
     * chain compared with `== true` yields false.
     */
    val isReadyOrGettingReady: Boolean
        get() = (connectionStateEvent.value?.connectionState)?.run { this.isReadyOrGettingReady() } == true

    fun initDevice(device: Device) {
        this.device = device
        getSetHotAndCoolTemperature()
        // The monitor's callback copies the current view state with only connectionState replaced,
        // so the other view-state fields keep their values.
        viewModelScope.launch {
            val params = DevicesMonitorUseCase.Params(
                device,
                {
                    connectionStateEvent.mutatePost { _ -> copy(connectionState = it) }
                }
            )
            devicesMonitorUseCase.invoke(params)
        }
    }

    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }

    /**
     * Looks the treatment up in the device's full user list and sends its 1-based position. For
     * example, a matching key at index 2 starts slot 3. The loop does not stop at a match, so
     * every entry with that key triggers a start. The notification subscription is awaited before
     * any start command.
     */
    fun startTreatment(ufoTreatmentsItem: UfoTreatmentsItem) {
        viewModelScope.launch(Dispatchers.IO) {
            ptcTemperatureNotify()
            val treatments = contentRepository.getUserAllTreatmentByDevice(device)
            for (index in treatments.indices) {
                if (treatments[index].key == ufoTreatmentsItem.key) {
                    when {
                        device.isUFO2Series() -> ufo2DeviceRepository.startTreatment(device, index + 1)
                        device.isUFO3Series() -> ufo3DeviceRepository.startTreatment(device, index + 1)
                    }
                }
            }

        }
    }

    fun stopTreatment() {
        // Runs in GlobalScope, so the stop still goes out after this ViewModel is cleared.
        // stopPtcTemperatureNotify launches its own coroutine, so its order relative to the stop
        // command is not fixed.
        GlobalScope.launch(Dispatchers.IO) {
            stopPtcTemperatureNotify()
            when {
                device.isUFO2Series() -> ufo2DeviceRepository.stopTreatment(device)
                device.isUFO3Series() -> ufo3DeviceRepository.stopTreatment(device)
            }
        }
    }

    /**
     * When a stored treatment exists, it becomes the live item and its Gson serialization becomes
     * the snapshot. Otherwise the template is parsed again, and the raw template text itself is
     * kept as the snapshot. The save-button state is checked afterwards in both cases.
     */
    private fun getTreamentsById() {
        viewModelScope.launch {
            val treatment = contentRepository.getTreatmentByKey(CUSTOMMODE_TREATMENTS_KEY)
            treatment?.run {
                ufoTreatmentsItem?.mutate { this@run }
                ufoTreatmentsItemJsonString = GsonUtil.toJsonString(this)

            } ?: run {
                val initItem = GsonUtil.jsonToBean(CUSTOMMODE_TREATMENTS_INIT_DATA, UfoTreatmentsItem::class.java)
                ufoTreatmentsItem?.mutate { initItem!! }
                ufoTreatmentsItemJsonString = (CUSTOMMODE_TREATMENTS_INIT_DATA)
            }
            checkBtnSaveChangesIsEnabledStatus()
        }
    }

    /**
     * Writes the steps to the device with index 2, stores the item, then refreshes the snapshot.
     * writeTreatment launches a separate coroutine, so the device write is not awaited before the
     * database insert. After saving, the button is disabled and block runs on the main thread.
     */
    fun insertOrUpdateCustomModeTreatment(ufoTreatmentsItem: UfoTreatmentsItem, block: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            writeTreatment(2, ufoTreatmentsItem.steps)
            contentRepository.insertOrUpdateTreatment(ufoTreatmentsItem)
            ufoTreatmentsItemJsonString = GsonUtil.toJsonString(ufoTreatmentsItem)
            btnSaveChangesIsEnabled?.mutatePost { false }
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    /**
     * The button is enabled only when both the snapshot and the live item exist and their JSON
     * differs. A missing snapshot or item disables it. Any exception is only logged, so the button
     * keeps its previous state.
     */
    fun checkBtnSaveChangesIsEnabledStatus() {
        try {
            val jsonString = ufoTreatmentsItemJsonString
            val value = ufoTreatmentsItem?.value
            if (jsonString != null && value != null) {
                val isUnchanged = jsonString == GsonUtil.toJsonString(value)
                // Unchanged disables saving; the else branch only runs for DoElse
                val result = if (isUnchanged) {
                    btnSaveChangesIsEnabled.mutatePost { false }
                    NotDoElse(isUnchanged)
                } else {
                    DoElse(isUnchanged)
                }
                result.elseLet {
                    btnSaveChangesIsEnabled.mutatePost { true }
                }
            } else {
                btnSaveChangesIsEnabled.mutatePost { false }
            }
        } catch (ex: Exception) {
            Log.d("ex", ex.toString())
        }
    }

    /**
     * Steps are sent in ascending step_no order whatever order the list holds. For example, steps
     * numbered 1, 0 are written as 0, 1. Devices in neither series are ignored.
     */
    fun writeTreatment(index: Int, treatmentSteps: List<UfoTreatmentStep>) {
        viewModelScope.launch(Dispatchers.IO) {
            treatmentSteps.sortedBy { it.step_no }.run {
                when {
                    device.isUFO2Series() -> ufo2DeviceRepository.writeTreatment(device, index, this, null)
                    device.isUFO3Series() -> ufo3DeviceRepository.writeTreatment(device, index, this, null)
                }
            }
        }
    }

    /**
     * Chooses the repository by deviceType rather than by series, and subscribes nothing for other
     * types. Each changed characteristic is decoded with byte2String and posted to notifyEvent. A
     * failure posts the exception description, which becomes the text "null" when the exception is
     * null.
     */
    suspend fun ptcTemperatureNotify() {
        val ptcTemperatureCallback = object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray) {
                val value = data.byte2String()
                Log.e("UFOAdvancedViewModel", "ptcTemperatureNotify: " + value)
                notifyEvent.postValue(value)
            }

            override fun onNotifySuccess() {

            }

            override fun onNotifyFailure(exception: BleException?) {
                errorMessageEvent.postValue(exception?.description.toString())
            }
        }
        when (device.deviceType) {
            DeviceType.Ufo2 -> ufo2DeviceRepository.ptcTemperatureNotify(device, ptcTemperatureCallback)
            DeviceType.Ufo3 -> ufo3DeviceRepository.ptcTemperatureNotify(device, ptcTemperatureCallback)
            else -> {
            }
        }
    }

    /**
     * Unsubscribes in GlobalScope on IO, so it also runs when the caller's scope is gone.
     */
    fun stopPtcTemperatureNotify() {
        GlobalScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Ufo2 -> ufo2DeviceRepository.stopPtcTemperatureNotify(device)
                DeviceType.Ufo3 -> ufo3DeviceRepository.stopPtcTemperatureNotify(device)
                else -> {
                }
            }
        }
    }

    /**
     * The pair's first value is taken as the hot limit and the second as the cool limit. Any
     * device that is not UFO3-series, including non-UFO devices, reads its limits from the UFO2
     * repository.
     */
    private fun getSetHotAndCoolTemperature() {
        when {
            device.isUFO3Series() -> {
                val pair = ufo3DeviceRepository.getSetHotAndCoolTemperature()
                topHot = pair.first
                topCool = pair.second
            }
            else -> {
                val pair = ufo2DeviceRepository.getSetHotAndCoolTemperature()
                topHot = pair.first
                topCool = pair.second
            }
        }
    }

}
