/*
 * Applies a changed intensity control to the device during a running AI treatment session. It
 * first waits for any pending stop job. Then, inside a labelled cancellable block of
 * deviceCommandGate, it checks that the generation is active, the run state is STATE_RUN and the
 * device is ready. It then maps the control's device action to an execute call, a stop call, or a
 * stop followed by an execute. Cancellation is rethrown so the coroutine ends normally, while
 * other exceptions are logged and swallowed.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.host

import android.util.Log

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.StepX
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.state.ConnectionState
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.ExecuteTreatmentStepUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.StopCommonTreatmentUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.device.common.TreatmentStepCommandTarget
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentControlCommandMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityControl
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.AITreatmentIntensityDeviceAction
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.controls.deviceAction
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.aitreatment.state.AITreatmentStatus

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

internal suspend fun GlobalAICommonTreatmentViewModel.runIntensityUpdate(
    pendingStop: Job?,
    generation: Long,
    updated: AITreatmentIntensityControl,
    device: Device,
    treatment: Treatment,
    stepSnapshot: StepX,
    usesTargetedCommand: Boolean,
    commandTarget: TreatmentStepCommandTarget,
) {
    try {
        // Waits until the pending stop job completes so this update cannot reach the device ahead
        // of it; a null job skips the wait.
        pendingStop?.join()
        // The checks run inside the gated block rather than before it, so they reflect state at
        // the moment the block actually runs, after the join.
        deviceCommandGate.runCancellable("adjustStepIntensity:${updated.target}") {
            // Skip the update when the session is no longer running on a ready device.
            if (!isGenerationActive(generation) ||
                runState.value != AITreatmentStatus.STATE_RUN ||
                connectionState.value != ConnectionState.DeviceReady
            ) return@runCancellable
            when (updated.deviceAction()) {
                // EXECUTE sends the step with commandTarget, and it uses the legacy step
                // repository only when the control's command mode is FULL_LEGACY_STEP.
                AITreatmentIntensityDeviceAction.EXECUTE -> {
                    executeTreatmentStepUseCase.invoke(
                        ExecuteTreatmentStepUseCase.Params(
                            device = device,
                            treatment = treatment,
                            step = stepSnapshot,
                            commandTarget = commandTarget,
                            useLegacyStepRepository = updated.commandMode ==
                                AITreatmentControlCommandMode.FULL_LEGACY_STEP,
                        ),
                    )
                }
                // STOP always uses the non-legacy repository and passes commandTarget, whatever
                // the command mode.
                AITreatmentIntensityDeviceAction.STOP -> {
                    stopCommonTreatmentUseCase.invoke(
                        StopCommonTreatmentUseCase.Params(
                            device = device,
                            treatment = treatment,
                            step = stepSnapshot,
                            useLegacyStepRepository = false,
                            commandTarget = commandTarget,
                        ),
                    )
                }
                // Restart is a full legacy stop followed by a full legacy step execution. Neither
                // call passes commandTarget.
                AITreatmentIntensityDeviceAction.RESTART_LEGACY_STEP -> {
                    stopCommonTreatmentUseCase.invoke(
                        StopCommonTreatmentUseCase.Params(
                            device = device,
                            treatment = treatment,
                            step = stepSnapshot,
                            useLegacyStepRepository = true,
                        ),
                    )
                    // A stale Stop result above must not restart a session the user has since paused.
                    if (!isGenerationActive(generation) ||
                        runState.value != AITreatmentStatus.STATE_RUN ||
                        connectionState.value != ConnectionState.DeviceReady
                    ) return@runCancellable
                    // This runs only if the re-check passed; if the stop above throws, this call
                    // is skipped and the failure ends up in the log below.
                    executeTreatmentStepUseCase.invoke(
                        ExecuteTreatmentStepUseCase.Params(
                            device = device,
                            treatment = treatment,
                            step = stepSnapshot,
                            useLegacyStepRepository = true,
                        ),
                    )
                }
            }
        }
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation of the caller's coroutine or the gate propagate; otherwise
        // the generic catch below would swallow it as an ordinary failure.
        throw e
    } catch (e: Exception) {
        // Any other failure from the join, the gate or a use case is only logged with the
        // control's target, and no session state is changed here.
        Log.w("startTreatment", "adjustStepIntensity failed: ${updated.target}", e)
    }
}
