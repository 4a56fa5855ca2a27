/*
 * Decides whether a developer entry point opens a full debug menu or goes straight to a base-URL
 * management screen, based on region and device language. For the full menu, initConfiguration
 * registers actions with DebugLauncher, and only then does DebugLauncher.show display them. The
 * actions do several jobs: open screens, store debug flags in preferences, build splash preview
 * views that DebugViewActivity receives through its static viewFactory, and send test intents to
 * MainActivity carrying a subscription id or serial number. Device data for those intents comes
 * from the live device list, or from a per-user JSON copy in preferences when that list is empty.
 */
package com.dorrefen.foreoapp.presentation.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoapp.presentation.PresentationConfig
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.presentation.main.MainActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.coupon.dialog.CouponCodeDialogFragmentV2
import com.dorrefen.foreoapp.shop.coupon.model.CouponListData
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.product.mapper.ProductNodeDebugOptions
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.SplashTemplateView
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.setDefaultSplashBackground
import com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage.setDefaultSplashLogo
import com.dorrefen.foreoasianapp.appresourcelib.utils.SharedPreferencesManager
import com.dorrefen.foreoasianapp.appresourcelib.utils.getFileNameWithSuffix
import com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher.ClearCacheActivity
import com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher.DebugLauncher
import com.dorrefen.foreoasianapp.appresourcelib.utils.debuglauncher.DebugViewActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.GetNorverexListUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.drasano.multiurlmanager.library.BaseUrlManagerActivity

import unnamed.PreferencesUtil

/**
 * 调试菜单统一工厂
 *
 * 菜单可见性：地区 CN/ZH 或语言 zh/tc/sc 时显示完整调试菜单；否则直接打开 Domain Management（BaseUrlManagerActivity）。
 */
object DebugMenuFactory {

    /**
     * Calls requireContext, so the fragment must be attached when this runs; otherwise it throws
     * IllegalStateException.
     */
    fun show(fragment: Fragment) {
        val ctx = fragment.requireContext()
        if (shouldShowFullDebugMenu(ctx)) {
            showFullFeatureMenu(fragment)
        } else {
            openBaseUrlManager(fragment)
        }
    }

    /**
     * 地区 CN/ZH 或语言 zh/tc/sc 时显示完整菜单。
     */
    private fun shouldShowFullDebugMenu(context: Context): Boolean {
        // Any null along the delivery-estimate chain becomes an empty string, which never matches;
        // the code is uppercased first, so "cn" counts as "CN".
        val region = ShopConfig.availableDeliveryEstimateTime?.country_code?.uppercase().orEmpty()
        val regionMatch = region in setOf("CN", "ZH")
        // Only the first locale in the configuration's list is checked. Example: language "zh"
        // with region "US" gives languageMatch true and opens the full menu; language "en" with
        // region "FR" matches neither and opens the URL manager.
        val localeTag = context.resources.configuration.locales[0]?.language?.lowercase().orEmpty()
        val languageMatch = localeTag.startsWith("zh") || localeTag == "tc" || localeTag == "sc"
        return regionMatch || languageMatch
    }

    private fun showFullFeatureMenu(fragment: Fragment) {
        // Setup runs before show on every call, so the action titles are rebuilt each time,
        // including the Treatment UI label read from preferences.
        initConfiguration(fragment)
        DebugLauncher.show(
            fragment.requireContext(),
            fragment.getString(R.string.debug_developer_options),
            fragment.getString(R.string.debug_developer_options_close)
        )
    }

    /**
     * 直接打开 Domain Management 页面，用于非中文地区/语言。
     */
    private fun openBaseUrlManager(fragment: Fragment) {
        // Uses the same request code that ProfileFragment defines for this screen, matching the
        // Domain Management action in the full menu.
        BaseUrlManagerActivity.startBaseUrlManager(fragment, ProfileFragment.SET_BASE_URL_REQUEST_CODE)
    }

