/*
 * Reads the motor mode of each slot on one device through the F1Sv2 repository and collects the
 * slots into a SlotDataResult. It makes one repository call per slot, in slot order, and stops at
 * the first failure. Callers get either every slot or a single F1S error.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.usecases.f1s.settings

import com.dorrefen.bluetooth.f1s.Slot
import com.dorrefen.bluetooth.f1s.SlotDataResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.F1Sv2Repository
import javax.inject.Inject

class GetSlotsAndPatternsUseCase @Inject constructor(private val f1Sv2Repository: F1Sv2Repository) :
    SuspendUseCase<GetSlotsAndPatternsUseCase.Params, Result<SlotDataResult>>() {

    override suspend fun doWork(params: Params): Result<SlotDataResult> {
        val motorModeResults = arrayListOf<Slot>()
        // The range is inclusive, so slots 1, 2, 3 and 4 are read one after another, giving four
        // sequential calls when all succeed.
        for (i in SLOT_MIN..SLOT_MAX) {
            when (val result = f1Sv2Repository.getMotorMode(params.device, i)) {
                is Result.Success -> motorModeResults.add(result.data)
                is Result.Failure -> {
                    // Stop at the first failed slot and pass its F1S error on
                    val error = result.error as Error.F1SException
                    return Result.Failure(Error.F1SException(error.error))
                }
            }
        }
        // The list holds the slots in slot-number order, and only after every read has succeeded.
        return Result.Success(SlotDataResult(motorModeResults))
    }


    /**
     * These are the inclusive bounds of the slot range that doWork reads.
     */
    companion object {
        const val SLOT_MIN = 1
        const val SLOT_MAX = 4
    }

    data class Params(val device: Device)
}
