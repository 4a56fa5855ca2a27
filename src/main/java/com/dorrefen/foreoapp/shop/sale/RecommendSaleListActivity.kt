/*
 * Shows a carousel of recommended products described by a JSON string passed in the launching
 * Intent. start() stores the JSON, afterSetContentView parses it, injects and binds the presenter,
 * and hands it the product ids listed in detailData. The presenter answers through the View
 * callbacks: showProductInfo builds one banner fragment per entry that has a fetched product, then
 * passes each added fragment its product once the pager has run. Page selection and onResume pass
 * the current pager index to every added fragment so each can manage its own video playback.
 * mFragments is shared by the pager adapter and these loops, and showPage replaces it as a whole.
 */
package com.dorrefen.foreoapp.shop.sale

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorrefen.common.model.ProductPageRecommendedEntityData
import com.dorrefen.common.model.RecommendSaleEntityItem
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopActionbar
import com.dorrefen.foreoapp.shop.ShopAuthBaseActivity
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopType
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.getThemeAttrDrawable
import com.dorrefen.foreoapp.shop.product.collection.CollectionListActivity
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.sale.adapter.RecommendSaleBannerFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.shop.utils.DensityTool
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoapp.shop.utils.toast
import com.dorrefen.foreoapp.shop.weight.viewpager.transformer.CardPageTransformer
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import kotlinx.android.synthetic.main.activity_sale_list.*
import javax.inject.Inject

class RecommendSaleListActivity : ShopAuthBaseActivity(), RecommendSaleListContract.View {

    /**
     * The login result is not looked at; both outcomes go through clearActivity2MainActivity with
     * finish as its block.
     */
    override fun onLoginCallback(loginSuccess: Boolean) {
        clearActivity2MainActivity {
            finish()
        }
    }
    override fun initLayoutResId(): Int {
        return R.layout.activity_sale_list
    }

    @Inject
    lateinit var presenter: RecommendSaleListContract.Presenter

    /**
     * Kept so showProductInfo can build the pages after the presenter answers; stays null when the
     * extra is missing or cannot be parsed, and in that case the activity finishes.
     */
    var productPageRecommendedEntityData: ProductPageRecommendedEntityData? = null

    /**
     * Holds one fragment per detailData entry that matched a fetched product, in pager order, so
     * list index equals pager position.
     */
    public var mFragments = mutableListOf<RecommendSaleBannerFragment>()

    override fun beforeSetContentView() {
    }

