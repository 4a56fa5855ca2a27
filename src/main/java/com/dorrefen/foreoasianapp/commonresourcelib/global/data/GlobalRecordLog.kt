package com.dorrefen.foreoasianapp.commonresourcelib.global.data

import com.dorrefen.common.model.RequestRecordLogMangoModel

fun DefaultDevicesRepository.globalRecordLog(modeMango: RequestRecordLogMangoModel?) {
    asyncByCustomScope {
        // A null model is ignored. The upload runs asynchronously after return.
        modeMango?.let {
            globalApiRepository.globalRecordLogMango(it)
        }
    }
}
