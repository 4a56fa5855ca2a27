package com.dorrefen.foreoapp.faqcare.presentation.plan.subscription

import com.dorrefen.foreoapp.faqcare.domain.usecase.GetNorverexAccountInfoUseCase
import com.dorrefen.foreoapp.faqcare.domain.usecase.NorverexAccountInfo

suspend fun SubscriptionViewModel.getNorverexAccountInfo(
): NorverexAccountInfo {
    // Always passes isForceLatest = true, so this helper never makes a non-forced lookup.
    return getNorverexAccountInfoUseCase(
        GetNorverexAccountInfoUseCase.Params(
            context = context,
            isForceLatest = true
        )
    )
}
