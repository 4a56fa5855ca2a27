/*
 * Drives an address form for one AddressType. Binding or reload subscribes to cart updates, and
 * each Loaded cart state makes the repository load, then rebuilds the field list and value map and
 * renders the whole form through the mapper. Edits change the value map through valueChanged.
 * Saving sends the non-null values and the billing flag, then closes the view on success or
 * redraws the form with field errors.
 */
package com.dorrefen.foreoapp.shop.checkout.address

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.checkout.model.AddressType
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AddressFormPresenter @Inject constructor(
    private val type: AddressType,
    private val cart: ShoppingCart,
    private val addressesRepository: AddressesRepository,
    private val setupFormValues: SetupFormValues,
    private val refreshFormValuesOnPickerChange: RefreshFormValuesOnPickerChange,
    private val refreshFormValuesOnAreaCodeChange: RefreshFormValuesOnAreaCodeChange,
    private val refreshFormValuesOnPhoneNumberChange: RefreshFormValuesOnPhoneNumberChange,
    private val viewModelMapper: AddressFormViewModelMapper
) : BasePresenter<AddressFormContract.View>(), AddressFormContract.Presenter {

    /**
     * The field list, the value map keyed by field id and the errors together are the state that
     * every render is rebuilt from.
     */
    private val addressFields = mutableListOf<AddressField>()
    /**
     * Null values are kept here but are dropped before rendering and saving.
     */
    private val currentValuesMap = mutableMapOf<String, AddressValue?>()
    private val currentErrors = mutableListOf<AddressFieldError>()
    /**
     * Sent with every save. It is set only through the checkbox, which is shown just for SHIPPING
     * forms.
     */
    private var billingSameAsShipping = false
    private var cartDisposable: Disposable? = null

    override fun onBind() {
        loadData()
    }

    override fun onUnbind() {
        // Stops listening to the cart before unbinding the repository, so no later cart emission
        // starts a load.
        disposeCart()
        addressesRepository.unbind()
    }

    override fun reload() {
        loadData()
    }

    private fun loadData() {
        view?.showProgress()
        // Drops any earlier subscription first, so repeated reloads don't leave several
        // subscriptions each triggering loads.
        disposeCart()
        cartDisposable = cart.cartUpdates()
            .subscribe {
                // Only Loaded states start a repository load, and every later Loaded emission
                // loads and redraws again.
                when (val cartState = it.state) {
                    is ShoppingCart.State.Loaded -> handleLoadedCart(cartState)
                    else -> Unit
                }
            }
    }

    private fun handleLoadedCart(cart: ShoppingCart.State.Loaded) {
        addressesRepository.load(cart, object : Listener {
            override fun onSuccess() {
                // The member list is cleared first because the local val below shadows it. A null
                // result leaves the form with no fields.
                addressFields.clear()
                val addressFields = addressesRepository.getAddressFields(type)
                if (addressFields != null) {
                    this@AddressFormPresenter.addressFields.addAll(addressFields)
                }

                val addressValues = addressesRepository.getAddressValues(type)
                refreshCurrentValuesMap(this@AddressFormPresenter.addressFields, addressValues)
                renderFormFromCurrentState()

                view?.setBillingSameAsShippingCheckboxVisibility(type == AddressType.SHIPPING)
            }

            override fun onError() {
                view?.showError()
            }
        })
    }

    /**
     * Text and date edits replace the value by id, and phone edits go through helpers that write
     * into the same map. None of these re-render. Only a picker selection, whose helper also gets
     * the field list, redraws the form.
     */
    override fun valueChanged(valueChange: ValueChange) {
        val id = valueChange.id
        when (valueChange) {
            is ValueChange.Text -> {
                currentValuesMap[id] = AddressValue(valueChange.text, null, null, null)
            }
            is ValueChange.PhoneNumberAreaCodeSelection -> {
                refreshFormValuesOnAreaCodeChange(valueChange, currentValuesMap)
            }
            is ValueChange.PhoneNumberInput -> {
                refreshFormValuesOnPhoneNumberChange(valueChange, currentValuesMap)
            }
            is ValueChange.Date -> {
                // Stored as the millisecond count in text, so 1000L becomes "1000".
                currentValuesMap[id] = AddressValue(valueChange.timeInMillis.toString(), null, null, null)
            }
            is ValueChange.PickerSelection -> {
                refreshFormValuesOnPickerChange(currentValuesMap, addressFields, valueChange)
                renderFormFromCurrentState()
            }
        }
    }

    override fun onBillingSameAsShippingChecked(checked: Boolean) {
        billingSameAsShipping = checked
    }

    override fun onSavePressed() {
        view?.showProgressDialog()
        // Null entries are dropped, so the !! below cannot fail. For example, {a=V, b=null} sends
        // only the pair for a.
        val pairsList = currentValuesMap.filterValues { it != null }.map {
            AddressValuePair(it.key, it.value!!)
        }
        addressesRepository.saveAddress(
            type,
            pairsList,
            billingSameAsShipping,
            object : AddressSaveListener {
                override fun onSuccess(profileId: Int?) {
                    // Stops cart updates so a later cart emission does not reload a form that is
                    // closing.
                    disposeCart()
                    view?.hideProgressDialog()
                    view?.closeWithSuccess()
                }

                override fun onError(errors: Pair<Boolean, List<AddressFieldError>>) {
                    view?.hideProgressDialog()
                    // The Boolean half of the pair is not read. An empty error list shows a
                    // general dialog; otherwise the field errors are shown in the form.
                    if (errors.second.isEmpty()) {
                        view?.showErrorDialog()
                    } else {
                        handleFormErrors(errors.second)
                    }
                }
            })
    }

    private fun handleFormErrors(errors: List<AddressFieldError>) {
        currentErrors.clear()
        currentErrors.addAll(errors)
        renderFormFromCurrentState()
    }

    private fun refreshCurrentValuesMap(
        addressFields: List<AddressField>,
        addressValues: List<AddressValuePair>
    ) {
        currentValuesMap.clear()
        val valuesMap = setupFormValues(addressFields, addressValues)
        currentValuesMap.putAll(valuesMap)
    }

    private fun renderFormFromCurrentState() {
        // Rebuilds the complete item list from the fields, errors, non-null values and area codes,
        // plus the localized optional-field label. The area codes are an empty list when the
        // repository has none.
        val items = viewModelMapper(
            addressFields,
            currentErrors,
            currentValuesMap.filterValues { it != null } as Map<String, AddressValue>,
            addressesRepository.getAreaCodes() ?: emptyList(),
            ShopConfig.application.getString(R.string.address_optional)
        )
        view?.showForm(items)
    }

    private fun disposeCart() {
        if (cartDisposable != null && !cartDisposable!!.isDisposed) {
            cartDisposable?.dispose()
        }
    }
}
