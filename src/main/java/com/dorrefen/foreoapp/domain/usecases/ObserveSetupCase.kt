/*
 * One-shot suspend call rather than a stream. It copies the SetupType's s1 and s2 into a map and
 * passes that to SetupRepository.getSetup, returning its Result.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.Result
import com.dorrefen.common.model.SetupResult
import com.dorrefen.common.model.SetupType
import com.dorrefen.foreoapp.domain.repository.SetupRepository
import javax.inject.Inject

class ObserveSetupCase @Inject constructor(
    val repository: SetupRepository
) : SuspendUseCase<SetupType, Result<SetupResult?>>() {

    override suspend fun doWork(params: SetupType): Result<SetupResult?> {
        // linkedMapOf keeps insertion order, so s1 always comes before s2 when the map is
        // iterated.
        return repository.getSetup(
            linkedMapOf(
                "s1" to params.s1,
                "s2" to params.s2,
            )
        )
    }
}
