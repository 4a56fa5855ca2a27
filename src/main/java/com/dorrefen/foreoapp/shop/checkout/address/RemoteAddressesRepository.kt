/*
 * Loads the checkout address form, reads and deletes address-book entries, saves addresses and
 * attaches a saved address to the cart. The load path stores the cart, then getAddressMapping
 * fetches the mapping or reuses a cache shared by all instances, and keeps the mapped form in
 * `address`. getAddressFields and getAreaCodes read that form, so they need a successful load
 * first. Reads run as RxJava Singles tracked in `disposables`, while saves use Retrofit callbacks.
 * Errors whose status and title match a fixed set of token or session messages end the user
 * session and are reported with a true flag.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.ApiError
import com.dorrefen.foreoapp.shop.api.ApiErrorMapper
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.ShopAPIV3D4
import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource
import com.dorrefen.foreoapp.shop.api.model.AddressResource
import com.dorrefen.foreoapp.shop.api.model.DeleteAddressResource
import com.dorrefen.foreoapp.shop.api.model.UpdateAddressPostBody
import com.dorrefen.foreoapp.shop.api.model.UpdateCartPostBody
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressErrorMapper
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormMapper
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.checkout.model.AddressForm
import com.dorrefen.foreoapp.shop.checkout.model.AddressType
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.AreaCodeChoice
import com.dorrefen.network.ApiManager
import com.dorrefen.network.response.DupalApiError
import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.nio.charset.Charset

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * countryPickerLabel is a var because getAddressFields overwrites it from ShopConfig text on every
 * call, so the constructor value is only used until then.
 */
