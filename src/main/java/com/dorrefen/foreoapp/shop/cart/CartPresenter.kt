/*
 * Presents a shopping cart to its view by subscribing to the cart's update stream and turning each
 * state (not logged in, loading, empty, loaded) and each cart error into view calls. On every
 * loaded state it redraws the cart, then either confirms that shipping and billing addresses are
 * complete or tries once to fill both from the address book. It also tracks a pending coupon apply
 * so the view hears exactly one success or failure for it. Opening checkout may first load a
 * promotion and retries if the cart changed meanwhile. User actions are forwarded to the cart as
 * actions, and state comes back through the subscription.
 */
package com.dorrefen.foreoapp.shop.cart

import com.dorrefen.common.model.shop.ProductDetailHistoryRecord
import com.dorrefen.common.model.survey.isSupportSurvey
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.mappers.MapCartStateToViewModel
import com.dorrefen.foreoapp.shop.cart.mappers.ShopMenuMapper
import com.dorrefen.foreoapp.shop.cart.models.CartState
import com.dorrefen.foreoapp.shop.cart.models.Coupon
import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.CheckoutListItemMapper
import com.dorrefen.foreoapp.shop.checkout.LuckyPromotionRepository
import com.dorrefen.foreoapp.shop.checkout.address.AddressSaveListener
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.checkout.model.AddressBookType
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.coupon.utils.ProductCouponHelper
import com.dorrefen.foreoapp.shop.product.model.Product
import com.dorrefen.foreoapp.shop.product.model.RecommendedProduct
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoapp.shop.usecase.GetCartRecommendedProductListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetAllProductCouponListUseCase
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.GetSurveyUseCase
import com.dorrefen.network.ApiManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Bound and unbound repeatedly by the view; per-bind coupon tracking is reset at both ends, while
 * loadedCart and loadCount persist across binds.
 */
