/*
 * Routes the extras of MainActivity's launch intent to shop, subscription, web and treatment
 * screens, and holds helpers for finding devices and loading plan data. scheduleIntent starts a
 * main-thread coroutine that sets the global entry tags, walks every extra key and dispatches on
 * the key name, then empties the intent so the same extras are not routed again. The subscription
 * route and findDevice both read the device list from a live config value when it is non-empty,
 * and otherwise parse the JSON cached in preferences under a key built from the user's uuid.
 * productGroupCallback is shared top-level state that reports the result of the productGroup
 * route. firebaseInAppMessage registers a Firebase in-app messaging click listener that logs each
 * click.
 */
package com.dorrefen.foreoapp.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation
import com.dorrefen.common.Result
import com.dorrefen.common.constants.ConstantData
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.RqGetRegisterPlanListBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.domain.model.PushPlan
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.utils.switchTab
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.coupon.CouponCodeActivity
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.details.ProductDetailsActivity
import com.dorrefen.foreoapp.shop.product.list.ProductListActivity
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.bean.JsInteration
import com.dorrefen.foreoasianapp.appresourcelib.customview.CustomBottomNavigationView
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.StartTreatmentUseCase
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.BannerMessage
import com.google.firebase.inappmessaging.model.CardMessage
import com.google.firebase.inappmessaging.model.ImageOnlyMessage
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.ModalMessage
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PreferencesUtil

private const val TAG = "FirebaseMessagingHelp"

/**
 * Top-level mutable callback that any caller may set to learn the result of a productGroup route.
 * It receives (true, null) when a category matches, (false, null) when none matches and (false,
 * message) when loading fails. While it is null, the result is dropped.
 */
var productGroupCallback: ((Boolean, String?) -> Unit)? = null // 承载商品组回调

/**
 * Returns true only when the receiver, its intent and its extras are all present and at least one
 * extra key is in ConstantData.PUSH_KEY_LIST. A null anywhere in that chain gives false.
 */
private fun MainActivity?.hasPushInfo() =
    this?.intent?.run {
        val extras = extras
        if (extras == null || extras.keySet() == null) return@run false
        // The result is the set of keys found in both collections. For example, extras with keys
        // {a, b}, where only b is listed, give {b}, which is not empty, so the function returns
        // true.
        val keys = extras.keySet().intersect(ConstantData.PUSH_KEY_LIST)
        keys.isNotEmpty()
    } ?: false

