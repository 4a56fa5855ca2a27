/*
 * Wraps the shop's Retrofit/RxJava endpoints (catalogue, product nodes, collections, menus,
 * promotions and Adyen/iyzico payment calls) behind callback methods and, for several of them,
 * suspend versions built on those callbacks. Categories, promotions, promobar info and the shop
 * menu live in the companion object, so every Shop instance shares one cache; the getters answer
 * from it when it is filled and otherwise go to the network. Most fetches run inside
 * GlobalScope.launch(Dispatchers.IO), subscribe on Schedulers.io(), deliver on the Android main
 * thread, and pass this Shop plus the callbacks to a dedicated observer class. Subscriptions
 * gathered in disposables are dropped by unbind(). HTTP failures are reduced by handleOnError to a
 * (session destroyed, message or status code, first ApiError) triple, which the payment callbacks
 * receive.
 */
package com.dorrefen.foreoapp.shop

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.CombinedNodeDetailResponse
import com.dorrefen.foreoapp.shop.api.CombinedProductInfoAndNodeResponse
import com.dorrefen.foreoapp.shop.api.NodeDetailResponseData
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIAdmin
import com.dorrefen.foreoapp.shop.api.ShopAPIAdyen
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D1
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI
import com.dorrefen.foreoapp.shop.api.ShopVUEAPI3D2
import com.dorrefen.foreoapp.shop.api.model.CollectionListResource
import com.dorrefen.foreoapp.shop.api.model.FiltersResource
import com.dorrefen.foreoapp.shop.api.model.FreePaymentResource
import com.dorrefen.foreoapp.shop.api.model.IyzicoPaymentResource
import com.dorrefen.foreoapp.shop.api.model.MenuAttribute
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResource
import com.dorrefen.foreoapp.shop.api.model.ProductNodeResourceList
import com.dorrefen.foreoapp.shop.api.model.ProductResource
import com.dorrefen.foreoapp.shop.api.model.ProductX
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.api.model.Promotion
import com.dorrefen.foreoapp.shop.api.model.PromotionsResource
import com.dorrefen.foreoapp.shop.api.model.SessionResource
import com.dorrefen.foreoapp.shop.categories.model.Category
import com.dorrefen.foreoapp.shop.product.mapper.CollectionProductXMapper
import com.dorrefen.foreoapp.shop.product.mapper.Mapper
import com.dorrefen.foreoapp.shop.product.mapper.ProductNodeMapper
import com.dorrefen.foreoapp.shop.product.mapper.ProductXMapper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoasianapp.appresourcelib.domain.AppResourceCouponHelper
import com.dorrefen.network.ApiManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

/**
 * The internal API interfaces and productMapper can also be reached by code elsewhere in the same
 * module, such as the observer classes that get this Shop passed in.
 */
