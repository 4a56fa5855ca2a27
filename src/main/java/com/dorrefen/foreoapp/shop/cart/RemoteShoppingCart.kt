/*
 * Keeps one shop cart in step with a remote cart API and publishes its state changes as CartUpdate
 * values on a BehaviorSubject held in the companion object, so every instance shares one current
 * state. Callers send an action through invoke, which needs a user uuid, may create a fresh cart
 * first when the login state has changed, and then hands the action to currentTaskExecution. That
 * method builds the request in performAction and pushes Loading. It then turns the result into a
 * new state, or turns the failure into NoLogin or the previous state with an error attached.
 * Actions that need the cart's orderId read it from the shared state, so they depend on a cart
 * having been created or loaded before. Token-related API errors end the user session through
 * ShopConfig and move the cart to NoLogin.
 */
package com.dorrefen.foreoapp.shop.cart

import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.core.os.bundleOf

import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D5
import com.dorrefen.foreoapp.shop.api.model.AddBundleItemRequest
import com.dorrefen.foreoapp.shop.api.model.AddCouponRequest
import com.dorrefen.foreoapp.shop.api.model.AddItemRequest
import com.dorrefen.foreoapp.shop.api.model.ShoppingCartResource
import com.dorrefen.foreoapp.shop.api.model.UpdateItemRequest
import com.dorrefen.foreoapp.shop.api.model.UpdateShippingMethodRequest
import com.dorrefen.foreoapp.shop.cart.mappers.MapResultToState
import com.dorrefen.foreoapp.shop.cart.models.CouponApplySource
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import retrofit2.HttpException

/**
 * Every request issued here goes through shopAPIV3D5. mapCartResponse turns a ShoppingCartResource
 * into a State, and mapError turns an error body into a ShopAPIResponse error.
 */