    private fun initConfiguration(fragment: Fragment) {
        val context = fragment.requireContext()
        // Inside each action block the receiver is used as a Context, so the dialogs and intents
        // below are built on the context the launcher supplies rather than on the fragment.
        DebugLauncher.setup {

            //基础
            this.action(context.getString(R.string.debug_domain_management)) {
                BaseUrlManagerActivity.startBaseUrlManager(fragment, ProfileFragment.SET_BASE_URL_REQUEST_CODE)
            }

            this.action(context.getString(R.string.debug_coupon_code_dialog)) {
                // The coupon list's current value is cast to CouponListData; the dialog opens only
                // when that value holds coupon data.
                val data = (ProductCouponHelper.productCouponListData.value as CouponListData).data
                if (data != null) {
                    // Writes false under a key built from the coupon id before showing the dialog;
                    // for id 42 the key is "coupon_id_42".
                    PreferencesUtil.saveValue("coupon_id_${data.id}", false)
                    CouponCodeDialogFragmentV2(data).showDialog(fragment.childFragmentManager)
                }
            }

            // Treatment UI 版本强制切换
            this.action("Treatment UI 版本: ${currentForcedTreatmentUiVersionLabel()}") {
                val ctx = this
                showTreatmentUiVersionDialog(ctx)
            }

            // Added straight to the actions list as a DebugAction, whose block takes the context
            // as a parameter instead of as a receiver.
            this.actions.add(DebugLauncher.DebugAction("🚀 ${context.getString(R.string.debug_clear_cache)}") { ctx ->
                ctx.startActivity(Intent(ctx, ClearCacheActivity::class.java))
            })

            this.action("\u9ed8\u8ba4\u5f00\u5c4f\u7ec4\u5408\u9884\u89c8\uff088 \u5957\uff09") {
                val ctx = this
                // 选择一套默认开屏组合后在 DebugViewActivity 全屏预览
                MaterialAlertDialogBuilder(ctx)
                    .setTitle("选择默认开屏")
                    .setItems(DefaultSplashResources.items.map { it.name }.toTypedArray()) { _, which ->
                        val item = DefaultSplashResources.items[which]
                        // The factory only captures the chosen item, and the preview view is built
                        // when DebugViewActivity calls it; it has to be assigned before
                        // startActivity or the activity would use whatever factory was set
                        // earlier.
                        DebugViewActivity.viewFactory = {
                            createDefaultSplashPreview(this, item)
                        }
                        ctx.startActivity(Intent(ctx, DebugViewActivity::class.java))
                    }
                    .setNegativeButton(R.string.popup_cancel, null)
                    .show()
            }

            this.preview("SplashTemplateView") {
                val ctx = this
                // Builds the preview from the splash data cached in preferences, so what it shows
                // depends on the last splash data saved on this device.
                createSplashTemplatePreview(ctx)
            }

            this.action("Push test : subscriptionDetail") {
                val ctx = this
                // 模拟点击订阅详情推送
                showInputDialog(ctx, ctx.getString(R.string.popup_info), ctx.getString(com.dorrefen.foreoapp.faqcare.R.string.subscription_subscription_id), getDebugFirstSubscriptionId()) {
                    val intent = Intent(ctx, MainActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task
                    // has the activities above it finished and receives this intent through
                    // onNewIntent instead of being recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("subscriptionDetail", it)
                    ctx.startActivity(intent)
                }
            }
            this.action("Push test : subscription") {
                val ctx = this
                // 模拟点击订阅推送
                showInputDialog(ctx, ctx.getString(R.string.popup_info), ctx.getString(com.dorrefen.foreoasianapp.commonresourcelib.R.string.enter_serial_number), getDebugFirstHasPushInfoSerialNumber()) {
                    val intent = Intent(ctx, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("subscription", it)
                    intent.putExtra("subscriptionPushTitle", "Test Title")
                    intent.putExtra("subscriptionPushDesc", "Test Desc")
                    intent.putExtra("subscriptionPushDesc", "Test Desc")
                    ctx.startActivity(intent)
                }
            }
        }
    }

    /**
     * The checked row mirrors ProductNodeDebugOptions.forceLegacyProducts, 1 when true and 0 when
     * false; picking row 1 sets the flag and row 0 clears it, and the value lives only in memory.
     */
    private fun showNodeProductModeDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle("Node 商品模式（仅本次进程）")
            .setSingleChoiceItems(
                arrayOf(
                    "跟随接口（解析 secondaryProducts）",
                    "强制旧路径（忽略 secondaryProducts）"
                ),
                if (ProductNodeDebugOptions.forceLegacyProducts) 1 else 0
            ) { di, which ->
                ProductNodeDebugOptions.forceLegacyProducts = which == 1
                // The choice dialog is closed before the confirmation dialog opens, so the two
                // never stack.
                di.dismiss()
                MaterialAlertDialogBuilder(context)
                    .setMessage("已切换，请退出并重新打开商品详情页。重启应用后恢复跟随接口。")
                    .setPositiveButton(R.string.popup_ok, null)
                    .show()
            }
            .setNegativeButton(R.string.popup_cancel, null)
            .show()
    }

    // region - 预览入口（默认开屏组合预览 + SplashTemplateView 预览）

    /**
     * 拼一个 [item] 描述的默认开屏组合预览（背景 + logo + 文案 desc） — 给 [DebugViewActivity] 全屏预览用。
     *
     *  - group_default VISIBLE
     *  - player_view、splashTemplateView、skipView GONE
     *  - image_splash 显示 [item] 的背景，iv_default_logo 显示 [item] 的 logo
     *  - image_animated_content 显示 [item] 的文案并播放上滑动画
     */
    internal fun createDefaultSplashPreview(ctx: Context, item: DefaultSplashResources.Item): View {
        // Inflated with no parent, so the layout's root params are dropped; the explicit
        // MATCH_PARENT params make the view fill the preview host.
        val root = LayoutInflater.from(ctx).inflate(com.dorrefen.foreoasianapp.appresourcelib.R.layout.splash_page_fragment, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // group_default is shown and the video, template and skip views are hidden, so only
            // the default background, logo and text are visible.
            findViewById<View>(com.dorrefen.foreoasianapp.appresourcelib.R.id.group_default).visibility = View.VISIBLE
            findViewById<View>(com.dorrefen.foreoasianapp.appresourcelib.R.id.player_view).visibility = View.GONE
            findViewById<View>(com.dorrefen.foreoasianapp.appresourcelib.R.id.splashTemplateView).visibility = View.GONE
            findViewById<View>(com.dorrefen.foreoasianapp.appresourcelib.R.id.skipView).visibility = View.GONE
            // 默认背景 + logo + 文案按当前 preset 决定
            findViewById<ImageView>(com.dorrefen.foreoasianapp.appresourcelib.R.id.image_splash).setDefaultSplashBackground(item.background)
            findViewById<ImageView>(com.dorrefen.foreoasianapp.appresourcelib.R.id.iv_default_logo).setDefaultSplashLogo(item.logo)
            findViewById<ImageView>(com.dorrefen.foreoasianapp.appresourcelib.R.id.image_animated_content).apply {
                visibility = View.VISIBLE
                // item.description is used as an image resource, and the slide_up animation is
                // started here, so it plays as soon as the view is drawn.
                setImageResource(item.description)
                startAnimation(AnimationUtils.loadAnimation(ctx, com.dorrefen.foreoasianapp.appresourcelib.R.anim.slide_up))
            }
        }
        return root
    }

    /**
     * SplashTemplateView 预览：背景用缓存的开屏数据，再叠加 [SplashTemplateView]。
     */
    private fun createSplashTemplatePreview(ctx: Context): View {
        // May be null when nothing is cached; in that case the background stays black and the
        // template view is left unbound.
        val model = getRenderOpeningPageDto(ctx)
        return FrameLayout(ctx).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)

            // Children are drawn in the order they are added, so this background image sits under
            // the SplashTemplateView added next.
            addView(ImageView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundColor(Color.BLACK)
                // Glide 加载 assetsUrl（优先本地缓存文件），视频类型跳过
                bindSplashPreviewBackground(this, model)
            })

