/*
 * Sends a log record to the global API in the repository's scope without blocking the caller; null
 * sends nothing.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.RequestRecordLogMangoModel
import kotlinx.coroutines.launch

fun DefaultDevicesRepository.globalRecordLog(modeMango: RequestRecordLogMangoModel?) {
    repositoryScope.launch {
        modeMango?.let {
            globalApiRepository.globalRecordLogMango(it)
        }
    }
}
