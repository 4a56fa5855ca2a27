/*
 * Implements the admin recommended-product fetch as one POST on the io dispatcher, sent through
 * the ApiManager bound to the name ApiAdmin. It builds identification headers from
 * BlogConfig.groupVersion, sends the group version as the body, and maps the ApiResult into a
 * Result. A non-null payload becomes Success, a null payload becomes an InvalidDataError Failure,
 * and transport failures go through toResultFailure.
 */
package com.dorrefen.foreoapp.blog.repositoryimpl

import android.util.Log
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResult
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.repository.BlogAdminApiRepository
import com.dorrefen.foreoapp.blog.tools.BlogExecutionDispatchers
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultBlogAdminApiRepository @Inject constructor(
    private val executionDispatchers: BlogExecutionDispatchers,
    @Named("ApiAdmin") private val apiManager: ApiManager
)  : BlogAdminApiRepository {


    companion object {

        /**
         * Relative endpoint path, declared as a getter-only property, so it is evaluated on each
         * access.
         */
        private val getProductRecommendedListByProductTypeAll: String
            get() = "productRecommended/getProductRecommendedListByProductTypeAll"

    }

    /*productRecommended/getProductRecommendedListByProductTypeAll接首页推荐API   post请求*/
    override suspend fun getProductRecommendedListWithAll(): Result<ProductRecommendedListWithAllFunctionResult> {
        return withContext(executionDispatchers.io) {
            val groupVersion = BlogConfig.groupVersion
            // A Char literal, converted with toString below, so Header-UserId is sent as a
            // one-character string.
            val id = '0'
            // Header-UserName is the sha256 hash of the group version concatenated with the header
            // salt string.
            val userName = MessageDigetUtils.sha256(groupVersion+"YOUR_HEADER_SALT")
            val headers = mutableMapOf(
                "Header-CompanyId" to groupVersion,
                "Header-UserId" to id.toString(),
                "Header-UserName" to userName
            )
            val queries = mutableMapOf<String, Any?>( "groupVersion" to groupVersion)

            // the group version map is sent as the post body
            val apiResult = apiManager.post<ProductRecommendedListWithAllFunctionResult>(
                path = getProductRecommendedListByProductTypeAll,
                headers = headers,
                postBody = queries
            )
            // Logs only the header names, not their values.
            Log.d("headers", "headers:" + headers.keys)

            // The branches produce different Result subtypes, so the whole when expression is cast
            // to the declared result type.
            when (apiResult) {
                is ApiResult.Success -> {

                    val response = apiResult.data
                    if (response != null) {
                        Result.Success(response)
                    }else{
                        Result.Failure(Error.InvalidDataError("langcode data is null"))
                    }

                }
                is ApiResult.Failure -> apiResult.toResultFailure()
            } as Result<ProductRecommendedListWithAllFunctionResult>
        }


    }

}
