/*
 * Connects the shop module to the host app by implementing ShopHelperHandler: it opens login and
 * main-screen pages, forwards logging, history, recommendation and delivery-estimate work to use
 * cases from the AppComponent, and reads localized text and menu state. Most UI-facing methods
 * first look up the current top activity or the live MainActivity through
 * ActivityLifecycleMonitorUtils and do nothing when that activity is not the expected type. Use
 * cases and repositories are fetched from the component on every call rather than cached here. The
 * one piece of state built here is a single ApiManagerHandlerImpl, created with the handler and
 * returned on every request.
 */
package com.dorrefen.foreoapp.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.danikula.videocache.HttpProxyCacheServer
import com.dorrefen.common.Result
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.model.Ppc
import com.dorrefen.common.model.ProductRecommendedListWithAllFunctionResultData
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.DorrefenApp
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.di.AppComponent
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.domain.usecases.ShopMangoRecordLogUseCase
import com.dorrefen.foreoapp.domain.usecases.invoke
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.base.BaseMenuActivity
import com.dorrefen.foreoapp.presentation.main.scheduleIntent
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopHelperHandler
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.LoginActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductDetailHistoryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetProductRecommendedListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.GetRecentlyProductHistoryListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.domain.usecase.SaveProductDetailHistoryInfoUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonEvent
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.CommonRxBus
import com.dorrefen.foreoasianapp.commonresourcelib.rxevent.EventType
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal

import unnamed.PreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Response

/**
 * Each repository and use case is fetched from component on every call, so each call gets whatever
 * instance the component provides at that time.
 */
class ShopHelperHandlerImpl(val application: Application, val component: AppComponent) : ShopHelperHandler {

    override var oldParam: String? = null
    override val applicationContext: Application
        get() = application

    override val shopType: ShopType.DorrefenShop
        get() = ShopType.DorrefenShop

    override fun openLoginActivity(
        activity: AppCompatActivity,
        loginTarget: LoginTarget?,
        source: String?,
        requestCode: Int
    ) {
        val intent = Intent(activity, LoginActivity::class.java)
        // A null target falls back to LoginTarget.LOGIN, so the login screen always receives a
        // target extra.
        intent.putExtra("login_target", loginTarget ?: LoginTarget.LOGIN)
        intent.putExtra("Source", source)
        (activity as? ShopAuthBaseActivity)?.let {
            // When the activity is a ShopAuthBaseActivity, its own result launcher is used and
            // requestCode is ignored. startActivityForResult with requestCode runs only when that
            // cast fails, because launch returns Unit and the elvis never sees null from it.
            it.activityResultLauncher.launch(intent)
        } ?: activity.startActivityForResult(intent, requestCode)
    }

    override fun handlerShopApiErrorRecorder(
        response: Response?,
        stripeErrorResponse: StripeErrorResponse?,
        logHost: String?,
        logPath: String?,
    ) {
        // The raw HTTP response, the Stripe error body and the host and path are passed to the log
        // use case together; all of them may be null.
        component.shopMangoRecordLogUseCase().invoke(
            ShopMangoRecordLogUseCase.Params(
                response, stripeErrorResponse, logHost, logPath
            )
        )
    }

    /**
     * MainActivity is found by its simple class name. If it is not alive, nothing happens.
     * launchWhenResumed holds the tab switch until that activity is resumed.
     */
    override fun switchTabShopFragment() {
        (ActivityLifecycleMonitorUtils.getActivity(MainActivity::class.java.simpleName) as? MainActivity)?.let {
            it.lifecycleScope.launchWhenResumed {
                it.switchTab(MainActivity.Tabs.SHOP)
            }
        }
    }