class RemoteShoppingCart(
    private val mapCartResponse: MapResultToState,
    private val shopApi: ShopAPI,
    private val shopAPIV3D5: ShopAPIV3D5,
    private val mapError: ApiErrorMapper,
    private var userRepository: UserRepository
) : ShoppingCart {

    /**
     * Entry point for every cart action. finishCallback is called once with the action and a
     * success flag, either after the API result or at once when there is no uuid. A Create dropped
     * by the Loading guard below never calls it.
     */
    override operator fun invoke(
        action: ShoppingCart.Action,
        finishCallback: ((action: ShoppingCart.Action, success: Boolean) -> Unit)?,
    ) {
        // Ignore a new Create while the cart is still loading.
        if (lastCartState() is ShoppingCart.State.Loading && action is ShoppingCart.Action.Create)
            return

        // A uuid from the injected repository is the precondition for any network call. Without
        // it, the else branch only reports NoLogin and failure.
        if (userRepository.getUser()?.uuid != null) {
            val currentLoginState = updateStream.value!!.state
            // A login change is read from the published state. A user present in ShopConfig while
            // the state is still NoLogin counts as logged in, and no user there while the state is
            // Loaded counts as logged out. Example: state NoLogin and a user appears, so Create
            // runs first and the requested action follows.
            val nowLoggedIn = ShopConfig.userRepository?.getUser() != null && currentLoginState is ShoppingCart.State.NoLogin
            val nowLoggedOut = ShopConfig.userRepository?.getUser() == null && currentLoginState is ShoppingCart.State.Loaded

            when {
                nowLoggedIn || nowLoggedOut -> {
                    // Login state changed: create a new cart first, then run [action].
                    performAction(ShoppingCart.Action.Create)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            updateState(mapCartResponse(response), action)
                            // The requested action runs only after a successful Create. A
                            // requested Create is already done, so it reports success at once. Any
                            // other action is posted 600 ms later through a Handler bound to the
                            // main looper, where this observer runs.
                            when (action) {
                                is ShoppingCart.Action.Create -> finishCallback?.invoke(action,true)
                                else -> Handler().postDelayed({ currentTaskExecution(action, finishCallback) }, 600)
                            }
                        }, {
                            // On failure the callback reports Create rather than the requested
                            // action. The requested action never runs, and no state is pushed.
                            finishCallback?.invoke(ShoppingCart.Action.Create,false)
                            it.printStackTrace()
                        })
                }
                else -> {
                    currentTaskExecution(action, finishCallback)
                }
            }
        } else {
            // Pushing NoLogin only when the state differs keeps subscribers from getting a
            // repeated NoLogin for each action tried while signed out. The callback still reports
            // failure every time.
            if (lastCartState() !is ShoppingCart.State.NoLogin) {
                updateState(ShoppingCart.State.NoLogin(), action)
            }
            finishCallback?.invoke(action, false)
        }

    }

    /**
     * Finds the first entry whose status and title mark a broken session: 422 with a token or user
     * title, 470 for an inactive user, or 472 for an expired session or token. A match returns
     * true with that entry's title and detail. Otherwise it returns false with the first entry's
     * title and detail, or two nulls for an empty list.
     */
    private fun isTokenError(errors: List<ApiError>): Triple<Boolean, String?, String?> {
        val errorContainsToken = errors.firstOrNull { error ->
            when {
                error.status == 422 && (error.title == "Missing token" || error.title == "Bad token" || error.title == "Wrong user" || error.title == "Does not exist user") -> true
                error.status == 470 && (error.title == "User is not active") -> true
                error.status == 472 && (error.title == "Session expired" || error.title == "Expired access token") -> true
                else -> false
            }
        }
        // This is a side effect of the check: a matching list ends the user session here, before
        // the caller decides what to throw.
        errorContainsToken?.let {
            ShopConfig.destroyUserSession()
            return Triple(
                first = true,
                second = it.title,
                third = it.detail
            )
        }
        val errorDescription = errors.firstOrNull()
        return Triple(
            first = false,
            second = errorDescription?.title,
            third = errorDescription?.detail
        )
    }

    /**
     * Same classification for an HttpException's error body, but only when the HTTP code is 422;
     * any other code returns false with the first error's title and detail. Unlike the list
     * variant, it does not end the session, so its caller does. Example: HTTP 422 whose body holds
     * status 472 "Session expired" gives true, while HTTP 500 with the same body gives false.
     */
    private fun isTokenError(e: HttpException): Triple<Boolean, String?, String?> {
        // mapError may give an array, a single error or something else. The last case yields false
        // with no title or detail.
        val errorSet = mapError(e.response()?.errorBody())
        when (errorSet) {
            is ShopAPIResponse.Error.Array -> {
                val apiError = errorSet.asArray().firstOrNull()
                if (e.code() == 422) {
                    val isTokenError = when {
                        apiError == null -> false
                        apiError.status == 422 && (apiError.title == "Missing token" || apiError.title == "Bad token" || apiError.title == "Wrong user" || apiError.title == "Does not exist user") -> true
                        apiError.status == 470 && (apiError.title == "User is not active") -> true
                        apiError.status == 472 && (apiError.title == "Session expired" || apiError.title == "Expired access token") -> true
                        else -> false
                    }
                    // There are three outcomes: a token error, an empty array with no first error
                    // (so both texts are null), or an ordinary error whose title and detail are
                    // passed on.
                    return if (isTokenError) {
                        Triple(
                            first = true,
                            second = apiError?.title,
                            third = apiError?.detail.toString()
                        )
                    } else if (apiError == null) {
                        Triple(
                            first = false,
                            second = null,
                            third = null
                        )
                    } else {
                        Triple(
                            first = false,
                            second = apiError.title,
                            third = apiError.detail
                        )
                    }
                }
                return Triple(
                    first = false,
                    second = apiError?.title,
                    third = apiError?.detail
                )
            }
            is ShopAPIResponse.Error.Single -> {
                // A single error needs no first-entry pick but follows the same 422 rule as the
                // array branch.
                val apiError = errorSet.asSingle()
                if (e.code() == 422) {
                    val isTokenError = when {
                        apiError.status == 422 && (apiError.title == "Missing token" || apiError.title == "Bad token" || apiError.title == "Wrong user" || apiError.title == "Does not exist user") -> true
                        apiError.status == 470 && (apiError.title == "User is not active") -> true
                        apiError.status == 472 && (apiError.title == "Session expired" || apiError.title == "Expired access token") -> true
                        else -> false
                    }
                    return if (isTokenError) {
                        Triple(
                            first = true,
                            second = apiError.title,
                            third = apiError.detail.toString()
                        )
                    } else {
                        Triple(
                            first = false,
                            second = apiError.title,
                            third = apiError.detail
                        )
                    }

                }
                return Triple(
                    first = false,
                    second = apiError.title,
                    third = apiError.detail
                )
            }
            else -> return Triple(
                first = false,
                second = null,
                third = null
            )
        }
    }

    /**
     * Runs one action against the API and reports the outcome through both the callback and the
     * shared state. The state from before the call is saved, so a failure is shown on top of it
     * rather than on Loading.
     */
    private fun currentTaskExecution(action: ShoppingCart.Action, callback: ((action: ShoppingCart.Action, success: Boolean) -> Unit)?) {
        val oldState = lastCartState()

        // performAction reads orderId from the shared state while the Single is being built, which
        // happens before Loading is pushed below. When orderId is missing, it may also start a
        // nested Create through invoke during this call.
        performAction(action)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                updateState(mapCartResponse(response), action)
                // On success the mapped state replaces whatever is current, and then the callback
                // reports true.
                callback?.invoke(action, true)
            }, {
                // The callback hears of the failure before the error state is pushed, so during
                // the callback lastCartState does not yet hold this error.
                callback?.invoke(action, false)
                it.printStackTrace()
                if (it is HttpException) {

                    // Token errors end the session and show NoLogin. Other HTTP errors keep the
                    // previous state and attach the detail, converted from HTML to text, or an
                    // empty message when there is none.
                    val errorDescription = isTokenError(it)
                    if (errorDescription.first) {
                        ShopConfig.destroyUserSession()
                        updateState(
                            state = ShoppingCart.State.NoLogin(),
                            action = action
                        )
                    } else {
                        updateState(
                            state = oldState.appendError(
                                error = ShoppingCart.CartError.Generic(
                                    message = HtmlMapper().fromResource(
                                        errorDescription.third ?: ""
                                    ).toString()
                                )
                            ),
                            action = action
                        )
                    }

                } else if (it is ShoppingCart.InvalidCouponException) {
                    // The token flag arrives as a Boolean turned into text, so "true" in any case
                    // means the session is broken.
                    if (it.isTokenError.lowercase() == "true") {
                        ShopConfig.destroyUserSession()
                        updateState(
                            state = ShoppingCart.State.NoLogin(),
                            action = action
                        )
                    } else {
                        // A non-token InvalidCouponException is thrown by performAction only for
                        // Add.Coupon, and that is what makes this cast hold. The coupon code,
                        // server status and detail form the Coupon error.
                        updateState(
                            state = oldState.appendError(
                                error = ShoppingCart.CartError.Coupon(
                                    (action as ShoppingCart.Action.Add.Coupon).code,
                                    it.errorCode,
                                    it.errorMessage
                                )
                            ),
                            action = action
                        )
                    }
                } else if (action is ShoppingCart.Action.Create) {
                    // A failed Create that is neither an HTTP nor a coupon failure, including the
                    // GenericCartErrorException from performAction, is shown as Creating on the
                    // previous state.
                    updateState(
                        state = oldState.appendError(
                            error = ShoppingCart.CartError.Creating
                        ),
                        action = action
                    )

                } else {
                    // Anything else, such as the missing-orderId IllegalStateException or a
                    // GenericCartErrorException, becomes a Generic error with the throwable's
                    // message, or an empty string.
                    updateState(
                        state = oldState.appendError(
                            error = ShoppingCart.CartError.Generic(
                                message = it.message ?: ""
                            )
                        ),
                        action = action
                    )

                }
            })

        // Loading is pushed after subscribing. When this runs on the main thread, results reach
        // the main looper only after this method returns, so subscribers see Loading before the
        // outcome. While Loading is current, invoke drops new Create requests.
        updateState(
            state = ShoppingCart.State.Loading(),
            action = action
        )
    }

    /**
     * Rebuilds the same state variant with the new error attached and keeps its payload: Loaded
     * keeps cartState, and Empty keeps orderId, which must not be null here. Only the new error is
     * passed on, so any earlier error of the state is not carried over.
     */
    private fun ShoppingCart.State.appendError(error: ShoppingCart.CartError): ShoppingCart.State = when (this) {
        is ShoppingCart.State.Empty -> ShoppingCart.State.Empty(orderId!!, error)
        is ShoppingCart.State.Loaded -> ShoppingCart.State.Loaded(cartState, error)
        is ShoppingCart.State.Loading -> ShoppingCart.State.Loading(error)
        is ShoppingCart.State.NoLogin -> ShoppingCart.State.NoLogin(error)
    }

    /**
     * Every instance returns the same companion subject. As a BehaviorSubject, it hands each new
     * subscriber the latest update at once, starting with NoLogin paired with Create.
     */
    override fun cartUpdates(): Observable<ShoppingCart.CartUpdate> = updateStream

    /**
     * Maps each action to its API call and normalizes the response into a ShoppingCartResource.
     * When an action needs orderId and it is null, every such action except LuckyPromotion starts
     * a Create through invoke and then fails with IllegalStateException.
     */
    private fun performAction(action: ShoppingCart.Action): Single<ShoppingCartResource> {
        return when (action) {
            is ShoppingCart.Action.Create -> shopAPIV3D5.createCart(userRepository.getUser()?.uuid)
            is ShoppingCart.Action.Load -> shopAPIV3D5.cartFor(action.orderId, userRepository.getUser()?.uuid)
            is ShoppingCart.Action.Remove.Coupon -> {
                lastCartState().orderId?.let { orderId ->
                    shopAPIV3D5.deleteCoupon(
                        orderId.toLong(),
                        action.code,
                        userRepository.getUser()?.uuid
                    )
                } ?: run {
                    // The Create started here runs on its own. This action is not retried after
                    // it, so the caller has to send the action again once a cart exists.
                    invoke(ShoppingCart.Action.Create)
                    Single.error(IllegalStateException("Error Remove Coupon: orderId was null"))
                }
            }
            is ShoppingCart.Action.Remove.Product -> shopAPIV3D5.removeFromCart(
                action.cartItemId,
                userRepository.getUser()?.uuid
            )
            is ShoppingCart.Action.Update.Product -> shopAPIV3D5.updateCartItem(
                cartItemd = action.cartItemId,
                it = UpdateItemRequest(action.quantity),
                uuid = userRepository.getUser()?.uuid
            )
            is ShoppingCart.Action.Update.ShippingMethod -> {
                // Changing the shipping method follows the same orderId rule as removing a coupon.
                lastCartState().orderId?.let { orderId ->
                    shopAPIV3D5.updateShippingMethod(
                        orderId.toLong(),
                        UpdateShippingMethodRequest(action.id),
                        userRepository.getUser()?.uuid
                    )
                } ?: run {
                    invoke(ShoppingCart.Action.Create)
                    Single.error(IllegalStateException("Error adding product: orderId was null"))
                }
            }
            is ShoppingCart.Action.Add -> {
                when (action) {
                    is ShoppingCart.Action.Add.LuckyPromotion -> {
                        // A lucky promotion adds exactly one unit as a non-gift, tagged with the
                        // promotion id as the cross-sell offer.
                        lastCartState().orderId?.let { orderId ->
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                AddItemRequest(
                                    variantId = action.variantId,
                                    quantity = 1,
                                    isGift = false,
                                    crossSellOffer = action.promotionId
                                ),
                                userRepository.getUser()?.uuid
                            )
                        } ?: run {
                            // Unlike the other orderId checks, a missing orderId here does not
                            // start a new cart. The return leaves performAction directly, and the
                            // response mapping below would pass an error through untouched anyway.
                            return Single.error(IllegalStateException("Error adding product: orderId was null"))
                        }
                    }
                    is ShoppingCart.Action.Add.Product -> {
                        // A product's own isGift flag and quantity are sent as given.
                        lastCartState().orderId?.let { orderId ->
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                uuid = userRepository.getUser()?.uuid,
                                it = AddItemRequest(
                                    variantId = action.variantId,
                                    quantity = action.quantity,
                                    isGift = action.isGift
                                )
                            )
                        } ?: run {
                            invoke(ShoppingCart.Action.Create)
                            return Single.error(IllegalStateException("Error adding product: orderId was null"))
                        }
                    }

                    is ShoppingCart.Action.Add.ProductBundle -> {
                        // A bundle sends its chosen variation options along with the variant and
                        // quantity.
                        lastCartState().orderId?.let { orderId ->
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                uuid = userRepository.getUser()?.uuid,
                                it = action.variantId.let { variantId ->
                                    AddBundleItemRequest(
                                        variantId = variantId,
                                        quantity = action.quantity,
                                        action.bundleVariationOptions
                                    )
                                }
                            )
                        } ?: run {
                            invoke(ShoppingCart.Action.Create)
                            return Single.error(IllegalStateException("Error adding product: orderId was null"))
                        }
                    }

                    is ShoppingCart.Action.Add.Coupon -> {
                        // applyCoupon gives a raw Retrofit response. It is turned into the same
                        // ShopAPIResponse shape as the other calls before the shared mapping
                        // below.
                        lastCartState().orderId?.let { orderId ->
                            shopAPIV3D5.applyCoupon(
                                orderId.toLong(),
                                AddCouponRequest(action.code),
                                userRepository.getUser()?.uuid
                            ).map {
                                    // A successful response also logs an analytics event with the
                                    // code and whether it was applied by hand (Manual) or
                                    // automatically (any other source).
                                    if (it.isSuccessful) {
                                        firebaseLog(
                                            "shop_cart_gift_couponcodeSuccess",
                                            bundleOf(
                                                Pair(
                                                    "type",
                                                    if (action.source == CouponApplySource.Manual) {
                                                        "manual"
                                                    } else {
                                                        "auto"
                                                    }
                                                ),
                                                Pair("CouponCode", action.code)
                                            )
                                        )
                                        it.body()!!
                                    } else {
                                        // A failed response's error body becomes a ShopAPIResponse
                                        // error, which reaches the error branch of the final map
                                        // and becomes an InvalidCouponException.
                                        mapError(it.errorBody())
                                    }
                            }
                        } ?: run {
                            invoke(ShoppingCart.Action.Create)
                            return Single.error(IllegalStateException("Error adding product: orderId was null"))
                        }
                    }
                }
            }
            is ShoppingCart.Action.Replace -> when (action) {
                is ShoppingCart.Action.Replace.Variation -> lastCartState().orderId?.let { orderId ->
                    when (action.isBundleDefaultType) {
                        // A replacement adds the new variant first, as a bundle item when
                        // isBundleDefaultType is true and as a plain item otherwise. The old cart
                        // item is removed only afterwards.
                        true -> {
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                it = action.variantId.let { variantId ->
                                    AddBundleItemRequest(
                                        variantId = variantId,
                                        quantity = action.quantity,
                                        action.bundleVariationOptions
                                    )
                                },
                                uuid = userRepository.getUser()?.uuid
                            )
                        }
                        else -> {
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                AddItemRequest(
                                    variantId = action.variantId,
                                    quantity = action.quantity
                                ),
                                userRepository.getUser()?.uuid
                            )
                        }
                    }.flatMap { addToCartData ->
                        when {
                            // An add response with no items counts as failure, so the old item is
                            // kept. Otherwise the cart returned by the removal becomes the result.
                            addToCartData.data?.attributes?.items.isNullOrEmpty() -> {
                                Single.error(IllegalStateException("Error adding product: failed"))
                            }

                            else -> {
                                shopAPIV3D5.removeFromCart(action.cartItemId, userRepository.getUser()?.uuid)
                            }
                        }
                    }
                } ?: run {
                    invoke(ShoppingCart.Action.Create)
                    return Single.error(IllegalStateException("Error adding product: orderId was null"))
                }
                is ShoppingCart.Action.Replace.Gift -> lastCartState().orderId?.let { orderId ->
                    shopAPIV3D5.removeFromCart(action.removeCartItemId, userRepository.getUser()?.uuid)
                        .flatMap {
                            // A gift swap runs the other way round: the old gift is removed first,
                            // then the new variant is added with isGift set, and the add's cart
                            // becomes the result.
                            shopAPIV3D5.addToCart(
                                orderId.toLong(),
                                uuid = userRepository.getUser()?.uuid,
                                it = AddItemRequest(
                                    variantId = action.variantId,
                                    quantity = action.quantity,
                                    isGift = true
                                )
                            )
                        }
                } ?: run {
                    invoke(ShoppingCart.Action.Create)
                    return Single.error(IllegalStateException("Error adding product: orderId was null"))
                }
            }
        }.map {
            // Error responses become exceptions, checked in the order shown. LuckyPromotion gives
            // a generic error built from the detail unless it is a token error, and Add.Coupon
            // gives InvalidCouponException. A token error also gives InvalidCouponException for
            // any other action, and everything else gives a generic error from reduceMessage().
            when (it) {
                is ShopAPIResponse.Success<*> -> it.data!!.attributes as ShoppingCartResource?
                is ShopAPIResponse.Error -> {
                    // Each error response is read two ways: asSingle gives the status used in the
                    // logs and exceptions, and asArray gives the list checked for token errors.
                    val errorSet = it.asSingle()
                    // Finding a token error here already ends the user session, before any
                    // exception is thrown.
                    val errorContainsToken =
                        isTokenError(it.asArray())

                    Log.d(
                        "performAction",
                        "performAction: action=${action} errorCode=${errorSet.status}"
                    )
                    when {
                        // LuckyPromotion passes the first error's detail, not reduceMessage(), so
                        // its message is that detail or an empty string.
                        action is ShoppingCart.Action.Add.LuckyPromotion && !errorContainsToken.first -> throw ShoppingCart.GenericCartErrorException(
                            message = errorContainsToken.third ?: ""
                        )
                        // Example: Add.Coupon answered with status 422 "Bad token" gives flag
                        // "true", which currentTaskExecution turns into NoLogin. Status 400 with
                        // another title gives flag "false" and a Coupon error on the previous
                        // state.
                        action is ShoppingCart.Action.Add.Coupon -> {
                            Log.d(
                                "performAction",
                                "performAction: action=Add.Coupon errorCode=${errorSet.status}"
                            )
                            throw ShoppingCart.InvalidCouponException(
                                errorContainsToken.first.toString(),
                                errorSet.status.toString(),
                                errorContainsToken.third
                            )
                        }
                        // Token errors are turned into InvalidCouponException for any action.
                        errorContainsToken.first -> {
                            Log.d(
                                "performAction",
                                "performAction: errorCode=${errorSet.status}"
                            )
                            throw ShoppingCart.InvalidCouponException(
                                errorContainsToken.first.toString(),
                                errorSet.status.toString(),
                                errorContainsToken.third
                            )
                        }
                        else -> throw ShoppingCart.GenericCartErrorException(message = it.reduceMessage())
                    }
                }
            }
        }
    }

    /**
     * The state lives in the companion object, so it is shared by all RemoteShoppingCart instances
     * and can be read without one.
     */
    companion object {

        /**
         * Starts as NoLogin paired with Create, so the subject holds a value from the start.
         */
        val updateStream = BehaviorSubject.createDefault(
            ShoppingCart.CartUpdate(
                state = ShoppingCart.State.NoLogin(),
                action = ShoppingCart.Action.Create
            )
        )

        /**
         * The subject is created with a default value and is only ever given new values, so the !!
         * holds.
         */
        fun lastCartState(): ShoppingCart.State = updateStream.value!!.state

        /**
         * Every state change in this class goes through here, and each call emits exactly one
         * CartUpdate carrying the action that caused it.
         */
        fun updateState(state: ShoppingCart.State, action: ShoppingCart.Action) {
            updateStream.onNext(
                ShoppingCart.CartUpdate(
                    state = state,
                    action = action
                )
            )
        }
    }

    /**
     * Sends one analytics event through FbAnalyzeUtils. In this class it is called only for a
     * successful coupon application.
     */
    private fun firebaseLog(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

}
