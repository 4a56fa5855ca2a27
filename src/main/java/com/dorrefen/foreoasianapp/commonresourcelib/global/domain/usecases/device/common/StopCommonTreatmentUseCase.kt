/*
 * Stops a treatment on a device, either through the repository's own stop routine or by writing
 * Bluetooth stop commands to individual hardware channels. doWork chooses the route: the legacy
 * flag, or a resolver selection that does not use modern commands, goes to
 * repository.stopCommonTreatment. Otherwise a type-2 step sends per-channel stop commands built
 * from the resolved resource, then the step's extra commands. Each channel writer takes its write
 * method and uuid from a try command and sends the stop payload through
 * WriteBluetoothCommandUseCase.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.common.TryCommand
import com.dorrefen.common.model.common.findTryCmd
import com.dorrefen.common.model.common.getStopTryCmds
import com.dorrefen.common.model.common.getStopTryTsonicCmds
import com.dorrefen.common.model.treatment.RegularTreatment
import com.dorrefen.foreoasianapp.commonresourcelib.domain.repository.CommonDeviceRepository
import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases.WriteBluetoothCommandUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject

class StopCommonTreatmentUseCase @Inject constructor(
    private val repository: CommonDeviceRepository,
    private val writeBluetoothCommandUseCase: WriteBluetoothCommandUseCase
) : SuspendUseCase<StopCommonTreatmentUseCase.Params, Unit>() {
    /**
     * step supplies both the type checked in doWork and the extra commands. commandTarget both
     * picks channels and, when non-null, suppresses extra commands on the modern path.
     */
    data class Params(
        val device: Device,
        val treatment: Treatment,
        val step: StepX? = null,
        val includeExtraCommands: Boolean = true,
        val commandTarget: TreatmentStepCommandTarget? = null,
        val useLegacyStepRepository: Boolean = false
    )

    override suspend fun doWork(params: Params) {
        val device = params.device
        val treatment = params.treatment
        /**
         * The selection is resolved before the legacy check, so it runs even when the legacy
         * branch ignores it.
         */
        val resolverSelection = AITreatmentCommandResourceResolver.select(device, treatment)

        /**
         * On the legacy path only includeExtraCommands gates the extras; commandTarget is not
         * consulted here, unlike the modern path.
         */
        if (params.useLegacyStepRepository) {
            repository.stopCommonTreatment(device, treatment)
            
            // 如果需要，停止并执行当前步骤的附加命令
            if (params.includeExtraCommands) {
                // Passing false makes writeExtraCommandsCmd send each command's stop payload
                // instead of its start payload.
                writeExtraCommandsCmd(device, params.step?.extraCommands, false)
            }
            return
        }

        /**
         * This branch never writes extra commands, whatever includeExtraCommands says.
         */
        if (!resolverSelection.usesModernCommands()) {
            repository.stopCommonTreatment(device, treatment)
            return
        }

        /**
         * Only step type 2 triggers channel stops. A null step or a null resource skips them
         * without error.
         */
        if (params.step?.type == 2) {
            resolverSelection.resource?.let { targetResource ->
                runStopCommand(device, targetResource, params.commandTarget)
            }
        }

        /**
         * Extras are written only when no command target was given and includeExtraCommands is
         * true.
         */
        if (params.commandTarget != null || !params.includeExtraCommands) {
            return
        }

        writeExtraCommandsCmd(device, params.step?.extraCommands, false)
    }

    /**
     * Each channel is checked independently, so one call can stop several channels in the order
     * motor, microcurrent, pulsed light, LED. The Boolean results of the writers are discarded.
     */
    private suspend fun runStopCommand(
        device: Device,
        targetResource: RegularTreatment,
        commandTarget: TreatmentStepCommandTarget?
    ) {
        if (commandTarget.includes(TreatmentStepCommandTarget.MOTOR)) {
            writeStopTryNowTsonicCmd(device, targetResource)
        }
        if (commandTarget.includes(TreatmentStepCommandTarget.MICROCURRENT)) {
            writeStopTryNowMicrocurrentCmd(device, targetResource)
        }
        if (commandTarget.includes(TreatmentStepCommandTarget.PULSED_LIGHT)) {
            writeStopTryNowPulsedLight(device, targetResource)
        }
        if (commandTarget.includes(TreatmentStepCommandTarget.FAQ500_LED)) {
            writeStopTryNowFAQ500RedLEDCmd(device, targetResource)
        }
    }

    /**
     * Returns false without writing when the motor has no try_cmd. Otherwise the uuid and write
     * method come from try_cmd, but the payload comes from getStopTryTsonicCmds on the motor.
     */
    private suspend fun writeStopTryNowTsonicCmd(device: Device, targetResource: RegularTreatment?): Boolean {
        val tryCmd = targetResource?.motor?.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = tryCmd.write_method,
                uuid = tryCmd.uuid,
                command = targetResource.motor?.getStopTryTsonicCmds()
            )
        )
    }

    private suspend fun writeStopTryNowMicrocurrentCmd(device: Device, targetResource: RegularTreatment?): Boolean {
        // Uses the microcurrent try command at index 0 and sends its stop payload. Returns false
        // if none is found.
        val tryCmd = targetResource?.microcurrent.findTryCmd(0) ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = tryCmd.write_method,
                uuid = tryCmd.uuid,
                command = tryCmd.cmd?.stop
            )
        )
    }

    private suspend fun writeStopTryNowPulsedLight(device: Device, targetResource: RegularTreatment?): Boolean {
        // Same pattern as microcurrent, applied to the pulsed-light resource.
        val tryCmd = targetResource?.fullSpectrumPulsedLight.findTryCmd(0) ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = tryCmd.write_method,
                uuid = tryCmd.uuid,
                command = tryCmd.cmd?.stop
            )
        )
    }

    private suspend fun writeStopTryNowFAQ500RedLEDCmd(device: Device, targetResource: RegularTreatment?): Boolean {
        // Payload comes from getStopTryCmds on faq500Led, not from try_cmd.cmd.
        val tryCmd = targetResource?.faq500Led?.try_cmd ?: return false
        return writeBluetoothCommandUseCase.invoke(
            WriteBluetoothCommandUseCase.Params(
                device = device,
                writeMethod = tryCmd.write_method,
                uuid = tryCmd.uuid,
                command = targetResource.faq500Led?.getStopTryCmds()
            )
        )
    }

    /**
     * A null or empty list returns before the BLE device is fetched.
     */
    private suspend fun writeExtraCommandsCmd(device: Device, extraCommands: List<TryCommand>?, isStart: Boolean){
        if(extraCommands==null || extraCommands.isEmpty()) return
        val bleDevice = repository.getBleDevice(device)
        val firmwareVersion = bleDevice.softwareRevision.value
        // The commands are filtered by the device's software revision before any are written.
        val selectedCmd = selectExtraCommandsForFirmware(extraCommands, firmwareVersion)
        // Writes run one after another. Their results are ignored, so one failed write does not
        // stop the remaining ones.
        selectedCmd.forEach { item ->
            writeBluetoothCommandUseCase.invoke(
                WriteBluetoothCommandUseCase.Params(
                    device = device,
                    writeMethod = item.write_method,
                    uuid = item.uuid,
                    command = if(isStart) item.cmd?.start else item.cmd?.stop
                )
            )
        }
    }
}