fun MainActivity.scheduleIntent() {

    // GlobalScope ties this coroutine to no lifecycle. Dispatchers.Main keeps the navigation calls
    // on the UI thread, while the delays below suspend without blocking it.
    GlobalScope.launch(Dispatchers.Main) {
        val eventParam = intent.getBundleExtra("extra_event_params")
        val isJumpSplash = intent.getBooleanExtra(JsInteration.NAME, false)
        val html_source = intent.getBooleanExtra("html_source", false)
        val homeSource = intent?.getStringExtra("home_source")
        // Every route except subscription falls back to this value, so a source is only "push"
        // when the intent carries no home_source.
        val defaultSource = homeSource ?: "push"
        //添加entry和secondentry
        if (homeSource == null) {
            // Splash takes precedence over push. When neither applies, entry is null and both
            // global values keep their previous contents.
            val entry = if (isJumpSplash) "splash" else if (hasPushInfo()) "push" else null
            entry?.let {
                GlobalEventValue.topentry = it
            }
            entry?.let {
                GlobalEventValue.secondentry = it
            }
        }
        //处理带有extrasz数据
        val extras = intent.extras
        // Each key is handled in the bundle's iteration order. An intent with several recognised
        // keys triggers each of their navigations in turn.
        extras?.keySet()?.forEach {
            val value = intent.extras?.get(it)
            Log.d(TAG, "Key: $it Value: $value")
            // Return the current tab to its start destination before switching tabs
            if (it == "appHome" || it == "shopHome") {
                val navController = Navigation.findNavController(
                    findViewById<FragmentContainerView>(R.id.navHostContainer)
                )
                val selectedItemId =
                    findViewById<CustomBottomNavigationView>(R.id.bottom_navigation).selectedItemId
                // The destination to pop to is chosen from the selected bottom-navigation item.
                // Any unknown item id falls back to home_fragment.
                navController.popBackStack(
                    when (selectedItemId) {
                        MainActivity.Tabs.HOME.tabId -> R.id.home_fragment
                        MainActivity.Tabs.DEVICES.tabId -> R.id.devicesFragment
                        MainActivity.Tabs.SHOP.tabId -> R.id.shopFragment
                        MainActivity.Tabs.FAQ.tabId -> R.id.supportFragment
                        MainActivity.Tabs.BLOG.tabId -> com.dorrefen.foreoapp.blog.R.id.blogExploreFragment
                        MainActivity.Tabs.PROFILE.tabId -> R.id.profileFragment
                        else -> R.id.home_fragment
                    },
                    false
                )
                // Suspends 400 ms after the pop, before the when below calls switchTab.
                delay(400)
            }
            when (it) {
                "subscription" -> {
                    val pushPlanTitle = intent.getStringExtra("subscriptionPushTitle")
                    val pushPlanDesc = intent.getStringExtra("subscriptionPushDesc")
                    // A PushPlan is built only for a push launch that carries both texts. Opening
                    // from splash or from an HTML source, or a blank title or description, gives
                    // null.
                    val pushPlan =
                        if (isJumpSplash || html_source || pushPlanTitle.isNullOrBlank() || pushPlanDesc.isNullOrBlank()) {
                            null
                        } else {
                            PushPlan(pushPlanTitle, pushPlanDesc)
                        }
                    navigateToChooseYouPlan(
                        this@scheduleIntent,
                        value.toString(),
                        if (isJumpSplash) "splash" else "push",
                        pushPlan
                    )
                }
                "productBundleDetail" -> {
                    try {
                        //跳转到套装详情，只需要code
                        ProductDetailsActivity.startWith(
                            this@scheduleIntent,
                            "product_bundle",
                            value.toString().toLong(),
                            source =
                            if (isJumpSplash) "splash" else defaultSource,
                            eventParams = eventParam
                        )
                        addPendingTransition(this@scheduleIntent)
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }
                "productGroup" -> {
                    try {
                        //跳转到商品组
                        PresentationConfig.shop?.run {
                            // getFilters takes two callbacks: the first receives the category
                            // list, the second receives a failure whose message is forwarded to
                            // productGroupCallback.
                            getFilters({ categories ->
                                var category: Category? = null
                                categories?.run {
                                    this.forEach {
                                        // Ids are compared as strings, so a category with id 12
                                        // matches the value "12". return@run leaves the run block
                                        // at the first match, which stops the search.
                                        if (it.id.toString() == value.toString()) {
                                            category = it
                                            return@run
                                        }
                                    }
                                }
                                // category is a captured var, so its null check does not
                                // smart-cast, which is why !! appears below.
                                if (category != null) {
                                    productGroupCallback?.invoke(true, null)
                                    startActivity(
                                        ProductListActivity.createIntent(
                                            this@scheduleIntent,
                                            category!!,
                                            defaultSource,
                                            eventParams = eventParam
                                        )
                                    )
                                    addPendingTransition(this@scheduleIntent)
                                } else {
                                    productGroupCallback?.invoke(false, null)
                                }
                            }, {
                                productGroupCallback?.invoke(false, it.message)
                            })
                        }
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                        productGroupCallback?.invoke(false, ex.message)
                    }
                }
                "productDetail" -> {
                    try {
                        //跳转到商品详情
                        val skuCodes = value.toString().split(",")
                        if (skuCodes.isNotEmpty()) {
                            val ids: ArrayList<Int> = arrayListOf()
                            skuCodes.forEach {
                                ids.add(it.toInt())
                            }
                            ProductDetailsActivity.startWith(
                                this@scheduleIntent, "product", ids.first().toLong(),
                                source = if (isJumpSplash) "splash" else defaultSource,
                                topProductIdList = ids, eventParams = eventParam
                            )
                            addPendingTransition(this@scheduleIntent)
                        }
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }

                "shopHome" -> {
                    // The shop_home analytics event is logged before the tab switch, with splash
                    // or the default source as its source.
                    FbAnalyzeUtils.logEvent("shop_home", Pair.create("source", if (isJumpSplash) "splash" else defaultSource))
                    switchTab(MainActivity.Tabs.SHOP)
                }
                "appHome" -> {
                    switchTab(MainActivity.Tabs.HOME)
                }
                "targetUrl", "destination_url" -> {
                    //跳转到内置浏览器H5
                    try {
                        // Both targetUrl and destination_url open the in-app web dialog.
                        openWebViewFragment(value.toString())
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }
                "browserUrl" -> {
                    //跳转到系统浏览器h5
                    try {
                        // Opens the URL in the system browser. If no app can handle it,
                        // openUrlInBrowser falls back to the in-app web dialog.
                        openUrlInBrowser(value.toString())
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }
                "couponDetail" -> {
                    // 优惠券红包
                    CouponCodeActivity.start(
                        context = this@scheduleIntent,
                        couponId = value.toString(),
                        source = if (isJumpSplash) "splash" else defaultSource
                    )
                }
                "shoppingCart" -> {
                    // 跳转购物车
                    try {
                        // Opening the cart and its transition are passed as the block to
                        // doLoginCheck rather than run directly.
                        doLoginCheck {
                            CartActivity.start(this@scheduleIntent, if (isJumpSplash) "splash" else defaultSource)
                            addPendingTransition(this@scheduleIntent)
                        }
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }
                "collectionDetail" -> {
                    try {
                        // A missing extra_title becomes an empty title.
                        val title = intent?.getStringExtra("extra_title") ?: ""
                        startActivity(
                            CollectionListActivity.createIntent(
                                this@scheduleIntent,
                                title,
                                value.toString(),
                                if (isJumpSplash) "splash" else defaultSource,
                                eventParam
                            )
                        )
                        addPendingTransition(this@scheduleIntent)
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }
                }
                "skuDetial", "skuDetail" -> {
                    try {
                        //跳转到商品详情
                        val skuCode = value.toString().toLong()
                        ProductDetailsActivity.startWith(
                            this@scheduleIntent, productId = skuCode,
                            source = if (isJumpSplash) "splash" else defaultSource,
                            eventParams = eventParam
                        )
                        addPendingTransition(this@scheduleIntent)
                    } catch (ex: Exception) {
                        ex.message?.let { it1 -> Log.d("Exception", it1) }
                    }

                }
                "subscriptionDetail" -> {
                    // Opens the FaqCare subscription destination. The slide animations travel in
                    // the bundle rather than through addPendingTransition.
                    FaqCareNavHostActivity.start(
                        this@scheduleIntent,
                        com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_subscription,
                        bundleOf(
                            "subscriptionId" to value.toString(),
                            "eventSource" to if (isJumpSplash) "splash" else defaultSource,
                            "entranceSource" to "repurchase",
                            "extra_enter_anim" to R.anim.slide_in_right,
                            "extra_exit_anim" to R.anim.slide_out_right
                        )
                    )
                }
                "treatmentId" -> {
                    // The remaining treatment fields come from the same extras. When mViewModel or
                    // its use case is null, the safe calls skip the start.
                    this@scheduleIntent.mViewModel?.startTreatmentUseCase?.invoke(
                        StartTreatmentUseCase.Params(
                            value?.toString(),
                            extras?.getString("treatmentTitleKey"),
                            extras?.getString("productTypeName"),
                            extras?.getString("productTypeKey"),
                            null,
                            if (isJumpSplash) "splash" else defaultSource
                        )
                    )
                }
            }
        }
        // After every key has been handled, the coroutine waits 300 ms, then replaces the extras
        // with an empty bundle and clears the data. A later call to scheduleIntent on the same
        // intent therefore finds nothing to route.
        delay(300)
        intent.replaceExtras(Bundle())
        intent.data = null
    }
}

/**
 * 跳转到ChooseYourPlan
 */
private fun navigateToChooseYouPlan(
    context: Context,
    serialNumber: String?,
    source: String?,
    pushPlan: PushPlan?,
) {
    // The live device list is used only when it is non-empty. Otherwise the cached JSON is read
    // under "USER_LIST_JSON_STRING" plus the user's uuid; with no user, the key ends in "null".
    val deviceListJson = CommonLibConfig.userDeviceList.value
        ?.takeIf { it.isNotEmpty() } ?: run {
        val user = PresentationConfig.userRepository.getUser()
        val deviceListJson =
            PreferencesUtil.getString("USER_LIST_JSON_STRING" + user?.uuid, "")
        GsonUtil.jsonToList(deviceListJson, Device::class.java)
    }
    GetNorverexListUseCase.loadCacheRecerlyList(deviceListJson)
    // 查找满足条件的Device
    val targetDevice = if (!serialNumber.isNullOrBlank()) {
        val device = deviceListJson.find { it.serialNumber == serialNumber }
        when {
            device != null -> {
                when {
                    !device.isSubscriptionActive() && device.isSupportSubscription() -> device
                    else -> null
                }
            }
            else -> {
                deviceListJson.find {
                    !it.isSubscriptionActive() && it.isSupportSubscription()
                }
            }
        }
    } else {
        deviceListJson.find {
            !it.isSubscriptionActive() && it.isSupportSubscription()
        }
    }
    // 判断 Device 是否满足条件
    if (targetDevice != null) {
        FaqCareNavHostActivity.start(
            context,
            com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to targetDevice,
                "source" to source,
                "entranceSource" to "push",
                "pushPlan" to pushPlan
            )
        )
    }
}

/**
 * Picks the FAQ device list for app resource types other than the two Dorrefen ones and sets
 * currentDeviceType to 1; for those two types it picks dorrefenDeviceList and sets 0.
 * currentDeviceType is set even when the cached JSON is used instead. The callback runs only when
 * a device's serial equals serialNumber; otherwise nothing is called.
 */
fun findDevice(
    serialNumber: String?,
    finishCallBack: (Device) -> Unit,
) {
    val deviceListJson =
        when (AppResourceConfig.handle.appResourceType != AppResourceType.DorrefenAppResource && AppResourceConfig.handle.appResourceType != AppResourceType.DorrefenChinaAppResource) {
            true -> {
                CommonLibConfig.currentDeviceType = 1
                CommonLibConfig.faqDeviceList
            }
            false -> {
                CommonLibConfig.currentDeviceType = 0
                CommonLibConfig.dorrefenDeviceList
            }
        }.value
            ?.takeIf { it.isNotEmpty() } ?: run {
            val user = PresentationConfig.userRepository.getUser()
            val deviceListJson =
                PreferencesUtil.getString("USER_LIST_JSON_STRING" + user?.uuid, "")
            GsonUtil.jsonToList(deviceListJson, Device::class.java)
        }
    val selectDevice = deviceListJson.find { it.serialNumber == serialNumber }
    selectDevice?.let { finishCallBack.invoke(it) }
}

suspend fun getRegisterPlanList(
    device: Device,
    rqBean: RqGetRegisterPlanListBean,
    finishCallBack: (Device?) -> Unit,
) {
    // On Success with non-null inner data, the plan fields are copied onto the passed device in
    // place, and that same instance is returned. With null inner data, the device is returned
    // unchanged. Any other result gives null.
    when (val responseResult = FaqCareConfig.handle.getRegisterPlanListUseCase(rqBean)) {
        is Result.Success -> {
            responseResult.data.data?.run {
                device.isPlanPeriod = isPlanPeriod
                device.isSubscription = isSubscription
                device.plans = plans
            }
            finishCallBack.invoke(device)
        }
        else -> {
            finishCallBack.invoke(null)
        }
    }
}

/**
 * overridePendingTransition applies to the activity just started or finished, so callers invoke
 * this right after startActivity.
 */
fun addPendingTransition(activity: Activity) {
    activity.overridePendingTransition(
        com.dorrefen.foreoapp.shop.R.animator.in_right,
        com.dorrefen.foreoapp.shop.R.animator.out_left,
    )
}

fun MainActivity.openUrlInBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    // resolveActivity returns null when no installed app handles the URL, which sends it to the
    // in-app web dialog instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        openWebViewFragment(url)
    }
}

fun MainActivity.openWebViewFragment(url: String) {
    val fragment = AppResourceWebViewDialogFragment()
    // The bundle is given an empty title and the URL.
    fragment.arguments = AppResourceWebViewDialogFragment.createBundle("", url)
    fragment.show(supportFragmentManager, "WebViewDialogFragment")
}

/**
 * Uses createIntent with only the context and category, leaving its other parameters at their
 * defaults.
 */
fun MainActivity.openProductList(category: Category) {
    startActivity(
        ProductListActivity.createIntent(
            this,
            category
        )
    )
}

/**
 * Each call adds a new listener instance. On a click, the listener logs the action URL and the
 * message data, then checks the message's concrete type.
 */
fun firebaseInAppMessage() {
    class MyFirebaseInAppMessagingClickListener : FirebaseInAppMessagingClickListener {

        override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
            Log.e("FIAM.InAppMessage.Click", "actionUrl-->" + action.actionUrl)
            Log.e("FIAM.InAppMessage.Click", "dataBundle-->" + inAppMessage.data)

            // 判断消息的类型
            if (inAppMessage is CardMessage) {
                // card action
            } else if (inAppMessage is BannerMessage) {
                // Banner action
            } else if (inAppMessage is ImageOnlyMessage) {
                // image only action
            } else if (inAppMessage is ModalMessage) {
                // modal action
            }
        }
    }

    Firebase.inAppMessaging.addClickListener(MyFirebaseInAppMessagingClickListener())

}
