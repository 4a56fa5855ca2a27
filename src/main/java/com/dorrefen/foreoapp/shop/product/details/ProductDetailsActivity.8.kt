package com.dorrefen.foreoapp.shop.product.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.constants.GlobalEventValue
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.ShopMenuAuthBaseViewBindingActivity
import com.dorrefen.foreoapp.shop.api.model.NodeChildren
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.databinding.ActivityProductDetails3Binding
import com.dorrefen.foreoapp.shop.product.model.AddToCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.getPrice
import com.dorrefen.foreoapp.shop.product.model.getProductSkuId
import com.dorrefen.foreoapp.shop.product.node.ProductNodeMultiTypeAdapter

class ProductDetailsActivity : ShopMenuAuthBaseViewBindingActivity<ActivityProductDetails3Binding>(),
    ProductDetailsContract.View {

    private var productNodesAdapter: ProductNodeMultiTypeAdapter? = null

    private var mkvItem: Pair<String, ProductNodeResource?>? = null

    private var eventParams: Bundle? = null

    var source: String = ""

    private var productId: Long = -1L

    override fun showProductNode(productNodes: MutableList<ProductNodeResource>?, productId: String) {
        hideFullScreenLoading()

        // Work on a copy so that removing the kv node never changes the caller's list.
        val tempProductNodes = productNodes?.toMutableList()

        // A top-level kv node is taken out of the list and shown in the banner instead. Without
        // one, a kv inside a grid is used, and that grid is dropped from the list.
        var kv = productNodes?.find { it.type == "kv" }

        if (kv != null) {
            tempProductNodes?.remove(kv)
        } else {
            //在grid下的kv
            val kvDataPair = findGridKVData(productNodes, productId)
            if (kvDataPair.first != null && kvDataPair.second != null) {
                val nodeChildren = kvDataPair.second
                kv = nodeChildren?.toProductNodeResource()
                tempProductNodes?.remove(kvDataPair.first)
            }
        }

        val textTileNode = tempProductNodes?.find { it.type == "text_tile" }
        textTileHeadingText = textTileNode?.heading

        val dataList = productNodesAdapter?.data

        // Skip rebuilding when the adapter already holds an equal list. This runs after the text
        // tile heading is updated, so the heading still changes on a repeated call.
        if (!dataList.isNullOrEmpty() && productNodesAdapter?.data == tempProductNodes) {
            return
        }

        // A missing product counts as not a food supplement.
        val foodSupplements = presenter.product?.isFoodSupplements ?: false

        if (foodSupplements) {
            binding.productNodeRecyclerView.setBackgroundColor(
                resources.getColor(
                    R.color.color_024f49,
                    theme
                )
            )
        }

        setupAppbarBannerAndListener(kv)

        if (tempProductNodes != null) {
            // Release the old adapter before a new one replaces it.
            productNodesAdapter?.release()

            with(binding) {
                viewLine.visibility =
                    if (foodSupplements || tempProductNodes.isEmpty()) View.INVISIBLE else View.VISIBLE

                productNodeRecyclerView?.run {
                    visibility = if (tempProductNodes.isEmpty()) View.GONE else View.VISIBLE
                    isNestedScrollingEnabled = false
                    adapter = null

                    // The node list scrolls with the page, not on its own
                    val layoutManager = object : LinearLayoutManager(context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    this.layoutManager = layoutManager

                    productNodesAdapter = ProductNodeMultiTypeAdapter(themeStyle, foodSupplements) { bundle, _, _ ->
                        ShopConfig.handle.mainActivityHandler(bundle, "product detail", "")
                    }
                    adapter = productNodesAdapter
                }
            }

            productNodesAdapter?.setList(tempProductNodes)
        }

        // A null or empty node list falls back to the plain HTML description.
        val nodeListEmpty = tempProductNodes.isNullOrEmpty()

        binding.lineView0.visibility = if (nodeListEmpty) View.VISIBLE else View.GONE
        binding.tvContentDescriptionView.visibility = if (nodeListEmpty) View.VISIBLE else View.GONE
        binding.tvContentDescriptionView.text = htmlFromSafe(presenter.product?.description)
    }


    var textTileHeadingText: String? = null

    /**
     * Only a grid node with a kv child counts, and the first such grid wins. Inside each node, a
     * kv child whose linking lists this productId is preferred over any other kv child. kv is
     * overwritten on every pass, so it can be non-null while grid is null; the caller uses the
     * pair only when both are set.
     */
    private fun findGridKVData(
        productNodes: MutableList<ProductNodeResource>?,
        productId: String,
    ): Pair<ProductNodeResource?, NodeChildren?> {
        var kv: NodeChildren? = null
        var grid: ProductNodeResource? = null

        if (productNodes != null) {
            for (nodeResource in productNodes) {
                val isGrid = nodeResource.type == "grid"

                kv = nodeResource.children?.find { child ->
                    child?.type == "kv" && child.linking?.product_ids?.find { it == productId } != null
                }

                if (kv == null) {
                    kv = nodeResource.children?.find {
                        it?.type == "kv"
                    }
                }

                if (isGrid && kv != null) {
                    grid = nodeResource
                    break
                }
            }
        }

        return Pair(grid, kv)
    }


    private val hasKvCover: Boolean
        get() = mkvItem?.second?.let {
            // A null or blank videoEmbed or image counts as missing, so there is a cover only when
            // one of them has text.
            !(it.videoEmbed?.isBlank() ?: true) || !(it.image?.isBlank() ?: true)
        } ?: false


    private fun setupAppbarBannerAndListener(kvItem: ProductNodeResource?) {
        // Compare with the previous key before it is overwritten below. With no product the id
        // part is the string "null", so the key still compares equal on a repeated call.
        val changed =
            !(mkvItem?.first == presenter.product?.id.toString() && mkvItem?.second == kvItem)

        mkvItem = Pair(presenter.product?.id.toString(), kvItem)

        if (changed && kvItem?.image == null && kvItem != null) {
            kvItem.videoEmbed
        }
    }


    private fun reportChooseVariantDisplay(position: String) {
        val product = presenter.product ?: return
        val (srcPrice, dPrice, currencyCode) = product.getPrice()
        val classInfo = product.currentVariation
        // Button status follows the current variation's add-to-cart flag.
        val status =
            if (AddToCart.getAddtoCartEnabled(classInfo?.addToCart)) "available" else "unavailable"

        var map = bundleOf(
            "type" to product.product_type,
            "source" to source,
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "original_price" to srcPrice?.display,
            "current_price" to if (Product.hasDiscounted(srcPrice, dPrice)) dPrice?.display else srcPrice?.display,
            "CurrencyCode" to currencyCode,
            "button_type" to status,
            "position" to position
        )
        // Entry and collection values are added only when they are non-blank, so empty values
        // leave the key out rather than logging an empty string.
        if (!GlobalEventValue.topentry.isNullOrBlank()) {
            map.putString("topentry", GlobalEventValue.topentry)
        }
        if (!GlobalEventValue.secondentry.isNullOrBlank()) {
            map.putString("secondentry", GlobalEventValue.secondentry)
        }
        eventParams?.getString("secondentryTitle")?.let {
            if (it.isNotBlank()) {
                map.putString("secondentryTitle", it)
            }
        }
        eventParams?.getString("CollectionID")?.let {
            if (it.isNotBlank()) {
                map.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent(
            "shop_details_chooseVariantDisplay",
            map
        )

    }

    //主kv 切換時
    private fun reportMainKVChange(selectType: String) {
        var map = bundleOf(
            "type" to selectType,
            "ProductID" to presenter.product?.id.toString(),
            "SkuID" to presenter.product?.getProductSkuId()
        )
        FbAnalyzeUtils.logEvent("shop_detail_mainKV_change", map)
    }

    override fun reportBuy(product: Product) {
        val (srcPrice, dPrice, currencyCode) = product.getPrice()

        var map = bundleOf(
            "type" to product.product_type,
            "source" to source,
            "ProductID" to product.id.toString(),
            "SkuID" to product.getProductSkuId(),
            "original_price" to srcPrice?.display,
            "current_price" to if (Product.hasDiscounted(srcPrice, dPrice)) dPrice?.display else srcPrice?.display,
            "CurrencyCode" to currencyCode
        )

        if (!GlobalEventValue.topentry.isNullOrBlank()) {
            map.putString("topentry", GlobalEventValue.topentry)
        }
        if (!GlobalEventValue.secondentry.isNullOrBlank()) {
            map.putString("secondentry", GlobalEventValue.secondentry)
        }
        eventParams?.getString("secondentryTitle")?.let {
            if (it.isNotBlank()) {
                map.putString("secondentryTitle", it)
            }
        }
        eventParams?.getString("CollectionID")?.let {
            if (it.isNotBlank()) {
                map.putString("CollectionID", it)
            }
        }

        FbAnalyzeUtils.logEvent(
            "shop_details_buy",
            map
        )

    }

    //圖片點擊
    private fun reportPictureClick() {
        FbAnalyzeUtils.logEvent(
            "shop_detail_pictureClick",
            bundleOf(
                "ProductID" to productId,
                "SkuID" to presenter.product?.getProductSkuId()
            )
        )
    }

    private var hasReportPictureSlide = false

    //圖片滑動
    private fun reportPictureSlide(index: Int = 0) {
        // Logs at most once per activity instance, and only after the user moves off the first
        // image.
        if (!hasReportPictureSlide && index != 0) {
            hasReportPictureSlide = true
            FbAnalyzeUtils.logEvent(
                "shop_detail_pictureSlide",
                bundleOf(
                    "ProductID" to productId,
                    "SkuID" to presenter.product?.getProductSkuId()
                )
            )
        }
    }


    private fun scrollToTop() {
        // Posted so it runs after pending layout. Stopping the nested scroll first keeps an
        // ongoing fling from moving the page off the top again.
        binding.content.post {
            binding.content.stopNestedScroll()
            binding.content.scrollTo(0, 0)
        }

    }
}
