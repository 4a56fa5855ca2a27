/*
 * Builds a ProfileOptions of genders, languages and countries by fetching each list from the
 * content repository, and combines them only when all three fetches succeed.
 */
package com.dorrefen.foreoapp.domain.usecases.profile

import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProfileOptions
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase
import javax.inject.Inject

class GetProfileOptionsUseCase @Inject constructor(
    val repository: ContentRepository
) : SuspendUseCase<Unit, Result<ProfileOptions>>() {

    override suspend fun doWork(params: Unit): Result<ProfileOptions> {

        // The fetches run one after another, and each one runs even if an earlier one has already
        // failed.
        val genders = repository.getGenders()
        val languages = repository.getLanguages()
        val countries = repository.getCountries()

        if (genders is Result.Success && languages is Result.Success && countries is Result.Success) {
            val result = ProfileOptions(genders.data, languages.data, countries.data)
            return Result.Success(result)
        }

        // The first failure in gender, language, country order is returned; for example, if
        // languages and countries both fail, the languages error wins.
        if (genders is Result.Failure) return genders
        if (languages is Result.Failure) return languages
        if (countries is Result.Failure) return countries

        // Reached only when some result is neither Success nor Failure.
        return Result.Failure(Error.InvalidDataError("Unknown Failure occurred"))
    }
}
