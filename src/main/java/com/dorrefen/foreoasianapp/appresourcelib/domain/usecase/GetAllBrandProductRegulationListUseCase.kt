/*
 * Fetches the lists through AppResourceRepository, stores or reads them through the Context file
 * helpers, then sorts each brand's regulations and each regulation's certifications with the rank
 * comparators.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import android.content.Context
import com.dorrefen.common.Result
import com.dorrefen.common.model.BrandProductRegulationList
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppResourceRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.getBrandProductRegulationLocal
import com.dorrefen.foreoasianapp.appresourcelib.utils.writeBrandProductRegulationLocal
import javax.inject.Inject

/**
 * The brands' regulation lists, highest rank first. A fetched list is kept on disk; when the fetch
 * fails, the kept (or bundled) one is used.
 */
class GetAllBrandProductRegulationListUseCase @Inject constructor(
    val appResourceRepository: AppResourceRepository
) {
    data class Params(
        val context: Context,
        val companyId: String = "",
        val isDemo: Boolean = false,
        val showFailedToFindCountry: Boolean = false
    )

    suspend operator fun invoke(params: Params): List<BrandProductRegulationList> {
        /**
         * A fetch counts as failed not only on Failure but also when the response's success flag
         * is false or null.
         */
        val fetched = when (val result = appResourceRepository.getAllBrandProductRegulationList(params.companyId)) {
            is Result.Success -> result.data.takeIf { it.success == true }
            is Result.Failure -> null
        }
        /**
         * Only a fetched list is written, so a failed fetch leaves the stored copy unchanged. The
         * write happens before sorting, so the file keeps the order it was given.
         */
        fetched?.let { params.context.writeBrandProductRegulationLocal(it) }
        val regulations = fetched ?: params.context.getBrandProductRegulationLocal()
        /**
         * Null data yields an empty list, and a brand without regulations keeps null. copy is
         * shallow, so the regulation objects are shared with the source list, and onEach assigns
         * their sorted certification lists in place.
         */
        return regulations.data.orEmpty().map { brand ->
            brand.copy(
                productRegulationList = brand.productRegulationList
                    ?.sortedWith(RegulationDataRankComparator())
                    ?.onEach { it.regulationCertifications = it.regulationCertifications?.sortedWith(RegulationCertificationRankComparator()) }
            )
        }
    }
}