class CartPresenter(
	val cart: ShoppingCart,
	val shop: Shop,
	val mapCartStateToViewModel: MapCartStateToViewModel,
	private val checkoutListItemMapper: CheckoutListItemMapper,
	private val addressesRepository: AddressesRepository,
	private val mapperShopMenu: ShopMenuMapper,
	private val getAddressBookUseCase: GetAddressBookUseCase,
	private val getSurveyUseCase: GetSurveyUseCase,
	private val getAllProductCouponListUseCase: GetAllProductCouponListUseCase,
	private val getCartRecommendedProductListUseCase: GetCartRecommendedProductListUseCase,
	private val luckyPromotionRepository: LuckyPromotionRepository
) : BasePresenter<CartContract.View>(), CartContract.Presenter {
	override var addressbookList: List<ShippingAddress>? = null
	/**
	 * Latest loaded state; displayCart, openCheckout and updateCartAddress read their data and
	 * order id from it.
	 */
	private var loadedCart: ShoppingCart.State.Loaded? = null
	private lateinit var updates: Disposable
	private lateinit var couponUpdates: Disposable
	private var pendingCouponApply: PendingCouponApply? = null
	/**
	 * Uppercased coupon codes seen in the previous loaded state, used to tell a newly applied
	 * coupon from one that was already there.
	 */
	private var lastAppliedCouponCodeList: Set<String> = emptySet()
	private var pendingRemoveCouponCode: String? = null
	/**
	 * Set with pendingCouponApply by applyCoupon and cleared once a success or matching failure is
	 * reported, so each apply is reported at most once.
	 */
	private var hasPendingCouponApply = false
	/**
	 * Counts loaded states since construction and is not reset on bind; displayCart passes true to
	 * the mapper only while it is at most 1.
	 */
	private var loadCount: Int = 0
	private var openingCheckout: Disposable? = null
	private var isBound = false
	private val presenterScope: CoroutineScope = MainScope()

	private data class PendingCouponApply(
		val code: String,
		val source: CouponApplySource
	)

	/**
	 * Drops pending coupon tracking so a later bind does not report results for requests made
	 * before it. Cancelling the scope's jobs also stops any running survey, coupon or address book
	 * coroutine.
	 */
	override fun onUnbind() {
		openingCheckout?.dispose()
		isBound = false
		pendingCouponApply = null
		hasPendingCouponApply = false
		lastAppliedCouponCodeList = emptySet()
		pendingRemoveCouponCode = null
		if (!updates.isDisposed) {
			updates.dispose()
		}
		if (!couponUpdates.isDisposed) {
			couponUpdates.dispose()
		}
		super.onUnbind()
		presenterScope.coroutineContext.cancelChildren()
	}

	/**
	 * Set by a successful address update and consumed with compareAndSet in displayCheck, so
	 * checkout opens at most once per request.
	 */
	private val tryOpenCheckoutAction = AtomicBoolean(false)

	/**
	 * isBound stays false until the first subscription is in place, so any update delivered while
	 * subscribing does not raise cart errors or coupon results.
	 */
	override fun onBind() {
		super.onBind()
		pendingCouponApply = null
		hasPendingCouponApply = false
		lastAppliedCouponCodeList = emptySet()
		pendingRemoveCouponCode = null
		isBound = false
		getPromobarInfo()
		updates = cart
			.cartUpdates()
			.subscribe({
				if (view != null) {
					mapStateToView(view!!, it)
				}
			}, {
				if (view != null) {
					view!!.errorCreatingCart()
				}
			})
		isBound = true
		couponUpdates = cart
			.cartUpdates()
			.map { it.state }
			.ofType(ShoppingCart.State.Loaded::class.java)
			.map { it.cartState.coupons }
			.distinctUntilChanged()
			.skip(1) // skip the coupon list already present when subscribing
			.subscribe({}, {})
	}

	override fun getPromobarInfo() {
		shop.getPromobarInfo({ self ->
			view?.showPromobarInfo(self)
		}, {
			it.printStackTrace()
		})
	}

	override fun removeFromCartNoAPi(cartId: Long) {
		view?.removeFromCartNoAPi(cartId)
	}

	/**
	 * Callbacks queued by the view, run only when checkUpdatedDelayTasks is called.
	 */
	private val delayTasks = ArrayList<(() -> Unit)>()
	override fun addDelayTask(function: (() -> Unit)) {
		delayTasks.add(function)
	}

	private fun clearDelayTask() {
		delayTasks.clear()
	}

	/**
	 * Runs the queued tasks in insertion order, empties the queue and scrolls to the top product;
	 * with an empty queue nothing happens, including no scroll.
	 */
	override fun checkUpdatedDelayTasks() {
		if (delayTasks.isNotEmpty()) {
			for (task in delayTasks) {
				task()
			}
			clearDelayTask()
			view?.scrollToTopProduct()
		}
	}

	override fun startProductDetailActivity(product_type: String?, productId: Long?, variationId: Long?, variationRefIdList: MutableList<String>?) {
		view?.startProductDetailActivity(product_type, productId, variationId, variationRefIdList)
	}

	override fun scrollTo(y: Int?) {
		view?.scrollTo(y)
	}

	override fun watchKeyboard() {
		view?.watchKeyboard()
	}

	/**
	 * Without a loaded order id (null or 0) only the loading indicator is hidden. Otherwise the
	 * new address is saved, and on success the cart is reloaded; the resulting loaded state passes
	 * through displayCheck, which opens checkout if tryOpenCheckout was true.
	 */
	override fun updateCartAddress(params: MutableList<UpdateCartPostBody.Data>, addressBookList: List<ShippingAddress>?, tryOpenCheckout: Boolean) {
		addressbookList = addressBookList
		if (loadedCart?.orderId == null || loadedCart?.orderId == 0L) {
			view?.hideLoading()
			return
		}

		view?.displayLoading()
		addressesRepository.updateCartAddress(
			UpdateCartPostBody(params),
			loadedCart?.orderId,
			object : AddressSaveListener {
				override fun onSuccess(profileId: Int?) {
					// Read again inside the callback because loadedCart may have changed while the
					// request was running.
					val orderId = loadedCart?.orderId
					if (orderId != null) {
						tryOpenCheckoutAction.set(tryOpenCheckout)
						loadCart(orderId)
					} else {
						view?.let { displayCart(it) }
						view?.bindCoupon()
					}
				}

				override fun onError(errors: Pair<Boolean, List<AddressFieldError>>) {
					view?.hideLoading()
					// A true first element shows the expiry toast; otherwise the first field
					// error's message is shown, or null if the list is empty.
					if (errors.first) {
						view?.showExpireToast()
					} else {
						view?.showErrorToast(errors.second.firstOrNull()?.error)
					}
					view?.let { displayCart(it) }
					view?.bindCoupon()
				}
			})
	}

	override fun getShopMenuList(){
		shop.getShopMenu({
			if(view != null){
				// Null menu data gives a null list; otherwise the mapped nested lists are
				// flattened into one.
				var nestedList = if (it != null) mapperShopMenu.fromResource(it) else null
				view!!.showShopMenuList(nestedList?.flatten()?.toMutableList())
			}
		},{
			if(view != null){
				view!!.showShopMenuList(null)
			}
		})
	}

	override suspend fun getAddressbookList(fromCache: Boolean){
		// The country code falls back to "US" when no delivery estimate is configured.
		addressbookList = getAddressBookUseCase.invoke(GetAddressBookUseCase.Params(fromCache, ShopConfig.availableDeliveryEstimateTime?.country_code ?: "US"))?.shipping
	}

	/**
	 * Loading is shown around the survey request, and the quiz dialog appears only when the result
	 * supports a survey.
	 */
	override fun getSurvey(couponId: String?) {
		presenterScope.launch {
			if(view != null){
				view!!.displayLoading()
			}
			val surveyUserDetail = getSurveyUseCase.invoke(
					GetSurveyUseCase.Params(
							couponId,
							ShopConfig.handle.deviceProductIdList
					)
			)
			if(view != null){
				view!!.hideLoading()
			}
			if(surveyUserDetail.isSupportSurvey()) {
				view?.showBeautyQuizDialog(surveyUserDetail)
			}
		}
	}

	/**
	 * The coupon list is not shown here; it is handed to ProductCouponHelper for other screens to
	 * read.
	 */
	override fun getCoupon() {
		presenterScope.launch {
			if(view != null){
				view!!.displayLoading()
			}
			val surveyUserDetail = getAllProductCouponListUseCase.invoke(
					GetAllProductCouponListUseCase.Params(
							ShopConfig.handle.deviceProductIdList ?: emptyList()
					)
			)
			if(view != null){
				view!!.hideLoading()
			}
			ProductCouponHelper.updateProductCouponData(surveyUserDetail)
		}
	}

	/**
	 * Refreshes the address book, then uses the shared counter to allow one automatic fill.
	 * Example: counter at 0 becomes 1, the default address (or else the first) with an id is set
	 * as both shipping and billing, and the cart reloads; if the next loaded state is still
	 * incomplete, displayCheck calls here again, the counter becomes 2, and result runs instead of
	 * another update. With no usable address, result runs at once.
	 */
	private fun tryUpdateAddressbook(result: () -> Unit): Job {
		return presenterScope.launch {
			getAddressbookList()
			if (updateAddressbookCount.incrementAndGet() > 1) {
				result()
			} else {
				val address = addressbookList?.firstOrNull { it.isDefault == true } ?: addressbookList?.firstOrNull()

				if (address != null && address.id != null) {
					val id = address.id!!.toInt()

					val updatables = mutableListOf(
							UpdateCartPostBody.Data("shipping", id),
							UpdateCartPostBody.Data("billing", id)
					)

					updateCartAddress(updatables, addressbookList)
				} else {
					result()
				}
			}
		}
	}

	/**
	 * A null history result becomes an empty mutable list.
	 */
	override suspend fun getProductDetailHistoryInfo(productSize:Int, productType:String?): MutableList<ProductDetailHistoryRecord> =
		ShopConfig.handle.getProductDetailHistoryInfo(productSize,productType).orEmpty().toMutableList()

	override fun displayLoading(): Unit? = view?.displayLoading()

	override fun hideLoading(): Unit? = view?.hideLoading()

	override fun getProductInfo(
		productId: Long,
		isBundleType: Boolean,
		success: (Product?) -> Unit,
		failure: (Throwable?) -> Unit
	) {
		// Bundles and single products come from different endpoints; both pass the language code
		// converted by ApiManager.
		if(isBundleType){
			loadProductBundleData(productId,success,failure)
		}else{
			// The single-product endpoint returns a list; only its first element is passed on, or
			// null when the list is null or empty.
			loadProductDataByIdList(productId, success = {
				success(it?.firstOrNull())
			}, failure = {
				failure(it)
			})
		}
	}

	fun loadProductBundleData(
		productId: Long,
		success: (Product?) -> Unit,
		failure: (Throwable?) -> Unit
	){
		shop.getProductsBundleInfoFormVueAPi(
			productId = productId,
			ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode),
			success,
			failure)
	}

	fun loadProductDataByIdList(
		productId: Long,
		success: (List<Product>?) -> Unit,
		failure: (Throwable) -> Unit
	){
		shop.getProductsInfoFormVueAPi(
			productId.toInt().toString(),
			ApiManager.convertDurpalLanguageCode(ShopConfig.handle.languageCode),
			success,
			failure)
	}

	override suspend fun getRecommendedProductsList(cartProductIdList: List<String>): List<RecommendedProduct>? =
		getCartRecommendedProductListUseCase.invoke(GetCartRecommendedProductListUseCase.Params(cartProductIdList))

	/**
	 * Takes the final update the stream emits and invokes that update's action on the cart again.
	 */
	override fun retry() {
		cart
			.cartUpdates()
			.lastOrError()
			.subscribe { update -> cart.invoke(update.action) }
	}

	/**
	 * Loading is hidden here only on failure; on success the state updates that follow control it.
	 */
	override fun createCart() {
		view?.displayLoading()
		cart.invoke(ShoppingCart.Action.Create) { _, success ->
			if (!success) {
				view?.hideLoading()
				view?.errorCreatingCart()
			}
		}
	}

	/**
	 * The state and the cart error are handled by two separate branches, so a loaded cart carrying
	 * a coupon error is both redrawn and reported.
	 */
	private fun mapStateToView(targetView: CartContract.View, update: ShoppingCart.CartUpdate) {
		when (update.state) {
			is ShoppingCart.State.NoLogin -> {
				// With no user uuid the queued delay tasks are dropped and the expiry toast is
				// shown; with a uuid only loading is displayed.
				if ( ShopConfig.userRepository?.getUser()?.uuid.isNullOrEmpty()){
					clearDelayTask()
					if(view != null){
						view!!.showExpireToast()
					}
				}else{
					if(view != null){
						view!!.displayLoading()
					}
				}
			}

			is ShoppingCart.State.Loading -> {
				targetView.displayLoading()
			}

			is ShoppingCart.State.Empty -> {
				targetView.hideLoading()
				targetView.displayEmpty()
				if(view != null){
					view!!.logCartEvent()
				}
				// Clearing the address book and the counter lets the next non-empty cart get one
				// automatic address fill again.
				addressbookList = null
				updateAddressbookCount.set(0)
			}

			is ShoppingCart.State.Loaded -> {
				// Count and state are stored before displayCheck, because displayCart reads both.
				loadCount += 1
				loadedCart = update.state
				displayCheck()
				dispatchCouponApplyResult(update.state.cartState.coupons)
			}
		}

		when (update.state.cartError) {
			ShoppingCart.CartError.None -> {}
			is ShoppingCart.CartError.Creating -> {
				// Loading is hidden even when unbound; only the error message waits for isBound.
				targetView.hideLoading()
				if (isBound) {
					targetView.errorCreatingCart()
				}
			}

			is ShoppingCart.CartError.Generic -> {
				if (isBound) {
					targetView.displayError(update.state.cartError.message)
				}
			}

			is ShoppingCart.CartError.Coupon -> {
				targetView.hideLoading()
				// A failure is reported only if its code equals the pending uppercased code; e.g.
				// pending "SAVE10" with error code "save10" is not matched and stays pending.
				val couponError = update.state.cartError as ShoppingCart.CartError.Coupon
				val errorCode = couponError.code
				if (isBound) {
					val pending = pendingCouponApply
					if (hasPendingCouponApply && pending != null && pending.code == errorCode) {
						view?.onCouponApplyResult(
							CouponApplyResult(
								source = pending.source,
								code = pending.code,
								success = false,
								errorCode = couponError.errorCode,
								errorMessage = couponError.errorMessage
							)
						)
						hasPendingCouponApply = false
						pendingCouponApply = null
					}
				}
			}
		}
	}


	/**
	 * When both addresses are complete the coupon section is bound, the event is logged and the
	 * auto-fill counter resets; otherwise tryUpdateAddressbook decides whether to fill the
	 * addresses or run the same steps as a callback.
	 */
	private fun displayCheck() {
		view?.let { displayCart(it) }
		loadedCart?.let {
			if (it.cartState.shippingAddress.complete && it.cartState.billingAddress.complete) {
				view?.bindCoupon()
				view?.logCartEvent()
				updateAddressbookCount.set(0)
				if (tryOpenCheckoutAction.compareAndSet(true, false)) {
					openCheckout()
				}
				return
			}
		}

		tryUpdateAddressbook {
			view?.logCartEvent()
			view?.bindCoupon()
			if (tryOpenCheckoutAction.compareAndSet(true, false)) {
				openCheckout()
			}
		}
	}

	/**
	 * Returns early while a promotion load is still running. Checkout opens directly when no
	 * promotion needs loading or a stored one is reused for this cart and promotion id.
	 */
	override fun openCheckout() {
		if (openingCheckout?.isDisposed == false) {
			return
		}
		val cartState = loadedCart?.cartState ?: return
		val activePromotionId = cartState.crossSellOffer?.getActivePromotionId()
		if (!luckyPromotionRepository.shouldLoad(activePromotionId)) {
			luckyPromotionRepository.clear()
			view?.openCheckout()
			return
		}

		if (luckyPromotionRepository.reuseForCheckout(cartState.id, activePromotionId) != null) {
			view?.openCheckout()
			return
		}

		view?.displayLoading()
		// Loads on the io scheduler and delivers on the main thread; success and error both
		// finish, so a failed promotion load still leads to checkout.
		openingCheckout = luckyPromotionRepository.load(cartState.id, activePromotionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				finishOpenCheckout(cartState)
			}, {
				finishOpenCheckout(cartState)
			})
	}

	/**
	 * If the cart id or cross-sell offer changed during the load, openCheckout starts again for
	 * the newer cart instead of opening with stale data.
	 */
	private fun finishOpenCheckout(requestedCart: CartState) {
		openingCheckout = null
		view?.hideLoading()
		val latestCart = loadedCart?.cartState ?: return
		if (latestCart.id == requestedCart.id &&
			latestCart.crossSellOffer == requestedCart.crossSellOffer
		) {
			view?.openCheckout()
		} else {
			openCheckout()
		}
	}

	/**
	 * Success is reported only when the pending code appears now but was absent from the previous
	 * loaded state. Example: previous {"A"}, applyCoupon("b") pends "B", next state {"A","B"}
	 * reports success; re-applying "A" reports nothing here, and it stays pending until a matching
	 * error or the next bind or unbind.
	 */
	private fun dispatchCouponApplyResult(coupons: List<Coupon>) {
		val currentCodes = coupons.map { it.code.uppercase(Locale.ROOT) }.toSet()
		if (isBound) {
			val pending = pendingCouponApply
			if (hasPendingCouponApply && pending != null) {
				val appliedAfterRequest = currentCodes.contains(pending.code)
				val alreadyAppliedBeforeRequest = lastAppliedCouponCodeList.contains(pending.code)
				if (appliedAfterRequest && !alreadyAppliedBeforeRequest) {
					view?.onCouponApplyResult(
						CouponApplyResult(
							source = pending.source,
							code = pending.code,
							success = true
						)
					)
					hasPendingCouponApply = false
					pendingCouponApply = null
				}
			}
		}

		// The baseline moves to the current codes on every loaded state, bound or not.
		lastAppliedCouponCodeList = currentCodes

		// The pending removal is cleared on the first loaded state that arrives while bound,
		// whether or not the code is gone.
		if (isBound) {
			val pendingRemoveCode = pendingRemoveCouponCode
			if (pendingRemoveCode != null) {
				if (!currentCodes.contains(pendingRemoveCode)) {
					lastAppliedCouponCodeList = lastAppliedCouponCodeList - pendingRemoveCode
				}
				pendingRemoveCouponCode = null
			}
		}
	}

	/**
	 * Loading is hidden even when no cart is loaded yet; in that case nothing else is drawn.
	 */
	private fun displayCart(cartView: CartContract.View) {
		cartView.hideLoading()

		loadedCart?.let {
			cartView.displayCart(
				items = mapCartStateToViewModel(it.cartState, it.cartError, loadCount <= 1),
				showMerverMessage = shop.showMerverMessage
			)

			cartView.displaySummary(
				currency = it.cartState.paymentTotal.currency,
				summary = it.cartState.summary
			)

			cartView.displayTermsConditions(it.cartState.terms)

			// The mapper's items are searched by address book type; a type not present gives null
			// for that address.
			val addresses = checkoutListItemMapper(
				it.cartState.shippingAddress,
				it.cartState.billingAddress
			)

			cartView.displayAddressBook(
				shippingAddress = addresses.find { item -> item.state?.addressBookType == AddressBookType.SHIPPING },
				billingAddress = addresses.find { item -> item.state?.addressBookType == AddressBookType.BILLING }
			)
		}
	}

	/**
	 * Each cart operation below becomes a cart action; results arrive later through the
	 * cartUpdates subscription made in onBind.
	 */
	override fun loadCart(orderId: Long) = cart.invoke(ShoppingCart.Action.Load(orderId))

	override fun updateProduct(itemId: Long, quantity: Int) =
		cart.invoke(ShoppingCart.Action.Update.Product(itemId, quantity))

	override fun replaceProduct(isBundleDefaultType: Boolean, variantId: Long, quantity: Int, bundleVariationOptions: Map<String,  AddBundleItemRequest.BundleVariationsRefOptionsResource>,cartItemId: Long ) =
		cart.invoke(ShoppingCart.Action.Replace.Variation(isBundleDefaultType,variantId, quantity, bundleVariationOptions, cartItemId))

	override fun addToCart(variantId: Long, quantity: Int, isGift: Boolean) =
		cart.invoke(ShoppingCart.Action.Add.Product(variantId, quantity, isGift))

	/**
	 * The pending code is uppercased with Locale.ROOT to match the codes built in
	 * dispatchCouponApplyResult, while the cart receives the code as typed.
	 */
	override fun applyCoupon(code: String, source: CouponApplySource) {
		pendingCouponApply = PendingCouponApply(code.uppercase(Locale.ROOT), source)
		hasPendingCouponApply = true
		cart.invoke(ShoppingCart.Action.Add.Coupon(code, source))
	}

	override fun removeFromCart(cartItemId: Long) =
		cart.invoke(ShoppingCart.Action.Remove.Product(cartItemId))

	/**
	 * Uppercased the same way, so it can be compared with the current coupon codes.
	 */
	override fun removeCoupon(code: String) {
		pendingRemoveCouponCode = code.uppercase(Locale.ROOT)
		cart.invoke(ShoppingCart.Action.Remove.Coupon(code))
	}

	/**
	 * Lives in the companion object, so the auto-fill counter is shared by every CartPresenter
	 * instance.
	 */
	companion object {
		val updateAddressbookCount = AtomicInteger(0)
	}

}