class Shop(
    private val shopAPI: ShopAPI,
    internal val shopAPIAdyen: ShopAPIAdyen,
    private val shopAPIV3D5: ShopAPIV3D5,
    private val shopAPIV3D4: ShopAPIV3D4,
    internal val shopAPIV3D1: ShopAPIV3D1,
    private val vueAPI: ShopVUEAPI,
    private val vueAPI3D2: ShopVUEAPI3D2,
    private val shopAPIAdmin: ShopAPIAdmin,
    internal val productMapper: Mapper<ProductResource, Product>,
    private val merverMapper: Mapper<String, Boolean>,
    private val apiErrorMapper: ApiErrorMapper
) {
    /**
     * These caches belong to the class rather than to an instance, so they outlive any single
     * Shop. The instance properties below read through to them.
     */
    companion object {
        /**
         * Null means not fetched yet. getPromobarInfo treats any non-null value as a cache hit.
         */
        var promobarInfo: PromobarInfoResource? = null

        /**
         * getShopMenu refetches while this is null or empty. It is assigned straight from the
         * response attributes, which may themselves be null.
         */
        var shopMenu: List<MenuAttribute>? = null

        /**
         * An empty list counts as "not loaded" in load and getFilters, so a server answer with
         * zero categories leads to a new request on every call.
         */
        var categories: List<Category> = emptyList()

        /**
         * As with categories, emptiness is the not-loaded test used by both getPromotions
         * overloads.
         */
        var promotions: List<Promotion> = emptyList()

    }

    /**
     * Every request chain built in this class subscribes here. It is internal so helper request
     * functions and observers can reuse it.
     */
    internal val subscribeOnScheduler: Scheduler = Schedulers.io()
    /**
     * Results are observed here, so observer callbacks run on the UI thread.
     */
    internal val observeOnScheduler = AndroidSchedulers.mainThread()
    val showMerverMessage = false

    /**
     * Collects subscriptions so unbind() can dispose them together. clear() disposes the current
     * members but leaves the container usable for later calls.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Used only by doShopMenuResult to run the menu callback.
     */
    private val presenterScope = MainScope()
    /**
     * Set to true in load when the categories are already cached.
     */
    var loaded: Boolean = false
    /**
     * The fully qualified name is needed because, inside the class, the bare name resolves to this
     * instance property rather than to the companion's.
     */
    val categories: List<Category>
        get() {
            return com.dorrefen.foreoapp.shop.Shop.categories
        }
    val promotions: List<Promotion>
        get() {
            return com.dorrefen.foreoapp.shop.Shop.promotions
        }

    var version: Int = 0
    get() {
        return field
    }

    val promobarInfo: PromobarInfoResource?
        get() = com.dorrefen.foreoapp.shop.Shop.promobarInfo


    /**
     * On a cache hit this skips straight to the promotions step, so the listener's outcome then
     * depends on getPromotions. On a miss, FiltersLoadObserver receives the listener.
     */
    fun load(listener: ApiListener) {
        if (categories.isNotEmpty()) {
            // Categories have been loaded, no need to reload.

            loaded = true
            getPromotions(listener)
        } else {
            // The coroutine only builds and subscribes the Rx chain and returns at once. The
            // request itself runs on subscribeOnScheduler, and its result comes back on the main
            // thread.
            GlobalScope.launch(Dispatchers.IO) {
                shopAPI.getFilters()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(FiltersLoadObserver(this@Shop, listener))
            }
        }
    }



    /**
     * On a cache hit onSuccess is called synchronously on the caller's thread. Otherwise it comes
     * later from PromotionsListObserver on the main thread.
     */
    fun getPromotions(listener: Shop.ApiListener) {
        if (promotions.isNotEmpty()) {
            listener.onSuccess()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                shopAPI.getPromotions()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(PromotionsListObserver(this@Shop, listener))
            }
        }
    }

    /**
     * The cached list is handed over synchronously. On a miss, PromotionsResultObserver receives
     * both callbacks.
     */
    fun getPromotions(success: (List<Promotion>) -> Unit, failure: (Throwable) -> Unit) {
        if (promotions.isNotEmpty()) {
            success(promotions)
        } else {
            GlobalScope.launch(Dispatchers.IO) {

                shopAPI.getPromotions()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(PromotionsResultObserver(this@Shop, failure, success))
            }
        }
    }

    /**
     * Same cache rule as load, with the branches in reverse order. A cache hit calls success
     * synchronously.
     */
    fun getFilters(success: (List<Category>) -> Unit, failure: (Throwable) -> Unit) {
        if (categories.isEmpty()) {
            GlobalScope.launch(Dispatchers.IO) {

                shopAPI.getFilters()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(GetFiltersObserver(this@Shop, failure, success))
            }
        } else {
            success(categories)
        }
    }


    /**
     * Linear scan of the shared cache. It returns null when categories are not loaded or no id
     * matches, and the first match when ids repeat.
     */
    fun getCategory(id: Long): Category? {
        return categories.firstOrNull { category ->
            category.id == id
        }
    }

    /**
     * Only subscriptions that were added to disposables are cancelled. Their pending callbacks are
     * then not delivered.
     */
    fun unbind() {
        disposables.clear()
    }

    fun getPromobarInfo(success: (PromobarInfoResource) -> Unit, failure: (Throwable) -> Unit) {
        // A local copy gives a stable non-null value for the smart cast, since the property is a
        // getter over a mutable companion var.
        val promobarInfo = promobarInfo
        if (promobarInfo != null) {
            success(promobarInfo)
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                // The cast lets the non-null success callback fit the nullable callback type that
                // PromobarInfoObserver takes.
                shopAPI.getPromobarInfo()
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .subscribe(PromobarInfoObserver(this@Shop, failure, success as (PromobarInfoResource?) -> Unit))
            }
        }
    }

    /**
     * Resumes with the mapped products, or with an empty list when data, attributes or products is
     * null, for example a collection response without a products attribute. Failures are rethrown
     * to the suspended caller.
     */
    suspend fun loadCollectionData(idList: String): List<Product> {
        return suspendCancellableCoroutine { continuation ->
            loadCollectionData(
                idList,
                success = { data ->
                    val productList = data.data?.attributes?.products
                    productList?.let {
                        continuation.resume(CollectionProductXMapper().fromResource(it))
                    } ?: kotlin.run {
                        continuation.resume(listOf())
                    }
                },
                failure = { throwable -> continuation.resumeWithException(throwable) }
            )
        }
    }

    /**
     * Unlike most fetches here, the request is subscribed directly on the caller's thread without
     * GlobalScope. The Drupal language code is derived from the current ShopConfig handle on every
     * call.
     */
    fun loadCollectionData(
        categoryId: String,
        success: (ShopAPIResponse.Success<CollectionListResource>) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        val languageCode =
            ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode)
        vueAPI3D2.collection(categoryId, languageCode).subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<CollectionListResource>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) = failure(e)

                override fun onSuccess(data: ShopAPIResponse.Success<CollectionListResource>)
                = success(data)
            })
    }

    /**
     * currentProductId defaults to the node id. It is only forwarded to the callback version,
     * where the mapper uses it.
     */
    suspend fun getProductNodeByIdFormShopApi(
        id: String,
        currentProductId: String = id
    ): ProductNodeResourceList {
        return suspendCancellableCoroutine { continuation ->
            getProductNodeByIdFormShopApi(
                id,
                success = { data ->
                    continuation.resume(data)
                },
                failure = { throwable -> continuation.resumeWithException(throwable) },
                currentProductId = currentProductId
            )
        }
    }

    fun getProductNodeByIdFormShopApi(
        id: String,
        success: (ProductNodeResourceList) -> Unit,
        failure: (Throwable) -> Unit,
        currentProductId: String = id
    ) {
        // The map step sits before observeOn, so ProductNodeMapper runs on the IO scheduler and
        // only the mapped list reaches the main thread.
        GlobalScope.launch(Dispatchers.IO) {

            shopAPI.getProductNodes(id)
                .subscribeOn(subscribeOnScheduler)
                .map { productNodeList ->
                    val couponList = AppResourceCouponHelper.coupon?.shopProductList

                    val mapper = ProductNodeMapper(currentProductId, couponList)
                    mapper.fromResource(productNodeList)
                }
                //网络返回的productNode根据Id获取相应数据
                .observeOn(observeOnScheduler)
                .subscribe(ProductNodeObserver(this@Shop, failure, success))
        }
    }

    fun getNodeDetail(
        nodeId: String,
        success: (NodeDetailResponseData) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // The admin endpoint takes its parameters as a query map with the single key nodeId. The
        // success cast adapts the callback to the nullable type NodeDetailObserver expects.
        GlobalScope.launch(Dispatchers.IO) {
            // Create a map of query parameters
            val queryMap = mapOf("nodeId" to nodeId)

            // Get node detail by using the query parameters
            shopAPIAdmin.getNodeDetail(queryMap)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(NodeDetailObserver(this@Shop, failure, success as (NodeDetailResponseData?) -> Unit))
        }
    }

    fun getMultipleSourceNodes(
        nodeId: String,
        success: (CombinedNodeDetailResponse) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // Both Singles are only built here, and nothing is sent until subscribe. zip then emits
        // one combined response once both succeed, and errors if either fails, so the observer
        // never sees a partial result.
        GlobalScope.launch(Dispatchers.IO) {
            // Fetch both the product nodes and the node detail
            val productNodesSingle = shopAPI.getProductNodes(nodeId)
            val nodeDetailSingle = shopAPIAdmin.getNodeDetail(mapOf("nodeId" to nodeId))

            // Zip both single observables to combine them
            Observable.zip(
                productNodesSingle.toObservable(),
                nodeDetailSingle.toObservable(),
                { productNodes, nodeDetail ->
                    CombinedNodeDetailResponse(productNodes, nodeDetail)
                }
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(MultipleSourceNodesObserver(this@Shop, success, failure))
        }
    }

    /**
     * Unlike the other suspend wrappers, this one zips both requests itself and disposes them when
     * the coroutine is cancelled.
     */
    suspend fun getProductsBundleInfoFormVueAPIAndNode(
        productId: String,
        languageCode: String
    ): Pair<Product?, List<ProductNodeResource>?> {
        return suspendCancellableCoroutine { continuation ->
            val fields = "products/bundle/{bundleId}?:lang=${languageCode}"

            val successObservable =
                vueAPI.getProducts(productId, languageCode, fields)

            // The round trip through Int normalises the id: "007" becomes "7". A non-numeric id
            // throws NumberFormatException here, before any request is made, and that exception
            // reaches the caller.
            val nodeObservable = shopAPI.getProductNodes(productId.toInt().toString())

            Observable.zip(
                successObservable.toObservable(),
                nodeObservable.toObservable(),
                BiFunction(::CombinedProductInfoAndNodeResponse)
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(object : Observer<CombinedProductInfoAndNodeResponse> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        // Cancelling the calling coroutine disposes the zipped subscription, which
                        // stops both underlying requests.
                        continuation.invokeOnCancellation {
                            d.dispose()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        continuation.resumeWithException(e)
                    }

                    // zip of two single-item sources completes right after its only onNext, and
                    // the continuation has already resumed by then, so nothing is left to do.
                    override fun onComplete() {}

                    // Each part may be absent independently. The result is (first mapped bundle
                    // product or null, node attributes or null).
                    override fun onNext(combinedResponse: CombinedProductInfoAndNodeResponse) {
                        val productsBundleResponse = combinedResponse.productsBundleResponse

                        val data = productsBundleResponse.data
                        val attributes = data?.attributes
                        val products = attributes?.let { attrs -> ProductXMapper().fromResource(attrs) }
                        val productListOrNull = combinedResponse.productNodeResponse.data?.attributes

                        continuation.resume(Pair(products?.firstOrNull(), productListOrNull))
                    }
                })
        }
    }

    /**
     * The result is null, rather than an empty list, when the response has no data or attributes.
     */
    suspend fun getProductsInfoFormVueAPi(
        idList: String,
        languageCode: String
    ): List<Product>? {
        return suspendCancellableCoroutine { continuation ->
            getProductsInfoFormVueAPi(
                idList,
                languageCode,
                success = { data ->
                    continuation.resume(data)
                },
                failure = { throwable -> continuation.resumeWithException(throwable) }
            )
        }
    }

    /**
     * idList is sent as given, without the numeric normalisation used elsewhere. The request is
     * subscribed on the caller's thread.
     */
    fun getProductsInfoFormVueAPi(
        idList: String,
        languageCode: String,
        success: (List<Product>?) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        val fields = "products/bundle/{bundleId}?:lang=${languageCode}"
        vueAPI.getProducts(idList, languageCode, fields)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<List<ProductX>>> {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) = failure(e)

                override fun onSuccess(data: ShopAPIResponse.Success<List<ProductX>>) {

                    val attributes = data.data?.attributes
                    val products = attributes?.let { ProductXMapper().fromResource(it) }

                    success(products)
                }
            })
    }

    /**
     * Suspends until the callback version reports the first bundle product, or null.
     */
    suspend fun getProductsBundleInfoFormVueAPi(
        productId: Long,
        languageCode: String
    ): Product? {
        return suspendCancellableCoroutine { continuation ->
            getProductsBundleInfoFormVueAPi(
                productId,
                languageCode,
                success = { product ->
                    continuation.resume(product)
                },
                failure = { throwable -> continuation.resumeWithException(throwable) }
            )
        }
    }

    fun getProductsBundleInfoFormVueAPi(
        productId: Long,
        languageCode: String,
        success: (Product?) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        val fields = "products/bundle/{bundleId}?:lang=${languageCode}"
        // Long.toInt keeps only the low 32 bits, so 4294967297L becomes "1". Ids inside Int range
        // pass through unchanged.
        vueAPI.getProducts(productId.toInt().toString(), languageCode, fields)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<List<ProductX>>> {

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onError(e: Throwable) = failure(e)

                override fun onSuccess(data: ShopAPIResponse.Success<List<ProductX>>) {

                    // Only the first mapped product is passed on. It is null when data, attributes
                    // or the mapped list is empty.
                    val attributes = data.data?.attributes
                    val products = attributes?.let { ProductXMapper().fromResource(it) }

                    // get shop product msg
                    success(products?.firstOrNull())
                }
            })
    }

    /**
     * The success cast adapts the callback to the nullable type ProductsGroupsObserver takes.
     */
    fun getProductsGroups(groupsId: Long, success: (List<Product>) -> Unit, failure: (Throwable) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            shopAPIV3D4.getProductsGroups(groupsId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(ProductsGroupsObserver(this@Shop, failure, success as (List<Product>?) -> Unit))
        }
    }

    /**
     * failure receives the same triple shape that handleOnError produces, so callers can see
     * whether the user session was destroyed.
     */
    fun makeSession(
        cartId: Long,
        payment_gateway: String,
        success: (SessionResource) -> Unit,
        failure: (Triple<Boolean, String, ApiError?>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            shopAPIAdyen.makeSession(
                cartId,
                payment_gateway
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(SessionObserver(this@Shop, failure, success))
        }
    }

    /**
     * The request is built and sent by makePaymentsCallRequest, which receives this Shop
     * explicitly along with the callbacks.
     */
    fun makePaymentsCall(
        cartId: Long,
        payment_gateway: String,
        payment_method: String,
        requestJson: String,
        success: (Any) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            makePaymentsCallRequest(
                this@Shop,
                requestJson,
                cartId,
                payment_gateway,
                failure,
                payment_method,
                success
            )
        }
    }

    /**
     * Same call pattern as makePaymentsCall, delegated to makeDetailsCallRequest.
     */
    fun makeDetailsCall(
        cartId: Long,
        payment_gateway: String,
        payment_method: String,
        requestJson: String,
        success: (Any) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            makeDetailsCallRequest(
                this@Shop,
                requestJson,
                cartId,
                payment_gateway,
                failure,
                payment_method,
                success
            )
        }
    }

    /**
     * Unlike the two calls above, this request helper is not passed this Shop.
     */
    fun removeStoredPaymentMethod(
        cartId: Long,
        payment_gateway: String,
        payment_method: String,
        requestJson: String,
        success: (Any) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            removeStoredPaymentMethodRequest(
                requestJson,
                cartId,
                payment_gateway,
                failure,
                payment_method,
                success
            )
        }
    }

    /**
     * The cache is used only when it is non-null and non-empty and isReload is not true; a null
     * isReload counts as false. Passing true forces a fetch even when a menu is cached.
     */
    fun getShopMenu(
        success: (List<MenuAttribute>?) -> Unit,
        failure: (Throwable) -> Unit,
        isReload: Boolean? = false,
    ) {
        val cachedShopMenu = shopMenu
        if (cachedShopMenu != null && cachedShopMenu.isNotEmpty() && isReload != true) {
            doShopMenuResult(success)
        } else {
            shopAPI.getShopMenu()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(object : SingleObserver<ShopAPIResponse.Success<List<MenuAttribute>>> {

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onError(e: Throwable) = failure(e)

                    override fun onSuccess(data: ShopAPIResponse.Success<List<MenuAttribute>>) {

                        // This overwrites the shared cache before the callback runs. A null
                        // attributes value leaves the cache empty, so the next call fetches again.
                        shopMenu = data.data?.attributes
                        doShopMenuResult(success)
                    }
                })
        }
    }

    /**
     * The callback runs on a Dispatchers.IO thread, on both the cache path and the fetch path. It
     * receives whatever shopMenu holds when it runs, not a snapshot taken when it was scheduled.
     */
    private fun doShopMenuResult(success: (List<MenuAttribute>?) -> Unit) {
        presenterScope.launch(Dispatchers.IO) {
            success(shopMenu)
        }
    }

    /**
     * PlaceObserver receives plain Throwable failures, not the triple used by makeSession.
     */
    fun makePlace(
        cartId: Long,
        payment_gateway: String,
        success: (Any) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            shopAPIAdyen.makePlace(cartId, payment_gateway)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(PlaceObserver(this@Shop, failure, success))
        }
    }

    /**
     * The failure callback takes the handleOnError triple, which includes the session-destroyed
     * flag.
     */
    fun iyzicoPayment(
        cartId: Long,
        success: (IyzicoPaymentResource) -> Unit,
        failure: (Triple<Boolean, String, ApiError?>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            shopAPIAdyen.iyzicoPayment(cartId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(IyzicoPaymentObserver(this@Shop, failure, success))

        }
    }

    /**
     * Same pattern as iyzicoPayment, for the free-payment endpoint.
     */
    fun freePayment(
        cartId: Long,
        success: (FreePaymentResource) -> Unit,
        failure: (Triple<Boolean, String, ApiError?>) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            shopAPIAdyen.freePayment(cartId)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(FreePaymentObserver(this@Shop, failure, success))

        }
    }

    /**
     * Pairs a filters response with a promotions response, so one value can carry both.
     */
    data class ProductsWithFiltersResponse(
        val categories: ShopAPIResponse.Success<FiltersResource>,
        val promotions: ShopAPIResponse.Success<PromotionsResource>
    )

    /**
     * Non-HTTP errors pass through convertThrowable unchanged. For example, IOException("timeout")
     * becomes (false, "timeout", null), and a null message becomes the string "null".
     */
    internal fun handleOnError(e: Throwable): Triple<Boolean, String, ApiError?> {
        if (e is HttpException) return handleHttpExceptionError(e)
        return Triple(false, convertThrowable(e).message.toString(), null)
    }

    /**
     * The Boolean in the result is true only when ShopConfig.destroyUserSession() has been called.
     */
    private fun handleHttpExceptionError(e: HttpException): Triple<Boolean, String, ApiError?> {
        // The error body is parsed as a list of ApiError. This is null when there is no body or it
        // cannot be mapped, and then the triple's third element is null.
        val apiError = apiErrorMapper(e.response()?.errorBody())?.asArray()

        return when (e.code()) {
            // Only HTTP 422 checks the error titles. The check uses the status field inside the
            // first parsed error, which may differ from the HTTP code.
            422 -> {
                // Token, user and session errors invalidate the stored user session
                val error = apiError?.firstOrNull()
                // Example: HTTP 422 whose first error has status 472 and title "Session expired"
                // destroys the session and yields (true, "422", error). The same status with
                // another title yields (false, "422", error).
                if (error?.status == 422 && (error.title == "Missing token" || error.title == "Bad token" || error.title == "Wrong user" || error.title == "Does not exist user") || error?.status == 470 && error.title == "User is not active" || error?.status == 472 && (error.title == "Session expired" || error.title == "Expired access token")) {
                    ShopConfig.destroyUserSession()
                    Triple(true, e.code().toString(), error)
                } else {
                    Triple(false, e.code().toString(), error)
                }
            }
            else -> {
                // For example, HTTP 500 yields (false, "500", first parsed error or null), and the
                // session is left untouched.
                Triple(false, e.code().toString(), apiError?.firstOrNull())
            }
        }
    }

    internal fun convertThrowable(e: Throwable): Throwable {
        return if (e is HttpException) {
            // The body text becomes the new Throwable's message. With no error body the message is
            // null.
            Throwable(e.response()?.errorBody()?.source()?.let {
                // Requesting Long.MAX_VALUE bytes buffers the whole body, so the full text is
                // available in the buffer.
                it.request(Long.MAX_VALUE)
                // Reading from a clone leaves the original buffer unconsumed.
                it.buffer.clone().readString(Charset.forName("UTF-8"))
            })
        } else e
    }

    /**
     * error.second is the HTTP status code string, or the message for non-HTTP failures. The
     * ApiError fields may be null, and bundleOf stores such nulls as they are.
     */
    internal fun firebaseLogAdyenError(payment_method: String, error: Triple<Boolean, String, ApiError?>, errorPosition: Int) {
        firebaseLog(
            "shop_payment_error",
            bundleOf(
                "type" to "adyen",
                "payment_method" to payment_method,
                "status_code" to error.second,
                "error_title" to error.third?.title,
                "errorCode" to error.third?.status,
                "error_message" to error.third?.detail,
                "error_position" to errorPosition
            )
        )
    }

    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }


    /**
     * Only categories and promotions are reset, so the next load, getFilters or getPromotions call
     * fetches again. promobarInfo and shopMenu keep their cached values.
     */
    fun clearList() {
        Shop.categories = emptyList()
        Shop.promotions = emptyList()
    }

    /**
     * Used by load and by the listener overload of getPromotions.
     */
    interface ApiListener {
        fun onSuccess()
        fun onError(error: Throwable)
    }
}