    /**
     * Returns false, and leaves MainActivity untouched, as soon as one key in the bundle matches
     * the page already on top. Otherwise it copies the extras into MainActivity's intent,
     * schedules it and returns true. True is returned even when no MainActivity is found.
     */
    override fun mainActivityHandler(bundle: Bundle, source: String?, title: String?): Boolean {
        val topActivity = ShopConfig.handle.topActivity
        // Nothing to do when the requested page is already the one on top
        bundle.keySet().forEach {
            when (it) {
                "productDetail",
                "productBundleDetail" -> {
                    (topActivity as? ProductDetailsActivity)?.let { activity ->
                        val productIdsSb = StringBuilder()
                        val productIds = activity.intent.getIntegerArrayListExtra("extra_top_product_id_list")
                        // The top page's id list is joined with commas and no trailing comma. For
                        // ids [12, 34] this gives "12,34", which matches a "productDetail" value
                        // of "12,34" but not "34,12".
                        productIds?.forEachIndexed { index, id ->
                            productIdsSb.append(id)
                            if (index < productIds.size - 1) {
                                productIdsSb.append(",")
                            }
                        }
                        val productId = bundle.getString(it)
                        if (productIdsSb.toString() == productId) return false
                    }
                }
                "productGroup" -> {
                    (topActivity as? ProductListActivity)?.let { activity ->
                        val oldProductGroup =
                            activity.intent.getParcelableExtra<Category>("extra_category")
                        val productGroup = bundle.getString(it)
                        // A missing category makes the left side the string "null", so it only
                        // matches a bundle value that is literally "null".
                        if (oldProductGroup?.id.toString() == productGroup) return false
                    }
                }
                "collectionDetail" -> {
                    (topActivity as? CollectionListActivity)?.let { activity ->
                        val collectionId =
                            activity.intent.extras?.getString("extra_category")
                        // Compares against a string extra stored under "extra_category" on the
                        // collection page, not against a Category parcelable as on the product
                        // list page.
                        if (collectionId == bundle.getString(it)) return false
                    }
                }
                else -> {

                }
            }
        }

        (ActivityLifecycleMonitorUtils.getActivity(MainActivity::class.java.simpleName) as? MainActivity)?.let {
            it.intent?.putExtra("home_source", source)
            it.intent?.putExtra("extra_title", title)
            it.intent?.putExtras(bundle)
            // The source, title and bundle extras are written into the existing intent before
            // scheduleIntent, so they overwrite earlier values under the same keys.
            it.scheduleIntent()
        }

        return true
    }

    override suspend fun requestDeliveryEstimateUseCase(): Result<OrderDeliveryEstimateTimeResponse?> {
        val useCase = component.deliveryEstimateUseCase()
        return useCase()
    }

    /**
     * Prefers the top activity's resources, which carry that activity's configuration, and falls
     * back to the application's resources when no activity is tracked.
     */
    override fun resources(): Resources =
        ActivityLifecycleMonitorUtils.getTopActivity()?.resources ?: application.resources

    override val topActivity: Activity? get() = ActivityLifecycleMonitorUtils.getTopActivity()

    override val userRepository: UserRepository get() = component.userRepository()

    override fun destroyUserSession() {
        // The elvis fallback to the user repository runs when loginModuleHandler is null, or when
        // destroyToken on it returns null.
        AppResourceConfig.handle.loginModuleHandler?.destroyToken()
            ?: component.userRepository().destroyToken()
    }

    override val addressesRepository: AddressesRepository get() = component.addressesRepository()

    override val mainActivityClassName: String get() = MainActivity::class.java.name

    override val loginActivityClassName: String get() = LoginActivity::class.java.name

    override fun startContactUS(context: Context?) {
        // Only posts an event on CommonRxBus. Whatever subscribes to CONTACT_US starts the screen,
        // using the passed context, which may be null.
        CommonRxBus.send(CommonEvent(EventType.CONTACT_US, context))
    }

    override fun startChatWithUS() {
        CommonRxBus.send(CommonEvent(EventType.CHAT_WITH_US, ""))
    }

    override fun saveProductDetailHistoryInfo(
        productId: Long,
        productType: String,
        typeId: String?,
        source: String,
        title: String?,
        desc: String?,
        imageUrl: String?,
        variationId: Long?,
        averageOverallRating: String?,
        totalReviewCount: String?,
        isUpdate: Boolean,
    ) {
        // Runs on GlobalScope with the IO dispatcher. The caller returns at once, the write is not
        // tied to any lifecycle, and its result or failure is not reported back.
        GlobalScope.launch(Dispatchers.IO) {
            component.saveProductDetailHistoryInfoUseCase().invoke(
                SaveProductDetailHistoryInfoUseCase.Params(
                    productId,
                    productType,
                    typeId,
                    source,
                    title,
                    desc,
                    imageUrl,
                    variationId,
                    averageOverallRating,
                    totalReviewCount,
                    isUpdate
                )
            )
        }
    }

