/*
 * Drives a product details screen. On bind it records the requested product and variation ids and
 * subscribes to cart updates. loadProductData or delayLoadProductData then runs one coroutine on
 * the main dispatcher, which fetches product data, resolves a product node (cached per id), builds
 * a secondary selection and pushes the chosen product to the view. Variation changes rebuild the
 * product copy according to its type. The buy path sends an add action to the cart and listens to
 * later cart updates to close the dialog, open the cart or show errors. onUnbind disposes both Rx
 * subscriptions and cancels the scope.
 */
package com.dorrefen.foreoapp.shop.product.details

import android.util.Log

import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.RemoteShoppingCart
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.Property
import com.dorrefen.foreoapp.shop.product.model.SourceType
import com.dorrefen.foreoapp.shop.product.model.Variation
import com.dorrefen.foreoapp.shop.reportevent.reportDetailChangeVariant
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoapp.shop.weight.subscribe.ProductSubscribeHelper
import com.dorrefen.network.ApiManager

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.Pair
import kotlin.Result
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The constructor ids only seed the first updatePresenter call in onBind. productType is compared
 * with "product_bundle" to choose the bundle loader, and a non-empty productIdList replaces the
 * single id in the non-collection list request.
 */
class ProductDetailsPresenter(
    private var productType: String,
    private var initProductId: Long,
    private val initPreselectedVariationId: Long,
    private val productIdList: List<Int>?,
    private val shop: Shop,
    private val cart: ShoppingCart,
    private val source: String?,
    private val variationRefIdList: List<String>? = null,
) : BasePresenter<ProductDetailsContract.View>(),
    ProductDetailsContract.Presenter {

    /**
     * Delegates.notNull throws if this is read before it is assigned, so updatePresenter (run from
     * onBind) must set both ids before any load or variation logic reads them.
     */
    var productId: Long by Delegates.notNull()
    var preselectedVariationId: Long by Delegates.notNull()
    /**
     * Starts equal to the preselected variation and is overwritten by onUpdateVariation's default
     * branch with the last picked variation id.
     */
    var bundleVariationId: Long = 0
    override var product: Product? = null
    private var productLoadJob: Job? = null
    private var shopVersion: Int = 0
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.Main means
     * the loading coroutine updates fields and the view on the main thread.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Keyed by the id string passed to getProductNode; an entry whose productNodes is null or
     * empty is fetched again rather than reused.
     */
    override var nodeCacheMap: MutableMap<String, ProductNodeResourceList> = mutableMapOf()
    override var currentProductNode: ProductNodeResourceList? = null
        private set
    override var secondarySelection: SecondaryProductSelection? = null
        private set
    /**
     * Two separate composites let the add-to-cart listener be reset with clear() without dropping
     * the general cart error subscription.
     */
    private var addToCartDisposable = CompositeDisposable()
    private var cartLoadDisposable = CompositeDisposable()

    /**
     * Null means no load has failed yet; retry treats null the same as CART_LOAD.
     */
    private var error: Error? = null
    /**
     * Set false at the start of every load and true only when a product is shown; onBuyPressed
     * does nothing while it is false.
     */
    override var isProductDataReady: Boolean = false
        private set
    override var deliVeryProduct: Product? = null

    override fun onBind() {
        // Ids must be assigned before cartUpdates or any later load reads them.
        updatePresenter(initProductId, initPreselectedVariationId)
        cartUpdates()
    }

    override fun updatePresenter(productId: Long, preselectedVariationId: Long) {
        this.productId = productId
        this.preselectedVariationId = preselectedVariationId
        // Resetting bundleVariationId here means a new product starts from its preselected id, not
        // from the previous product's pick.
        this.bundleVariationId = preselectedVariationId
    }

    override fun onUnbind() {
        addToCartDisposable.dispose()
        cartLoadDisposable.dispose()
        // Cancelling the scope also stops a product load that is still in flight, so its results
        // never reach the view.
        presenterScope.cancel()
    }

    override fun retry() {
        // A shop failure reloads the shop and then, through its listener, the product data. A cart
        // failure, or no recorded error, resubscribes to cart updates and asks the cart to create
        // itself.
        when (error) {
            Error.SHOP_LOAD -> loadShopData()
            Error.CART_LOAD, null -> {
                cartUpdates()
                cart(ShoppingCart.Action.Create)
            }
        }
    }

    override fun onCartPressed() {
        view?.openCartScreen(source = "product detail", cartType = "cart")
    }

    override fun onSearchPressed() {
        view?.openSearchScreen()
    }

    override fun onUpdateVariation(variation: Variation, position: Int) {

        // Nothing changes while product is null. The branches differ in how many variations the
        // product holds at once.
        product?.let { currentProduct ->
            val needReplaceHardBundleVariation =
                currentProduct.isProductType() && !currentProduct.isFoodSupplements() ||
                    currentProduct.isProductBundleMaskType()

            product = when {
                needReplaceHardBundleVariation ->
                    currentProduct.copy(currentVariation = variation)

                currentProduct.isFoodSupplements() -> {
                    // ProductSubscribeHelper expands the picked id into its real variations. The
                    // current variation becomes the first one whose property is a subscription
                    // plan, or null if none is.
                    val variationId = variation.id.toString()
                    val selectedVariations =
                        ProductSubscribeHelper.getRealVariationsById(currentProduct.variations, variationId)
                    val bundleVariations = ProductSubscribeHelper.getBundleVariations(
                        currentProduct.variations,
                        selectedVariations,
                    )
                    currentProduct.copy(
                        currentVariation = selectedVariations.firstOrNull {
                            it.property is Property.SubscriptionPlan
                        },
                        currentMultipleVariation = selectedVariations,
                        bundleVariations = bundleVariations,
                    )
                }

                else -> {
                    // The list is changed in place, so the old and new product copies share it.
                    // Example: with two slots and position 1, slot 1 is replaced and becomes
                    // currentVariation; position 2 or -1 leaves the list as it was, and getOrNull
                    // then yields a null current variation.
                    val currentMultipleVariation = currentProduct.currentMultipleVariation
                    currentMultipleVariation?.let {
                        if (it.size > position && position >= 0) {
                            it[position] = variation
                        }
                    }
                    // Updated even when position is out of range and the slot list is untouched.
                    bundleVariationId = variation.id

                    currentProduct.copy(
                        currentVariation = currentMultipleVariation?.getOrNull(position),
                        currentMultipleVariation = currentMultipleVariation,
                    )
                }
            }
        }

        product?.let {
            // Runs on the product that was just rebuilt, so the report and the view see the new
            // variation.
            it.reportDetailChangeVariant()
            view?.showProduct(it, shop.showMerverMessage)
        }
    }

    override fun onBuyPressed(selectProduct: Product?) {
        // Clicks made before the first product is shown are ignored without feedback.
        if (isProductDataReady) {
            // Without an order id in the last cart state nothing is sent, and only the generic add
            // error is shown.
            if (RemoteShoppingCart.lastCartState().orderId == null) {
                view?.showAddToCartError()
            } else {
                // A product passed by the caller takes priority over the one this presenter holds.
                val addProduct: Product? = if (selectProduct != null) {
                    selectProduct
                } else {
                    product
                }
                addProduct?.let {
                    view?.showProgressDialog()

                    // The listener is set up before the add action is sent, so the update that
                    // action produces is observed.
                    setupAddToCartDisposable(it)
                    // Plain and mask products are added by their current variant id (0 when none
                    // is set). Every other type is added as a bundle with productVariantID (-1
                    // when absent) and options built from the product.
                    if (it.isProductType() || it.isProductBundleMaskType()) {
                        cart(
                            action = ShoppingCart.Action.Add.Product(
                                variantId = it.currentVariation?.id ?: 0,
                                quantity = 1,
                                isGift = false,
                            ),
                        ) { action, result ->
                            view?.hideProgressDialog()
                            // Every outcome hides the dialog, but here an error is shown only for
                            // a failed Create action. Add results are handled by the subscription
                            // from setupAddToCartDisposable.
                            if (action is ShoppingCart.Action.Create && !result) {
                                view?.showAddToCartError()
                            }
                        }
                    } else {
                        cart(
                            action = ShoppingCart.Action.Add.ProductBundle(
                                it.productVariantID ?: -1,
                                1,
                                AddBundleItemRequest.BundleVariationsRefOptionsResource
                                    .getProductBundleVariationOptions(it),
                            ),
                        ) { action, result ->
                            view?.hideProgressDialog()
                            if (action is ShoppingCart.Action.Create && !result) {
                                view?.showAddToCartError()
                            }
                        }
                    }
                    // Reported right after the action is sent, without waiting for its result.
                    view?.reportBuy(it)
                }
            }
        }
    }

    private fun cartUpdates() {
        // clear() drops the previous subscription but keeps the composite usable, so calls from
        // retry do not stack subscriptions.
        cartLoadDisposable.clear()
        cartLoadDisposable.add(
            cart.cartUpdates()
                .subscribe {
                    it.state
                    val error = it.state.cartError
                    // Only Generic errors are recorded; other errors and successful updates leave
                    // the field as it is.
                    if (error is ShoppingCart.CartError.Generic) {
                        this.error = Error.CART_LOAD
                    }
                },
        )
    }

    private fun loadShopData() {
        // Cancelling the previous product job keeps a slower, older load from overwriting newer
        // results.
        productLoadJob?.let {
            it.cancel()
        }
        isProductDataReady = false
        view?.showProgress()
        // Success chains straight into loadProductData. Failure records SHOP_LOAD, so retry
        // repeats this whole chain.
        shop.load(object : Shop.ApiListener {
            override fun onSuccess() {
                loadProductData()
            }

            override fun onError(e: Throwable) {
                this@ProductDetailsPresenter.error = Error.SHOP_LOAD
                view?.showError(e)
            }
        })
    }

    override fun delayLoadProductData(delayMillis: Long) {
        productLoadJob?.let {
            it.cancel()
        }
        isProductDataReady = false
        view?.showProgress()
        // The job is kept so the next load or a rebind can cancel it.
        productLoadJob = presenterScope.launch {
            delay(delayMillis)
            // Only the node request may switch to another id; productId itself stays unchanged and
            // is still passed to the secondary selection.
            var productIdStr = productId.toString()
            val (needShowList, products) = getProductData()
            val validProducts = products.getOrNull()?.filterNotNull()

            // Fall back to the first loaded product when none matches the requested id
            val isProductIdInvalid =
                !validProducts.isNullOrEmpty() && validProducts.none { it.id == productId }
            // Example: requested id 7 and loaded ids 3 and 5 mean the node is fetched for "3". An
            // empty or failed list keeps "7".
            if (isProductIdInvalid) {
                validProducts?.firstOrNull()?.let {
                    productIdStr = it.id.toString()
                }
            }

            val response = getProductNode(productIdStr).also {
                // If the job was cancelled while the node was fetching, this stops before stale
                // data is written to the fields or the view.
                ensureActive()
            }
            currentProductNode = response.getOrNull()

            // When create yields a selection, the block below shows its product and ends the
            // coroutine, skipping the list and coming-soon handling.
            secondarySelection = SecondaryProductSelection.create(
                currentProductNode?.secondaryProducts ?: emptyList(),
                productId,
            )

            // Called before any product is shown, with an empty brand when the node request
            // failed.
            view?.recreateView(
                brand = response.getOrNull()?.productBrand.orEmpty()
            )

            secondarySelection?.let {
                // The selection's current product first gets the preselection applied, then passes
                // through update; the result becomes the presenter's product.
                product = it.update(productWithPreselectedVariation(it.current))
                view?.removeAllPlaceholders()
                product?.let { currentProd ->
                    isProductDataReady = true
                    view?.showProduct(currentProd, shop.showMerverMessage)
                }
                // Ending here means a failed products result is not reported on this path.
                return@launch
            }

            if (products.isSuccess) {
                if (!validProducts.isNullOrEmpty()) {
                    view?.removeAllPlaceholders()

                    if (needShowList) {
                        view?.renderProductList(validProducts)
                    }

                    // The id-list loader does not assign product, so this shows whatever product
                    // was already stored, or coming soon when none is.
                    product?.let { currentProd ->
                        isProductDataReady = true
                        view?.showProduct(currentProd, shop.showMerverMessage)
                    } ?: view?.showComingSoon()
                } else {
                    view?.showComingSoon()
                }
            }

            // A failure whose message is exactly "closed" shows coming soon and leaves the error
            // field unchanged. Any other failure marks SHOP_LOAD for retry.
            products.onFailure { error ->
                if (error.message != "closed") {
                    this@ProductDetailsPresenter.error = Error.SHOP_LOAD
                    view?.showError(error)
                } else {
                    view?.showComingSoon()
                }
            }
        }
    }

    override fun loadProductData() {
        delayLoadProductData(0)
    }

    /**
     * The Boolean tells the caller whether to render the loaded list. A product that already came
     * from the shop or vue products API is reused without a request. A collection-sourced product,
     * or one with no source type yet, is loaded again.
     */
    suspend fun getProductData(): Pair<Boolean, Result<List<Product?>>> {
        Log.d("loadProductData", GsonUtil.toJsonString(product).toString())
        // A null product gives a null source type, which falls into the else branch.
        when (product?.apiSourceType) {
            SourceType.ShopProductsApi,
            SourceType.VueProductsApi,
            -> {
                return Pair(
                    false,
                    Result.success(listOf(product!!)),
                )
            }

            SourceType.VueCollectionApi -> {
                if (productType == "product_bundle") {
                    return Pair(false, loadProductBundleData())
                } else {
                    // The collection source ignores productIdList and requests only the current
                    // productId.
                    val productIdList = arrayListOf(productId.toInt())
                    return Pair(true, loadProductDataByIdList(productIdList))
                }
            }

            else -> {
                if (productType == "product_bundle") {
                    return Pair(false, loadProductBundleData())
                } else {
                    // The constructor's id list, when non-empty, is requested instead of the
                    // single productId.
                    val products = if (productIdList.isNullOrEmpty()) {
                        loadProductDataByIdList(arrayListOf(productId.toInt()))
                    } else {
                        loadProductDataByIdList(productIdList)
                    }
                    return Pair(true, products)
                }
            }
        }
    }

    suspend fun loadProductBundleData(): Result<List<Product?>> {
        return try {
            // The result is stored in product as well as returned, so a null response clears
            // product. The one-element list can then hold null, which delayLoadProductData filters
            // out.
            product = shop.getProductsBundleInfoFormVueAPi(
                productId,
                ApiManager.convertDurpalLanguageCode(
                    ShopConfig.handle.languageCode,
                ),
            )?.let { productWithPreselectedVariation(it) }
            Result.success(listOf(product))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being turned into a failure result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun loadProductDataByIdList(idList: List<Int>): Result<List<Product>> {
        return try {
            // Joins ids with commas. Example: [12, 34, 56] becomes "12,34,56", [12] becomes "12",
            // and an empty list gives an empty string.
            val ids = buildString {
                idList.forEachIndexed { index, id ->
                    append(id.toString())

                    if (idList.size != 1 && index < idList.size - 1) {
                        append(",")
                    }
                }
            }
            // A null response becomes an empty success, which delayLoadProductData treats as
            // coming soon.
            Result.success(
                shop.getProductsInfoFormVueAPi(
                    ids,
                    ApiManager.convertDurpalLanguageCode(
                        ShopConfig.handle.languageCode,
                    ),
                ).orEmpty(),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getProductNode(id: String): Result<ProductNodeResourceList> {
        val cached = nodeCacheMap[id]
        return try {
            Result.success(
                cached?.takeIf { !it.productNodes.isNullOrEmpty() } ?: try {
                    val node = shop.getProductNodeByIdFormShopApi(id, productId.toString())
                    nodeCacheMap[id] = node.copy(productNodes = node.productNodes)
                    node
                } catch (e: Throwable) {
                    // The stack trace is printed before rethrowing; the outer catch turns every
                    // non-cancellation error into a failure.
                    e.printStackTrace()
                    throw e
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private fun setupAddToCartDisposable(selectProduct: Product) {
        // Clearing drops the previous buy's listener, so one buy's updates never reach another
        // buy's handler.
        addToCartDisposable.clear()
        addToCartDisposable.add(
            cart.cartUpdates()
                .skip(1)
                .filter { stateUpdate ->
                    when (val action = stateUpdate.action) {
                        is ShoppingCart.Action.Add.Product -> {
                            when {
                                action.isGift -> false
                                else -> selectProduct.variations.any { it.id == action.variantId }
                            }
                        }

                        is ShoppingCart.Action.Add.ProductBundle -> {
                            action.variantId == selectProduct.productVariantID
                        }

                        else -> false
                    }
                }
                .subscribe {
                    // With no error, Loaded opens the cart and NoLogin shows the login toast. Any
                    // other state is ignored and leaves the dialog open.
                    when (it.state.cartError) {
                        is ShoppingCart.CartError.None -> {
                            when (it.state) {
                                is ShoppingCart.State.Loaded -> {
                                    view?.hideProgressDialog()
                                    view?.openCartScreen(source = "product detail add")
                                }

                                is ShoppingCart.State.NoLogin -> {
                                    view?.showLoginExpireToast(selectProduct)
                                }

                                else -> {
                                }
                            }
                        }

                        else -> {
                            // A non-blank Generic message is shown as the error text; any other
                            // error falls back to the default message.
                            val errorMsg = if (it.state.cartError is ShoppingCart.CartError.Generic) {
                                it.state.cartError.message
                            } else {
                                ""
                            }
                            view?.hideProgressDialog()
                            if (errorMsg.isNotBlank()) {
                                view?.showAddToCartError(errorMsg)
                            } else {
                                view?.showAddToCartError()
                            }
                        }
                    }
                },
        )
    }

    /**
     * With a secondary selection, the variations are copied with their descriptions and
     * withSecondaryPreselection picks the variations. Otherwise the passed product's variation
     * objects are changed in place, and the choice depends on the product type.
     */
    override fun productWithPreselectedVariation(product: Product): Product {
        secondarySelection?.let {
            // Take the additional descriptions of the delivery product's bundle variations
            val map = (deliVeryProduct?.bundleVariations ?: emptyList()).flatten().associateBy { it.id }

            val productWithDescriptions = product.copy(
                bundleVariations = product.bundleVariations?.map { variations ->
                    variations.map { variation ->
                        map[variation.id]?.let {
                            variation.copy(
                                additional_description = it.additional_description,
                            )
                        } ?: variation
                    }
                },
            )
            // The preselected id comes first, followed by the reference ids. Example: preselected
            // 42 and refs ["7"] give ["42", "7"].
            val list = listOf(preselectedVariationId.toString()) + (variationRefIdList ?: emptyList())
            return productWithDescriptions.withSecondaryPreselection(list)
        }

        // Copy each variation's additional description from the first delivery bundle list that contains it
        product.bundleVariations?.forEach { variations ->
            variations.forEach { variation ->
                deliVeryProduct?.bundleVariations?.firstOrNull { deliveryVariations ->
                    val deliveryVariation = deliveryVariations.firstOrNull { it.id == variation.id }
                    // Only a matching delivery variation changes the description. A variation found
                    // in no list keeps the value it had.
                    if (deliveryVariation != null) {
                        // This assigns to the shared variation object, so the passed product sees
                        // the change even though no copy is made.
                        variation.additional_description = deliveryVariation.additional_description
                    }
                    deliveryVariation != null
                }
            }
        }

        return when {
            // The first bundle list containing the preselected id becomes the current multiple
            // variation, with its first entry as current. If no list contains that id, the product
            // is returned unchanged.
            product.isProductBundleMaskType() -> {
                (product.bundleVariations ?: deliVeryProduct?.bundleVariations)
                    ?.find { it.any { it.id == preselectedVariationId } }
                    ?.let {
                        product.copy(
                            currentMultipleVariation = it as ArrayList,
                            currentVariation = it.firstOrNull(),
                        )
                    }
                    ?: product
            }

            // Each slot takes the preselected variation if present, else the first variation whose
            // integer id appears in variationRefIdList, else the slot's first variation. Example:
            // slots [[10,11],[20,21]], preselected 21 and refs ["10"] give 10 and 21.
            product.isProductBundleDefaultType() -> {
                val currentVariations = product.currentMultipleVariation
                    ?: deliVeryProduct?.currentMultipleVariation
                product.bundleVariations?.onEachIndexed { index, variations ->
                    val variation = variations.find { it.id == preselectedVariationId }
                    if (variation == null) {
                        if (variationRefIdList.isNullOrEmpty()) {
                            // The list is written in place, and it may belong to deliVeryProduct
                            // when this product has none; a null list leaves nothing set.
                            currentVariations?.set(index, variations.first())
                        } else {
                            variations.find {
                                variationRefIdList.contains(
                                    it.id.toInt().toString(),
                                )
                            }?.let {
                                currentVariations?.set(index, it)
                            } ?: run {
                                currentVariations?.set(index, variations.first())
                            }
                        }
                    } else {
                        currentVariations?.set(index, variation)
                    }
                }
                product.copy(
                    currentMultipleVariation = currentVariations,
                    currentVariation = currentVariations?.firstOrNull(),
                )
            }

            else -> {
                // The matching variation becomes current; with no match the product is returned
                // unchanged.
                product.variations.find { it.id == preselectedVariationId }
                    ?.let { preselectedVariation ->
                        product.copy(
                            currentVariation = preselectedVariation,
                            variations = product.variations,
                        )
                    } ?: product
            }
        }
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
        // Passes every argument unchanged to ShopConfig.handle.
        ShopConfig.handle.saveProductDetailHistoryInfo(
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
            isUpdate,
        )
    }

    /**
     * Records which load retry should repeat.
     */
    enum class Error {
        CART_LOAD,
        SHOP_LOAD,
    }

    /**
     * Same behaviour as onBuyPressed.
     */
    override fun onBuyButtonClick(selectProduct: Product?) = onBuyPressed(selectProduct)
}
