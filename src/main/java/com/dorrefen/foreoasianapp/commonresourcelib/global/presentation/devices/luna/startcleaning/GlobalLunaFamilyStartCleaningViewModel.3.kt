package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.startcleaning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.CleansingTreatment
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna3Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads each cleansing mode's settings from the device and replaces out-of-range values with
 * defaults. needInitDeviceData records that something read from the device was replaced.
 */
class GlobalLunaFamilyStartCleaningViewModel(
    private val luna3Repository: Luna3Repository,
    private val luna4Repository: Luna4Repository,
) : ViewModel() {

    /**
     * Must be assigned before any read or fixWrongData call. Reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var device: Device

    var luna4MassageBean: Luna4MassageBean? = null

    /**
     * Only ever set to true in this class, never reset. Once any value has been replaced it stays
     * true.
     */
    var needInitDeviceData = false


    /**
     * Modes are queried in order 1 (normal), 2 (gentle), 3 (deep). An ERROR result becomes that
     * mode's default without passing through fixWrongData, so it does not set needInitDeviceData.
     */
    private fun getLuna4Or4PlusCleansingData() {
        viewModelScope.launch(Dispatchers.IO) {

            setRemoteControl(true)

            val normalSettingsData = queryMotorLevelTime(1)
            var normalCleansingTreatment = normalSettingsData.second
            if (normalSettingsData.second == CleansingTreatment.ERROR) {
                normalCleansingTreatment = CleansingTreatment.DEFAULT
            } else {
                normalCleansingTreatment = fixWrongData(normalSettingsData.second, 1)
            }

            val gentleSettingsData = queryMotorLevelTime(2)
            var gentleCleansingTreatment = gentleSettingsData.second
            if (gentleSettingsData.second == CleansingTreatment.ERROR) {
                gentleCleansingTreatment = CleansingTreatment.DEFAULT_GENTLE
            } else {
                gentleCleansingTreatment = fixWrongData(gentleSettingsData.second, 2)
            }

            val deepSettingsData = queryMotorLevelTime(3)
            var deepCleansingTreatment = deepSettingsData.second
            if (deepSettingsData.second == CleansingTreatment.ERROR) {
                deepCleansingTreatment = CleansingTreatment.DEFAULT_DEEP
            } else {
                deepCleansingTreatment = fixWrongData(deepSettingsData.second, 3)
            }


            // Devices other than Luna 4 plus stop after the three motor settings. LED/NIR and
            // temperature data are read only for the plus model.
            if (!device.isLuna4plus) {
                cleansingViewStateEvent.mutatePost { currentState ->
                    currentState.copy(
                        normalTreatment = normalCleansingTreatment,
                        gentleTreatment = gentleCleansingTreatment,
                        deepTreatment = deepCleansingTreatment,
                    )
                }
                return@launch
            }

            // 读取LED + NIR组合配置（2通道，每个通道4段）
            val ledNirGear = readLedNirHeatingSet()
            var luna4PlusLedGearFixPair = fixLedNirWrongData(ledNirGear)

            // 读取温度检测参数
            val intervalData = luna4MassageBean?.temperatureDetectionInterval ?: 2000
            val threshold = luna4MassageBean?.temperatureDuty ?: 90

            luna4Repository.checkNtcSampleIntervalAndDutyData(device, intervalData, threshold)

            cleansingViewStateEvent.mutatePost { currentState ->
                currentState.copy(
                    normalTreatment = normalCleansingTreatment,
                    gentleTreatment = gentleCleansingTreatment,
                    deepTreatment = deepCleansingTreatment,
                    ledNirGear = luna4PlusLedGearFixPair
                )
            }
        }
    }

    /**
     * Maps a temperature to its position in maxTemperature: 0 is low, 1 is medium, 2 is high. A
     * value that is absent, or found at position 3 or later, gives low and sets
     * needInitDeviceData. A null bean gives low without setting it. A level of 0 returns close
     * before the temperature is looked at.
     */
    fun fixTemperatureData(ledNirLevel: Int, temperature: Int): String {
        if (ledNirLevel == 0) {
            return "TEMPERATURE_CLOSE"
        }

        val maxTemperature = this.luna4MassageBean?.maxTemperature
        if (maxTemperature != null) {
            if (maxTemperature.indexOf(temperature) == 0) {
                return "TEMPERATURE_LOW"
            } else if (maxTemperature.indexOf(temperature) == 1) {
                return "TEMPERATURE_MEDIUM"
            } else if (maxTemperature.indexOf(temperature) == 2) {
                return "TEMPERATURE_HIGH"
            } else {
                //如果是其他数据，设置为默认的档位
                needInitDeviceData = true
                return "TEMPERATURE_LOW"
            }
        } else {
            return "TEMPERATURE_LOW"
        }
    }

    private suspend fun readTemperature(): Int {
        return luna4Repository.readTemperature(device!!)
    }

    private suspend fun readLedNirHeatingSet(): Pair<List<Int>, List<Int>> {
        return luna4Repository.readLedNirHeatingSet(device!!)
    }

    /**
     * Both channels must hold the same four values to be matched against the ledLevel profiles.
     * Empty lists give the default pair and set needInitDeviceData. Unequal channels or a size
     * other than 4 give the default pair without setting it.
     */
    fun fixLedNirWrongData(ledNirPair: Pair<List<Int>, List<Int>>): Pair<Int, Int> {
        if (ledNirPair.first.isEmpty() || ledNirPair.second.isEmpty()) {
            needInitDeviceData = true
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        // List equality compares the elements in order, not identity.
        if (ledNirPair.first != ledNirPair.second) {
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        if (ledNirPair.first.size != 4) {
            return Pair(
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
                Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
            )
        }

        var fixPair: Pair<Int, Int> = Pair(
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR,
            Luna4SettingsDataParseUtils.DEFAULT_LUNA4_PLUS_LED_GEAR
        )

        var flag = false
        val ledLevel = luna4MassageBean?.ledLevel
        if (ledLevel != null) {
            for ((index, ledNirLevelList) in ledLevel.withIndex()) {
                //判断LED+NIR数据是否匹配profile
                if (ledNirPair.first == ledNirLevelList) {
                    // Profile positions are 1-based. A match at ledLevel index 1 gives (2, 2).
                    fixPair = Pair<Int, Int>(index + 1, index + 1)
                    flag = true
                    break
                }
            }
        }

        // The profile search runs first, so a profile equal to [0, 0, 0, 0] takes precedence over
        // the (0, 0) result. Any other unmatched data keeps the default pair.
        if (!flag) {
            if (ledNirPair.first == listOf(0, 0, 0, 0)) {
                return Pair(0, 0)
            } else {
                //如果不等于其他数据，设置为默认的档位
                needInitDeviceData = true
            }
        }
        return fixPair
    }

    private suspend fun readMassageSettingsData(
        modeType: Int
    ): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(
            device!!,
            modeType
        )
    }

    private suspend fun queryMotorLevelTime(
        type: Int
    ): Pair<Boolean, CleansingTreatment> {
        return luna4Repository.queryMotorLevelTime(
            device!!,
            type
        )
    }

    /**
     * modeType:  if(-1) is Luna3
     * modeType:  if(1) is normal
     * modeType:  if(2) is gentle
     * modeType:  if(3) is deep
     */
    fun fixWrongData(cleansingTreatment: CleansingTreatment, modeType: Int = -1): CleansingTreatment {
        // 根据设备类型获取正确的档位和时间范围
        val minLevel: Int
        val maxLevel: Int
        val minTime: Int
        val maxTime: Int
        val defaultLevel: Int
        val defaultTime: Long

        // Luna 3 family: the intensity range comes from luna3Repository, and time is fixed at 10
        // to 60 s.
        if (device.deviceType == DeviceType.Luna3 || device.deviceType == DeviceType.Luna3Men || device.deviceType == DeviceType.LunaMini3) {
            val levelAndTime = getMotorLevelAndTimeRange()
            minLevel = levelAndTime[0].first
            maxLevel = levelAndTime[0].second
            minTime = 10
            maxTime = 60
            defaultLevel = 8
            defaultTime = 15L
        } else if (device.deviceType == DeviceType.LunaFofo || device.deviceType == DeviceType.LunaSmart2) {
            minLevel = 1
            minTime = 10
            maxLevel = 10
            maxTime = 60
            defaultLevel = 8  // LunaFofo默认档位8
            defaultTime = 15L  // 默认时间15s
        } else if (!device.isLuna4 && !device.isLunaMini4 && !device.isLuna4plus) {
            minLevel = 1
            minTime = 10
            maxLevel = 16
            maxTime = 60
            defaultLevel = 8
            defaultTime = 15L
        } else {
            // Index 0 holds the intensity bounds and index 1 holds the time bounds, all inclusive.
            val levelAndTime = getLuna4MotorLevelAndTimeRange(modeType)
            minLevel = levelAndTime[0].first
            maxLevel = levelAndTime[0].second
            minTime = levelAndTime[1].first
            maxTime = levelAndTime[1].second
            // 根据type设置默认时间
            if (modeType == 2) {
                defaultLevel = 3
                defaultTime = 60L
            } else if (modeType != 1) {
                defaultLevel = 13
                defaultTime = 60L
            } else {
                defaultLevel = 8
                defaultTime = 15L
            }
        }

        // Mutates the passed treatment in place, and the same instance is returned. The bounds are
        // inclusive.
        if (cleansingTreatment.segment1Intensity < minLevel || cleansingTreatment.segment1Intensity > maxLevel) {
            cleansingTreatment.segment1Intensity = defaultLevel
            needInitDeviceData = true
        }

        // Gentle(modeType=2) and Deep(modeType=3) modes only use segment1, segment2-4 must be 0
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Intensity != 0) {
                cleansingTreatment.segment2Intensity = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity != 0) {
                cleansingTreatment.segment3Intensity = 0
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity != 0) {
                cleansingTreatment.segment4Intensity = 0
                needInitDeviceData = true
            }
        } else {
            // Other modes use all 4 segments
            if (cleansingTreatment.segment2Intensity < minLevel || cleansingTreatment.segment2Intensity > maxLevel) {
                cleansingTreatment.segment2Intensity = defaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Intensity < minLevel || cleansingTreatment.segment3Intensity > maxLevel) {
                cleansingTreatment.segment3Intensity = defaultLevel
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Intensity < minLevel || cleansingTreatment.segment4Intensity > maxLevel) {
                cleansingTreatment.segment4Intensity = defaultLevel
                needInitDeviceData = true
            }
        }

        // A segment1 duration inside the range must also fall on a step: 30 s for gentle and deep,
        // 5 s otherwise. On Luna 4, gentle 45 s becomes 60 s and normal 22 s becomes 15 s.
        // Segments 2 to 4 are checked against the range only.
        if (cleansingTreatment.segment1Duration < minTime || cleansingTreatment.segment1Duration > maxTime) {
            cleansingTreatment.segment1Duration = defaultTime
            needInitDeviceData = true
        } else {
            if (modeType == 2 || modeType == 3) {
                // Gentle and Deep modes: segment1 time must be multiple of 30
                if (cleansingTreatment.segment1Duration % 30 != 0L) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            } else {
                // 其他模式：segment1时间必须是5的倍数
                if (cleansingTreatment.segment1Duration % 5 != 0L) {
                    cleansingTreatment.segment1Duration = defaultTime
                    needInitDeviceData = true
                }
            }
        }

        // Gentle(modeType=2) and Deep(modeType=3) modes only use segment1, other segments must be 0
        if (modeType == 2 || modeType == 3) {
            if (cleansingTreatment.segment2Duration != 0L) {
                cleansingTreatment.segment2Duration = 0L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration != 0L) {
                cleansingTreatment.segment3Duration = 0L
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration != 0L) {
                cleansingTreatment.segment4Duration = 0L
                needInitDeviceData = true
            }
        } else {
            // Other modes use all 4 segments
            if (cleansingTreatment.segment2Duration < minTime || cleansingTreatment.segment2Duration > maxTime) {
                cleansingTreatment.segment2Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment3Duration < minTime || cleansingTreatment.segment3Duration > maxTime) {
                cleansingTreatment.segment3Duration = defaultTime
                needInitDeviceData = true
            }
            if (cleansingTreatment.segment4Duration < minTime || cleansingTreatment.segment4Duration > maxTime) {
                cleansingTreatment.segment4Duration = defaultTime
                needInitDeviceData = true
            }
        }

        return cleansingTreatment
    }

    fun getLuna4MotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device!!, modeType)
    }

    fun getMotorLevelAndTimeRange(): List<Pair<Int, Int>> {
        return luna3Repository.getMotorLevelAndTimeRange(device!!)
    }

}
