package com.dorrefen.foreoapp.shop.product.details

import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Option
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.api.model.DetailX
import com.dorrefen.foreoapp.shop.api.model.DrupalProductJsonResource
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.gallery.ProductBannerDisplayCasetViewData
import com.dorrefen.foreoapp.shop.product.filter.isComingSoon
import com.dorrefen.foreoapp.shop.product.model.Perk
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.setDrawables
import com.dorrefen.foreoapp.shop.setVisible
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.utils.CssClassStyleSheet
import com.dorrefen.foreoapp.shop.utils.FoodSupplementsInternalLinkWebViewClient
import com.dorrefen.foreoapp.shop.utils.MutablePair
import com.dorrefen.foreoapp.shop.utils.loadString
import com.dorrefen.foreoapp.shop.utils.setCustomClient
import com.dorrefen.foreoasianapp.appresourcelib.ktext.showCenterToast
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity

class ProductDetailsActivity :
    ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(), ProductDetailsContract.View {

    // the detailsTextAdapter isn't final
    private var detailsTextAdapter: BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>?= null

    private var mkvItem: Pair<String, ProductNodeResource>? = null

    private var textTileHeadingText: String? = null

    private var toastMessage: String? = null

    /**
     * Stays -1 until set; this is the ProductID sent with the detail event.
     */
    private var productId = -1L

    private val list = ArrayList<DrupalProductJsonResource>()

    override fun showProduct(
        product: Product,
        showMerverMessage: Boolean,
        isDefault: Boolean
    ) {
        // The toast is shown on the first non-default render only, then cleared so later renders
        // don't repeat it.
        if (!isDefault && !toastMessage.isNullOrBlank()) {
            showCenterToast(
                text = toastMessage ?: "",
                isDark = isDark()
            )
            toastMessage = null
        }
        // A default render of a VueCollectionApi product stops before the toast-free parts, so the
        // recycler, banner and product views are left untouched.
        if (isDefault && product.apiSourceType == SourceType.VueCollectionApi) return
        renderProductNodeRecyclerView()
        if (!isDefault) {
            binding.bannerDisplayCasetView.setData(
                ProductBannerDisplayCasetViewData(
                    defaultProduct = product,
                    productNodeResource = mkvItem?.second,
                    themeStyle = themeStyle,
                    headTitle = textTileHeadingText,
                    bundleMembers = presenter.secondarySelection?.products ?: emptyList()
                )
            )
        }
        if (presenter.secondarySelection != null) {
            binding.viewMagicIndicator.visibility = View.GONE
        }
        renderProduct(
            product = product,
            showMerverMessage = showMerverMessage,
            isDefault = isDefault
        )
        // The banner is refreshed only when the bundle member with this id has a different SKU. If
        // no member matches, null is compared, which differs from any non-null SKU.
        if (!isDefault && presenter.secondarySelection != null) {
            val secondaryProduct = presenter.secondarySelection?.products?.firstOrNull { it.id == product.id }
            if (secondaryProduct?.let { getProductSkuId(it) } != getProductSkuId(product)) {
                binding.bannerDisplayCasetView.updateSecondaryProduct(product = product)
            }
        }
    }

    fun zipDetailX(
        perks: List<Perk>?,
        details: List<DetailX>?
    ): List<DetailX> {
        val detailsX = ArrayList<DetailX>()

        // Only perks with category "warranty" (ignoring case) are kept. They come before the
        // details. Null inputs contribute nothing, so two nulls give an empty list.
        val perksList = perks?.filter {
            it.category.equals("warranty", true)
        }?.map {
            DetailX(
                description = it.description,
                title = it.title,
                drawableResId = if (it.category == "payment") R.drawable.image_payment else R.drawable.image_warranty,
                iconUrl = it.iconUrl
            )
        }

        perksList?.let {
            detailsX.addAll(it)
        }

        details?.let { detailsX.addAll(it) }

        return detailsX
    }

    private fun setupPromotion(additionalDescription: String?) {
        if(additionalDescription != null) {
            binding.llAdditional.setVisible(true)
            // If this view is absent from the inflated layout, the whole promotion row is hidden
            // instead.
            binding.tvGiftAdditional?.apply {
                text = additionalDescription.htmlFromSafe()
                ellipsize = TextUtils.TruncateAt.MARQUEE
                // -1 repeats the marquee without end. A marquee only scrolls while the view is
                // focused or selected, hence the focus flags below.
                marqueeRepeatLimit = -1
                setSingleLine(true)
                isFocusable = true
                isFocusableInTouchMode = true
            } ?: binding.llAdditional.setVisible(false)
        }else{
            binding.llAdditional.setVisible(false)
        }
    }

    private fun renderProductDetailsRecyclerView(details: List<DetailX>? = null) {
        // if details is null or empty, hide these views
        binding.lineView1.visibility = if (details.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        binding.detailsRecyclerView.visibility = if (details.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        // A null list stops here once the views are hidden. An empty list still gets an empty
        // adapter.
        if (details == null) return
        // Rows without a title are dropped, and every row starts collapsed.
        val detailXList = details.filterNot { it.title.isNullOrEmpty() }.map { MutablePair(false, it) }.toList()
        binding.detailsRecyclerView.apply {
            isNestedScrollingEnabled  = false
            layoutManager = DetailsLayoutManager(context)
            detailsTextAdapter = object : BaseQuickAdapter<MutablePair<Boolean, DetailX>, BaseViewHolder>(
                R.layout.product_details_recyclerview_item,
                detailXList.toMutableList()
            ) {
                override fun convert(holder: BaseViewHolder, item: MutablePair<Boolean, DetailX>) {
                    convertDetailsText(holder, item)
                    holder.itemView.findViewById<View>(R.id.ivArrowDown).visibility = if (item.second.description.isNullOrBlank()) View.GONE else View.VISIBLE
                }
            }
            adapter = detailsTextAdapter
        }
    }

    private fun convertDetailsText(
        holder: BaseViewHolder,
        item: MutablePair<Boolean, DetailX>
    ) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        tvTitle.text = item.second.title

        // A memory option is not written into Glide's disk cache key. The tint travels with the
        // request as this option.
        val colorType = Option.memory<Int>("com.dorrefen.foreoapp.svg_tint_color")
        if (item.second.iconUrl?.isBlank() == false) {
            val tintColor = getThemeAttrColor(this, R.attr.shopPerksColor, shopThemeResId)
            Glide.with(ivIcon.context)
                .`as`(PictureDrawable::class.java)
                .load(item.second.iconUrl)
                .set(colorType, tintColor)
                .listener(DetailsImageListener(item, tintColor))
                .into(ivIcon)
            ivIcon.visibility = View.VISIBLE
        } else {
            ivIcon.visibility = View.GONE
            // A drawableResId of 0 means no drawable. Padding is reset too, or a recycled title
            // keeps the 20px gap from an earlier row.
            if(item.second.drawableResId == 0) {
                tvTitle.setDrawables(0)
                tvTitle.compoundDrawablePadding = 0
            } else {
                tvTitle.setDrawables(item.second.drawableResId)
                tvTitle.compoundDrawablePadding = 20
            }
        }
        val tvTextWebView = holder.getView<WebView>(R.id.tvTextWebView)
        tvTextWebView.loadString("""
            <html>
                <head>
                  <meta charset="UTF-8" />
                  <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no">
                  <style>
                    ${CssClassStyleSheet.RESET}
                    ${CssClassStyleSheet.details(themeStyle)}
                  </style>
                </head>
                <body>
                    <div class="tt__details_description">${item.second.description}</div>
                </body>
            </html>
        """.trimIndent())
        // For food supplements, links in a description open in the in-app web activity with an
        // empty title.
        if (presenter.product?.isFoodSupplements == true) {
            tvTextWebView.webViewClient = FoodSupplementsInternalLinkWebViewClient {
                AppResourceWebViewActivity.start(
                    activity = this, title = "", url = it
                )
            }
        } else {
            tvTextWebView.setCustomClient(themeStyle)
        }

        // The Boolean in the pair is the expanded flag. The arrow and the WebView are set in both
        // branches because recycled holders keep the previous row's state.
        if (!item.first) {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 0f
            tvTextWebView.visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.ivArrowDown).rotation = 180f
            tvTextWebView.visibility = View.VISIBLE
        }
        // Rows with an empty or null description get no click listener, so they can never expand.
        holder.itemView.setOnClickListener(
            if (item.second.description.isNullOrEmpty()) null
            else View.OnClickListener {
                // Accordion behaviour: every row whose title differs from the clicked one
                // collapses. The clicked row is spared here and then toggled, so one click can
                // also collapse it.
                detailsTextAdapter?.data?.forEach {
                    if (item.second.title != it.second.title) it.first = false
                }
                item.first = !item.first
                // The analytics event fires only when a row expands, never when it collapses.
                if (item.first) {
                    reportDetailProblem(item.second.title)
                }
                // This is a full refresh, not a single-item notify, because collapsing other rows
                // changes their arrows and WebViews too; convert re-reads each row's flag.
                detailsTextAdapter?.notifyDataSetChanged()
            }
        )
    }

    private fun reportDetailProblem(name: String? = null) {
        FbAnalyzeUtils.logEvent(
            "shop_detail_problem",
            bundleOf(
                "ProductID" to productId,
                "SkuID" to presenter.product?.let { getProductSkuId(it) },
                "name" to name
            )
        )
    }

    private fun initDeliveryDate(product: Product) {
        val isComingSoon = product.isComingSoon(coupon?.excludeProductDto)
        val availableDeliveryEstimateTime = ShopConfig.availableDeliveryEstimateTime
        if (availableDeliveryEstimateTime != null) {
            // Coming-soon products hide the delivery row but keep its space (INVISIBLE, not GONE).
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = if (isComingSoon) View.INVISIBLE else View.VISIBLE
            // For example, text "Delivery to" with country_code "DE" shows "Delivery to DE:".
            binding.layoutViewDeliveryTimeText.tvDeliveryTips.text = "${availableDeliveryEstimateTime.text} ${availableDeliveryEstimateTime.country_code}:"
            binding.layoutViewDeliveryTimeText.tvDeliveryDate.text = availableDeliveryEstimateTime.date

            val dayDeliveryColor = getThemeAttrColor(
                this,
                R.attr.shopProductDetailVariationSelectedTextColor,
                shopThemeResId
            )

            binding.layoutViewDeliveryTimeText.tvDeliveryDate.setTextColor(dayDeliveryColor)
        } else {
            binding.layoutViewDeliveryTimeText.llDelivery.visibility = View.INVISIBLE
        }
    }

}
