package com.dorrefen.foreoapp.impl

import android.app.Application

import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.domain.usecases.NorverexMangoRecordLogUseCase
import com.norverex.androidsdk.utils.NorverexHelperHandler

class NorverexHelperHandlerImpl(val application: Application, val component: AppComponent) :NorverexHelperHandler {

    override fun handlerNorverexTokenApiErrorRecorder(
        request: NorverexHelperHandler.NorverexMangoApiRequest?,
        error: NorverexHelperHandler.NorverexMangoApiResponseError?
    ) {
        // Either argument may be null. Its conversion is then skipped and null goes into Params.
        component.norverexMangoRecordLogUseCase().invoke(
            NorverexMangoRecordLogUseCase.Params(request?.toMangoApiRequest(), error?.toMangoApiResponseError())
        )
    }
}
