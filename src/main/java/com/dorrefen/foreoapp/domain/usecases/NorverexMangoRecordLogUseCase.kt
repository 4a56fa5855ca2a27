/*
 * Builds a log record for an API request and its error response, then hands it to the repository
 * on a background coroutine. doWork gathers the user id, app source and version, and the phone's
 * brand, model and OS release. It combines them with the request and error from Params through
 * RequestRecordLogMangoModel.apiCreate, then starts the upload without waiting for it.
 */
package com.dorrefen.foreoapp.domain.usecases

import android.os.Build
import com.dorrefen.common.model.ApiConstans
import com.dorrefen.common.model.MangoApiRequest
import com.dorrefen.common.model.MangoApiResponseError
import com.dorrefen.common.model.MangoApp
import com.dorrefen.common.model.MangoMobile
import com.dorrefen.common.model.MangoOperate
import com.dorrefen.common.model.MangoUser
import com.dorrefen.common.model.RequestRecordLogMangoModel
import com.dorrefen.foreoapp.domain.repository.GlobalApiRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NorverexMangoRecordLogUseCase @Inject constructor(
    val repository: GlobalApiRepository,
) : UseCase<NorverexMangoRecordLogUseCase.Params, Unit>() {

    override fun doWork(params: Params) {

        // The current millisecond clock reading, as text, becomes the first MangoUser field.
        val reqId: String = System.currentTimeMillis().toString()
        val request = params.request
        val errorResponse = params.error
        val user = MangoUser(
            reqId,
            ApiManager.getDorrefenUser().orEmpty()
        )
        val operate = MangoOperate(null, "api")
        val app = MangoApp(ApiManager.getAppSource().orEmpty(), ApiConstans.VERSION_NAME)
        // Brand and model are joined with no separator, so brand "google" and model "Pixel 7" give
        // "googlePixel 7".
        val mobile = MangoMobile("${Build.BRAND}${Build.MODEL}", Build.VERSION.RELEASE, "android")
        val mangoModel =
            RequestRecordLogMangoModel.apiCreate(user, "", request, errorResponse, operate, app, mobile)
        // GlobalScope is tied to no lifecycle, so the upload outlives the caller, doWork returns
        // before it finishes, and errors never reach the caller.
        GlobalScope.launch {
            repository.globalMangoRecordLog(mangoModel)
        }
    }

    data class Params(
        val request: MangoApiRequest?, val error: MangoApiResponseError?
    )
}
