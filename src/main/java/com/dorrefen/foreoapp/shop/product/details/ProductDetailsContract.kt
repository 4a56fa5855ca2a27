/*
 * Defines the presenter and view pair for the product details screen. The presenter holds the
 * current product state and loads product data and product nodes, some of them through suspend
 * calls that return Result. It also reacts to the buy, cart and search actions. The view receives
 * the outcomes: rendered products, progress, errors, login prompts and navigation to the cart or
 * search screens.
 */
package com.dorrefen.foreoapp.shop.product.details

import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList
import com.dorrefen.foreoapp.shop.arch.BindablePresenter
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Variation

interface ProductDetailsContract {

    /**
     * BindablePresenter ties this presenter to a View of the type declared below.
     */
    interface Presenter : BindablePresenter<View> {

        var product: Product?

        var deliVeryProduct: Product?

        fun productWithPreselectedVariation(product: Product): Product

        fun retry()

        fun onUpdateVariation(variation: Variation, position: Int)

        /**
         * Declared as a mutable var map, so any holder of the presenter can replace it or edit its
         * entries.
         */
        var nodeCacheMap: MutableMap<String, ProductNodeResourceList>

        val secondarySelection: SecondaryProductSelection?

        suspend fun getProductNode(id: String): Result<ProductNodeResourceList>

        val currentProductNode: ProductNodeResourceList?

        fun loadProductData()

        /**
         * Loads the product data after the given delay.
         */
        fun delayLoadProductData(delayMillis: Long = 0)

        /**
         * Failures come back as a failed Result instead of being thrown to the caller.
         */
        suspend fun loadProductDataByIdList(idList: List<Int>): Result<List<Product>>

        val isProductDataReady: Boolean

        /**
         * Notifies presenter to update entities.
         */
        fun updatePresenter(productId: Long, preselectedVariationId: Long)

        fun onCartPressed()

        fun onSearchPressed()

        /**
         * Notifies presenter that buy button has been pressed.
         */
        fun onBuyPressed(selectProduct: Product? = null)

        /**
         * Only the first seven parameters are required; variationId, the rating and review count
         * default to null, and isUpdate defaults to false.
         */
        fun saveProductDetailHistoryInfo(productId: Long, productType: String, typeId: String?, source: String, title: String?, desc: String?, imageUrl: String?, variationId: Long? = null, averageOverallRating: String? = null, totalReviewCount: String? = null, isUpdate: Boolean = false)

        fun onBuyButtonClick(selectProduct: Product?)
    }

    interface View {

        fun removeAllPlaceholders()

        fun renderProductList(products: List<Product>)

        fun recreateView(brand: String)

        fun toLogin()

        fun showComingSoon()

        fun showProgressDialog()

        fun hideProgressDialog()

        fun showProductNode(productNodes: List<ProductNodeResource>?, productId: String)

        fun showError(error: Throwable)

        /**
         * Overload with no argument, next to the one above that takes the Throwable.
         */
        fun showError()

        fun showProgress()

        fun showLoginExpireToast(params: Any?)


        fun showAddToCartError()

        fun showAddToCartError(message: String)

        /**
         * cartType is optional and defaults to null.
         */
        fun openCartScreen(source: String, cartType: String? = null)

        fun openSearchScreen()

        /**
         * isDefault defaults to false when callers leave it out.
         */
        fun showProduct(product: Product, showMerverMessage: Boolean, isDefault: Boolean = false)

        fun reportBuy(product: Product)
    }
}
