/*
 * Contract between the shop module and its host app, covering API error recording, text lookup,
 * product recommendations and browsing history, navigation to the main and login activities,
 * contact and chat entry points, session and repositories, and UI state such as the drawer and the
 * shop tab.
 */
package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.common.Result
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResultData
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.network.ApiManagerConfig
import okhttp3.Response

interface ShopHelperHandler {

  fun handlerShopApiErrorRecorder(response: Response?, stripeErrorResponse: StripeErrorResponse?, logHost: String?, logPath: String?)

  /**
   * Declared as var, so every implementation must support both reading and writing it.
   */
  var oldParam: String?

  fun getText(key: String): String?
  suspend fun getProductRecommendedList(context: Context? = null): ProductRecommendedListWithAllFunctionResultData?
  suspend fun readProductPropertyFromLocal(context: Context? = null, osProductId: String?): Ppc?
  fun onBackActionCheck(callback: () -> Unit)
  fun onShopHomeScrollChange(state: Int)
  fun resources(): Resources
  val applicationContext: Application
  fun switchTabShopFragment()
  val shopType: ShopType
  /**
   * Same parameters as getProductDetailHistoryInfo.
   */
  suspend fun getRecentlyProductHistoryList(
    takeSize: Int,
    productType: String?
  ): List<ProductDetailHistoryRecord>

  /**
   * Unlike getRecentlyProductHistoryList, this may return null, so callers must handle that case.
   */
  suspend fun getProductDetailHistoryInfo(
    takeSize: Int,
    productType: String?,
  ): List<ProductDetailHistoryRecord>?

  fun saveProductDetailHistoryInfo(
    productId: Long,
    productType: String,
    typeId: String?,
    source: String, title: String?,
    desc: String?,
    imageUrl: String?,
    variationId: Long?,
    averageOverallRating: String?,
    totalReviewCount: String?,
    isUpdate:Boolean=false
  )

  /**
   * Nullable, so callers must cope with no video cache server being present.
   */
  val httpProxyCacheServer: HttpProxyCacheServer?
  fun startContactUS(context: Context?)
  fun startChatWithUS()
  fun mainActivityHandler(bundle: Bundle, source: String?, title: String?): Boolean
  /**
   * ShopDaggerBaseFragment does not call this; it builds its own Intent from
   * ShopConfig.loginActivityClassName and uses a result launcher.
   */
  fun openLoginActivity(
    activity: AppCompatActivity,
    loginTarget: LoginTarget?,
    source: String?,
    requestCode: Int,
  )

  val deviceProductIdList: List<String>?

  fun moveMenuLocation()

  /**
   * The payload is nullable inside Result, so a success can still carry null.
   */
  suspend fun requestDeliveryEstimateUseCase(): Result<OrderDeliveryEstimateTimeResponse?>
  val mainActivityClassName: String
  val loginActivityClassName: String
  val addressesRepository: AddressesRepository
  fun destroyUserSession()
  val topActivity: Activity?
  fun getApiManagerHandler(): ApiManagerConfig.ApiManagerHandler
  val languageCode: String
  val isDrawerOpen: Boolean
  /**
   * Non-null here, whereas ShopDaggerBaseFragment reads ShopConfig.userRepository through a
   * null-safe call.
   */
  val userRepository: UserRepository
}