class RemoteAddressesRepository(
    private val shopAPI: ShopAPI,
    private val shopAPIV3D4: ShopAPIV3D4,
    private val addressResponsesMapper: AddressFormMapper,
    val mapAddressError: AddressErrorMapper,
    private var countryPickerLabel: String,
    private val userRepository: UserRepository,
    private val apiErrorMapper: ApiErrorMapper
) : AddressesRepository {

    /**
     * Stays null until getAddressMapping runs; networkOrCacheAddressMappingResponse treats null as
     * false, so the cache is reused.
     */
    private var isReload: Boolean? = null
    /**
     * Assigned only in the success callback of getAddressMapping; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var address: AddressForm

    /**
     * Rx work is subscribed on the IO pool and results are delivered on the Android main thread.
     */
    private val schedulersIo = Schedulers.io()
    private val observeOnScheduler = AndroidSchedulers.mainThread()

    /**
     * Holds the subscriptions of getAddressMapping, getAddressBook and deleteAddress so that
     * unbind can dispose them; enqueued Retrofit calls are not tracked here.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Lives in the companion object, so every instance shares one cached mapping response.
        var cache: Cache? = null
        const val SHIPPING_ADDRESS_TYPE = "shipping"
        const val BILLING_ADDRESS_TYPE = "billing"
        // Attribute key under which saveAddress sends the default flag.
        const val ADDRESS_IS_DEFAULT_VALUE_KEY = "isDefault"
    }

    /**
     * With no user or an empty uuid, nothing is requested and the listener is never called back.
     */
    override fun getAddressMapping(isReload: Boolean, listener: Shop.ApiListener?) {
        this.isReload = isReload

        val accessToken = userRepository.getUser()?.uuid

        if (!accessToken.isNullOrEmpty()) {
            networkOrCacheAddressMappingResponse()
                .map { response ->
                    cache = Cache(response)
                    return@map addressResponsesMapper.map(response)
                }
                .observeOn(observeOnScheduler)
                .subscribeOn(schedulersIo)
                .doOnSubscribe(disposables::add)
                .subscribe(object : DisposableSingleObserver<AddressForm>() {
                    override fun onSuccess(data: AddressForm) {
                        address = data
                        listener?.onSuccess()
                    }

                    override fun onError(error: Throwable) {
                        cache = null
                        listener?.onError(error)
                    }
                })
        }
    }

    override fun saveAddress(
        addressValues: List<AddressValuePair>,
        isDefault: Boolean,
        addressId: Int?,
        listener: AddressSaveListener
    ) {
        // Null or empty values are left out, so a pair with id "zip" and an empty value sends no
        // "zip" key at all; keys are the pair ids.
        val attributes = mutableMapOf<String, Any>()
        addressValues.forEach { addressValuePair ->
            val id = addressValuePair.id
            val value = addressValuePair.value.stringValue
            if (value.isNullOrEmpty()) return@forEach

            attributes[id] = value
        }
        // Written after the loop, so it replaces any value pair whose id is also "isDefault".
        attributes[ADDRESS_IS_DEFAULT_VALUE_KEY] = isDefault

        // The body type is always shipping, including for billing saves made through the
        // AddressType overload.
        val data = UpdateAddressPostBody.Data(
            type = SHIPPING_ADDRESS_TYPE,
            attributes = attributes
        )
        val updateAddressPostBody = UpdateAddressPostBody(data)
        // A missing user yields an empty token string rather than null.
        val accessToken = userRepository.getUser()?.uuid ?: ""


        // With an id the address is updated, and the add call is used only if updateAddressBook
        // returns null; with no id a new address is added.
        val saveAddressRequest = addressId?.let {
            shopAPI.updateAddressBook(
                accessToken,
                it,
                updateAddressPostBody,
                accessToken
            ) ?: kotlin.run {
                shopAPI.addAddressBook(
                    accessToken,
                    updateAddressPostBody,
                    accessToken
                )
            }
        } ?: kotlin.run {
            shopAPI.addAddressBook(
                accessToken,
                updateAddressPostBody,
                accessToken
            )
        }


        // Retrofit runs the call asynchronously and, on Android, delivers these callbacks on the
        // main thread by default.
        saveAddressRequest
            .enqueue(object : Callback<ShopAPIResponse.Success<AddressResource>> {
                override fun onFailure(
                    call: Call<ShopAPIResponse.Success<AddressResource>>,
                    t: Throwable
                ) {
                    // Transport failures carry no field errors; the first Pair element reports
                    // whether the session was ended.
                    listener.onError(Pair(false, emptyList()))
                }

                override fun onResponse(
                    call: Call<ShopAPIResponse.Success<AddressResource>>,
                    response: Response<ShopAPIResponse.Success<AddressResource>>
                ) {
                    if (response.isSuccessful) {
                        // The listener can receive null if the body or any nested part is missing.
                        val profileId = response.body()?.data?.attributes?.profileId

                        listener.onSuccess(profileId)
                        return
                    }

                    // Field errors are parsed from the error body; isTokenError may end the
                    // session as a side effect.
                    val errors = mapAddressError.invoke(response.errorBody())

                    if (isTokenError(errors).first) {
                        // A session error drops the field errors, so the caller only sees the
                        // flag.
                        listener.onError(Pair(true, emptyList()))
                    } else {
                        listener.onError(Pair(false, errors))
                    }
                }
            })
    }

    /**
     * The token may be null here and is passed on as it is.
     */
    override fun updateCartAddress(updateCartPostBody: UpdateCartPostBody, cartId: Long?, listener: AddressSaveListener) {
        val accessToken = userRepository.getUser()?.uuid
        // A null cartId is reported as an error and nothing is sent.
        val id = cartId ?: run {
            listener.onError(Pair(false, emptyList()))
            return
        }
        shopAPIV3D4.updateCartAddress(id, updateCartPostBody, accessToken)
            .enqueue(object : Callback<ShopAPIResponse.Success<AddressResource>> {
                override fun onFailure(
                    call: Call<ShopAPIResponse.Success<AddressResource>>,
                    t: Throwable
                ) {
                    listener.onError(Pair(false, emptyList()))
                }

                override fun onResponse(
                    call: Call<ShopAPIResponse.Success<AddressResource>>,
                    response: Response<ShopAPIResponse.Success<AddressResource>>
                ) {
                    if (response.isSuccessful) {

                        // No profile id comes back from the cart update, so success carries null.
                        listener.onSuccess(null)
                        return
                    }

                    val errors = mapAddressError.invoke(response.errorBody())
                    if (isTokenError(errors).first) {
                        listener.onError(Pair(true, emptyList()))
                    } else {
                        listener.onError(Pair(false, errors))
                    }
                }
            })

    }

    override fun getAddressBook(success: (AddressBookResource?) -> Unit, failure: (Triple<Boolean, String?, String?>?) -> Unit) {
        val accessToken = userRepository.getUser()?.uuid ?: ""

        // The third argument is a fixed query value passed through unchanged.
        shopAPI.getAddressBook(accessToken, userRepository.getUser()?.uuid, "Lfi_Geo_Country=;Lfi_Shipping_Country=")
            .subscribeOn(schedulersIo)
            .observeOn(observeOnScheduler)
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<AddressBookResource>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(addressBookResponse: ShopAPIResponse.Success<AddressBookResource>) {
                    success(addressBookResponse.data?.attributes)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()

                    // Only HttpException carries a status and body to inspect; any other error
                    // reaches failure as null.
                    if (e is HttpException) {
                        failure(isTokenError(e))
                    } else {
                        failure(null)
                    }
                }
            })

    }

    /**
     * Same error handling as getAddressBook, without printing the stack trace.
     */
    override fun deleteAddress(addressId: Int, success: (DeleteAddressResource?) -> Unit, failure: (Triple<Boolean, String?, String?>?) -> Unit) {
        val accessToken = userRepository.getUser()?.uuid ?: ""

        shopAPI.deleteAddress(accessToken, addressId, userRepository.getUser()?.uuid)
            .subscribeOn(schedulersIo)
            .observeOn(observeOnScheduler)
            .subscribe(object : SingleObserver<ShopAPIResponse.Success<DeleteAddressResource>> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onSuccess(deleteAddressResponse: ShopAPIResponse.Success<DeleteAddressResource>) {
                    success(deleteAddressResponse.data?.attributes)
                }

                override fun onError(e: Throwable) {
                    if (e is HttpException) {
                        failure(isTokenError(e))
                    } else {
                        failure(null)
                    }
                }
            })
    }

    /**
     * Loads the whole error body into the source buffer, reads it as UTF-8 and hands it with the
     * HTTP code as text to ApiManager for parsing; returns null when there is no body.
     */
    private fun convertApiError(error: HttpException): DupalApiError? {
        val source = error.response()?.errorBody()?.source()
        source?.request(Long.MAX_VALUE) // request the entire body.
        var bodyString: String? = null
        val buffer = source?.buffer
        if (buffer != null) {
            val charset: Charset = Charset.forName("UTF-8")
            bodyString = buffer.readString(charset)
        }

        return bodyString?.let { ApiManager.parseApiResponseError(Gson(), error.code().toString(), it) }
    }

    /**
     * Depends on `address`, so it needs a completed getAddressMapping.
     */
    override fun getAreaCodes(): List<AreaCodeChoice>? {
        return address.areaCodeChoices
    }

    /**
     * Returns the fields with a country picker at index 0, plus the country id those fields belong
     * to. If the selected id is absent or has no fields, the first map entry is used; for example,
     * selecting "XX" when the first key is "DE" returns the DE fields and "DE".
     */
    override fun getAddressFields(selectedCountryId: String?): Pair<List<AddressField>?, String> {
        // A missing text resource gives an empty label.
        countryPickerLabel = ShopConfig.handle.getText("address_form_country_picker_label") ?: ""
        val countryPickerField = AddressField.Picker(
            "countryCode",
            countryPickerLabel,
            true,
            null,
            null,
            address.countryChoices
        )

        var countryId = selectedCountryId
        val addressFields = address.addressFieldsPerCountry[selectedCountryId]
            ?.takeIf { it.isNotEmpty() }
            ?.toMutableList()
            ?.apply {
                add(0, countryPickerField)
            }
            ?: kotlin.run {
                val addressFieldsPerCountry = address.addressFieldsPerCountry.entries.firstOrNull()
                val firstCountryId = addressFieldsPerCountry?.key ?: ""
                val firstCountryFields = addressFieldsPerCountry?.value
                return@run firstCountryFields
                    ?.toMutableList()
                    ?.apply {
                        add(0, countryPickerField)
                    }.also {
                        countryId = firstCountryId
                    }
            }


        // The mutable list is copied to a read-only list before returning.
        return Pair(addressFields?.toList(), countryId) as Pair<List<AddressField>?, String>
    }

    /**
     * Only Rx subscriptions are disposed; enqueued save and cart calls still complete and call
     * their listeners.
     */
    override fun unbind() {
        disposables.clear()
    }

    // Token and session errors end the user session
    private fun isTokenError(e: HttpException): Triple<Boolean, String?, String?> {
        // The body is parsed as an error array or a single error; any other result returns (false,
        // null, null) without ending the session.
        val errors = apiErrorMapper(e.response()?.errorBody())
        if (errors is ShopAPIResponse.Error.Array) {
            val firstError: ApiError? = errors.asArray().firstOrNull()
            // Only an HTTP 422 response is checked for token titles, and the error object's own
            // status may then be 422, 470 or 472; other HTTP codes just return the first error's
            // title and detail.
            when (e.code()) {
                422 -> {
                    if (firstError != null) {
                        if ((firstError.status == 422 &&
                                (firstError.title == "Missing token" ||
                                    firstError.title == "Bad token" ||
                                    firstError.title == "Wrong user" ||
                                    firstError.title == "Does not exist user")) ||
                            (firstError.status == 470 && firstError.title == "User is not active") ||
                            (firstError.status == 472 && (firstError.title == "Session expired" || firstError.title == "Expired access token"))
                        ) {
                            // The session is destroyed before the true flag is returned, so the
                            // caller only needs to react to the flag.
                            ShopConfig.destroyUserSession()

                            return Triple(true, firstError.title, firstError.detail.toString())
                        } else {
                            return Triple(
                                false,
                                firstError.title,
                                firstError.detail.toString()
                            )
                        }
                    }
                    // An empty error array on a 422 response yields no title or detail.
                    return Triple(false, null, null)
                }
                else -> return Triple(
                    false,
                    firstError?.title,
                    firstError?.detail
                )
            }
        } else if (errors is ShopAPIResponse.Error.Single) {
            val error: ApiError = errors.asSingle()
            when (e.code()) {
                422 -> {
                    if ((error.status == 422 &&
                            (error.title == "Missing token" ||
                                error.title == "Bad token" ||
                                error.title == "Wrong user" ||
                                error.title == "Does not exist user")) ||
                        (error.status == 470 && error.title == "User is not active") ||
                        (error.status == 472 && (error.title == "Session expired" || error.title == "Expired access token"))
                    ) {
                        ShopConfig.destroyUserSession()

                        return Triple(true, error.title, error.detail.toString())
                    } else {
                        return Triple(
                            false,
                            error.title,
                            error.detail.toString()
                        )
                    }
                }
                else -> return Triple(
                    false,
                    error.title,
                    error.detail
                )
            }
        }
        return Triple(false, null, null)
    }

    /**
     * Unlike the HttpException variant, any error in the list can match, not only the first. For
     * example, [(400, "city"), (472, "Session expired")] ends the session and returns (true,
     * "Session expired", its message). With no match, the first error's id and message come back
     * with false, and an empty list gives (false, null, null).
     */
    private fun isTokenError(errors: List<AddressFieldError>): Triple<Boolean, String?, String?> {
        val error: AddressFieldError? = errors.firstOrNull {
            when {
                it.code == 422 && it.id in listOf(
                    "Missing token",
                    "Bad token",
                    "Wrong user",
                    "Does not exist user"
                ) -> true
                it.code == 470 && it.id == "User is not active" -> true
                it.code == 472 && it.id in listOf(
                    "Session expired",
                    "Expired access token"
                ) -> true
                else -> false
            }
        }

        if (error != null) {
            ShopConfig.destroyUserSession()

            return Triple(true, error.id, error.error)
        } else {
            return errors.firstOrNull().let {
                Triple(
                    false,
                    it?.id,
                    it?.error
                )
            }
        }
    }

    private fun networkOrCacheAddressMappingResponse(): Single<ShopAPIResponse.Success<AddressMappingResource>> {
        // A null flag counts as false, so the cached response is reused.
        val isReload = isReload ?: false
        // A reload clears the shared cache, which forces a network request.
        if (isReload) cache = null
        if (cache == null) {
            val accessToken = userRepository.getUser()?.uuid
            return shopAPI.getAddressMapping(accessToken)
        } else { // Return cache
            // The cached response is wrapped in a Single so callers follow the same path either
            // way.
            return Single.just(cache!!.response)
        }
    }

    data class Cache(val response: ShopAPIResponse.Success<AddressMappingResource>)

    /**
     * Set by load and read by getAddressValues and the AddressType saveAddress; it stays null
     * until load is called.
     */
    private var loadedCart: ShoppingCart.State.Loaded? = null

    override fun load(cart: ShoppingCart.State.Loaded, listener: Listener) {
        loadedCart = cart
        getAddressMapping(false, object : Shop.ApiListener {
            override fun onSuccess() = listener.onSuccess()

            // The Throwable is dropped because this Listener's onError takes no argument.
            override fun onError(error: Throwable) = listener.onError()
        })
    }

    /**
     * The country is taken from the COUNTRY_ID value of that address, and only the field list is
     * returned without the resolved country id.
     */
    override fun getAddressFields(type: AddressType): List<AddressField>? =
        getAddressFields(getAddressValues(type).firstOrNull { it.id == COUNTRY_ID }?.value?.stringValue).first

    override fun getAddressValues(type: AddressType): List<AddressValuePair> {
        // With no cart loaded there are no values to prefill.
        val cartState = loadedCart?.cartState ?: return emptyList()
        // Any type other than SHIPPING reads the billing address.
        return if (type == AddressType.SHIPPING) cartState.shippingAddress.values else cartState.billingAddress.values
    }

    override fun saveAddress(
        type: AddressType,
        addressValues: List<AddressValuePair>,
        billingSameAsShipping: Boolean,
        listener: AddressSaveListener
    ) {
        // Always saves as a new, non-default address, then links the returned profile id to the
        // cart.
        saveAddress(addressValues, false, null, object : AddressSaveListener {
            override fun onSuccess(profileId: Int?) {
                // BILLING gives [billing], shipping with billingSameAsShipping gives [shipping,
                // billing], and any other shipping save gives [shipping]; one cart entry is sent
                // per type, all with the same profile id.
                val types = when {
                    type == AddressType.BILLING -> listOf(BILLING_ADDRESS_TYPE)
                    billingSameAsShipping -> listOf(SHIPPING_ADDRESS_TYPE, BILLING_ADDRESS_TYPE)
                    else -> listOf(SHIPPING_ADDRESS_TYPE)
                }
                // Without a profile id the cart cannot be linked, so the result is reported as a
                // non-session error.
                profileId?.let { id ->
                    updateCartAddress(UpdateCartPostBody(types.map { UpdateCartPostBody.Data(it, id) }), loadedCart?.orderId, listener)
                } ?: listener.onError(Pair(false, emptyList()))
            }

            override fun onError(errors: Pair<Boolean, List<AddressFieldError>>) = listener.onError(errors)
        })
    }
}
