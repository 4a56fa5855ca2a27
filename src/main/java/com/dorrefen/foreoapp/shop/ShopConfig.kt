/*
 * Holds the shop's global settings and passes most shop calls on to a ShopHelperHandler that the
 * host gives it through setShopHelperHandler. Almost every property and method reads through that
 * lateinit handle, so using them before it is set throws UninitializedPropertyAccessException. The
 * object also keeps shared state between calls: the delivery estimate written by
 * requestDeliveryEstimateUseCase and checked by availableDeliveryEstimateTime, the newly added
 * menu list, the error-toast URL whitelist, and the floating menu's vertical position. For
 * DorrefenShop, setting the handle also installs a draggable floating menu.
 */
package com.dorrefen.foreoapp.shop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorrefen.common.Result
import com.dorrefen.common.model.Data
import com.dorrefen.common.model.OrderDeliveryEstimateTimeResponse
import com.dorrefen.common.model.StripeErrorResponse
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.api.model.MenuChild
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.ShopMenuUtil
import com.dorrefen.foreoapp.shop.utils.getScreenWidth
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.network.ApiManagerConfig
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxAnimation
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.AppHelper
import com.petterp.floatingx.listener.IFxScrollListener
import okhttp3.Response
import unnamed.PreferencesUtil

object ShopConfig {
    val TAG = ShopConfig::class.java.simpleName
    /**
     * Resolved from the handle on first access, so it needs setShopHelperHandler to have run
     * first, and it keeps that first value even if the handle is replaced later.
     */
    val urlProvider: ApiManagerConfig.ApiUrlProvider by lazy {
        return@lazy handle.getApiManagerHandler().getApiUrlProvider()
    }

    /**
     * Stays null until installFloatingX runs, so it stays null for FAQShop. The install sets it to
     * screen height minus 292dp in pixels, e.g. 2400 - 876 = 1524 at density 3, and dragging then
     * replaces it.
     */
    var menuY: Float? = null
    /**
     * Passed as the request code on every login launch made through openLoginActivity.
     */
    val LOGIN_REQUESTCODE: Int = 12580
    lateinit var handle: ShopHelperHandler

    /**
     * Null until getNewlyAddedShopMenu runs; hasNewlyAddedShopMenu treats null and an empty list
     * the same way.
     */
    var newlyAddedShopMenuList: List<MenuChild>? = null

    var orderDeliveryEstimateTimeResponseDate: Data.Attributes? = null

    /**
     * Null or empty means every URL may toast its error detail.
     */
    var errorDetailToastUrlWhitelist: Set<String>? = null

    fun setShopHelperHandler(
        handle: ShopHelperHandler
    ) {
        this.handle = handle
        // Only DorrefenShop installs the floating menu. Installing needs getApplication(), which
        // depends on the handle assigned above.
        when (shopType) {
            // Installs nothing, so no floating menu appears and menuY is never set.
            ShopType.FAQShop -> {

            }

            ShopType.DorrefenShop -> {
                installFloatingX(application)
            }
        }

    }

    /**
     * The default is read from Shop.shopMenu at call time, and a null menu becomes an empty list.
     */
    fun getNewlyAddedShopMenu(menuList: List<MenuAttribute> = Shop.shopMenu.orEmpty()) {
        newlyAddedShopMenuList = ShopMenuUtil.getNewlyAddedMenuList(menuList)
    }

    fun setErrorDetailToastUrlWhitelist(urls: Collection<String>?) {
        // Trims each entry, drops blank ones and removes duplicates, e.g. [" /cart ", "", "/cart"]
        // becomes {"/cart"}. A null input stores null, which allows every URL.
        errorDetailToastUrlWhitelist = urls?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()
    }

    fun shouldToastErrorDetail(url: String): Boolean {
        val whitelist = errorDetailToastUrlWhitelist
        if (whitelist.isNullOrEmpty()) return true

        return whitelist.any { allowedPart ->
            url.contains(allowedPart, ignoreCase = true)
        }
    }

    fun hasNewlyAddedShopMenu(): Boolean = !newlyAddedShopMenuList.isNullOrEmpty()

    /**
     * These getters read the handle on every access and cache nothing.
     */
    val application: Application
        get() = handle.applicationContext

    val shopType: ShopType
        get() = handle.shopType

    val shopTheme: Int
        get() = when (shopType) {
            ShopType.DorrefenShop -> {
                R.style.Theme_Dorrefen4YouLight_Shop
            }

            ShopType.FAQShop -> {
                R.style.Theme_FAQAPP_Shop
            }
        }

    fun getShopDialogTheme(themeStyle: ThemeStyle? = null): Int {
        // Without an explicit style, DorrefenShop gets the white dialog and FAQShop the black one.
        return if (themeStyle == null) {
            when (shopType) {
                ShopType.DorrefenShop -> R.style.Shop_Theme_Dialog_White
                ShopType.FAQShop -> R.style.Shop_Theme_Dialog_Black
            }
        } else {
            // An explicit style takes priority over shopType: only FAQ gives the black dialog, and
            // any other style gives white.
            when (themeStyle) {
                ThemeStyle.FAQ -> R.style.Shop_Theme_Dialog_Black
                else -> R.style.Shop_Theme_Dialog_White
            }
        }
    }

    fun openLoginActivity(
        activity: AppCompatActivity, loginTarget: LoginTarget? = null, pageSourceName: String?
    ) {
        handle.openLoginActivity(activity, loginTarget, pageSourceName, LOGIN_REQUESTCODE)
    }

