package com.dorrefen.foreoapp.shop.product.details

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.cart.ui.CartActivity
import com.dorrefen.foreoapp.shop.cart.ui.dialog.ProductBuyDialogFragment
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ImageResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.convertDpToPixel
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.setDrawables
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.product.details.adapter.BundleMaskVariationsSectionAdapter
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.product.model.getBundleDefaultPrice
import com.dorrefen.foreoapp.shop.product.model.getBundleMaskTotalPrice
import com.dorrefen.foreoapp.shop.utils.toast
import com.drasano.ktoast.toast
import com.scwang.smart.refresh.layout.util.SmartUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Product details screen. Mask bundles, other bundles and variation lists are drawn here from what
 * the presenter supplies.
 */
class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    private var imageUrl: String? = null

    @Inject
    lateinit var presenter: ProductDetailsContract.Presenter

    private var productBuyDialogFragment: ProductBuyDialogFragment? = null
    private val list = ArrayList<DrupalProductJsonResource>()

    private fun addPlaceholder() {
        // Scrolling stays off while the placeholder is shown; removeAllPlaceholders turns it back
        // on.
        binding.productPlaceholderView.addPlaceholder(shopThemeResId)

        binding.content.isScrollEnabled = false
    }

    override fun removeAllPlaceholders() {
        binding.productPlaceholderView.removePlaceholders()
        binding.content.isScrollEnabled = true
    }

    /**
     * 处理bundle类商品加载
     */
    private fun showBundleProduct(product: Product, isDefault: Boolean): Unit? {
        // handle image
        val imageUrls = product.currentMultipleVariation?.firstOrNull()?.bundleImages
        // Every bundle image is fetched into Glide's disk cache up front, using the application
        // context rather than this activity.
        preloadImages(imageUrls)

        // Mask bundles always return inside this branch, even when there is no current variation,
        // so the code below handles only non-mask bundles.
        if (product.isProductBundleMaskType) {
            // Products from VueCollectionApi get no subtitle, description or price from this
            // method.
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                setupSubtitleView(product.subtitle)
                setupDescriptionView(product.currentVariation?.contains)
            }
            setupWorksWithSection(product.worksWith)// update which product can work with this product

            // show header product info section
            imageUrls?.let { ProductXMapper.mapMedia(it, null) }?.let {
                setupHeaderSection(product.title, product.subtitle)
            }

            // 更新价格
            return product.currentVariation?.let { variation ->
                if (product.apiSourceType != SourceType.VueCollectionApi) {
                    // With no bundle variations the variation's own price is shown. Otherwise its
                    // rrp is replaced by the mask total from getBundleMaskTotalPrice.
                    if (product.bundleVariations.isNullOrEmpty()){
                        val currentVariation = variation
                        renderPrice(product, currentVariation.price)
                    }else{
                        renderPrice(
                            product,
                            variation.price.copy(rrp = getBundleMaskTotalPrice(product, variation, product.bundleVariations))
                        )
                    }
                }
            }
        }

        // non mask bundle products
        if (product.apiSourceType != SourceType.VueCollectionApi) {
            setupSubtitleView(product.currentMultipleVariation?.firstOrNull()?.contains)
        }
        binding.worksWithSection.setVisible(false)

        // handle image
        val variations = product.currentMultipleVariation
        val productCombo = arrayListOf<String>()

        variations?.forEach {
            // Ids are written as integer text, e.g. 42 becomes "42", so they compare equal to the
            // strings in product_combo.
            productCombo.add(it.id.toInt().toString())
        }

        // A secondary selection takes priority. Otherwise the images are filtered by the current
        // combo, and with no image URLs the result is null.
        val bundleImages = when {
            presenter.secondarySelection != null ->
                secondaryBundleImages(product)
            imageUrls != null ->
                imageUrls.filter {
                    // An image matches only if its combo holds every selected variation id. Images
                    // without a combo never match.
                    it.product_combo?.containsAll(productCombo) == true
                }
            else -> null
        }

        // With a secondary selection the default image is the fallback. Without one, imageUrl
        // keeps its previous value when nothing matches.
        if (presenter.secondarySelection != null) {
            imageUrl = bundleImages?.firstOrNull()?.url ?: product.defaultImg
        } else if ((bundleImages?.size ?: 0) > 0) {
            imageUrl = bundleImages?.get(0)?.url
        }

        updateBrowsingHistory(product,
                product.averageOverallRating?.toString(),
                product.totalReviewCount?.toString())

        ProductXMapper.mapMedia(bundleImages, null)

        setupHeaderSection(product.title, product.subtitle)

        // The price is derived from all selected variations together, not from a single one.
        return product.currentMultipleVariation?.let { variations ->
            if (product.apiSourceType != SourceType.VueCollectionApi) {
                renderPrice(product, getBundleDefaultPrice(product, variations))
            }
        }
    }

    private fun setupMasksBundleVariationsSection(
        product: Product,
        recyclerView: RecyclerView,
        currentVariation: Variation?,
        allVariations: List<List<Variation>>
    ) {
        recyclerView.setHasFixedSize(true)
        // The list never scrolls vertically itself, so vertical drags are left to the enclosing
        // scroll content.
        recyclerView.layoutManager = object : LinearLayoutManager(recyclerView.context) {
            override fun canScrollVertically(): Boolean = false
        }

        val adapter = BundleMaskVariationsSectionAdapter(
            product = product,
            apiSourceType = product.apiSourceType,
            variation = currentVariation
        ) { variation, position ->
            presenter.onUpdateVariation(variation, position)
        }

        val topView = View.inflate(
            recyclerView.context,
            R.layout.item_recycle_product_variations_layout_head,
            null
        )

        val tvTitle: TextView = topView.findViewById(R.id.variationTitle)
        val tvSubTitle: TextView = topView.findViewById(R.id.variationsLabel)
        tvTitle.setVisible(false)
        tvSubTitle.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        tvSubTitle.textSize = 16f
        tvSubTitle.setPadding(SmartUtil.dp2px(5f), 0, 0, 0)
        // The label shows only for non-blank switcher text, with a trailing colon, e.g. "Color:".
        if (!currentVariation?.variationSwitcherText.isNullOrBlank()) {
            tvSubTitle.setVisible(true)
            tvSubTitle.text = "${currentVariation?.variationSwitcherText}:"
        } else {
            tvSubTitle.setVisible(false)
        }
        tvSubTitle.setTextColor(recyclerView.getThemeAttrColor(R.attr.shopSubTitleTextColor, shopThemeResId))
        adapter.addHeaderView(topView)

        recyclerView.adapter = adapter
        // Rows are supplied only after the header and adapter are attached.
        adapter.setList(allVariations)
    }

    private fun preloadImages(imageUrls: List<ImageResource>?) {
        imageUrls?.forEach {
            Glide.with(ShopConfig.getApplication()).load(it.url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    // don't show section if no works with products.
    private fun setupWorksWithSection(worksWith: List<String>) {
        // Old views are removed first, so repeated calls don't stack duplicates. An empty list
        // hides the section.
        binding.worksWithSection.setVisible(worksWith.isNotEmpty())
        binding.worksWithGroup.removeAllViews()
        worksWith
            .map { createWorksWithView(it) }
            .forEach {
                binding.worksWithGroup.addView(it)
            }
    }

    private fun createWorksWithView(productName: String): View {
        val view = AppCompatTextView(this@ProductDetailsActivity)

        view.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                .apply {
                    marginEnd = convertDpToPixel(16f)
                }
        val font = ResourcesCompat.getFont(view.context, R.font.montserrat_medium)
        view.typeface = font
        view.text = productName
        view.setTextColor(view.getThemeAttrColor(R.attr.shopBundleTitleTextColor, shopThemeResId))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        view.setDrawables(R.drawable.image_ok)
        // This padding is 20 raw pixels, unlike the margin above, which is converted from dp.
        view.compoundDrawablePadding = 20
        return view
    }

    override fun openCartScreen(source: String, cartType: String?) {
        CartActivity.start(this, source, cartType)
    }

    override fun showProgress() {
        // Any open buy dialog is dismissed and its reference dropped while a product loads.
        state = State.LOADING
        disablePurchaseWhileLoading()
        productBuyDialogFragment?.dismissAllowingStateLoss()
        productBuyDialogFragment = null
    }

    override fun showError(error: Throwable) {
        // An error whose text mentions NullPointer closes the screen instead of showing the error
        // state.
        if (error.toString().contains("NullPointer", ignoreCase = true)) {
            finish()
            return
        }

        state = State.ERROR
    }

    override fun showError() {
        state = State.ERROR
    }

    override fun showComingSoon() {
        hideFullScreenLoading()
        binding.productEmptyLayout.root.setVisible(true)
        animTitleBarUI(true, 0)
        removeAllPlaceholders()
    }

    override fun showAddToCartError() {
        getString(R.string.error_dialog_message).toast()
    }

    override fun showProgressDialog() {
        showFullScreenLoading()
    }

    override fun hideProgressDialog() {
        hideFullScreenLoading()
    }

    override fun toLogin() {
        hideFullScreenLoading()

        // The callback is empty. Only the login flow itself is wanted here.
        doLoginCheck{}
    }

    override fun renderProductList(products: List<Product>) {
        // Only the first product drives the screen. -1L stands for "no current variation".
        val product = products.firstOrNull()
        if (product != null) {
            val preselectedProduct = presenter.productWithPreselectedVariation(product)
            presenter.setProduct(preselectedProduct)
            presenter.updatePresenter(preselectedProduct.id, preselectedProduct.currentVariation?.id ?: -1L)
            setupMagicIndicator(products.toMutableList())
        } else {
            showError()
        }
    }

    private fun setupMagicIndicator(list: List<Product?>?) {
        val magicIndicatorTitles: List<Product> = list?.filterNotNull() ?: emptyList()

        if (magicIndicatorTitles.isNotEmpty()) {
            binding.viewMagicIndicator.setVisible(false)
        } else {
            binding.viewMagicIndicator.setVisible(false)
        }
    }

    private fun initMagicIndicator(
        list: List<Product>
    ) {
        val magicHelper = FragmentContainerHelper()
        // magic indicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = list[index].title
                }

            // No indicator is drawn under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        // the title container exists only once the navigator is attached
        binding.viewMagicIndicator.navigator = commonNavigator
        magicHelper.attachMagicIndicator(binding.viewMagicIndicator)
        // One-pixel-dp dividers in the deselected colour sit between titles. The width is
        // overridden because a ColorDrawable has no intrinsic size.
        commonNavigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        commonNavigator.titleContainer.dividerPadding = UIUtil.dip2px(this, 13.0)
        commonNavigator.titleContainer.dividerDrawable = object : ColorDrawable(
            getThemeAttrColor(R.attr.shopIndicatorDeSelectedColor, shopThemeResId)
        ) {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ProductDetailsActivity, 1.0)
            }
        }

        // A page is preselected only when some product is flagged select.
        val currentIndex = list.indexOfFirst { it.select }
        if (currentIndex != -1) {
            magicHelper.handlePageSelected(currentIndex)
        }
    }

    override fun showLoginExpireToast(params: Any?) {
       hideFullScreenLoading()
       // The toast and login retry happen only while this screen is the top activity.
       if (ShopConfig.getHandle().topActivity is ProductDetailsActivity) {
            toast(getString(R.string.login_expired)) {
                doLoginCheck {
                    if (params is Product) {
                        // This retry is cancelled if the activity is destroyed. The non-product
                        // retry below runs in GlobalScope and is not tied to the activity.
                        lifecycleScope.launch(Dispatchers.IO) {
                            retryProductAfterLogin(this@ProductDetailsActivity)
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            retryDefaultAfterLogin(this@ProductDetailsActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Screen states. LOADING is set by showProgress and ERROR by showError.
     */
    enum class State {
        ERROR, SHOW_PRODUCT, LOADING
    }
}
