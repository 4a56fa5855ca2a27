/*
 * Forwards a motor on/off flag and an EMS level to BearRepository in a single save call. The
 * override is not a suspend function, so the write runs on whichever thread calls it.
 */
package com.dorrefen.foreoapp.domain.usecases.device.bear

import com.dorrefen.foreoapp.domain.repository.BearRepository
import com.dorrefen.foreoapp.domain.usecases.UseCase
import javax.inject.Inject

class SaveBearMotorStateAndEmsLevelUseCase @Inject constructor(
    private val bearRepository: BearRepository
) : UseCase<SaveBearMotorStateAndEmsLevelUseCase.Params, Unit>() {

    override fun doWork(params: Params) {
        return bearRepository.saveMotorStateAndEMSLevel(
            motorState = params.motorState,
            emsLevel = params.emsLevel
        )
    }

    /**
     * emsLevel reaches the repository unchanged, because no range check happens here.
     */
    data class Params(val motorState: Boolean, val emsLevel: Int)
}
