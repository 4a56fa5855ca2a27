/*
 * Receives token API errors reported by the Norverex SDK and records them through the app's
 * record-log use case. It first converts the SDK's request and error types into the common models
 * using the extension functions in NorverexHelperHandlerImplKt.
 */
package com.dorrefen.foreoapp.impl

import android.app.Application

import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.domain.usecases.NorverexMangoRecordLogUseCase
import com.norverex.androidsdk.utils.NorverexHelperHandler

class NorverexHelperHandlerImpl(val application: Application, val component: AppComponent) :NorverexHelperHandler {

    override fun handlerNorverexTokenApiErrorRecorder(
        request: NorverexHelperHandler.NorverexMangoApiRequest,
        error: NorverexHelperHandler.NorverexMangoApiResponseError
    ) {
        // The use case is fetched from the component on each error.
        component.norverexMangoRecordLogUseCase().invoke(
            NorverexMangoRecordLogUseCase.Params(request.toMangoApiRequest(), error.toMangoApiResponseError())
        )
    }
}
