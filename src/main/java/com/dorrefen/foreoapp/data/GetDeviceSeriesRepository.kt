/*
 * Fetches the recommended-products page for one country code from the admin API on the IO
 * dispatcher, and maps the network ApiResult onto the domain Result. The country is read from a
 * stored preference, with the phone's country passed as the default. Each request carries an app
 * header, a millisecond timestamp and a sha256 signature built from that same timestamp, so the
 * time header must be set before the signature is computed. A success whose data is null becomes
 * an InvalidDataError failure, and network failures go through toResultFailure. The companion
 * object holds path strings for this and other endpoints.
 */
package com.dorrefen.foreoapp.data

import android.util.Log
import com.dorrefen.common.ApiResult
import com.dorrefen.common.Error
import com.dorrefen.common.Result
import com.dorrefen.common.model.ProductPageRecommendedEntity
import com.dorrefen.common.utils.MessageDigetUtils
import com.dorrefen.common.utils.toResultFailure
import com.dorrefen.foreoapp.domain.repository.GetDeviceSeriesListRepository
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.network.ApiManager
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class GetDeviceSeriesRepository @Inject constructor(
    private val executionDispatchers: ExecutionDispatchers,
    @Named("ApiAdmin") private val apiManager: ApiManager,
) : GetDeviceSeriesListRepository {
    /**
     * The whole body runs inside withContext(executionDispatchers.io), so the preference read and
     * the post run off the caller's dispatcher. Each branch of the when returns from withContext,
     * so the branch's value is the function's result.
     */
    override suspend fun getProductPageRecommended(): Result<ProductPageRecommendedEntity?> = withContext(executionDispatchers.io) {
        val header = mutableMapOf<String, String>()
        header["Header-App"] = "YOUR_APP_ID"
        // The timestamp is stored as a string because it is both sent as a header and concatenated
        // into the signature. Reading it back from the map keeps the two values identical.
        header["Header-ReqDataTime"] = System.currentTimeMillis().toString()
        // Request signature: sha256 of app id, app secret and request time
        header["Header-AppReqName"] = MessageDigetUtils.sha256("YOUR_APP_ID" + "YOUR_APP_SECRET" + header["Header-ReqDataTime"])

        // getPhoneCountry() is only the default argument, so a saved delivery-estimate country
        // takes its place whenever getString returns one.
        val nation = PreferencesUtil.getString("delivery_estimate_country_code",AppResourcePhilologyRepositoryFactory.getPhoneCountry())
        val data = mutableMapOf<String, String>()
        Log.e("test.request","productPageRecommended/getProductPageRecommendedByCountry=$nation")

        // countryCode is the only field in the post body.
        data["countryCode"] = nation

        // path and logOriginPath both come from the same companion function, so the logged path
        // always matches the requested one.
        val apiResult = apiManager.post<ProductPageRecommendedEntity>(
            path = getProductPageRecommendedPath(),
            headers = header,
            postBody = data,
            logOriginPath = getProductPageRecommendedPath(),
        )

        Log.d("headers","headers:${header.keys}")

        when(apiResult){
            is ApiResult.Success<ProductPageRecommendedEntity> ->{
                // A Success can still carry null data. That case is turned into a failure instead
                // of a Success(null), even though the declared return type would allow null.
                if(apiResult.data != null){
                    return@withContext Result.Success(apiResult.data!!)
                }else{
                    return@withContext Result.Failure(Error.InvalidDataError("langcode data is null"))
                }
            }
            is ApiResult.Failure -> {
                return@withContext apiResult.toResultFailure()
            }
        }
    }

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        private const val CONTENT_TYPE_VALUE = "application/json"
        private val CONTENT_TYPE_HEADER_PAIR: Pair<String, String> = Pair(CONTENT_TYPE_HEADER, CONTENT_TYPE_VALUE)

        private fun getProductPageRecommendedPath(): String {
            return "productPageRecommended/getProductPageRecommendedByCountry"
        }

        private fun getGroupVersion(version: String):String{
            return "globalproduct/getGlobalProductGroupTypePropertyByVersion/${version}"
        }

        private fun getProductPropertyTypeFunctions(productId:String):String{
            return "globalproduct/getGlobalProductPropertyTypeFunctionsByProductId/${productId}"
        }

        const val MASK_IMAGE_PATH = "globalMask/getLatestGlobalMask"

        const val CATEGORY_PRODUCTS_PROPERTYLIST_PATH = "globalproduct/getCategoryProductsPropertyListByVersionAndTime"
        const val GLOBALPRODUCT_GETGLOBAL_FUNCTIONLIST_PATH = "globalproduct/getGlobalFunctionListByVersionAndTime"
        const val GLOBAL_PRODUCT_GROUPTYPE_PROPERT_PATH = "globalproduct/getGlobalProductGroupTypeByVersionAndTime"
    }
}
