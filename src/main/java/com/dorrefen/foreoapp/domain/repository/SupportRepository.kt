package com.dorrefen.foreoapp.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.FaqItem

interface SupportRepository {

    suspend fun getFaqItems(deviceName: String?): Result<List<FaqItem>>
    /**
     * The search is limited to one device's FAQs.
     */
    suspend fun searchFaqItems(deviceName: String?, query: String): Result<List<FaqItem>>
}
