package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.lunasmart2.LunaSmart2RemoteControlUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Starts the cleaning flow for each device family, reads the massage settings, and corrects
// out-of-range time and intensity values.
class GlobalLunaFamilyStartCleaningViewModel constructor(private val lunaSmart2RemoteControlUseCase: LunaSmart2RemoteControlUseCase,
                                                         private val luna3Repository: Luna3Repository,
                                                         private val luna4Repository: Luna4Repository) : ViewModel() {

    private var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Set to true by every correction in the shown code and never reset to false here.
     */
    private var needInitDeviceData = false
    val cleansingViewStateEvent = MutableLiveData(LunaFamilyStartCleaningViewState())

    fun initDevice(device: Device, lunaMini4MassageBean: Luna4MassageBean?) {
        this.device = device
        luna4MassageBean = lunaMini4MassageBean
        // Stored on the shared utils object, so it affects every reader of that list; it becomes
        // null when no bean is given.
        Luna4SettingsDataParseUtils.availableSettingsPatternList = lunaMini4MassageBean?.pattern
        registerMonitor()
        readBatteryLevel()
        when (device.deviceType) {
            DeviceType.Luna3, DeviceType.Luna3Men, DeviceType.LunaMini3 -> {
                viewModelScope.launch {
                    luna3Repository.startOrStopRemoteControl(device, true)
                    val pair = queryMotorLevelTimeAndHeatSwitchState()
                    // An ERROR reading is replaced by DEFAULT without flagging re-initialisation;
                    // other values still go through fixWrongData.
                    val cleansingTreatment = if (pair.second == CleansingTreatment.ERROR) {
                        CleansingTreatment.DEFAULT
                    } else {
                        fixWrongData(pair.second)
                    }
                    cleansingViewStateEvent.mutatePost {
                        it.copy(cleansingTreatment = cleansingTreatment)
                    }
                }
            }

            DeviceType.Luna3Plus -> getLuna3PlusCleansingData()

            DeviceType.LunaFofo -> getLunaFofoCleansingData()

            DeviceType.LunaSmart2 -> {
                // Launched in its own coroutine, so the Smart2 data read below does not wait for
                // remote control to start.
                viewModelScope.launch {
                    lunaSmart2RemoteControlUseCase.invoke(LunaSmart2RemoteControlUseCase.Params(device))
                }
                getLunaSmart2CleansingData()
            }

            DeviceType.Luna4, DeviceType.Luna4Men, DeviceType.Luna4Plus -> getLuna4Or4PlusCleansingData()

            DeviceType.LunaMini4 -> getLunaMini4CleansingData()

            else -> Unit
        }
    }

    private fun getLunaMini4CleansingData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Remote control is enabled first, and the queries that follow run in order in this
            // coroutine.
            setRemoteControl(true)
            val autoOfTime = fixWrongAutoOfTime(getAutoOfTime())
            val pair = queryMotorLevelTime(1)
            val cleansingTreatment = if (pair.second == CleansingTreatment.ERROR) {
                CleansingTreatment.DEFAULT
            } else {
                fixWrongData(pair.second, 1)
            }
            val settings = readMassageSettingsData(1)
            var firstSetting = 0
            var secondSetting = 0
            var thirdSetting = 0
            // The settings are only used when all three values were read
            if (settings.first.size == 3) {
                firstSetting = settings.first[0]
                secondSetting = settings.first[1]
                thirdSetting = settings.first[2]
            }
            // If the settings were not read as exactly three values, all three are zero here
            // before fixWrongData checks them.
            val glowBoostTreatment = GlowBoostTreatment(firstSetting, secondSetting, thirdSetting, settings.second)
            cleansingViewStateEvent.mutatePost {
                it.copy(
                    cleansingTreatment = cleansingTreatment,
                    autoOfTime = autoOfTime,
                    glowBoostTreatment = fixWrongData(glowBoostTreatment)
                )
            }
        }
    }

    private fun fixWrongAutoOfTime(time: Int): Int {
        var currentTime = time
        // Only LunaMini4 values are checked; other device types return the queried time unchanged.
        if (device.deviceType == DeviceType.LunaMini4) {
            val range = getLunaMini4AutoOfTimeRange()
            if (time !in range.first..range.second) {
                // An auto time outside the inclusive range falls back to 70 and marks the device
                // data for re-initialisation.
                currentTime = 70
                needInitDeviceData = true
            }
        }
        return currentTime
    }

    private suspend fun getAutoOfTime(): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    private fun fixWrongData(glowBoostTreatment: GlowBoostTreatment): GlowBoostTreatment {
        val motorRange = GlowBoostTreatment.MOTOR_RANGE
        val availableSettingsPatternStringList =
            Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        val systemDefaultPattern =
            if (availableSettingsPatternStringList.isNotEmpty()) availableSettingsPatternStringList[0] else "LYMPHATIC_DRAINAGE"
        val systemDefaultMotor = GlowBoostTreatment.DEFAULT_MOTOR
        val systemDefaultT1 = luna4MassageBean?.t1 ?: GlowBoostTreatment.DEFAULT_TIME
        val systemDefaultT2 = luna4MassageBean?.t2 ?: GlowBoostTreatment.DEFAULT_TIME

        //修复 t1/t2 的值
        if (glowBoostTreatment.highTime != systemDefaultT1) {
            glowBoostTreatment.highTime = systemDefaultT1
            needInitDeviceData = true
        }
        if (glowBoostTreatment.lowTime != systemDefaultT2) {
            glowBoostTreatment.lowTime = systemDefaultT2
            needInitDeviceData = true
        }
        //修复 patternType 的值，只能是系统支持的
        if (glowBoostTreatment.patternType.isEmpty() || !availableSettingsPatternStringList
                .contains(glowBoostTreatment.patternType)
        ) {
            glowBoostTreatment.patternType = systemDefaultPattern
            needInitDeviceData = true
        }
        //修复 motor 的值
        if (glowBoostTreatment.intensity < motorRange.first || glowBoostTreatment.intensity > motorRange.second) {
            glowBoostTreatment.intensity = systemDefaultMotor
            needInitDeviceData = true
        }
        return glowBoostTreatment
    }
}
