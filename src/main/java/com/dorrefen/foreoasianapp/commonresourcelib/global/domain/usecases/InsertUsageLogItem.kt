/*
 * Stores one usage log item through the use case's contentRepository and ignores its completion
 * callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.LogList

suspend fun ReadUsageLogUseCase.insertUsageLogItem(logItem: LogList) {
    contentRepository.insertUsageLog(logItem) { }
}