    override fun afterSetContentView() {
        // 从 Intent 中获取传递过来的 JSON 字符串
        val recommendSaleJson = intent.getStringExtra(RECOMMEND_SALE_JSON)

        // 仅当数据存在时才处理
        val data = recommendSaleJson?.let {
            GsonUtil.jsonToBean(
                it,
                ProductPageRecommendedEntityData::class.java
            )
        }
        data?.let {
            // Injection happens only when parsing succeeds, so presenter may still be
            // uninitialized when onDestroy runs.
            DaggerRecommendSaleListComponent.builder()
                .shopComponent(shopComponent)
                .recommendSaleListModule(RecommendSaleListModule(this))
                .build().inject(this)
            // Must come before requestProductIdList, which calls into the presenter.
            presenter.bind(this)
            initView()
            productPageRecommendedEntityData = it
            requestProductIdList(it)
        } ?: let {
            // 如果数据缺失或为空，显示错误提示并结束当前 Activity
            toast(
                msg = getString(R.string.network_error_dialog_message)
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the case where the JSON extra was missing and the presenter was never injected.
        if (this::presenter.isInitialized){
            presenter.unbind(this)
        }
    }

    private fun initView() {
        // 埋点
        firebaseLog("recommendPage_display", bundleOf())
        // 状态栏透明
        StatusBarUtils.setTransparent(this)
        // 状态栏字体颜色深色
        StatusBarUtils.setTextDark(this, true)


        // Light navigation bar styling is chosen only for the DorrefenShop shop type.
        navigationBar().light(ShopConfig.shopType == ShopType.DorrefenShop)
        //给shop all添加下划线
        tvShopAll.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvShopAll.paint.isAntiAlias = true
        tvShopAll.setOnClickListener {
            firebaseLog("recommendPage_shopAllClick", bundleOf())
            // In the faq_app_global group, this screen fades out and the main screen switches to
            // its shop tab; every other group opens the collection list instead.
            when(AppResourceConfig.groupVersion.value){
                "faq_app_global"->{
                    finish(0,com.dorrefen.foreoasianapp.appresourcelib.R.anim.anim_alpha_out)
                    ShopConfig.handle.switchTabShopFragment()
                }
                else -> {
                    startActivity(CollectionListActivity.createIntent(this, "", "17", "shop banner"))
                }
            }
        }
        actionbar.apply {
            setOnBackPressed(this@RecommendSaleListActivity::onBackPressed)
            title = getString(R.string.for_you_title).uppercase()
            setupActionBarColor(
                this,
                getThemeAttrColor(R.attr.shopToolBarTitleColor),
                this@RecommendSaleListActivity.getThemeAttrDrawable(R.attr.shopCustomerServiceIcon),
                getThemeAttrColor(R.attr.shopBackColor)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        mFragments.forEachIndexed { index, fragment ->
            if (fragment.isAdded) {
                // Passes the visible index so a fragment that is not the current page can keep its
                // video stopped while the current one plays.
                fragment.managerVideoPlay(emptyViewPager.currentItem)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    //设置toolbar的标题颜色 购物车图标 返回图标颜色
    private fun setupActionBarColor(
        actionBar: ShopActionbar,
         titleColor: Int,
         cartIconResId: Int,
         backIcon: Int
    ) {
        actionBar.titleTextColor = titleColor
        actionBar.cartIcon = cartIconResId
        actionBar.backColor = backIcon
    }

    /**
     * Firebase 埋点
     */
    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    override fun showProgress() {
        // Hides a previous error view so a retry does not show the error and the loading view
        // together.
        viewGroupPagerError?.setVisible(false)
        showFullScreenLoading()
    }

    override fun showError() {
        viewGroupPagerError?.setVisible(true)
        // Retry asks again for the id list the presenter already holds from
        // setupProductIdListAndRequest.
        viewGroupPagerError?.setOnRetryListener {
            presenter.requestProductInfo()
        }
    }
    override fun showLoginExpireToast() {
        // Once the toast is hidden, the user goes through the login check and the request is
        // repeated.
        toast(
            msg = getString(R.string.login_expired),
            onHidden = { doLoginCheck { presenter.requestProductInfo() } }
        )
    }

    override fun showProductInfo(products: List<Product>) {
        hideFullScreenLoading()
        ivBackGround.setVisible(true)
        contentContainer.setVisible(true)
        productPageRecommendedEntityData?.let {
            showPage(it, products)
            // The pager adds its pages when it is next laid out (at once only if it already was, in a window).
            emptyViewPager.post { mFragments.forEachIndexed { index, fragment ->
                if (fragment.isAdded) {
                    // Both ids are turned into Int before comparing, so a fragment whose entry has
                    // no productId never finds a product.
                    val currentProduct = products.find { product ->
                        fragment.recommendSaleEntityItem?.productId?.let { productId ->
                            product.id.toInt() == productId.toInt()
                        } ?: false
                    }
                    currentProduct?.let {
                        fragment.showProductInfo(it)
                    }
                }
            } }
        }
    }

    fun requestProductIdList(
        productPageRecommendedEntityData: ProductPageRecommendedEntityData
    ){
        // detailData is written back to a JSON string and parsed again as a list of items.
        val detailDataJson = productPageRecommendedEntityData.detailData.toString()
        val jsonList = GsonUtil.jsonToList(
            detailDataJson,
            RecommendSaleEntityItem::class.java
        )
        // With no entries nothing is requested and the screen closes.
        if (jsonList.isNullOrEmpty()){
            finish()
        } else {
            presenter.setupProductIdListAndRequest(
                idList = jsonList.map {
                    it.productId.toInt()
                }
            )
        }
    }

    private fun getTextByKey(textKey: String? = null, defaultText: String? = null): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, defaultText)
    }

    fun showPage(
        productPageRecommendedEntityData: ProductPageRecommendedEntityData,
        products: List<Product>
    ) {
        val data = productPageRecommendedEntityData
        // description is used as a text key, like titleKey, with no default text.
        emptyCartTitle.text = getTextByKey(data.titleKey)
        emptyCartSubtitle.text = getTextByKey(data.description)
        // 加载背景图片
        if (data.bgImage?.endsWith(".gif") == true) {
            Glide.with(this)
                .asGif()
                .load(data.bgImage)
                .into(ivBackGround)
        } else {
            Glide.with(this)
                .load(data.bgImage)
                .into(ivBackGround)
        }

        //detailData转成list
        val detailDataJson = data.detailData.toString()
        val jsonList = GsonUtil.jsonToList(
            detailDataJson,
            RecommendSaleEntityItem::class.java
        )
        // With no entries the pager gets no adapter and stays empty.
        if (!jsonList.isNullOrEmpty()) {
            // Drops entries whose product was not returned; for example entry ids 3, 5, 8 with
            // products 5 and 8 leave entries 5 and 8, which become pages 0 and 1.
            jsonList.removeIf { item ->
                // 检查item的productId是否存在于products列表中
                products.none { product ->
                    item.productId.toInt() == product.id.toInt()
                }
            }
            // The index given to each fragment is its position after filtering, matching the pager
            // position used by managerVideoPlay.
            mFragments = jsonList
                .mapIndexed { jsonListIndex, recommendSaleEntityItem ->
                    RecommendSaleBannerFragment().newInstance(jsonListIndex, recommendSaleEntityItem)
                }
                .toMutableList()
            // A limit equal to the page count keeps every page created and alive, so off-screen
            // fragments stay added and still receive product data and play state.
            emptyViewPager.offscreenPageLimit = jsonList.size
            emptyViewPager.setPageTransformer(
                true,
                CardPageTransformer.getBuild()
                    .addAnimationType(98)
                    // 旋转角度
                    .setRotation(0f)
                    .addAnimationType(97)
                    .setViewType(3)
                    .setOnPageTransformerListener { view, position -> }
                    // 平移偏移量
                    .setTranslationOffset(DensityTool.dp2px(30f))
                    // 缩放偏移量
                    .setScaleOffset(DensityTool.dp2px(30f))
                    .create(emptyViewPager
                    )
            )
            /**根据页面下标确定视频是否播放 */
            emptyViewPager.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                // Every added fragment is told the new position, not only the selected one, so the
                // page left behind can react as well.
                override fun onPageSelected(position: Int) {
                    firebaseLog("recommendPage_slide", bundleOf())

                    // 通知各页面按当前选中位置处理视频播放
                    mFragments.forEachIndexed { index, fragment ->
                        if (fragment.isAdded) {
                            fragment.managerVideoPlay(position)
                        }
                    }
                }
            })

            // The adapter returns the prebuilt instances from mFragments instead of creating new
            // ones, so the fragments the activity loops over are the ones shown.
            emptyViewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager){
                override fun getItem(position: Int): Fragment {
                    return mFragments[position]
                }

                override fun getCount(): Int {
                    return mFragments.size
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which the recommendation JSON is passed to this activity.
         */
        const val RECOMMEND_SALE_JSON = "recommend_sale_json"

        /**
         * Builds the Intent with the JSON extra and starts this activity from the given context.
         */
        fun start(
            context: Context,
            recommendSaleJson: String
        ) {
            val intent = Intent(context, RecommendSaleListActivity::class.java)
            intent.putExtra(RECOMMEND_SALE_JSON, recommendSaleJson)
            context.startActivity(intent)
        }
    }
}
