/*
 * Backs a settings screen for the LUNA device family. initDevice stores the device, starts the
 * connection monitor and battery read, then loads the treatment settings that fit its DeviceType.
 * Each reader fetches on the IO dispatcher, waits one second and posts its result into one field
 * of cleansingViewStateEvent, so the three treatment kinds fill in separately. Glow, motor and
 * temperature writes branch on device.deviceType to a use case or repository. Saves and stops run
 * in GlobalScope, while fetches, speed changes and temperature changes run in viewModelScope.
 */
package com.dorrefen.foreoapp.presentation.devices.luna.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.clj.fastble.callback.BleWriteCallback
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.CleansingHeatTreatment
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna3.GlowTreatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.domain.repository.LUNASmart2Repository
import com.dorrefen.foreoapp.domain.repository.LUNAfofoRepository
import com.dorrefen.foreoapp.domain.repository.Luna3MiniRepository
import com.dorrefen.foreoapp.domain.repository.Luna3PlusRepository
import com.dorrefen.foreoapp.domain.repository.Luna3Repository
import com.dorrefen.foreoapp.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.GetLunaFofoCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.fofo.SaveLunaFofoCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.GetLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.StopLuna3FamilyBatteryLevelNotification
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ChangeLuna3PlusTemperatureUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3CleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.GetLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.ResetDefaultBleStateLuna3PlusUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3CleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusCleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.GetLuna3MiniGlowDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.luna_3.massage.SaveLunaMini3GlowDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.GetLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoapp.domain.usecases.device.lunasmart2.SaveLunaSmart2CleansingDataUseCase
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.BatteryViewState
import com.dorrefen.foreoapp.presentation.devices.luna.luna3.ConnectionViewState
import com.dorrefen.foreoapp.presentation.utils.mutatePost
import com.dorrefen.foreoapp.presentation.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.PreferencesUtil

