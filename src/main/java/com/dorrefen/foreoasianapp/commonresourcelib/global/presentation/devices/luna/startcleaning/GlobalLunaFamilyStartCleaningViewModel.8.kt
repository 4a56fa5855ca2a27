package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.Luna3PlusRemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.GetLuna3PlusSoftVersionTypeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.luna_3.cleansing.SaveLuna3PlusMotorLevelTimeUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.SingleLiveEvent
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// View model for the Luna cleansing start screen. It saves cleansing, glow boost, LED/NIR heating,
// motor and temperature settings to the device and toggles remote control.
class GlobalLunaFamilyStartCleaningViewModel(private val saveLuna3PlusMotorLevelTimeUseCase: SaveLuna3PlusMotorLevelTimeUseCase,
    private val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository,
    private val luna3PlusRemoteControlUseCase: Luna3PlusRemoteControlUseCase,
    private val getLuna3PlusSoftVersionTypeUseCase: GetLuna3PlusSoftVersionTypeUseCase,
    private val context: Context) : ViewModel() {

    /**
     * This must be set before any save or remote control call, or access throws.
     */
    lateinit var device: Device
    private var luna4MassageBean: Luna4MassageBean? = null
    private val errorMessageEvent = SingleLiveEvent<String>()

    private suspend fun saveGlowBoostSettingsData(glowBoostTreatment: GlowBoostTreatment) {
        // Without a cached massage bean, t1 and t2 use the default time and the interval is 20.
        luna4Repository.saveMassageModeMotorPattern(device,
            luna4MassageBean?.t1 ?: GlowBoostTreatment.DEFAULT_TIME,
            luna4MassageBean?.t2 ?: GlowBoostTreatment.DEFAULT_TIME,
            glowBoostTreatment.intensity,
            luna4MassageBean?.interval ?: 20,
            glowBoostTreatment.patternType,
            1)
    }

    fun saveLuna4Or4PlusDataToDevice(saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Modes 1, 2 and 3 are saved one after another for normal, gentle and deep cleansing.
            // A null treatment is skipped without a write.
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.cleansingTreatment, 1)
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.gentleCleansingTreatment, 2)
            saveLuna4AndLuna3PlusType2SettingsData(cleansingViewStateEvent.value?.deepCleansingTreatment, 3)
            if (device.isLuna4plus) {
                val ledNirPairData = cleansingViewStateEvent.value?.ledNirHeatingSet
                        ?: Pair(Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR, Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR)
                // LED/NIR data is sent only when both gears are positive.
                if (ledNirPairData.first > 0 && ledNirPairData.second > 0) {
                    saveLedNirHeatingData(ledNirPairData)
                }
            }
            cleansingViewStateEvent.mutatePost {
                copy(cleansingHeatTreatment = cleansingHeatTreatment,
                        gentleCleansingTreatment = gentleCleansingTreatment,
                        deepCleansingTreatment = deepCleansingTreatment,
                        ledNirHeatingSet = ledNirHeatingSet)
            }
            // This runs on the IO thread after every save above has returned, so UI work in the
            // block must switch threads.
            saveCompleteBlock.invoke()
        }
    }

    private suspend fun saveLedNirHeatingData(ledNirPair: Pair<Int, Int>) {
        val defaultPairData = Pair(listOf(0, 0, 0, 0), listOf(0, 0, 0, 0))
        // Without a cached massage bean or its LED level table, nothing is written to the device.
        val ledLevel = luna4MassageBean?.ledLevel ?: return
        when {
            // Gear 0 writes four zeros for both LED and NIR.
            ledNirPair.first == 0 -> luna4Repository.saveLedNirHeatingData(device, defaultPairData)
            // Gear N reads ledLevel[N - 1] and sends that one list for both LED and NIR, e.g. gear
            // 2 sends ledLevel[1]. A gear past the end of the table saves nothing.
            ledLevel.size > ledNirPair.first - 1 -> {
                val pairData = Pair(ledLevel[ledNirPair.first - 1], ledLevel[ledNirPair.first - 1])
                luna4Repository.saveLedNirHeatingData(device, pairData)
            }
        }
    }

    /**
     * Runs in GlobalScope, so the command is not cancelled when the view model is cleared. The
     * returned Job lets callers wait for it. Other device types send nothing.
     */
    fun setRemoteControl(isOpen: Boolean): Job = GlobalScope.launch(Dispatchers.IO) {
        when {
            device.isLuna3plus -> luna3PlusRemoteControlUseCase(Luna3PlusRemoteControlUseCase.Params(device, isOpen))
            device.isLuna4 || device.isLunaMini4 || device.isLuna4plus -> luna4Repository.setRemoteControl(device, isOpen)
        }
    }
    
    private suspend fun saveTemperatureData(temperature: String) {
        // Unknown values and LOW without a device table fall back to 45. MEDIUM falls back to 50
        // and HIGH to 55. CLOSE sends 0.
        var temperatureValue = 45
        when (temperature) {
            "TEMPERATURE_LOW" -> {
                val low = luna4MassageBean?.maxTemperature?.size ?: 0
                if (low > 0) {
                    temperatureValue = luna4MassageBean?.maxTemperature!![0]
                }
            }
            "TEMPERATURE_CLOSE" -> temperatureValue = 0
            "TEMPERATURE_MEDIUM" -> {
                val medium = luna4MassageBean?.maxTemperature?.size ?: 0
                temperatureValue = if (medium > 1) luna4MassageBean?.maxTemperature!![1] else 50
            }
            "TEMPERATURE_HIGH" -> {
                val high = luna4MassageBean?.maxTemperature?.size ?: 0
                temperatureValue = if (high > 2) luna4MassageBean?.maxTemperature!![2] else 55
            }
        }
        luna4Repository.saveTemperature(device, temperatureValue)
    }


    private suspend fun saveLuna4AndLuna3PlusType2SettingsData(cleansingTreatment: CleansingTreatment?, modeType: Int) {
        cleansingTreatment?.let {
            // Durations are truncated by toInt(). The four segments keep their order 1 to 4.
            val data = Pair<Boolean, List<Pair<Int, Int>>>(
                    false,
                    listOf(
                            Pair(it.segment1Intensity, it.segment1Duration.toInt()),
                            Pair(it.segment2Intensity, it.segment2Duration.toInt()),
                            Pair(it.segment3Intensity, it.segment3Duration.toInt()),
                            Pair(it.segment4Intensity, it.segment4Duration.toInt()),
                    )
            )
            when {
                device.isLuna3plus -> {
                    // On a Luna 3 plus, only software version type 2 accepts motor level/time
                    // data. Any other type posts an error and saves nothing.
                    if (getLuna3PlusSoftVersionTypeUseCase(GetLuna3PlusSoftVersionTypeUseCase.Params(device)) == 2) {
                        saveLuna3PlusMotorLevelTimeUseCase(SaveLuna3PlusMotorLevelTimeUseCase.Params(device, data))
                    } else {
                        errorMessageEvent.postValue(context.getString(R.string.an_error_occurred))
                    }
                }
                else -> {
                    saveLuna4MotorLevelTime(data, modeType)
                }
            }
        }
    }

    private suspend fun saveLuna4MotorLevelTime(data: Pair<Boolean, List<Pair<Int, Int>>>, modeType: Int) = luna4Repository.saveMotorLevelTime(device, data, modeType)

    private suspend fun saveMotorLevelTimeAndHeatSwitchState(data: Pair<Boolean, List<Pair<Int, Int>>>) = luna3Repository.saveMotorLevelTimeAndHeatSwitchState(device, data)
}
