/*
 * Stops a running treatment on a device, either through the repository or by writing Bluetooth
 * commands directly. doWork asks AITreatmentCommandResourceResolver for the command resource. If
 * that resource does not use modern commands, the repository stop is the only action. Otherwise, a
 * step of type 2 with a resource sends four per-module stop writes in a fixed order: motor,
 * microcurrent, pulsed light, then faq500 LED. After that, any extra commands on the step are
 * written, filtered by the device firmware revision. Each write prefers the really-stop payload
 * and falls back to the plain stop payload.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findTryCmd
import com.dorrefen.common.model.common.getReallyStopTryCmds
import com.dorrefen.common.model.common.getReallyStopTryTsonicCmds
import com.dorrefen.common.model.common.getStopTryCmds
import com.dorrefen.common.model.common.getStopTryTsonicCmds
import com.dorrefen.common.model.treatment.RegularTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class ReallyStopCommonTreatmentUseCase @Inject constructor(
    private val repository: CommonDeviceRepository,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : SuspendUseCase<ReallyStopCommonTreatmentUseCase.Params, Unit>() {

    data class Params(
        val device: Device,
        val treatment: Treatment,
        val step: StepX? = null
    )

    override suspend fun doWork(params: Params) {
        val device = params.device
        val treatment = params.treatment

        val selectedCommandResource = AITreatmentCommandResourceResolver.select(
            device = device,
            treatment = treatment,
        )
        // Resources without modern commands are stopped through the repository
        if (!selectedCommandResource.usesModernCommands()) {
            repository.stopCommonTreatment(device, treatment)
            return
        }

        /**
         * Only steps of type 2 send the module stop commands. A null step or any other type goes
         * straight to the extra commands, and those do nothing when the step is null.
         */
        if (params.step?.type == 2) {
            selectedCommandResource.resource?.let { resource ->
                runStopCommand(
                    device = device,
                    targetResource = resource
                )
            }
        }
        /**
         * This runs for every modern resource whatever the step type, and isStart false selects
         * stop payloads rather than start payloads.
         */
        writeExtraCommandsCmd(
            device = device,
            extraCommands = params.step?.extraCommands,
            isStart = false
        )
    }

    /**
     * The writes run one after another. Each helper sends nothing and returns false when its
     * module or try command is missing. Results are ignored here, so an absent module never
     * prevents the later ones from being sent.
     */
    private suspend fun runStopCommand(
        device: Device,
        targetResource: RegularTreatment
    ) {
        writeStopTryNowTsonicCmd(
            device = device,
            targetResource = targetResource
        )
        writeStopTryNowMicrocurrentCmd(
            device = device,
            targetResource = targetResource
        )
        writeStopTryNowPulsedLight(
            device = device,
            targetResource = targetResource
        )
        writeStopTryNowFAQ500RedLEDCmd(
            device = device,
            targetResource = targetResource
        )
    }

    private suspend fun writeStopTryNowTsonicCmd(
        device: Device,
        targetResource: RegularTreatment?
    ): Boolean {
        targetResource ?: return false
        // The write method and uuid come from the motor's try_cmd, while the payload comes from
        // the helper lists. The really-stop list is used, or the plain stop list when that is
        // null.
        val cmd = targetResource.motor?.try_cmd ?: return false
        val cmds = targetResource.motor.getReallyStopTryTsonicCmds()
            ?: targetResource.motor.getStopTryTsonicCmds()

        val paramsTry = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = cmd.write_method, uuid = cmd.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase(paramsTry)
    }

    private suspend fun writeStopTryNowMicrocurrentCmd(
        device: Device,
        targetResource: RegularTreatment?
    ): Boolean {
        // A null targetResource or a null result from findTryCmd(0) returns false without writing
        // anything.
        val command = targetResource?.microcurrent.findTryCmd(0) ?: return false

        // When neither reallyStop nor stop is set, cmds is null and is passed to the write as it
        // is.
        val cmds = command.cmd?.reallyStop ?: command.cmd?.stop

        val paramsTry = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = command.write_method, uuid = command.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase(paramsTry)
    }


    private suspend fun writeStopTryNowPulsedLight(
        device: Device,
        targetResource: RegularTreatment?
    ): Boolean {
        // Uses the same lookup and fallback as the microcurrent path, applied to
        // fullSpectrumPulsedLight.
        val command = targetResource?.fullSpectrumPulsedLight.findTryCmd(0) ?: return false

        val cmds = command.cmd?.reallyStop ?: command.cmd?.stop

        val paramsTry = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = command.write_method, uuid = command.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase(paramsTry)

    }

    private suspend fun writeStopTryNowFAQ500RedLEDCmd(
        device: Device,
        targetResource: RegularTreatment?
    ): Boolean {
        targetResource ?: return false
        // Mirrors the motor path for faq500Led, using the non-Tsonic helper lists for the payload.
        val cmd = targetResource.faq500Led?.try_cmd ?: return false
        val cmds = targetResource.faq500Led.getReallyStopTryCmds()
            ?: targetResource.faq500Led.getStopTryCmds()

        val paramsTry = WriteBluetoothCommandUseCase.Params(
            device = device,
            writeMethod = cmd.write_method, uuid = cmd.uuid,
            command = cmds
        )
        return writeBluetoothCommandUseCase(paramsTry)
    }

    private suspend fun writeExtraCommandsCmd(
        device: Device,
        extraCommands: List<TryCommand>?,
        isStart: Boolean
    ) {
        // A null or empty list returns here, before the repository is asked for the BLE device.
        if (extraCommands.isNullOrEmpty()) return
        // Only the commands that selectExtraCommandsForFirmware returns for the device's software
        // revision are written, in the order it returns them.
        selectExtraCommandsForFirmware(
            extraCommands = extraCommands,
            softwareVersion = repository.getBleDevice(device).softwareRevision.value
        ).forEach {  command ->
                val cmds = if (isStart) {
                    command.cmd?.start
                } else {
                    // For a stop, the really-stop payload wins over the plain stop payload,
                    // matching the module writes.
                    command.cmd?.reallyStop ?: command.cmd?.stop
                }
                val paramsTry = WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = command.write_method, uuid = command.uuid,
                    command = cmds
                )
                // The result is discarded, so one failed write does not stop the remaining extra
                // commands.
                writeBluetoothCommandUseCase(paramsTry)
        }
    }
}
