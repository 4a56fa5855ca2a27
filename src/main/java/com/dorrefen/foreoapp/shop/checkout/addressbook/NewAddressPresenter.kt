/*
 * Drives a screen that creates, edits or deletes a shipping address. On bind it fetches the
 * address mapping, fills the shared field list for the address's country, seeds the value map
 * through setupFormValues and renders through the mapper. Edits write into the value map; picker
 * changes also re-render. Saving sends the non-null values to the repository. Field errors are
 * stored and drawn inline; other failures show toasts.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.Shop
import com.dorrefen.foreoapp.shop.api.model.ShippingAddress
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.checkout.address.AddressSaveListener
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPhoneNumberChange
import com.dorrefen.foreoapp.shop.checkout.address.RefreshFormValuesOnPickerChange
import com.dorrefen.foreoapp.shop.checkout.address.SetupFormValues
import com.dorrefen.foreoapp.shop.checkout.address.mapping.AddressFormViewModelMapper
import com.dorrefen.foreoapp.shop.checkout.model.AddressField
import com.dorrefen.foreoapp.shop.checkout.model.AddressFieldError
import com.dorrefen.foreoapp.shop.checkout.model.AddressValue
import com.dorrefen.foreoapp.shop.checkout.model.AddressValuePair
import com.dorrefen.foreoapp.shop.checkout.model.ValueChange
import com.dorrefen.network.PreferencesUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewAddressPresenter @Inject
constructor(private val activity: NewAddressActivity,
            private val addressItem: ShippingAddress,
            private val setupFormValues: SetupFormValues,
            private val refreshFormValuesOnPickerChange: RefreshFormValuesOnPickerChange,
            private val refreshFormValuesOnPhoneNumberChange: RefreshFormValuesOnPhoneNumberChange,
            private val viewModelMapper: AddressFormViewModelMapper,
            private val addressesRepository: AddressesRepository) : BasePresenter<NewAddressContract.View>(), NewAddressContract.Presenter {
    // Keyed by field id. Null values may sit here; they are dropped before saving and rendering.
    private val currentValuesMap = mutableMapOf<String, AddressValue?>()
    // Errors from the last failed save, drawn next to their fields until the next field-error
    // response replaces them.
    private val currentErrors = mutableListOf<AddressFieldError>()

    override fun onBind() {
        loadMapping()
    }

    override fun onUnbind() {
    }

    override fun loadMapping() {

        // addressFields lives in the companion object, so a later presenter already has fields and
        // skips the spinner, though the mapping is still requested.
        if (addressFields.isEmpty()) {
            view?.showProgressDialog()
        }

        addressesRepository.getAddressMapping(false, object : Shop.ApiListener {
            override fun onSuccess() {
                // Cleared before refilling so repeated loads do not append duplicate fields.
                addressFields.clear()

                // Used when the address has no country code, and written back when the second
                // returned value is empty.
                val defaultCountryCode = PreferencesUtil.getString("Lfi_Geo_Country", "US")
                val (fields, states) = addressesRepository.getAddressFields(addressItem.countryCode
                        ?: defaultCountryCode)
                if (fields != null) {
                    addressFields.addAll(fields)
                }
                this@NewAddressPresenter.addressItem.countryCode = states.ifEmpty { defaultCountryCode }

                // Rebuilds the values from addressItem, which discards any edits made before this
                // load completed.
                refreshCurrentValuesMap(addressFields, this@NewAddressPresenter.addressItem)
                renderFormFromCurrentState()

                view?.hideProgressDialog()
            }

            override fun onError(e: Throwable) {
                view?.hideProgressDialog()
                view?.showError()
            }
        })
    }

    override fun valueChanged(valueChange: ValueChange) {
        val id = valueChange.id

        // Text and Date store only the first AddressValue slot; a Date becomes its epoch millis as
        // a string, e.g. "1700000000000". Phone input is handed to the refresher, which changes
        // the map in place. A picker change can alter other entries, so the form is drawn again.
        // Area code selection changes nothing.
        when (valueChange) {
            is ValueChange.Text -> currentValuesMap[id] = AddressValue(valueChange.text, null, null, null)
            is ValueChange.PhoneNumberInput -> {
                refreshFormValuesOnPhoneNumberChange(valueChange, currentValuesMap)
            }
            is ValueChange.Date -> currentValuesMap[id] = AddressValue(valueChange.timeInMillis.toString(), null, null, null)
            is ValueChange.PickerSelection -> refreshFormValuesOnPickerChange(currentValuesMap, addressFields, valueChange).also {
                renderFormFromCurrentState()
            }
            is ValueChange.PhoneNumberAreaCodeSelection -> Unit
        }
    }

    override fun onSavePressed(isDefault: Boolean, addressId: Int?) {
        view?.showProgressDialog()

        // Null entries are filtered first, so the !! below cannot throw.
        val form = currentValuesMap.filterValues { it != null }
                .map { AddressValuePair(it.key, it.value!!) }

        addressesRepository.saveAddress(form, isDefault, addressId, object : AddressSaveListener {
            override fun onSuccess(profileId: Int?) {
                // Waits one second, then updates the view on the main thread. The coroutine is not
                // tied to the view, so if the view is gone by then, the view calls are skipped.
                GlobalScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        view?.hideProgressDialog()
                        view?.closeWithSuccess(profileId)
                        // firebase 埋码
                        view?.firebase(isDefault, "success")
                    }
                }
            }

            override fun onError(errors: Pair<Boolean, List<AddressFieldError>>) {
                // firebase 埋码
                view?.firebase(isDefault, "failed")
                view?.hideProgressDialog()
                // A true flag wins and shows the login-expired toast with 5 (delete passes 4).
                // Otherwise, if the first error's id matches a known field, the whole list is
                // shown inline. If not, the first message is shown as a toast. An empty list gets
                // a generic toast.
                when {
                    errors.first -> view?.showLoginExpireToast(5, addressId)
                    errors.second.isNotEmpty() -> {
                        val firstError = errors.second.firstOrNull()
                        val field = addressFields.firstOrNull { it.id == firstError?.id }

                        if (field != null) {
                            handleFormErrors(errors.second)
                        } else {
                            view?.showErrorToast(firstError?.error)
                        }
                    }
                    else -> view?.showErrorToast(null)
                }

            }
        })
    }

    override fun deleteAddress(addressId: Int) {
        view?.showProgressDialog()

        // The first lambda handles success; only deleted == true counts. The second handles
        // failure, where a true first flag means the login expired.
        addressesRepository.deleteAddress(addressId, {
            view?.hideProgressDialog()

            if (it?.deleted == true) {
                view?.showDeleteSuccessToast()
            } else {
                view?.showErrorToast(null)
            }
        }, {
            view?.hideProgressDialog()
            if (it?.first == true) {
                view?.showLoginExpireToast(4, addressId)
            } else {
                view?.showError()
            }
        })
    }

    private fun handleFormErrors(errors: List<AddressFieldError>) {
        currentErrors.clear()
        // Replaces the previous errors rather than merging with them.
        currentErrors.addAll(errors)

        renderFormFromCurrentState()
    }

    private fun refreshCurrentValuesMap(addressFields: List<AddressField>, addressValues: ShippingAddress) {
        currentValuesMap.clear()
        val map = setupFormValues(addressFields, addressValues)
        currentValuesMap.putAll(map)
    }

    private fun renderFormFromCurrentState() {
        // A null area-code list renders as no choices.
        val areaCodeChoices = addressesRepository.getAreaCodes() ?: emptyList()

        val fields = viewModelMapper(
                addressFields,
                currentErrors,
                currentValuesMap.filterValues { it != null } as Map<String, AddressValue>,
                areaCodeChoices,
                activity.getString(R.string.address_optional))

        view?.showForm(fields)
    }

    companion object {
        /**
         * Shared by every presenter instance for the life of the process.
         */
        private val addressFields = mutableListOf<AddressField>()
    }

}
