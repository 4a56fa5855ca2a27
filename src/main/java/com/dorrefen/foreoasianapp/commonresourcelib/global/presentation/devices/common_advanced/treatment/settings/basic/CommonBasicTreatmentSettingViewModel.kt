/*
 * Loads a treatment's stored device settings into a view state and later writes the user's choices
 * back onto every step before saving. `init` must run first, because `device`, `treatment` and
 * `viewState` are lateinit and `modifyTreatmentSteps` reads all three. `init` takes the regular
 * data for the device's software revision. For each channel it takes the first step that carries
 * an intensity and checks that value against the regular data's levels. The private validators
 * also overwrite that step's pattern with the first allowed pattern id. `modifyTreatmentSteps`
 * edits the same step objects in place and passes the treatment to the save use case.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings.basic

import androidx.lifecycle.ViewModel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Execute
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.patternList
import com.dorrefen.common.model.treatment.RegularTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.FindTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.ModifyOrSaveTreatmentCommandUseCase
import javax.inject.Inject

class CommonBasicTreatmentSettingViewModel @Inject constructor(
    private val findTreatmentUseCase: FindTreatmentUseCase,
    private val devicesRepository: DevicesRepository,
    private val modifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase,
) : ViewModel() {
    /**
     * Stays null when `getAIRegularData` yields null. Both efficacy lists are then empty, and
     * motor data becomes `(null, 1)`.
     */
    var regular: RegularTreatment? = null
    private lateinit var treatment: Treatment
    lateinit var viewState: CommonBasicTreatmentSettingViewState
    private lateinit var device: Device

    fun init(device: Device, targetIndex: String? = null, treatment: Treatment) {
        this.device = device
        this.treatment = treatment
        // `device` must be assigned above this line, because `readSoftwareVersion` reads the
        // lateinit `device` and would throw otherwise.
        this.regular = treatment.getAIRegularData(readSoftwareVersion())

        // Only the first step with a motor intensity is the source; later steps are ignored when
        // reading, but all of them are overwritten on save.
        val valueMotorPattern = treatment.steps?.firstOrNull { it.motor?.execute?.intensity != null }?.motor?.execute
        val motorData = getMotorValidData(valueMotorPattern)
        val faq500RedIntensityPattern = treatment.steps?.firstOrNull{it.faq500Led?.execute?.intensity!=null}?.faq500Led?.execute
        val faq500RedIntensityIndex = getFaq500RedLEDValidDataIndex(faq500RedIntensityPattern)

        // At most two microcurrent efficacies become items. Each item reads the same ems step, and
        // `getEmsValidData` resets that step's pattern on every pass, so the second efficacy's
        // first pattern id is the one left on it.
        val microcurrentEfficacyItems = regular?.microcurrent?.efficacy?.take(2)?.map { efficacy ->
            val microcurrentPattern =
                treatment.steps?.firstOrNull { it.ems?.execute?.intensity != null }?.ems?.execute
            val validData = getEmsValidData(microcurrentPattern, efficacy)
            Efficacy(
                efficacy.efficacy_name_key,
                validData.first,
                validData.second,
                efficacy.intensityType
            )
        } ?: listOf()
        val pulsedLightEfficacyItems = regular?.fullSpectrumPulsedLight?.efficacy?.take(2)?.map { efficacy ->
            val pulsedLightPattern =
                treatment.steps?.firstOrNull { it.fullSpectrumPulsedLight?.execute?.intensity != null }?.fullSpectrumPulsedLight?.execute
            val validData = getPulsedLightValidData(pulsedLightPattern, efficacy)
            Efficacy(
                efficacy.efficacy_name_key,
                validData.first,
                validData.second,
                efficacy.intensityType
            )
        } ?: listOf()

        // `efficacyIndex` always starts at 0, whatever pattern the treatment held.
        viewState =
            CommonBasicTreatmentSettingViewState(
                motorPatternId = motorData.first,
                motorIntensity = motorData.second,
                efficacyIndex = 0,
                efficacyList = microcurrentEfficacyItems,
                pulsedLightEfficacyList = pulsedLightEfficacyItems,
                redledIntensityIndex = faq500RedIntensityIndex
            )
    }

    /**
     * Passes `needModify = true` to the use case; `init` does not call this and takes the
     * treatment as given.
     */
    fun findTreatment(
        device: Device,
        targetIndex: String?,
        titleKey: String?
    ): Treatment? {
        return findTreatmentUseCase.invoke(
            FindTreatmentUseCase.Params(
                device, targetIndex, titleKey,
                needModify = true
            )
        )
    }

    /**
     * Applies the selected settings to the treatment steps and saves them.
     */
    fun modifyTreatmentSteps() {
        val motorPatterns = regular?.motor?.pattern
        val microcurrentPatterns = regular?.microcurrent.patternList(viewState.efficacyIndex)
        // Falls back to the first pulsed light efficacy when `pulsedLightEfficacyIndex` is outside
        // the list.
        val lightPatterns = regular?.fullSpectrumPulsedLight?.efficacy?.getOrNull(viewState.pulsedLightEfficacyIndex)?.pattern
            ?: regular?.fullSpectrumPulsedLight?.efficacy?.firstOrNull()?.pattern

        // Steps are changed in place, so the same `treatment` instance is then saved with these
        // values.
        treatment.steps?.forEach {
            // An intensity is only written where the step already had one, so channels absent from
            // a step stay unset.
            if (it.motor?.execute?.intensity != null) {
                it.motor?.execute?.intensity = viewState.motorIntensity
            }
            if (it.motor?.execute?.pattern != null) {
                // Pattern id 1 is preferred when offered, else the first offered id, else 1. For
                // example, ids [3, 5] give 3, [5, 1] give 1, and no patterns give 1. The inner
                // `it` here is a pattern, not the step.
                val motorPattern = motorPatterns?.firstOrNull { it.pattern_id == 1 }
                if (motorPattern != null) {
                    it.motor?.execute?.pattern = 1
                } else {
                    it.motor?.execute?.pattern = motorPatterns?.firstOrNull()?.pattern_id ?: 1
                }
            }

            if (it.ems?.execute?.intensity != null) {
                it.ems?.execute?.intensity = viewState.microcurrentIntensity
            }
            // Uses the same pattern choice as the motor, taken from `microcurrentPatterns`.
            if (it.ems?.execute?.pattern != null) {
                val pattern = microcurrentPatterns?.firstOrNull { it.pattern_id == 1 }
                if (pattern != null) {
                    it.ems?.execute?.pattern = 1
                } else {
                    it.ems?.execute?.pattern = microcurrentPatterns?.firstOrNull()?.pattern_id ?: 1
                }
            }

            if (it.fullSpectrumPulsedLight?.execute?.intensity != null) {
                it.fullSpectrumPulsedLight?.execute?.intensity = viewState.pulsedLightIntensity
            }
            // Steps that carry a pulsed light pattern get `basicPro` 0, then a pattern from the
            // selected efficacy by the same id 1 rule.
            if (it.fullSpectrumPulsedLight?.execute?.pattern != null) {
                it.fullSpectrumPulsedLight?.execute?.basicPro = 0
                val pattern = lightPatterns?.firstOrNull { it.pattern_id == 1 }
                if (pattern != null) {
                    it.fullSpectrumPulsedLight?.execute?.pattern = 1
                } else {
                    it.fullSpectrumPulsedLight?.execute?.pattern = lightPatterns?.firstOrNull()?.pattern_id ?: 1
                }
            }

            // Only steps with a `faq500Led` execute are touched.
            if (it.faq500Led?.execute!=null){
                if (it.faq500Led?.execute?.intensity != null) {
                    // redledIntensityIndex selects one of the first pattern's levels. If the pattern
                    // or its levels are missing, or the index is out of range, the intensity is
                    // written as null.
                    val faq500RedPattern = regular?.faq500Led?.pattern?.firstOrNull()
                    it.faq500Led?.execute?.intensity =
                        faq500RedPattern?.levels?.getOrNull(viewState.redledIntensityIndex)?.intensity
                }
            }

        }

        // save data
        saveTreatmentStepsToLocal(treatment, device)
    }

    /**
     * The treatment is passed with `false` as the third parameter; the use case decides how it is
     * stored.
     */
    private fun saveTreatmentStepsToLocal(treatment: Treatment, device: Device) {
        modifyOrSaveTreatmentCommandUseCase.invoke(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                device,
                treatment,
                false
            )
        )
    }

    /**
     * Returns null when the repository has no common device or that device has no software
     * revision.
     */
    fun readSoftwareVersion(): String? {
        val commonDevice = devicesRepository.getCommonDevice(device)
        return commonDevice?.softwareRevision?.value
    }

    /**
     * Returns the first motor pattern's id and a valid intensity, and writes that id onto
     * `executeValue.pattern`. For example, levels [1, 2, 3] with stored 2 give 2, stored 5 gives 3
     * (the last level), and no levels give 1.
     */
    private fun getMotorValidData(
        executeValue: Execute?
    ): Pair<Int?, Int> {
        val firstPattern = regular?.motor?.pattern?.firstOrNull()
        // 1.pattern
        val toMutate = firstPattern?.pattern_id
        executeValue?.pattern = toMutate
        // 2.intensity
        val tempPatternItem = firstPattern?.levels?.firstOrNull { it.intensity == executeValue?.intensity }
        // Default used when there is no pattern or no levels at all.
        var intensity = 1
        if (tempPatternItem == null) {
            firstPattern?.levels?.lastOrNull()?.intensity?.let { intensity = it }
        } else {
            executeValue?.intensity?.let { intensity = it }
        }
        return Pair(toMutate, intensity)
    }

    /**
     * Validates the intensity as the motor does, then returns its position in the first pattern's
     * levels. For example, levels [10, 20, 30] with stored 20 give 1, and stored 25 falls back to
     * 30 and gives 2.
     */
    private fun getFaq500RedLEDValidDataIndex(
        executeValue: Execute?
    ): Int {
        val firstPattern = regular?.faq500Led?.pattern?.firstOrNull()
        // 1.pattern
        val toMutate = firstPattern?.pattern_id
        executeValue?.pattern = toMutate
        // 2.intensity
        val tempPatternItem = firstPattern?.levels?.firstOrNull { it.intensity == executeValue?.intensity }
        var intensity = 1
        if (tempPatternItem == null) {
            firstPattern?.levels?.lastOrNull()?.intensity?.let { intensity = it }
        } else {
            executeValue?.intensity?.let { intensity = it }
        }
        // Yields 0 when there is no pattern or levels. If the levels lack the default 1,
        // `indexOfFirst` gives -1, which `modifyTreatmentSteps` turns into a null intensity
        // through `getOrNull`.
        val intensityIndex = firstPattern?.levels?.indexOfFirst { item ->
            item.intensity == intensity
        } ?: 0
        return intensityIndex
    }

    /**
     * Checks against the given efficacy's own patterns rather than `regular.microcurrent`
     * directly, so each efficacy item can yield a different intensity.
     */
    private fun getEmsValidData(
        executeValue: Execute?,
        efficacy: com.dorrefen.common.model.common.Efficacy
    ): Pair<Int?, Int> {
        val firstPattern = efficacy.pattern?.firstOrNull()

        // 1.pattern
        val toMutate = firstPattern?.pattern_id
        executeValue?.pattern = toMutate

        // 2.intensity
        val tempPatternItem = firstPattern?.levels?.firstOrNull { it.intensity == executeValue?.intensity }
        var intensity = 1
        if (tempPatternItem == null) {
            firstPattern?.levels?.lastOrNull()?.intensity?.let { intensity = it }
        } else {
            executeValue?.intensity?.let { intensity = it }
        }

        return Pair(toMutate, intensity)
    }

    /**
     * Pulsed light levels sit under each pattern's `basic` entry. Otherwise it uses the same
     * fallback: a matching intensity is kept, else the last basic level, else 1.
     */
    private fun getPulsedLightValidData(
        executeValue: Execute?,
        efficacy: com.dorrefen.common.model.common.Efficacy
    ): Pair<Int?, Int> {
        val firstPattern = efficacy.pattern?.firstOrNull()
        // 1.pattern
        val toMutate = firstPattern?.pattern_id
        executeValue?.pattern = toMutate
        // 2.intensity
        val tempPatternItem = firstPattern?.basic?.levels?.firstOrNull { it.intensity == executeValue?.intensity }
        var intensity = 1
        if (tempPatternItem == null) {
            firstPattern?.basic?.levels?.lastOrNull()?.intensity?.let { intensity = it }
        } else {
            executeValue?.intensity?.let { intensity = it }
        }

        return Pair(toMutate, intensity)
    }


}
