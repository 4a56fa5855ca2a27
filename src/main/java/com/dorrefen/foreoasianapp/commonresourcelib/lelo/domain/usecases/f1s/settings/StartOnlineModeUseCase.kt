/*
 * Sets an online mode on a device's two motors in sequence. It builds one NewOnlineMode value per
 * motor from the params and writes the main-motor value through the repository. Only that write's
 * success callback starts the small-motor write. A CompletableDeferred carries the callback's
 * outcome back into the suspend function, so doWork returns the main write's result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.bluetooth.f1s.Motor
import com.dorrefen.bluetooth.f1s.NewOnlineMode
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartOnlineModeUseCase
@Inject
constructor(
    private val f1Sv2Repository: F1Sv2Repository
) :
    SuspendUseCase<StartOnlineModeUseCase.Params, Boolean>() {
    // Both motors get the same powerLevel; motorMode1 goes to the main motor and motorMode2 to the
    // small one.
    data class Params(
        val device: Device,
        val motorMode1: Int,
        val motorMode2: Int,
        val powerLevel: Int
    )

    /**
     * Returns false when the main motor write fails; the small motor is then not set.
     */
    override suspend fun doWork(params: Params): Boolean {
        val onlineMode1 =
            NewOnlineMode.to(Motor.MotorMain, params.motorMode1, params.powerLevel)
        val onlineMode2 =
            NewOnlineMode.to(Motor.MotorSmall, params.motorMode2, params.powerLevel)

        // The small motor is set only once the main motor write has succeeded
        val firstWrite = CompletableDeferred<Boolean>()
        f1Sv2Repository.onlineSetMode(params.device, onlineMode1, object : BleWriteCallback() {
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                // Launched outside this coroutine with a null callback, so doWork does not wait
                // for the small-motor write and its outcome does not change the returned value.
                GlobalScope.launch {
                    f1Sv2Repository.onlineSetMode(params.device, onlineMode2, null)
                }
                firstWrite.complete(true)
            }

            override fun onWriteFailure(exception: BleException?) {
                firstWrite.complete(false)
            }
        })
        /**
         * Suspends until one of the two callbacks completes the deferred.
         */
        return firstWrite.await()
    }
}
