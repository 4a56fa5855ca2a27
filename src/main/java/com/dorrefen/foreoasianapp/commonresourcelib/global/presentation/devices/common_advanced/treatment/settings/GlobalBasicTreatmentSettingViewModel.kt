/*
 * Prepares the basic treatment settings screen for one device. getBasicList turns the treatment's
 * regular section into a list of up to four sub-treatments, ordered by their sort values.
 * getBasicStatusFromLocal reads the current and default intensities and patterns from the
 * treatment steps into a BasicTreatmentStatusBean. setTreatmentData works in the other direction:
 * it writes the edited bean back into those same steps, changing the treatment in place, and then
 * saves it through ModifyOrSaveTreatmentCommandUseCase. Checks on the device, such as Telink
 * version, first-version BearCommon and the stored motor level, decide which pattern lists and
 * motor value are used.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.content.Context
import com.dorrefen.bluetooth.bear.BearCommon
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.MyBasicTreatment
import com.dorrefen.common.model.Regular
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.treatment.BasicTreatmentStatusBean
import com.dorrefen.foreoasianapp.commonresourcelib.base.BaseViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.SharedPreferencesManager
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.BearRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase
import javax.inject.Inject
import javax.inject.Named

class GlobalBasicTreatmentSettingViewModel @Inject constructor(
    val context: Context,
    val commonDeviceRepository: CommonDeviceRepository,
    val bearRepository: BearRepository,
    private val modifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase,
    private val findTreatmentUseCase: FindTreatmentUseCase,
    @param:Named("Global") private val sharedPreferencesManager: SharedPreferencesManager,
) : BaseViewModel() {


    /**
     * Returns an empty list when the treatment or its regular section is null. sortBy is stable,
     * so entries with equal sort values keep the order tsonic, microcurrent, light,
     * radioFrequency.
     */
    fun getBasicList(treatment: Treatment?): List<MyBasicTreatment> {
        val regular = treatment?.regular ?: return ArrayList()
        val toList = this.toBasicList(regular)
        if (toList.size > 1) {
            toList.sortBy {
                it.sort
            }
        }
        return toList
    }

    /**
     * Each sub-treatment that is present becomes one entry with a fixed type code: 0 tsonic, 1
     * microcurrent, 2 light, 3 radioFrequency. Absent ones are skipped, so the list holds zero to
     * four entries.
     */
    private fun toBasicList(regular: Regular?): MutableList<MyBasicTreatment> {
        val toList: MutableList<MyBasicTreatment> = ArrayList()
        if (regular?.tsonic != null) {
            toList.add(
                MyBasicTreatment(
                    0,
                    regular.tsonic!!.sort,
                    tsonic = regular.tsonic
                )
            )
        }
        if (regular?.microcurrent != null) {
            toList.add(
                MyBasicTreatment(
                    1,
                    regular.microcurrent!!.sort,
                    microcurrent = regular.microcurrent
                )
            )
        }
        if (regular?.light != null) {
            toList.add(
                MyBasicTreatment(
                    2,
                    regular.light!!.sort,
                    light = regular.light
                )
            )
        }
        if (regular?.radioFrequency != null) {
            toList.add(
                MyBasicTreatment(
                    3,
                    regular.radioFrequency!!.sort,
                    radioFrequency = regular.radioFrequency!!
                )
            )
        }
        return toList
    }

    fun isTelinkVersion(device: Device?): Boolean {
        // A null device gives false without calling the repository.
        return device?.let { commonDeviceRepository.isTelinkVersion(it) } ?: false
    }

    /**
     * True only when the repository's BLE device for this device is a BearCommon that reports it
     * is the first version. A null device or any other BLE type gives false.
     */
    fun isBearCommonFirstVersion(device: Device?): Boolean {
        val bleDevice = device?.let {
            commonDeviceRepository.getBleDevice(it)
        }
        if (bleDevice is BearCommon) {
            return bleDevice.isFirstVersion()
        }
        return false
    }

    private suspend fun getBearMotorLevel(device: Device?): Int? {
        // The custom level is read only when the preferences hold the key for this device's MAC.
        // Otherwise null is returned and the caller falls back to the bean's motorIntensity.
        if (device == null || !sharedPreferencesManager.hasBearSeriesMotorLevelKey(device.mac)) {
            return null
        }
        return bearRepository.getCustomMotorLevel(device)
    }

    /**
     * Returns the same treatment object it was given, with its steps changed. A null bean returns
     * the treatment untouched and nothing is saved.
     */
    suspend fun setTreatmentData(
        basicTreatmentStatusBean: BasicTreatmentStatusBean?,
        treatment: Treatment?,
        device: Device?
    ): Treatment? {
        // Telink devices use the newer pattern lists and other devices use the Old variants. These
        // lists only decide which pattern id is written back into the steps.
        val motorList =
            if (isTelinkVersion(device)) treatment?.regular?.tsonic?.motor?.pattern else treatment?.regular?.tsonic?.motorOld?.pattern
        val emsList =
            if (isTelinkVersion(device)) treatment?.regular?.microcurrent?.ems?.pattern else treatment?.regular?.microcurrent?.emsOld?.pattern
        val rfList =
            if (isTelinkVersion(device)) treatment?.regular?.radioFrequency?.rf?.pattern else treatment?.regular?.radioFrequency?.rfOld?.pattern


        // These are read before any step is overwritten, so they hold the intensities that were in
        // place before this edit. Each is the first non-null intensity found across the steps.
        val oldMotorIntensity =
            treatment?.steps?.firstOrNull { it?.motor?.execute?.intensity != null }?.motor?.execute?.intensity
        val oldEmsIntensity =
            treatment?.steps?.firstOrNull { it?.ems?.execute?.intensity != null }?.ems?.execute?.intensity
        val oldRfIntensity =
            treatment?.steps?.firstOrNull { it?.rf?.execute?.intensity != null }?.rf?.execute?.intensity

        if (basicTreatmentStatusBean == null) return treatment

        // The bean's default intensities are replaced only where the steps held a value, so
        // missing channels keep the bean's own defaults.
        if (oldMotorIntensity != null) {
            basicTreatmentStatusBean.defaultMotorIntensity = oldMotorIntensity
        }

        if (oldEmsIntensity != null) {
            basicTreatmentStatusBean.defaultEmsIntensity = oldEmsIntensity
        }

        if (oldRfIntensity != null) {
            basicTreatmentStatusBean.defaultRfIntensity = oldRfIntensity
        }

        // A motor intensity of 0 forces level 0. On a first-version BearCommon the stored custom
        // level is used. Example: motorIntensity 3 with a stored level 5 writes 5, while with no
        // stored key the level is null and 3 is written.
        val bearMotorLevel =
            if (basicTreatmentStatusBean.motorIntensity == 0) 0
            else if (isBearCommonFirstVersion(device)) {
                getBearMotorLevel(device)
            } else {
                null
            }

        // Only steps that already carry an intensity or a pattern are changed. A field that a step
        // lacks stays absent.
        treatment?.steps?.forEach {
            if (it?.motor?.execute?.intensity != null) {
                if (isBearCommonFirstVersion(device)) {
                    //intensiity设置为bearMotorLevel
                    it.motor?.execute?.intensity =
                        bearMotorLevel ?: basicTreatmentStatusBean.motorIntensity
                } else {
                    it.motor?.execute?.intensity = basicTreatmentStatusBean.motorIntensity
                }
            }
            // The pattern becomes 1 if the device's list contains id 1. Otherwise it takes the
            // first listed id, or 1 when the list is null or empty. Example: ids [2, 4] give 2.
            if (it?.motor?.execute?.pattern != null) {
                val motor = motorList?.firstOrNull { pattern ->
                    pattern.patternId == 1
                }
                if (motor != null) {
                    it.motor?.execute?.pattern = 1
                } else {
                    it.motor?.execute?.pattern = motorList?.firstOrNull()?.patternId ?: 1
                }
            }
            // EMS and RF intensities are copied straight from the bean, with no device-specific
            // level.
            if (it?.ems?.execute?.intensity != null) {
                it.ems?.execute?.intensity = basicTreatmentStatusBean.emsIntensity
            }

            if (it?.ems?.execute?.pattern != null) {
                val ems = emsList?.firstOrNull { pattern ->
                    pattern?.patternId == 1
                }
                if (ems != null) {
                    it.ems?.execute?.pattern = 1
                } else {
                    it.ems?.execute?.pattern = emsList?.firstOrNull()?.patternId ?: 1
                }
            }

            if (it?.rf?.execute?.intensity != null) {
                it.rf?.execute?.intensity = basicTreatmentStatusBean.rfIntensity
            }

            if (it?.rf?.execute?.pattern != null) {
                val rf = rfList?.firstOrNull { pattern ->
                    pattern.patternId == 1
                }
                if (rf != null) {
                    it.rf?.execute?.pattern = 1
                } else {
                    it.rf?.execute?.pattern = rfList?.firstOrNull()?.patternId ?: 1
                }
            }
        }

        // Saved only after every step has been updated, with false as the third parameter, so the
        // caller receives the object that was saved.
        saveTreatmentToLocal(treatment, device)
        return treatment
    }


    private fun saveTreatmentToLocal(
        treatment: Treatment?,
        currentDevice: Device?
    ) {
        modifyOrSaveTreatmentCommandUseCase(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                currentDevice,
                treatment,
                false
            )
        )
    }

    /**
     * For each of motor, EMS and RF, the current intensity and pattern come from the first step
     * with an execute intensity. The default comes from the first step with a defaultValue
     * intensity. Any missing value becomes 1. A null treatment returns the bean's no-argument
     * defaults.
     */
    fun getBasicStatusFromLocal(treatment: Treatment?): BasicTreatmentStatusBean {
        treatment?.let { myTreatment ->

            val motorIntensity =
                myTreatment.steps?.firstOrNull { it?.motor?.execute?.intensity != null }?.motor?.execute
                    ?: null
            val motorOldIntensity =
                myTreatment.steps?.firstOrNull { it?.motor?.defaultValue?.intensity != null }?.motor?.defaultValue
                    ?: null

            val emsIntensity =
                myTreatment.steps?.firstOrNull { it?.ems?.execute?.intensity != null }?.ems?.execute
                    ?: null
            val emsOldIntensity =
                myTreatment.steps?.firstOrNull { it?.ems?.defaultValue?.intensity != null }?.ems?.defaultValue
                    ?: null

            val rfIntensity =
                myTreatment.steps?.firstOrNull { it?.rf?.execute?.intensity != null }?.rf?.execute
                    ?: null
            val rfOldIntensity =
                myTreatment.steps?.firstOrNull { it?.rf?.defaultValue?.intensity != null }?.rf?.defaultValue
                    ?: null

            // Each channel supplies three arguments in this order: default intensity, current
            // intensity, current pattern. The pattern comes from the step found by its intensity,
            // not from a step found by its pattern.
            return BasicTreatmentStatusBean(
                motorOldIntensity?.intensity ?: 1,
                motorIntensity?.intensity ?: 1,
                motorIntensity?.pattern ?: 1,
                emsOldIntensity?.intensity ?: 1,
                emsIntensity?.intensity ?: 1,
                emsIntensity?.pattern ?: 1,
                rfOldIntensity?.intensity ?: 1,
                rfIntensity?.intensity ?: 1,
                rfIntensity?.pattern ?: 1,
            )
        }
        return BasicTreatmentStatusBean()
    }

    /**
     * actionType is passed as targetIndex, with needModify set to true. The callback runs only
     * when a treatment is found, so a miss produces no call at all.
     */
    fun findTreatment(
        device: Device?,
        actionType: String?,
        titleKey: String?,
        callback: (Treatment) -> Unit
    ) {
        val treatmentItem = findTreatmentUseCase(
            FindTreatmentUseCase.Params(
                device = device,
                targetIndex = actionType,
                titleKey = titleKey,
                needModify = true
            )
        )
        treatmentItem?.let {
            callback(it)
        }
    }


    fun isNeedUpdateMotorIntensity(device: Device?): Boolean {
        // A null device gives false without asking the repository.
        return device?.let { commonDeviceRepository.isNeedUpdateMotorIntensity(it) } ?: false
    }
}
