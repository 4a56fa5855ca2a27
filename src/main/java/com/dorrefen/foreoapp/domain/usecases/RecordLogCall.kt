/*
 * Forwards a log model to the connect use case's RecordLogUseCase, wrapped in Params.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.RequestRecordLogModel

suspend fun recordLogCall(cduc: ConnectDevicesUseCase, model: RequestRecordLogModel) {
    cduc.recordLogUseCase.invoke(RecordLogUseCase.Params(model))
}