class LunaFamilySettingsViewModel @Inject constructor(
    val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val getLuna3PlusCleansingDataUseCase: GetLuna3PlusCleansingDataUseCase,
    private val getLuna3FamilyCleansingDataUseCase: GetLuna3CleansingDataUseCase,
    private val getLunaFofoCleansingDataUseCase: GetLunaFofoCleansingDataUseCase,
    private val getLunaSmart2CleansingDataUseCase: GetLunaSmart2CleansingDataUseCase,
    private val getLuna3MiniGlowDataUseCase: GetLuna3MiniGlowDataUseCase,
    val saveLuna3CleansingDataUseCase: SaveLuna3CleansingDataUseCase,
    val saveLuna3PlusCleansingDataUseCase: SaveLuna3PlusCleansingDataUseCase,
    private val saveLunaMini3GlowDataUseCase: SaveLunaMini3GlowDataUseCase,
    val saveLunaFofoCleansingDataUseCase: SaveLunaFofoCleansingDataUseCase,
    private val saveLunaSmart2CleansingDataUseCase: SaveLunaSmart2CleansingDataUseCase,
    val getLuna3FamilyBatteryLevelNotification: GetLuna3FamilyBatteryLevelNotification,
    private val stopLuna3FamilyBatteryLevelNotification: StopLuna3FamilyBatteryLevelNotification,
    private val resetDefaultBleStateLuna3PlusUseCase: ResetDefaultBleStateLuna3PlusUseCase,
    private val changeLuna3PlusTemperatureUseCase: ChangeLuna3PlusTemperatureUseCase,
    private val luna3Repository: Luna3Repository,
    private val luna3PlusRepository: Luna3PlusRepository,
    private val luna3MiniRepository: Luna3MiniRepository,
    private val lunafofoRepository: LUNAfofoRepository,
    private val lunaSmart2Repository: LUNASmart2Repository
) : ViewModel() {

    // Set only by initDevice; every other method reads it, so calling any of them first throws
    // UninitializedPropertyAccessException.
    lateinit var device: Device

    var currentPhase = 0

    val startTryNowEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    // Starts as DeviceReady before the monitor reports anything, so isReadyOrGettingReady returns
    // true until the first real state arrives.
    val connectionStateEvent: MutableLiveData<ConnectionViewState> =
        MutableLiveData(ConnectionViewState(ConnectionState.DeviceReady, false))
    // Holds the three treatment kinds side by side; each stays NO_DATA until its fetch succeeds,
    // and types that never fetch a kind keep NO_DATA there.
    val cleansingViewStateEvent: MutableLiveData<LunaFamilySettingsTreatmentViewState> =
        MutableLiveData(
            LunaFamilySettingsTreatmentViewState(
                CleansingHeatTreatment.NO_DATA,
                CleansingTreatment.NO_DATA,
                GlowTreatment.NO_DATA
            )
        )
    // Stays Unknown until refreshBatteryLevel decodes a known level.
    val batteryViewState: MutableLiveData<BatteryViewState> =
        MutableLiveData(BatteryViewState(BatteryLevel.Unknown))


    // Must run once before any other call; device is assigned before the monitor and battery read
    // are launched because both coroutines read it.
    fun initDevice(
        device: Device,
    ) {
        this.device = device

        registerMonitor()
        readBatteryLevel()

        when (device.deviceType) {
            // Luna3 and Luna3Men fetch only the cleansing treatment, leaving the heat and glow
            // fields at NO_DATA.
            DeviceType.Luna3, DeviceType.Luna3Men -> {
                getLuna3CleansingData()
            }
            DeviceType.LunaMini3 -> {
                // LunaMini3 runs the cleansing and glow fetches as two separate coroutines, so
                // either may post first; the glow one uses viewModelScope's default dispatcher
                // rather than IO.
                getLuna3CleansingData()
                viewModelScope.launch {
                    getGlowData()
                }
            }
            DeviceType.Luna3Plus -> {
                getLuna3PlusCleansingData()
            }
            DeviceType.LunaFofo -> {
                getLunaFofoCleansingData()
            }
            DeviceType.LunaSmart2 -> {
                // LunaSmart2 fetches glow and cleansing one after the other inside this call, so
                // nothing else is launched here for it.
                getLunaSmart2CleansingData()
            }
            else -> {}
        }
    }

    // Returns false when the LiveData value or its connection state is null, because the safe call
    // chain yields null and null == true is false.
    fun isReadyOrGettingReady() = connectionStateEvent.value?.connectionState?.isReadyOrGettingReady() == true

    // Runs for as long as the monitor use case keeps its coroutine alive, and it is cancelled with
    // viewModelScope; unregisterMonitor is the explicit way to stop it.
    private fun registerMonitor() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each reported state replaces only connectionState through copy, keeping the second
            // field of ConnectionViewState unchanged.
            devicesMonitorUseCase(DevicesMonitorUseCase.Params(device) { state ->
                connectionStateEvent.mutatePost { it.copy(connectionState = state) }
            })
        }
    }

    fun getLuna3PlusCleansingData() = viewModelScope.launch(Dispatchers.IO) {
        // A null result ends the coroutine silently, leaving cleansingHeatTreatment at its
        // previous value.
        val treatment = getLuna3PlusCleansingDataUseCase.invoke(GetLuna3PlusCleansingDataUseCase.Params(device)) ?: return@launch
        treatment.apply {
            // A locally stored temperature takes precedence over the value read from the device
            heat = PreferencesUtil.getInt("luna3plus.temperature.settings.localData" + device.mac, heat)
        }

        // The one-second wait delays only the posting; the BLE read has already finished, so the
        // screen shows the values about a second after they arrive.
        delay(1000)
        cleansingViewStateEvent.mutatePost { it.copy(cleansingHeatTreatment = treatment) }
    }

    fun getLuna3CleansingData() = viewModelScope.launch(Dispatchers.IO) {
        // Luna3, Luna3Men and LunaMini3 all use this reader, and each posts into
        // cleansingTreatment.
        val treatment = getLuna3FamilyCleansingDataUseCase.invoke(GetLuna3CleansingDataUseCase.Params(device)) ?: return@launch
        delay(1000)
        cleansingViewStateEvent.mutatePost { it.copy(cleansingTreatment = treatment) }
    }

    // Runs in the caller's coroutine context. LunaMini3 reads through its use case and stops on
    // null, while LunaSmart2 reads the repository directly and posts whatever it returns; any
    // other type does nothing.
    suspend fun getGlowData() {
        when (device.deviceType) {
            DeviceType.LunaMini3 -> {
                val treatment = getLuna3MiniGlowDataUseCase.invoke(GetLuna3MiniGlowDataUseCase.Params(device)) ?: return
                delay(1000)
                cleansingViewStateEvent.mutatePost { it.copy(glowTreatment = treatment) }
            }
            DeviceType.LunaSmart2 -> {
                val treatment = lunaSmart2Repository.getGlowData(device)
                delay(1000)
                cleansingViewStateEvent.mutatePost { it.copy(glowTreatment = treatment) }
            }
            else -> {}
        }
    }

    // Posts into the same cleansingTreatment field as the Luna3 reader; a null result leaves the
    // field unchanged.
    fun getLunaFofoCleansingData() = viewModelScope.launch(Dispatchers.IO) {
        val treatment = getLunaFofoCleansingDataUseCase(GetLunaFofoCleansingDataUseCase.Params(device)) ?: return@launch
        delay(1000)
        cleansingViewStateEvent.mutatePost { it.copy(cleansingTreatment = treatment) }
    }

    // The steps are sequential, so for example the glow data posts about one second after its
    // read, and the cleansing read only starts a second after that. Its result is posted without a
    // null check.
    fun getLunaSmart2CleansingData() = viewModelScope.launch(Dispatchers.IO) {
        getGlowData()
        delay(1000)
        val treatment = getLunaSmart2CleansingDataUseCase(GetLunaSmart2CleansingDataUseCase.Params(device))
        cleansingViewStateEvent.mutatePost { it.copy(cleansingTreatment = treatment) }
    }


    // Registers the notification with a callback that holds this ViewModel; readings are published
    // through refreshBatteryLevel.
    fun readBatteryLevel() = viewModelScope.launch(Dispatchers.IO) {
        getLuna3FamilyBatteryLevelNotification(
            GetLuna3FamilyBatteryLevelNotification.Params(device, BatteryLevelNotifyCallback(this@LunaFamilySettingsViewModel))
        )
    }

    // A known level is published and notifications are stopped after that first good reading. An
    // Unknown result, including for null data, is published as Unknown and leaves notifications
    // running so a later reading can replace it.
    fun refreshBatteryLevel(data: ByteArray?) {
        val level = BatteryLevel.from(data)

        if (level != BatteryLevel.Unknown) {
            batteryViewState.mutatePost { it.copy(batteryLevel = level) }

            stopBatteryLevelNotifications()
        } else {
            batteryViewState.mutatePost { it.copy(batteryLevel = BatteryLevel.Unknown) }
        }
    }

    // The write runs in GlobalScope, so it continues after the ViewModel is cleared, and the
    // caller learns the outcome only through callback; isLunaMini3 is not passed on.
    fun saveLuna3CleansingData(cleansingTreatment: CleansingTreatment, isLunaMini3: Boolean, callback: BleWriteCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            saveLuna3CleansingDataUseCase(
                SaveLuna3CleansingDataUseCase.Params(device, cleansingTreatment, callback)
            )
        }
    }

     // Returns the Job, so callers can wait for or cancel the write; the outcome is reported
     // through callback.
     fun saveFoFoCleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) =
        GlobalScope.launch(Dispatchers.IO) {
            saveLunaFofoCleansingDataUseCase(
                SaveLunaFofoCleansingDataUseCase.Params(device, cleansingTreatment, callback)
            )
        }

    fun saveLunaSmart2CleansingData(cleansingTreatment: CleansingTreatment, callback: BleWriteCallback?) =
        GlobalScope.launch(Dispatchers.IO) {
            saveLunaSmart2CleansingDataUseCase.invoke(
                SaveLunaSmart2CleansingDataUseCase.Params(device, cleansingTreatment, callback)
            )
        }

    // Sends the heat treatment as given; the per-device stored temperature read by
    // getLuna3PlusCleansingData is not touched here.
    fun saveLuna3PlusCleansingData(cleansingHeatTreatment: CleansingHeatTreatment, callback: BleWriteCallback?) =
        GlobalScope.launch(Dispatchers.IO) {
            saveLuna3PlusCleansingDataUseCase(
                SaveLuna3PlusCleansingDataUseCase.Params(device, cleansingHeatTreatment, callback)
            )
        }

    // LunaMini3 writes through its use case and LunaSmart2 directly through the repository; for
    // any other type the call is ignored and bleWriteCallback is never invoked.
    fun saveGlowData(glowTreatment: GlowTreatment, bleWriteCallback: BleWriteCallback) {
        when (device.deviceType) {
            DeviceType.LunaMini3 -> GlobalScope.launch(Dispatchers.IO) {
                saveLunaMini3GlowDataUseCase(
                    SaveLunaMini3GlowDataUseCase.Params(device, glowTreatment, bleWriteCallback)
                )
            }
            DeviceType.LunaSmart2 -> GlobalScope.launch(Dispatchers.IO) {
                lunaSmart2Repository.saveGlowData(device, glowTreatment, bleWriteCallback)
            }
            else -> {}
        }
    }

    // Runs in GlobalScope, so the stop is still sent when refreshBatteryLevel triggers it during
    // teardown.
    fun stopBatteryLevelNotifications() = GlobalScope.launch(Dispatchers.IO) {
        stopLuna3FamilyBatteryLevelNotification(StopLuna3FamilyBatteryLevelNotification.Params(device))
    }

    // Both delegate to the monitor use case; registerMonitor must have started it for
    // unregistering to have an effect.
    fun unregisterMonitor() = devicesMonitorUseCase.unregisterMonitor()
    fun disconnectDevice() = devicesMonitorUseCase.disconnect()

    // Runs in viewModelScope, so a pending speed change is cancelled when the ViewModel is
    // cleared, unlike stopMotorControl.
    fun setMotorSpeed(speed: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men -> {
                    // speed.toByte() keeps only the low eight bits, so 200 becomes -56 and 256
                    // becomes 0.
                    luna3Repository.startMotorControl(device, speed.toByte())
                }
                DeviceType.Luna3Plus -> {
                    // Luna3Plus takes the speed as an Int together with a leading 0 argument, with
                    // no byte conversion.
                    luna3PlusRepository.startMotorControlVersion(device, 0, speed)
                }
                DeviceType.LunaMini3 -> {
                    luna3MiniRepository.startMotorControl(device, speed.toByte())
                }
                DeviceType.LunaFofo -> {
                    // The speed travels as the third byte of the array behind two fixed leading
                    // bytes, so the same eight-bit wrap applies as for Luna3.
                    lunafofoRepository.setMotorModeAndSpeed(device, byteArrayOf(1, 1, speed.toByte()))
                }
                DeviceType.LunaSmart2 -> {
                    lunaSmart2Repository.setMotorModeAndSpeed(device, speed)
                }
                else -> {}
            }
        }
    }

    // Every type sends its stop write directly inside this GlobalScope coroutine, so it still runs
    // once the ViewModel is cleared.
    fun stopMotorControl(
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            when (device.deviceType) {
                DeviceType.Luna3, DeviceType.Luna3Men -> {
                    luna3Repository.startMotorControl(device, 0.toByte())
                }
                DeviceType.Luna3Plus -> {
                    // Luna3Plus has no zero-speed write here; it resets the device's default BLE
                    // state instead.
                    resetDefaultBleStateLuna3PlusUseCase.invoke(
                        ResetDefaultBleStateLuna3PlusUseCase.Params(device)
                    )
                }
                DeviceType.LunaMini3 -> {
                    luna3MiniRepository.startMotorControl(device, 0.toByte())
                }
                DeviceType.LunaFofo, DeviceType.LunaSmart2 -> {
                    // Both types share one branch, and this check chooses between the three-byte
                    // Fofo write and the Int speed of LunaSmart2, each with speed 0.
                    if (device.deviceType == DeviceType.LunaFofo) {
                        lunafofoRepository.setMotorModeAndSpeed(device, byteArrayOf(1, 1, 0))
                    } else {
                        lunaSmart2Repository.setMotorModeAndSpeed(device, 0)
                    }
                }
                else -> {}
            }
        }
    }

    // Does nothing unless device.isLuna3plus() is true, and it neither stores the value in
    // preferences nor updates cleansingViewStateEvent.
    fun changeTemperature(temperature: Int) = viewModelScope.launch(Dispatchers.IO) {
        if (device.isLuna3plus()) {
            changeLuna3PlusTemperatureUseCase.invoke(ChangeLuna3PlusTemperatureUseCase.Params(device, temperature))
        }
    }
}
