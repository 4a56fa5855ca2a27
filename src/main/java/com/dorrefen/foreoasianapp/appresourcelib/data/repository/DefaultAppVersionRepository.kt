/*
 * Asks a remote endpoint for the latest app version and turns the reply into a Result.
 * checkAppVersion runs on the injected IO dispatcher and picks a company id from the configured
 * resource type. It then builds signed headers that include the installed version name, posts an
 * empty body, and maps the API outcome to Success or Failure.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.content.Context
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.CheckAppVersionResult
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AppVersionRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppUtils
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultAppVersionRepository @Inject constructor(
    @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
    @Named("AppResourceApiAdmin") private val apiManager: ApiManager,
    private val context: Context
) : AppVersionRepository {

    companion object {
        const val GLOBAL_CHECK_APP_VERSION_PATH = "globalAppVersion/getLatestGlobalAppVersion"
    }

    override suspend fun checkAppVersion(): Result<CheckAppVersionResult> {
        return withContext(executionDispatchers.io) {
            // The when has no else branch, so adding a new AppResourceType value stops compilation
            // until that value gets its own company id.
            val companyId = when (AppResourceConfig.handle.appResourceType) {
                AppResourceType.DorrefenAppResource -> "dorrefen_app_global"
                AppResourceType.DorrefenChinaAppResource -> "dorrefen_app_china"
                AppResourceType.FAQAppResource -> "faq_app_global"
                AppResourceType.LELOAppResource -> "lelo_app"
            }

            // The current time in milliseconds serves as the user id, so each call sends a
            // different id and therefore a different signature.
            val userId = System.currentTimeMillis().toString()
            val hykey = "YOUR_SIGNING_KEY"
            // The user name header carries a signature of company id, key and timestamp
            val sha256Header = MessageDigetUtils.sha256(companyId + hykey + userId)
            val header = mutableMapOf<String, String>(
                "Header-CompanyId" to companyId,
                "Header-UserId" to userId,
                "Header-UserName" to sha256Header,
                "Header-Version" to AppUtils.getVersionName(context)
            )

            when (val result = apiManager.post<CheckAppVersionResult>(
                path = GLOBAL_CHECK_APP_VERSION_PATH,
                headers = header,
                postBody = {}
            )) {
                is ApiResult.Success -> {
                    // A success reply whose data is null still becomes an InvalidDataError
                    // failure, so callers only get Success with non-null data.
                    val data = result.data
                    if (data != null) {
                        Result.Success(data)
                    } else {
                        Result.Failure(Error.InvalidDataError("api data is null"))
                    }
                }
                is ApiResult.Failure -> result.toResultFailure()
            }
        }
    }

}