    fun handlerShopApiErrorRecorder(
        response: Response?, stripeErrorResponse: StripeErrorResponse?,
        logHost: String?, logPath: String?
    ) {
        handle.handlerShopApiErrorRecorder(response, stripeErrorResponse, logHost, logPath)
    }

    suspend fun requestDeliveryEstimateUseCase(): Data.Attributes? {
        when (val result = handle.requestDeliveryEstimateUseCase()) {
            is Result.Failure -> {
                Log.d(TAG, result.toString())
                return null
            }

            is Result.Success -> {
                // Assumes the success payload is an OrderDeliveryEstimateTimeResponse, and any
                // other type throws ClassCastException. The cache is overwritten even when
                // attributes is null.
                orderDeliveryEstimateTimeResponseDate =
                    (result.data as OrderDeliveryEstimateTimeResponse).data.attributes
                // The country code is saved under two preference keys, and only when it is
                // non-null.
                orderDeliveryEstimateTimeResponseDate?.country_code?.let { countryCode ->
                    PreferencesUtil.saveValue("Lfi_Geo_Country", countryCode)
                    PreferencesUtil.saveValue("delivery_estimate_country_code", countryCode)
                }
                Log.d(
                    TAG,
                    (result.data as OrderDeliveryEstimateTimeResponse).data.attributes?.date.toString()
                )
                return orderDeliveryEstimateTimeResponseDate
            }
        }
    }

    // Returns the cached estimate only when all of its fields are filled in
    val availableDeliveryEstimateTime: Data.Attributes?
        get() {
            orderDeliveryEstimateTimeResponseDate?.let {
                // One blank field is enough to reject the estimate; for example, an empty date
                // makes this return null even though an object is cached.
                val isUsable = !it.country_name.isNullOrBlank() && !it.country_code.isNullOrBlank()
                        && !it.date.isNullOrBlank() && !it.text.isNullOrBlank()
                if (isUsable) {
                    return orderDeliveryEstimateTimeResponseDate
                }
            }
            return null
        }

    fun resources(): Resources {
        return handle.resources()
    }

    val userRepository: UserRepository
        get() = handle.userRepository

    fun destroyUserSession() {
        handle.destroyUserSession()
    }

    val mainActivityClassName: String?
        get() = handle.mainActivityClassName

    val loginActivityClassName: String?
        get() = handle.loginActivityClassName

    fun getAddressesRepository(): AddressesRepository {
        return handle.addressesRepository
    }

    /**
     * Calls AppResourcePhilologyUtils directly instead of going through the handle.
     */
    fun getTextByKey(textKey: String? = null, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

    @Suppress("DEPRECATION")
    private fun installFloatingX(context: Context) {
        // Starting vertical position for the menu; dragIng replaces it while the user drags.
        menuY =
            (DensityTool.getScreenHeight(context) - (DensityTool.dp2px(context, 292f))).toFloat()
        val builder = AppHelper.builder().apply {
            setContext(context)
            setLayout(R.layout.layout_shop_left_menu)
            // The last margin is half the screen width, e.g. 540px on a 1080px-wide screen.
            setBorderMargin(0f, 0f, 0f, (getScreenWidth(context) / 2).toFloat())
            setEnableEdgeAdsorption(true)
            setEdgeOffset(0f)
            setEnableScrollOutsideScreen(false)
            // animation
            setEnableAnimation(true)
            // The slide distance is 45dp in pixels. fromAnimator slides the view in from -offsetX
            // to 0, and toAnimator slides it back out.
            val offsetX = DensityTool.dp2px(context, 45f)
            setAnimationImpl(object : FxAnimation() {
                // Starts its own 300 ms animation before returning it.
                override fun fromAnimator(view: FrameLayout): Animator? {
                    val animatorSet = ObjectAnimator.ofFloat(
                        view, "translationX", -offsetX.toFloat(), 0f
                    )
                    animatorSet.duration = 300L
                    animatorSet.start()
                    return animatorSet
                }

                override fun toAnimator(view: FrameLayout): Animator? {
                    val animatorSet = ObjectAnimator.ofFloat(
                        view, "translationX", 0f, -offsetX.toFloat()
                    )
                    animatorSet.duration = 300L
                    animatorSet.start()
                    return animatorSet
                }
            })
            // Only these two activity classes get the menu; on every other activity it is not
            // installed.
            val activityList = listOf(
                ProductListActivity::class.java, CollectionListActivity::class.java
            )
            // show the menu only on the listed activities
            setEnableAllInstall(false)
            addInstallWhiteClass(activityList)
            setEnableLog(true)
            setEnableTouch(true)
            setGravity(FxGravity.LEFT_OR_TOP)
            setOnClickListener(500) { _ -> }
            setScrollListener(object : IFxScrollListener {
                // Updates menuY on each drag event, so it holds the last dragged y, not the
                // initial value.
                override fun dragIng(event: MotionEvent, x: Float, y: Float) {
                    menuY = y
                }

                // down, up and eventIng only log and change no state.
                override fun down() {
                    Log.d("IFxScrollListener", "down: ")
                }

                override fun up() {
                    Log.d("IFxScrollListener", "up: ")
                }

                override fun eventIng(event: MotionEvent) {
                    Log.d("IFxScrollListener", "eventIng: ")
                }
            })
        }
        // Runs on each setShopHelperHandler call while the shop type is DorrefenShop.
        FloatingX.install(builder.build())
    }
}