    override suspend fun getProductDetailHistoryInfo(
        takeSize: Int,
        productType: String?,
    ): List<ProductDetailHistoryRecord>? {
        return component.getProductDetailHistoryInfoUseCase()
            .invoke(GetProductDetailHistoryInfoUseCase.Params(takeSize, productType))
    }

    override suspend fun getRecentlyProductHistoryList(
        takeSize: Int,
        productType: String?,
    ): List<ProductDetailHistoryRecord> {
        // A null result from the use case becomes an empty list, whereas
        // getProductDetailHistoryInfo passes null through unchanged.
        return component.getRecentlyProductHistoryListUseCase()
            .invoke(GetRecentlyProductHistoryListUseCase.Params(takeSize, productType))
            ?: emptyList()
    }

    override suspend fun getProductRecommendedList(context: Context?): ProductRecommendedListWithAllFunctionResultData? {
        return component.getProductRecommendedListUseCase()
            .invoke(GetProductRecommendedListUseCase.Params(context))
    }

    override suspend fun readProductPropertyFromLocal(context: Context?, osProductId: String?): Ppc? {
        // A null context gives null without reading anything.
        return context?.readProductPropertyFromLocal(osProductId)
    }

    override fun getText(key: String): String? {
        val myPhilologyRepository = AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
        val text = myPhilologyRepository?.getText(key)
        // A blank translation is treated like a missing one, so callers get either real text or
        // null.
        return if (!text.isNullOrBlank()) text.toString() else null
    }

    override val languageCode: String
        get() = AppResourcePhilologyRepositoryFactory.getLanguage()

    /**
     * Acts only while MainActivity is on top. Any non-idle state, such as dragging or settling,
     * hides the menu control at once. Idle shows it again after 300 ms. Each call starts a new
     * coroutine, so a quick idle-then-drag sequence can run show after hide.
     */
    override fun onShopHomeScrollChange(state: Int) {
        val topActivity = ActivityLifecycleMonitorUtils.getTopActivity()
        if (topActivity is MainActivity) {
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                topActivity.lifecycleScope.launchWhenResumed {
                    delay(300)
                    BaseMenuActivity.baseControl?.show()
                }
            } else {
                topActivity.lifecycleScope.launchWhenResumed {
                    BaseMenuActivity.baseControl?.hide()
                }
            }
        }
    }

    override fun onBackActionCheck(callback: () -> Unit) {
        val topActivity = ActivityLifecycleMonitorUtils.getTopActivity()
        if (topActivity is MainActivity) {
            // When the top activity is not MainActivity, callback is never invoked.
            topActivity.onBackActionCheck {
                callback()
            }
        }
    }

    override fun moveMenuLocation() {
        // Moves the menu to x = 0 and the stored y; when ShopConfig.menuY is null nothing is
        // moved.
        ShopConfig.menuY?.toFloat()?.let {
            BaseMenuActivity.baseControl?.managerView?.moveLocation(
                0f, it, false
            )
        }
    }

    override val isDrawerOpen: Boolean
        get() = BaseMenuActivity.isDrawerOpen

    override val httpProxyCacheServer: HttpProxyCacheServer?
        get() = (application as DorrefenApp).getProxy()

    /**
     * Created once with this handler, so every getApiManagerHandler call returns the same
     * instance.
     */
    private val apiManagerHandler = ApiManagerHandlerImpl()
    override fun getApiManagerHandler(): ApiManagerHandlerImpl {
        return apiManagerHandler
    }

    override val deviceProductIdList: List<String>?
        get() {
        // A missing or blank user uuid yields null. Otherwise the live device list is used when it
        // has entries, else the JSON saved in preferences under "USER_LIST_JSON_STRING" plus the
        // uuid is parsed into Device objects.
        val list : List<Device>? = PresentationConfig.userRepository.getUser()?.uuid?.let { uuid ->
            if (uuid.isNotBlank()) {
                // 读本地的要是空的话，就读一下缓存的
                CommonLibConfig.userDeviceList.value.takeUnless { it.isNullOrEmpty() }
                    ?: GsonUtil.jsonToList(
                        PreferencesUtil.getString(
                            "USER_LIST_JSON_STRING" + uuid,
                            ""
                        ), Device::class.java
                    )
            } else {
                null
            }
        }
        // Devices without an osProductId are dropped. For example, two devices where one has a
        // null id give a one-element list. A null device list stays null instead of becoming
        // empty.
        return list?.mapNotNull {
            it.osProductId
        }
    }
}
