/*
 * Fetches a terms-and-conditions model by id and turns the API outcome into the common Result
 * type. The request runs on the injected IO dispatcher, using the path built in the companion
 * object and an empty header map; a success with null data becomes an InvalidDataError.
 */
package com.dorrefen.foreoasianapp.appresourcelib.data.repository

import android.app.Application
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Result
import com.dorrefen.common.model.TermsConditionsModel
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoasianapp.appresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.TermsConditionsRepository
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultTermsConditionsRepository @Inject constructor(
  private val application: Application,
  @Named("AppResource") private val executionDispatchers: ExecutionDispatchers,
  @Named("AppResourceVue3D7ApiHost") private val api3d7Manager: ApiManager
) : TermsConditionsRepository {

  override suspend fun getTermsConditionsList(id: String): Result<TermsConditionsModel> {
    // Moves the request onto the IO dispatcher so callers on the main thread are not blocked.
    return withContext(executionDispatchers.io) {
      val headers = getRequestHeaders()
      val path = getTermsConditionsPath(id)
      when (val result = api3d7Manager.getSingle<TermsConditionsModel>(path = path, headers = headers)) {
        is ApiResult.Success -> {
          val data = result.data
          // A success with no body is reported as a failure, so callers never get a Success
          // holding null.
          if (data != null) {
            Result.Success(data)
          } else {
            Result.Failure(com.dorrefen.common.Error.InvalidDataError("api data is null"))
          }
        }
        is ApiResult.Failure -> result.toResultFailure()
      }
    }

  }

  /**
   * 获取请求头
   */
  private fun getRequestHeaders(): MutableMap<String, String> {
    // Builds a new empty map on each call, so the request carries no extra headers.
    return mutableMapOf()
  }

  companion object {
    fun getTermsConditionsPath(id: String): String {
      // The id is inserted as given, without encoding; for example, id "abc" gives "content/abc".
      return "content/${id}"
    }
  }

}