            addView(SplashTemplateView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                model?.let { bind(it) }
            })
        }
    }

    /** 从 SharedPreferences 读取缓存的 RenderOpeningPageDto。 */
    private fun getRenderOpeningPageDto(ctx: Context): OpeningPageDto? {
        // The cached splash data is read from this fixed preferences key and parsed with Gson into
        // OpeningPageDto.
        val json = SharedPreferencesManager(ctx).getString("RenderOpeningPageDto_KEY")
        return GsonUtil.jsonToBean<OpeningPageDto>(json, OpeningPageDto::class.java)
    }

    /** 绑定预览背景，只使用 [OpeningPageDto] 的 assetsUrl 与 displayType。 */
    private fun bindSplashPreviewBackground(imageView: ImageView, openingPageDto: OpeningPageDto?) {
        // Returns early when there is no data or the URL is null or blank; video assets are
        // skipped because only still images and GIFs are loaded into the ImageView.
        val assetUrl = openingPageDto?.assetsUrl?.takeIf { it.isNotBlank() } ?: return
        if (openingPageDto.displayType == "video") return

        // A local file is used only when the derived name is non-blank and the splash handler's
        // destination file exists as a regular file; otherwise Glide loads the remote URL.
        // Example: a GIF URL whose cached file exists is decoded as a GIF from that file.
        val fileName = assetUrl.getFileNameWithSuffix()
        val localFile = if (fileName.isBlank()) null else AppResourceConfig.handle.appResourceSplashPageHandler
            ?.getDestinationFile(fileName, true)
            ?.takeIf { it.exists() && it.isFile }

        // asGif makes Glide decode an animated GifDrawable so the frames play; other display types
        // load as a regular drawable.
        if (openingPageDto.displayType == "gif") {
            Glide.with(imageView)
                .asGif()
                .load(localFile ?: assetUrl)
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(localFile ?: assetUrl)
                .into(imageView)
        }
    }

    // endregion


    fun showInputDialog(context: Context, title: String, message: String, defaultEditText: String?, function: (String?) -> Unit) {
        // Inflated with no parent because the dialog's setView supplies the container.
        val editTextView = LayoutInflater.from(context).inflate(R.layout.debug_memu_dialog_input, null)
        val editText = editTextView.findViewById<TextInputEditText>(R.id.editText)
        // A null default leaves the field empty, so the user types the value.
        if (defaultEditText != null) {
            editText.setText(defaultEditText)
        }
        // On OK the callback gets the field text, which can be an empty string, and runs before
        // the dialog is dismissed; Cancel only dismisses.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setView(editTextView)
            .setPositiveButton(R.string.popup_ok) { dialog, _ ->
                function.invoke(editText.text?.toString())
                dialog.dismiss()
            }
            .setNegativeButton(R.string.popup_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * 取一个订阅 id：优先当前有效订阅的 id；没有再取未激活订阅的 id。
     */
    fun getDebugFirstSubscriptionId(): String? {
        // The live device list is preferred; when it is null or empty, the JSON stored under
        // USER_LIST_JSON_STRING plus the user uuid is parsed instead, and with no user the uuid
        // part is the text "null".
        var devices = CommonLibConfig.userDeviceList.value
        if (devices.isNullOrEmpty()) {
            val userListStr = PreferencesUtil.getString(
                "USER_LIST_JSON_STRING${PresentationConfig.userRepository.getUser()?.uuid}", ""
            )
            devices = GsonUtil.jsonToList(userListStr, Device::class.java)
        }
        // Runs over the device list before the subscription checks below read it.
        GetNorverexListUseCase.loadCacheRecerlyList(devices)
        val supportSubDevices = devices.filter { it.isSupportSubscription() }
        // Active subscriptions win. Example: A supported and inactive with id "s1", B supported
        // and active with id "s2", gives "s2"; with no active device it gives "s1"; with no
        // supported device it gives null.
        val activeSubscription = supportSubDevices.firstOrNull { it.isSubscriptionActive() }?.subscription
        val inactiveSubscription = supportSubDevices.firstOrNull { !it.isSubscriptionActive() }?.subscription
        return activeSubscription?.subscriptionId ?: inactiveSubscription?.subscriptionId
    }

    /**
     * Gets its device list the same way as getDebugFirstSubscriptionId and returns null when no
     * device qualifies.
     */
    fun getDebugFirstHasPushInfoSerialNumber(): String? {
        var devices = CommonLibConfig.userDeviceList.value
        if (devices.isNullOrEmpty()) {
            val userListStr = PreferencesUtil.getString(
                "USER_LIST_JSON_STRING${PresentationConfig.userRepository.getUser()?.uuid}", ""
            )
            devices = GsonUtil.jsonToList(userListStr, Device::class.java)
        }
        GetNorverexListUseCase.loadCacheRecerlyList(devices)
        //查找sub并不在激活状态并第一个查到hasPushInfo的serialNumber
        return devices.filter { !it.isSubscriptionActive() && it.isSupportSubscription() }
            .firstOrNull { device ->
                device.plans?.any { plan -> plan?.pushInfo != null } == true
            }?.serialNumber
    }

    /** 显示 Treatment UI 版本切换对话框。 */
    private fun showTreatmentUiVersionDialog(context: Context) {
        // labels and values are parallel arrays, so row i shows labels[i] and saves values[i].
        val labels = arrayOf("跟随服务端配置 (isNewTreatment=1 使用 V3)", "强制旧版 UI (V1)", "强制临时版 UI (V2)", "强制新版 UI (V3)")
        val values = intArrayOf(0, 1, 2, 3)
        // 0, the default when nothing has been saved, means follow the server configuration.
        val current = CommonPreferencesUtil.getInt("debug_forced_treatment_ui_version", 0)
        // current 在 values 里找不到时落到第一项（跟随服务端配置）
        val checked = values.indexOf(current).takeIf { it >= 0 } ?: 0
        // Tapping a row saves values[which] at once and closes the dialog; there is no
        // confirmation step.
        MaterialAlertDialogBuilder(context)
            .setTitle("Treatment UI 版本")
            .setSingleChoiceItems(labels, checked) { di, which ->
                CommonPreferencesUtil.saveValue("debug_forced_treatment_ui_version", values[which])
                di.dismiss()
            }
            .setNegativeButton(R.string.popup_cancel) { di, _ -> di.dismiss() }
            .show()
    }

    /** 当前强制 Treatment UI 版本的展示文字，显示在主入口 item 标题里。 */
    private fun currentForcedTreatmentUiVersionLabel(): String =
        when (CommonPreferencesUtil.getInt("debug_forced_treatment_ui_version", 0)) {
            // Any stored value other than 1, 2 or 3, including the default 0, falls through to the
            // follow-configuration text.
            1 -> "强制旧版"
            2 -> "强制临时版 V2"
            3 -> "强制新版 V3"
            else -> "跟随配置"
        }
}
