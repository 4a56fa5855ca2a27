/*
 * Loads, checks and saves the massage settings of a Luna-family device and exposes them to the
 * screen through LiveData. initDevice must run first. It stores the device and its
 * Luna4MassageBean and starts the connection monitor. Then, on the IO dispatcher, it reads
 * autoOfTime, the motor data for each mode and, for Luna4Plus, the EMS parameters from
 * Luna4Repository. Every value read goes through a fixWrongData overload or fixWrongAutoOfTime,
 * which replaces invalid values with defaults and sets needInitData. saveDataToDevice writes
 * edited values back in a fixed order, and the start/stop methods drive the motor and EMS
 * directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.Luna4Repository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.DevicesMonitorUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.mutatePost
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both collaborators arrive by constructor injection; the view model holds no device until
 * initDevice is called.
 */
class GlobalLunaFamilySettingsMassageModeViewModel @Inject constructor(
    private val devicesMonitorUseCase: DevicesMonitorUseCase,
    private val luna4Repository: Luna4Repository
) : BaseViewModel() {
    /**
     * Starts as DeviceReady before the monitor has reported anything; registerMonitor then
     * overwrites it with every state the monitor delivers.
     */
    val connectionState = MutableLiveData<ConnectionState>(ConnectionState.DeviceReady)
    /**
     * The initial state carries -1 and the ERROR treatment constants until initDevice posts values
     * read from the device. Later updates build on the current state with copy, so fields not
     * named in a copy keep their previous value.
     */
    val massageViewStateEvent = MutableLiveData<LunaFamilySettingsMassageViewState>(LunaFamilySettingsMassageViewState(-1, MassageTreatment.ERROR, GlowBoostTreatment.ERROR, EmsLevelTreatment.ERROR))

    /**
     * Assigned only in initDevice; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: Device
    /**
     * Source of T1, T2, interval, pattern and emsLevel; each use falls back to a default constant
     * or an empty result when it is null.
     */
    var luna4MassageBean: Luna4MassageBean? = null

    /**
     * Set to true whenever a check replaces a device value with a default or with the bean's time;
     * nothing in this class sets it back to false.
     */
    var needInitData = false

    /**
     * Must be called before any other method that touches device. The reads in the launched
     * coroutine run one after another, so a slow repository call delays every later read in that
     * block.
     */
    fun initDevice(device: Device, luna4MassageBean: Luna4MassageBean?) {
        this.device = device
        this.luna4MassageBean = luna4MassageBean
        // Assigned on Luna4SettingsDataParseUtils itself rather than on an instance, so the value
        // is shared by every user of that class and is replaced by each initDevice call; a null
        // bean stores null.
        Luna4SettingsDataParseUtils.availableSettingsPatternList = luna4MassageBean?.pattern
        registerMonitor()
        // Repository reads are suspend calls run on Dispatchers.IO; results reach the LiveData
        // through mutatePost from this background coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            // Luna4, Luna4Men and Luna4Plus share a three-mode motor layout, and LunaMini4 has a
            // single mode read as a glow-boost treatment. For any other device type nothing is
            // read and the initial state stays.
            if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men || device.deviceType == DeviceType.Luna4Plus) {
                // Read and corrected before the motor data; for example, a stored 125 is not a
                // whole multiple of 60, so it becomes the firmware default times 60.
                val autoOfTime = fixWrongAutoOfTime(getAutoOfTime())
                val regularResult = readMassageSettingsData(Companion.TYPE_REGULAR)
                val gentleResult = readMassageSettingsData(Companion.TYPE_GENTLE)
                val deepResult = readMassageSettingsData(Companion.TYPE_DEEP)
                // A mode whose motor list is not exactly DATA_SIZE long is replaced by three
                // zeros, so the indexing below stays in bounds; the zeros then go through
                // fixWrongData like any device value.
                val regularData = if (regularResult.first.size == Companion.DATA_SIZE) regularResult.first else listOf(0, 0, 0)
                val gentleData = if (gentleResult.first.size == Companion.DATA_SIZE) gentleResult.first else listOf(0, 0, 0)
                val deepData = if (deepResult.first.size == Companion.DATA_SIZE) deepResult.first else listOf(0, 0, 0)
                // The arguments are positional: element 0 of regular, gentle and deep, then
                // element 1 of each, then element 2 of each, then the three pattern strings from
                // the second half of each read pair.
                val massageTreatment = com.dorrefen.common.model.MassageTreatment(
                        regularData[0], gentleData[0], deepData[0],
                        regularData[1], gentleData[1], deepData[1],
                        regularData[2], gentleData[2], deepData[2],
                        regularResult.second, gentleResult.second, deepResult.second
                )
                // Only Luna4Plus reads EMS parameters; the other types post autoOfTime and the
                // corrected massage treatment and leave emsLevel as it was.
                if (!device.isLuna4plus()) {
                    massageViewStateEvent.mutatePost {
                        copy(
                                autoOfTime = autoOfTime, massageTreatment = fixWrongData(massageTreatment)
                        )
                    }
                } else {
                    // Three more sequential reads, one per mode; the EMS fixWrongData overload
                    // matches each list to a level number before posting.
                    val emsRegular = readEmsParams(Companion.TYPE_REGULAR)
                    val emsGentle = readEmsParams(Companion.TYPE_GENTLE)
                    val emsDeep = readEmsParams(Companion.TYPE_DEEP)
                    massageViewStateEvent.mutatePost {
                        copy(
                                autoOfTime = autoOfTime, massageTreatment = fixWrongData(massageTreatment), emsLevel = fixWrongData(emsRegular, emsGentle, emsDeep)
                        )
                    }
                }

            } else if (device.deviceType == DeviceType.LunaMini4) {
                // Same correction as in the Luna4 branch, but fixWrongAutoOfTime applies the
                // LunaMini4 rules, which require a multiple of 10.
                val autoOfTime = fixWrongAutoOfTime(getAutoOfTime())
                val result = readMassageSettingsData(Companion.TYPE_REGULAR)
                // If the device returns fewer than three values, nothing is posted, so
                // glowBoostTreatment stays at its ERROR placeholder and autoOfTime stays at -1
                // even though it was read.
                if (result.first.size >= 3) {
                    val glowBoostTreatment = com.dorrefen.common.model.GlowBoostTreatment(result.first[0], result.first[1], result.first[2], result.second)
                    massageViewStateEvent.mutatePost {
                        copy(
                                autoOfTime = autoOfTime, glowBoostTreatment = fixWrongData(glowBoostTreatment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns three raw EMS parameter lists into level numbers, where a level is the 1-based
     * position of a matching list inside luna4MassageBean.emsLevel. A list that is too short gets
     * the mode default, and four zeros mean level 0. An exact match inside the mode's allowed
     * range gives its position; anything else gets the default. Every default sets needInitData.
     */
    fun fixWrongData(regularEmsParams: List<Int>, gentleEmsParams: List<Int>, deepEmsParams: List<Int>): com.dorrefen.common.model.EmsLevelTreatment {
        // These starting numbers are always overwritten, because each mode's branches below all
        // assign that mode's level.
        val emsLevelTreatment = com.dorrefen.common.model.EmsLevelTreatment(8, 5, 11)
        // An EMS entry needs at least DATA_SIZE + 1, that is four, values; shorter lists,
        // including an empty read, count as invalid.
        if (regularEmsParams.size >= Companion.DATA_SIZE + 1) {
            // Exactly four zeros is read as EMS off and stored as level 0 without touching
            // needInitData; a longer all-zero list does not take this path.
            if (regularEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.regularEmsLevel = 0
            } else {
                val emsRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(Companion.TYPE_REGULAR)
                // Example: if the device's list equals emsLevel[2], index 2 gives level 3, which
                // is accepted only when 3 lies within getEmsRangeByModeType's bounds. The
                // comparison is whole-list equality, so length and order must match. A null bean
                // or emsLevel makes matched null and leads to the default.
                val matched = luna4MassageBean?.emsLevel?.withIndex()?.firstOrNull { (index, value) ->
                    regularEmsParams == value && index + 1 in emsRange.first..emsRange.second
                }
                if (matched != null) {
                    // withIndex is zero-based while stored levels start at 1, hence the + 1;
                    // saveEmsLevelData reverses this with - 1.
                    emsLevelTreatment.regularEmsLevel = matched.index + 1
                } else {
                    emsLevelTreatment.regularEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_REGULAR)
                    needInitData = true
                }
            }
        } else {
            emsLevelTreatment.regularEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_REGULAR)
            needInitData = true
        }

        // Gentle repeats the regular rules, using its own mode type for the range and the default.
        if (gentleEmsParams.size >= Companion.DATA_SIZE + 1) {
            if (gentleEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.gentleEmsLevel = 0
            } else {
                val emsRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(Companion.TYPE_GENTLE)
                val matched = luna4MassageBean?.emsLevel?.withIndex()?.firstOrNull { (index, value) ->
                    gentleEmsParams == value && index + 1 in emsRange.first..emsRange.second
                }
                if (matched != null) {
                    emsLevelTreatment.gentleEmsLevel = matched.index + 1
                } else {
                    emsLevelTreatment.gentleEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_GENTLE)
                    needInitData = true
                }
            }
        } else {
            emsLevelTreatment.gentleEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_GENTLE)
            needInitData = true
        }

        // Deep follows the same rules with TYPE_DEEP.
        if (deepEmsParams.size >= Companion.DATA_SIZE + 1) {
            if (deepEmsParams == listOf(0, 0, 0, 0)) {
                emsLevelTreatment.deepEmsLevel = 0
            } else {
                val emsRange = Luna4SettingsDataParseUtils().getEmsRangeByModeType(Companion.TYPE_DEEP)
                val matched = luna4MassageBean?.emsLevel?.withIndex()?.firstOrNull { (index, value) ->
                    deepEmsParams == value && index + 1 in emsRange.first..emsRange.second
                }
                if (matched != null) {
                    emsLevelTreatment.deepEmsLevel = matched.index + 1
                } else {
                    emsLevelTreatment.deepEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_DEEP)
                    needInitData = true
                }
            }
        } else {
            emsLevelTreatment.deepEmsLevel = Luna4SettingsDataParseUtils().getDefaultEmsByModeType(Companion.TYPE_DEEP)
            needInitData = true
        }
        return emsLevelTreatment
    }

    /**
     * Corrects a LunaMini4 treatment in place and returns the same object. Both times are forced
     * to the bean's T1 and T2, or to DEFAULT_TIME when there is no bean. The pattern must be in
     * the available list and the intensity must lie inclusively within MOTOR_RANGE. Each
     * replacement sets needInitData.
     */
    private fun fixWrongData(glowBoostTreatment: com.dorrefen.common.model.GlowBoostTreatment): com.dorrefen.common.model.GlowBoostTreatment {
        val glowBoostTreatmentDefaultIntensity = com.dorrefen.common.model.GlowBoostTreatment.DEFAULT_MOTOR
        val availableSettingsPatternList = Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        // With an empty pattern list the fallback is the fixed name LYMPHATIC_DRAINAGE, and the
        // containment check below then fails for every pattern, so any value is replaced by this
        // fallback.
        val glowBoostTreatmentDefaultPattern = if (availableSettingsPatternList.size > 0) availableSettingsPatternList[0] else "LYMPHATIC_DRAINAGE"
        val glowBoostTreatmentIntensityRange = com.dorrefen.common.model.GlowBoostTreatment.MOTOR_RANGE
        val time1 = luna4MassageBean?.T1 ?: com.dorrefen.common.model.GlowBoostTreatment.DEFAULT_TIME
        val time2 = luna4MassageBean?.T2 ?: com.dorrefen.common.model.GlowBoostTreatment.DEFAULT_TIME
        // Times are compared with the bean rather than range-checked, so any difference at all
        // counts as wrong.
        if (glowBoostTreatment.highTime != time1) {
            glowBoostTreatment.highTime = time1
            needInitData = true
        }
        if (glowBoostTreatment.lowTime != time2) {
            glowBoostTreatment.lowTime = time2
            needInitData = true
        }
        if (glowBoostTreatment.patternType.isEmpty() || !availableSettingsPatternList.contains(glowBoostTreatment.patternType)) {
            glowBoostTreatment.patternType = glowBoostTreatmentDefaultPattern
            needInitData = true
        }
        // The bounds are inclusive: if the range were (1, 3), intensity 3 would be kept and 4
        // replaced by DEFAULT_MOTOR.
        if (glowBoostTreatment.intensity < glowBoostTreatmentIntensityRange.first || glowBoostTreatment.intensity > glowBoostTreatmentIntensityRange.second) {
            glowBoostTreatment.intensity = glowBoostTreatmentDefaultIntensity
            needInitData = true
        }
        return glowBoostTreatment
    }

    /**
     * Does the same in-place correction for the three Luna4 modes. The high and low times of every
     * mode are forced to T1 and T2. Each intensity is checked against the first bounds pair for
     * its mode and each pattern against the shared available list. Invalid values fall back to the
     * per-mode defaults from Luna4SettingsDataParseUtils.
     */
    private fun fixWrongData(massageTreatment: com.dorrefen.common.model.MassageTreatment): com.dorrefen.common.model.MassageTreatment {
        val regularIntensityRange = getLuna4MotorLevelAndTimeRange(Companion.TYPE_REGULAR)
        val regularIntensityDefault = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(Companion.TYPE_REGULAR)
        val regularDefaultPatternType = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(Companion.TYPE_REGULAR)

        val gentleIntensityRange = getLuna4MotorLevelAndTimeRange(Companion.TYPE_GENTLE)
        val gentleIntensityDefault = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(Companion.TYPE_GENTLE)
        val gentleDefaultPatternType = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(Companion.TYPE_GENTLE)

        val deepIntensityRange = getLuna4MotorLevelAndTimeRange(Companion.TYPE_DEEP)
        val deepIntensityDefault = Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(Companion.TYPE_DEEP)
        val deepDefaultPatternType = Luna4SettingsDataParseUtils().getDefaultPatternByModeType(Companion.TYPE_DEEP)

        // One pair of times applies to all three modes, so a device value that differs from T1 is
        // flagged and replaced in every mode.
        val time1 = luna4MassageBean?.T1 ?: com.dorrefen.common.model.MassageTreatment.DEFAULT_TIME
        val time2 = luna4MassageBean?.T2 ?: com.dorrefen.common.model.MassageTreatment.DEFAULT_TIME

        if (massageTreatment.regularHighTime != time1) {
            massageTreatment.regularHighTime = time1
            needInitData = true
        }

        if (massageTreatment.gentleHighTime != time1) {
            massageTreatment.gentleHighTime = time1
            needInitData = true
        }

        if (massageTreatment.deepHighTime != time1) {
            massageTreatment.deepHighTime = time1
            needInitData = true
        }
        if (massageTreatment.regularLowTime != time2) {
            massageTreatment.regularLowTime = time2
            needInitData = true
        }
        if (massageTreatment.gentleLowTime != time2) {
            massageTreatment.gentleLowTime = time2
            needInitData = true
        }
        if (massageTreatment.deepLowTime != time2) {
            massageTreatment.deepLowTime = time2
            needInitData = true
        }


        // Only the first pair of the repository's list serves as the inclusive intensity bounds;
        // an empty list makes first() throw NoSuchElementException.
        if (massageTreatment.regularIntensity < regularIntensityRange.first().first
            || massageTreatment.regularIntensity > regularIntensityRange.first().second
        ) {
            massageTreatment.regularIntensity = regularIntensityDefault
            needInitData = true
        }
        if (massageTreatment.gentleIntensity < gentleIntensityRange.first().first
            || massageTreatment.gentleIntensity > gentleIntensityRange.first().second
        ) {
            massageTreatment.gentleIntensity = gentleIntensityDefault
            needInitData = true
        }
        if (massageTreatment.deepIntensity < deepIntensityRange.first().first
            || massageTreatment.deepIntensity > deepIntensityRange.first().second
        ) {
            massageTreatment.deepIntensity = deepIntensityDefault
            needInitData = true
        }

        // Fetched once and reused for all three modes; an empty list makes every pattern fail the
        // check and take its mode default.
        val patternList = Luna4SettingsDataParseUtils().getAvailableSettingsPatternStringList()
        if (massageTreatment.regularPatternType.isEmpty() || !patternList.contains(massageTreatment.regularPatternType)) {
            massageTreatment.regularPatternType = regularDefaultPatternType
            needInitData = true
        }
        if (massageTreatment.gentlePatternType.isEmpty() || !patternList.contains(massageTreatment.gentlePatternType)) {
            massageTreatment.gentlePatternType = gentleDefaultPatternType
            needInitData = true
        }
        if (massageTreatment.deepPatternType.isEmpty() || !patternList.contains(massageTreatment.deepPatternType)) {
            massageTreatment.deepPatternType = deepDefaultPatternType
            needInitData = true
        }
        return massageTreatment
    }

    /**
     * Runs on viewModelScope's main dispatcher rather than on IO; the callback posts each reported
     * state into connectionState. The scope cancels this coroutine when the view model is cleared.
     */
    private fun registerMonitor(): Job = viewModelScope.launch {
        val params = DevicesMonitorUseCase.Params(device) { state ->
            connectionState.mutatePost { state }
        }
        devicesMonitorUseCase(params)
    }

    /**
     * Delegates straight to the use case; nothing in this class calls it, so callers must do so
     * themselves.
     */
    fun unregisterMonitor() {
        devicesMonitorUseCase.unregisterMonitor()
    }


    /**
     * For Luna4-family devices the value must be a whole multiple of 60, and the value divided by
     * 60 must lie within getLuna4AutoOfTimeRange; otherwise the firmware default times 60 is
     * returned. For LunaMini4 the value itself must lie within the range and be a multiple of 10,
     * or 70 is returned. Valid values and other device types pass through unchanged.
     */
    fun fixWrongAutoOfTime(time: Int): Int {
        if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men || device.isLuna4plus()) {
            if (time % 60 != 0) {
                needInitData = true
                return getLuna4AutoOfTimeDefaultTime() * 60
            } else {
                val autoOfTimeRange = getLuna4AutoOfTimeRange()
                val min = autoOfTimeRange.first
                val max = autoOfTimeRange.second
                // Example: if the range were (1, 10), 600 would be kept while 660 exceeds 10 * 60
                // and becomes the default.
                if (time > max * 60 || time < min * 60) {
                    needInitData = true
                    return getLuna4AutoOfTimeDefaultTime() * 60
                }
            }
        } else if (device.deviceType == DeviceType.LunaMini4) {
            val autoOfTimeRange = getLunaMini4AutoOfTimeRange()
            val min = autoOfTimeRange.first
            val max = autoOfTimeRange.second
            // Here the bounds are compared with the raw value without scaling; for example, 75
            // fails the multiple-of-10 test and is replaced by 70.
            if (time > max || time < min || time % 10 != 0) {
                needInitData = true
                return 70
            } else {
                return time
            }
        }
        return time
    }

    /**
     * Writes in a fixed order on Dispatchers.IO: autoOfTime first, then each non-null treatment,
     * each write awaited before the next. A null treatment is skipped on the device but is still
     * copied into the view state as null.
     */
    fun saveDataToDevice(autoOfTime: Int, massageTreatment: com.dorrefen.common.model.MassageTreatment?, glowBoostTreatment: com.dorrefen.common.model.GlowBoostTreatment?, emsLevelTreatment: com.dorrefen.common.model.EmsLevelTreatment?, saveCompleteBlock: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            saveAutoOfTime(autoOfTime)
            massageTreatment?.let {
                saveMassageSettingsData(it)
            }
            glowBoostTreatment?.let {
                saveGlowBoostSettingsData(it)
            }
            emsLevelTreatment?.let {
                saveEmsLevelData(it)
            }
            // Posted after all writes have returned, whatever their results, so the view state
            // holds the values that were sent rather than values read back.
            massageViewStateEvent.mutatePost {
                this.copy(
                        autoOfTime = autoOfTime, massageTreatment = massageTreatment, glowBoostTreatment = glowBoostTreatment, emsLevel = emsLevelTreatment
                )
            }
            // Runs on the IO dispatcher's thread, so a caller that touches views must switch
            // threads itself.
            saveCompleteBlock()
        }
    }

    /**
     * Converts each 1-based level back to its emsLevel entry. Level 0, a negative level, a level
     * past the end of the list or a missing bean each write an empty list. Example: with five
     * entries, level 3 writes emsLevel[2] and level 6 writes an empty list. All three modes are
     * always written, regular first.
     */
    private suspend fun saveEmsLevelData(treatment: com.dorrefen.common.model.EmsLevelTreatment) {
        val maxEmsLevelSize = luna4MassageBean?.emsLevel?.size ?: 0

        val regularEmsParams = if (treatment.regularEmsLevel > 0 && maxEmsLevelSize > treatment.regularEmsLevel - 1) {
            luna4MassageBean?.emsLevel?.get(treatment.regularEmsLevel - 1) ?: emptyList()
        } else {
            emptyList()
        }
        val gentleEmsParams = if (treatment.gentleEmsLevel > 0 && maxEmsLevelSize > treatment.gentleEmsLevel - 1) {
            luna4MassageBean?.emsLevel?.get(treatment.gentleEmsLevel - 1) ?: emptyList()
        } else {
            emptyList()
        }
        val deepEmsParams = if (treatment.deepEmsLevel > 0 && maxEmsLevelSize > treatment.deepEmsLevel - 1) {
            luna4MassageBean?.emsLevel?.get(treatment.deepEmsLevel - 1) ?: emptyList()
        } else {
            emptyList()
        }
        luna4Repository.writeEmsParams(device, Companion.TYPE_REGULAR, regularEmsParams)
        luna4Repository.writeEmsParams(device, Companion.TYPE_GENTLE, gentleEmsParams)
        luna4Repository.writeEmsParams(device, Companion.TYPE_DEEP, deepEmsParams)
    }

    /**
     * The returned pair holds the mode's motor values first and its pattern name second;
     * initDevice relies on that order.
     */
    suspend fun readMassageSettingsData(modeType: Int): Pair<List<Int>, String> {
        return luna4Repository.readMassageModeMotorPattern(device, modeType)
    }

    /**
     * Returns the raw EMS parameter list for one mode; the EMS fixWrongData overload decides
     * whether it is valid.
     */
    suspend fun readEmsParams(modeType: Int): List<Int> {
        return luna4Repository.readEmsParams(device, modeType)
    }

    /**
     * LunaMini4 has a single mode, so the treatment is written as TYPE_REGULAR; the times come
     * from the bean rather than from the treatment object.
     */
    private suspend fun saveGlowBoostSettingsData(glowBoostTreatment: com.dorrefen.common.model.GlowBoostTreatment) {
        val time1 = luna4MassageBean?.T1 ?: com.dorrefen.common.model.GlowBoostTreatment.DEFAULT_TIME
        val time2 = luna4MassageBean?.T2 ?: com.dorrefen.common.model.GlowBoostTreatment.DEFAULT_TIME
        val intensity: Int = glowBoostTreatment.intensity
        // 20 is used whenever the bean is missing; every motor call in this class uses the same
        // fallback.
        val interval = luna4MassageBean?.interval ?: 20
        val pattern = glowBoostTreatment.patternType
        luna4Repository.saveMassageModeMotorPattern(
            device, time1, time2, intensity, interval, pattern, Companion.TYPE_REGULAR
        )
    }

    /**
     * Writes the three Luna4 modes in the order regular, gentle, deep, with the bean's shared
     * times and interval; only intensity and pattern differ between the calls. The treatment's own
     * time fields are not sent.
     */
    private suspend fun saveMassageSettingsData(massageTreatment: com.dorrefen.common.model.MassageTreatment) {
        val time1 = luna4MassageBean?.T1 ?: com.dorrefen.common.model.MassageTreatment.DEFAULT_TIME
        val time2 = luna4MassageBean?.T2 ?: com.dorrefen.common.model.MassageTreatment.DEFAULT_TIME

        val regularIntensity: Int = massageTreatment.regularIntensity
        val interval = luna4MassageBean?.interval ?: 20
        val regularPattern = massageTreatment.regularPatternType
        luna4Repository.saveMassageModeMotorPattern(
            device, time1, time2, regularIntensity, interval, regularPattern, Companion.TYPE_REGULAR
        )

        val gentleIntensity: Int = massageTreatment.gentleIntensity
        val gentlePattern = massageTreatment.gentlePatternType
        luna4Repository.saveMassageModeMotorPattern(
            device, time1, time2, gentleIntensity, interval, gentlePattern, Companion.TYPE_GENTLE
        )

        val deepIntensity: Int = massageTreatment.deepIntensity
        val deepPattern = massageTreatment.deepPatternType
        luna4Repository.saveMassageModeMotorPattern(
            device, time1, time2, deepIntensity, interval, deepPattern, Companion.TYPE_DEEP
        )
    }


    /**
     * Returns the raw value; initDevice passes it through fixWrongAutoOfTime before use.
     */
    suspend fun getAutoOfTime(): Int {
        return luna4Repository.queryAutoOfTime(device)
    }

    /**
     * Returns the repository's result; saveDataToDevice does not inspect it.
     */
    private suspend fun saveAutoOfTime(time: Int): Boolean {
        return luna4Repository.saveAutoOfTime(device, time)
    }


    /**
     * Chooses the range by an exact match on the firmware string; any other firmware, including
     * one spelled differently, gets the 4P-or-4C range.
     */
    fun getLuna4AutoOfTimeRange(): Pair<Int, Int> {
        return if (device.firmware == "LUNA 4 F.REV.B") {
            Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4B
        } else {
            Luna4SettingsDataParseUtils.LUNA4_AUTO_OF_TIME_RANGE_4P_OR_4C
        }
    }

    /**
     * Uses the same firmware test as getLuna4AutoOfTimeRange, so the range and the default always
     * switch together; fixWrongAutoOfTime multiplies the result by 60.
     */
    fun getLuna4AutoOfTimeDefaultTime(): Int {
        return if (device.firmware == "LUNA 4 F.REV.B") {
            2
        } else {
            8
        }
    }

    fun getLunaMini4AutoOfTimeRange(): Pair<Int, Int> {
        return Luna4SettingsDataParseUtils.LUNA_MINI4_AUTO_OF_TIME_RANGE
    }

    /**
     * Nothing is posted to the view state here. The same repository call serves both starting and
     * stopping, and this method does not choose which.
     */
    fun startOrStopMotorWithPattern(highTime: Int, lowTime: Int, speed: Int, patternType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val interval = luna4MassageBean?.interval ?: 20
            luna4Repository.startOrStopDeviceMotorWithPattern(
                    device, highTime, lowTime, speed, interval, patternType
            )
        }
    }


    fun startOrStopEms() {

    }

    /**
     * Sends the motor command and awaits it, then sends the EMS parameters looked up by the
     * 1-based emsLevel; an invalid level or a missing bean sends an empty list.
     */
    fun startOrStopMotorWithPatternAndEms(highTime: Int, lowTime: Int, speed: Int, patternType: String, emsLevel: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val interval = luna4MassageBean?.interval ?: 20
            luna4Repository.startOrStopDeviceMotorWithPattern(device, highTime, lowTime, speed, interval, patternType)
            val maxEmsLevelSize = luna4MassageBean?.emsLevel?.size ?: 0
            val emsParams = if (emsLevel > 0 && maxEmsLevelSize > emsLevel - 1) {
                luna4MassageBean?.emsLevel?.get(emsLevel - 1) ?: emptyList()
            } else {
                emptyList()
            }
            luna4Repository.startEmsControl(device, emsParams)
        }
    }


    /**
     * Returns the repository's list of bounds pairs for one mode; fixWrongData reads only the
     * first pair.
     */
    fun getLuna4MotorLevelAndTimeRange(modeType: Int): List<Pair<Int, Int>> {
        return luna4Repository.getMotorLevelAndTimeRange(device, modeType)
    }


    /**
     * Reads connectionState, which the monitor updates. A null value counts as not ready.
     */
    fun isReadyOrGettingReady(): Boolean {
        return connectionState.value?.isReadyOrGettingReady() == true
    }

    /**
     * Mode numbers 1 to 3 pick regular, gentle and deep in every repository and parse-helper call;
     * DATA_SIZE is the number of motor values per mode, and EMS lists need one more.
     */
    companion object {
        private const val TYPE_REGULAR = 1
        private const val TYPE_GENTLE = 2
        private const val TYPE_DEEP = 3

        private const val DATA_SIZE = 3

    }
}
