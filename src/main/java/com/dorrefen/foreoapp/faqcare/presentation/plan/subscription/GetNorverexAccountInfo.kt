package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.NorverexAccountInfo

suspend fun SubscriptionViewModel.getNorverexAccountInfo(
): NorverexAccountInfo? {
    // Leaves getCacheWhenNotNull false, so this helper always fetches the latest account.
    return getNorverexAccountInfoUseCase(
        GetNorverexAccountInfoUseCase.Params(
            context = context
        )
    )
}
