/*
 * Sends the Bluetooth commands that start one treatment step on a device. doWork first asks
 * AITreatmentCommandResourceResolver for a resource and tier. When the caller has not asked for
 * the legacy repository and the treatment has modern lists, a type-2 step writes per-modality
 * start commands through runStartCommand, then the step's extra commands for the firmware.
 * Otherwise CommonDeviceRepository.executeTreatmentStep does the work. Every write goes through
 * WriteBluetoothCommandUseCase, which takes its write method and uuid from the matching try
 * command.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findEfficacy
import com.dorrefen.common.model.common.findTryCmd
import com.dorrefen.common.model.common.getBasicProStartTryCmds
import com.dorrefen.common.model.common.getStartTryCmds
import com.dorrefen.common.model.treatment.RegularTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

/**
 * A null receiver matches every target. For example, null.includes(MOTOR) is true, while
 * MOTOR.includes(MICROCURRENT) is false, so a null target lets all four blocks in runStartCommand
 * run.
 */
fun TreatmentStepCommandTarget?.includes(target: TreatmentStepCommandTarget): Boolean {
    return this == null || this == target
}

class ExecuteTreatmentStepUseCase @Inject constructor(
    private val repository: CommonDeviceRepository,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : SuspendUseCase<ExecuteTreatmentStepUseCase.Params, Unit>() {

    /**
     * commandTarget null means all modalities. useLegacyStepRepository forces the repository path
     * even when modern lists exist.
     */
    data class Params(
        val device: Device,
        val treatment: Treatment,
        val step: StepX,
        val includeExtraCommands: Boolean = true,
        val commandTarget: TreatmentStepCommandTarget? = null,
        val useLegacyStepRepository: Boolean = false
    )

    override suspend fun doWork(params: Params) {
        val device = params.device
        val treatment = params.treatment
        /**
         * The resolver runs before the legacy flag is checked, so it is called on both paths even
         * though only the modern path uses its result.
         */
        val treatmentCommandSelection = AITreatmentCommandResourceResolver.select(device, treatment)

        /**
         * Both conditions are needed for the modern path. A treatment with no advanced or regular
         * list falls through to the repository even when the legacy flag is false.
         */
        if (!params.useLegacyStepRepository && treatmentCommandSelection.usesModernCommands()) {
            // Step type 2 starts the treatment
            if (params.step.type == 2) {
                // A null resource skips every start write without an error. The extra commands
                // below are still sent.
                treatmentCommandSelection.resource?.let { targetResource ->
                    runStartCommand(
                        device, targetResource, params.step, params.commandTarget
                    )
                }
            }

            // A targeted call, such as MOTOR only, never writes extra commands. They go out only
            // when every modality is being started and the caller has not turned them off.
            if (params.commandTarget == null && params.includeExtraCommands) {
                writeExtraCommandsCmd(
                    device, params.step.extraCommands, isStart = true
                )
            }

            // Returning here keeps the repository from running the same step a second time.
            return
        }

        /**
         * This path is taken either on request or because no modern lists exist. In the second
         * case useLegacyStepRepository is false, so no extra commands follow.
         */
        repository.executeTreatmentStep(device, treatment, params.step)
        // Extra commands are only sent on the legacy repository path
        if (params.useLegacyStepRepository && params.includeExtraCommands) {
            writeExtraCommandsCmd(
                device, params.step.extraCommands, isStart = true
            )
        }
    }

    /**
     * Writes run one after another in a fixed order: motor, microcurrent, pulsed light, FAQ500
     * LED. Each uses the pattern and intensity from the step's execute block, and either value may
     * be null.
     */
    private suspend fun runStartCommand(
        device: Device,
        targetResource: RegularTreatment,
        step: StepX,
        commandTarget: TreatmentStepCommandTarget?
    ) {
        if (commandTarget.includes(TreatmentStepCommandTarget.MOTOR)) {
            writeStartTryNowTsonicCmd(
                device,
                targetResource,
                step.motor?.execute?.pattern,
                step.motor?.execute?.intensity
            )
        }

        if (commandTarget.includes(TreatmentStepCommandTarget.MICROCURRENT)) {
            writeStartTryNowMicrocurrentCmd(
                device,
                targetResource,
                0,
                step.ems?.execute?.pattern,
                step.ems?.execute?.intensity
            )
        }

        if (commandTarget.includes(TreatmentStepCommandTarget.PULSED_LIGHT)) {
            writeStartTryNowPulsedLight(
                device,
                targetResource,
                0,
                step.fullSpectrumPulsedLight?.execute?.basicPro == 1,
                step.fullSpectrumPulsedLight?.execute?.pattern,
                step.fullSpectrumPulsedLight?.execute?.intensity
            )
        }

        if (commandTarget.includes(TreatmentStepCommandTarget.FAQ500_LED)) {
            writeStartTryNowFAQ500RedLEDCmd(
                device,
                targetResource,
                step.faq500Led?.execute?.pattern,
                step.faq500Led?.execute?.intensity
            )
        }
    }

    /**
     * Nothing is written when the resource, its motor or the motor's try_cmd is null. The payload
     * comes from the motor's getStartTryCmds, not from try_cmd.
     */
    private suspend fun writeStartTryNowTsonicCmd(
        device: Device,
        targetResource: RegularTreatment?,
        patternId: Int?,
        intensity: Int?
    ) {
        targetResource?.motor?.let {
            it.try_cmd?.let { tryCmd ->
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = tryCmd.write_method,
                        uuid = tryCmd.uuid,
                        command = it.getStartTryCmds(patternId, intensity)
                    )
                )
            }
        }
    }

    private suspend fun writeStartTryNowMicrocurrentCmd(
        device: Device,
        targetResource: RegularTreatment?,
        index: Int,
        patternId: Int?,
        intensity: Int?
    ) {
        val microcurrent = targetResource?.microcurrent
        // findTryCmd is called on a microcurrent that may be null, and a write happens only when
        // it returns a command. The efficacy is looked up with the same index so that both refer
        // to the same entry.
        microcurrent.findTryCmd(index)?.let { tryCmd ->
            val efficacy = microcurrent.findEfficacy(index)
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = tryCmd.write_method,
                    uuid = tryCmd.uuid,
                    command = efficacy.getStartTryCmds(patternId, intensity)
                )
            )
        }
    }

    private suspend fun writeStartTryNowPulsedLight(
        device: Device,
        targetResource: RegularTreatment?,
        index: Int,
        isPro: Boolean,
        patternId: Int?,
        intensity: Int?
    ) {
        val fullSpectrumPulsedLight = targetResource?.fullSpectrumPulsedLight
        // This works like the microcurrent write, but the payload comes from
        // getBasicProStartTryCmds, so the basicPro choice changes the bytes that are sent.
        fullSpectrumPulsedLight.findTryCmd(index)?.let { tryCmd ->
            val efficacy = fullSpectrumPulsedLight.findEfficacy(index)
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = tryCmd.write_method,
                    uuid = tryCmd.uuid,
                    command = efficacy.getBasicProStartTryCmds(patternId, isPro, intensity)
                )
            )
        }
    }

    private suspend fun writeStartTryNowFAQ500RedLEDCmd(
        device: Device,
        targetResource: RegularTreatment?,
        patternId: Int?,
        intensity: Int?
    ) {
        // nirParameters comes from the first pattern's nirParameters.on. It is null when the
        // pattern list is null or empty or the first entry has no NIR parameters.
        targetResource?.faq500Led?.let { faq500Led ->
            faq500Led.try_cmd?.let { tryCmd ->
                writeBluetoothCommandUseCase.invoke(
                    WriteBluetoothCommandUseCase.Params(
                        device = device,
                        writeMethod = tryCmd.write_method,
                        uuid = tryCmd.uuid,
                        command = faq500Led.getStartTryCmds(
                            patternId,
                            intensity,
                            nirParameters = faq500Led.pattern?.firstOrNull()?.nirParameters?.on
                        )
                    )
                )
            }
        }
    }

    private suspend fun writeExtraCommandsCmd(device: Device, extraCommands: List<TryCommand>?, isStart: Boolean) {
        // Returning early avoids looking up the BLE device when there is nothing to send.
        if (extraCommands.isNullOrEmpty()) return

        // The firmware used for filtering is the connected device's softwareRevision value, read
        // at the moment of the call.
        val firmwareVersion = repository.getBleDevice(device).softwareRevision.value
        selectExtraCommandsForFirmware(extraCommands, firmwareVersion).forEach { extraCommand ->
            val commands = if (isStart) extraCommand.cmd?.start else extraCommand.cmd?.stop
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = extraCommand.write_method,
                    uuid = extraCommand.uuid,
                    command = commands
                )
            )
        }
    }
}
