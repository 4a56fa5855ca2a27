/*
 * Resolves Norverex account info by reusing a cached value or fetching it from the repository,
 * then fills in billing from the address book when no payment method came back. doWork first reads
 * through the cache use case. It may then call getNorverexAccountInfo and
 * getNorverexAccountInfoBillingFromAddressBook, and always writes the final value back through the
 * cache use case, returning what that call returns. The address-book lookup goes through the
 * FaqCareConfig.handle callback, wrapped as a suspend call.
 */
package com.dorrefen.foreoapp.faqcare.domain.usecase

import android.content.Context
import com.dorrefen.common.Result
import com.dorrefen.common.model.GetNorverexAccountInfoBilling
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetNorverexAccountInfoUseCase @Inject constructor(
    val norverexRepository: NorverexRepository,
    val updateCacheNorverexAccountInfoUseCase: UpdateCacheNorverexAccountInfoUseCase
) :
    SuspendUseCase<GetNorverexAccountInfoUseCase.Params, NorverexAccountInfo>() {
    override suspend fun doWork(params: Params): NorverexAccountInfo? {
        var norverexAccountInfo =
            updateCacheNorverexAccountInfoUseCase(UpdateCacheNorverexAccountInfoUseCase.Params(false))
        // Cached info that already has a payment method is kept when requested; otherwise it is fetched again
        if (!(params.getCacheWhenNotNull && norverexAccountInfo.hasPaymentMethod)) {
            // A fresh fetch replaces the cached value entirely, and a repository failure still
            // yields an object that carries only an error message.
            norverexAccountInfo = getNorverexAccountInfo(params.context)

            if (!norverexAccountInfo.hasPaymentMethod) {
                val (billing, error) = getNorverexAccountInfoBillingFromAddressBook(
                    params.addressId, params.countryCode
                )
                // When data exists, apply overwrites its billing in place; otherwise a new data
                // object holds just the billing. errorMessage is replaced by the address-book
                // result, so it is null unless the login had expired.
                norverexAccountInfo = norverexAccountInfo.copy(
                    data = norverexAccountInfo.data?.apply {
                        this.billing = billing
                    } ?: GetNorverexAccountInfoData(billing, null, null, null, null),
                    errorMessage = error
                )
            }
        }

        return updateCacheNorverexAccountInfoUseCase(
            UpdateCacheNorverexAccountInfoUseCase.Params(
                norverexAccountInfo = norverexAccountInfo
            )
        )
    }

    private suspend fun getNorverexAccountInfo(context: Context): NorverexAccountInfo {
        val result = norverexRepository.getNorverexAccountInfo()
        return when (result) {
            is Result.Success -> {
                if (result.data.success == true) {
                    NorverexAccountInfo(data = result.data.data)
                } else {
                    val errorMessages = result.data.errors?.firstOrNull()?.message
                    NorverexAccountInfo(errorMessage = errorMessages.toString())
                }
            }

            is Result.Failure -> {
                // Any repository failure maps to the generic localized message, and the original
                // error is dropped.
                NorverexAccountInfo(errorMessage = context.getString(R.string.an_error_occurred))
            }

        }
    }

    /**
     * Bridges the callback into a suspend call, and a callback that arrives after cancellation is
     * ignored. An expired login gives null billing with "Login Expire"; otherwise the billing
     * comes back with no error.
     */
    private suspend fun getNorverexAccountInfoBillingFromAddressBook(
        addressId: Int?,
        countryCode: String?
    ): Pair<GetNorverexAccountInfoBilling?, String?> =
        suspendCancellableCoroutine { continuation ->
            FaqCareConfig.handle.getNorverexAccountInfoBillingFromAddressBook(
                addressId,
                countryCode
            ) { billing, isExpiredLogin ->
                if (continuation.isActive) {
                    continuation.resume(
                        if (isExpiredLogin) null to "Login Expire"
                        else billing to null
                    )
                }
            }
        }


    data class Params(
        val context: Context,
        val addressId: Int? = null,
        val getCacheWhenNotNull: Boolean = false,
        val countryCode: String? = null
    )
}
