/*
 * Loads the address book for the bound view and saves address books, running all work in a
 * coroutine scope the presenter owns. getAddressBook chooses between cache and network, the
 * network fetch runs on the IO dispatcher and then updates the view, and onUnbind cancels the
 * scope so pending work stops at its next suspension point.
 */
package com.dorrefen.foreoapp.shop.checkout.addressbook

import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.arch.BasePresenter
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.usecase.GetAddressBookUseCase
import com.dorrefen.foreoapp.shop.usecase.WriteAddressbookUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressBookPresenter @Inject constructor(
    private val addressesRepository: AddressesRepository,
    private val getAddressBookUseCase: GetAddressBookUseCase,
    private val writeAddressbookUseCase: WriteAddressbookUseCase
) :
    BasePresenter<AddressBookContract.View>(), AddressBookContract.Presenter {
    override fun onUnbind() {
        addressesRepository.unbind()
        presenterScope.cancel()
    }

    /**
     * MainScope uses the main dispatcher, so view calls here run on the UI thread; once cancelled
     * in onUnbind, new launches in it are cancelled at once.
     */
    private val presenterScope = MainScope()

    override fun onBind() {
    }

    override fun reload() {
    }

    override fun getAddressBook(isShowLoading: Boolean, fromCache: Boolean, countryCode: String?) {
        presenterScope.launch {
            if (fromCache) {
                val addressBook = getAddressBookUseCase.invoke(GetAddressBookUseCase.Params(true, countryCode))
                // A null book, a null shipping list or an empty one all go to the network, e.g. a
                // cached book with zero shipping addresses.
                if (addressBook?.shipping.isNullOrEmpty()) {
                    getAddressbookFromNetwork(isShowLoading, countryCode)
                } else {
                    view?.showContent(addressBook)
                }
            } else {
                getAddressbookFromNetwork(isShowLoading, countryCode)
            }
        }
    }

    override suspend fun getAddressbookFromNetwork(isShowLoading: Boolean, countryCode: String?) {
        if (isShowLoading) {
            view?.showProgressDialog()
        }

        val addressBook = withContext(Dispatchers.IO) {
            getAddressBookUseCase.invoke(
                GetAddressBookUseCase.Params(
                    false,
                    countryCode,
                    { dis ->
                        if (dis?.first == true) view?.showLoginExpireToast()
                        else view?.showRetryPage()
                    }
                )
            )
        }

        // Back on the main dispatcher, the result is shown even when null, and the dialog is
        // hidden even if none was shown.
        view?.showContent(addressBook)
        view?.hideProgressDialog()
    }

    override fun writeAddressbook(addressBookResource: AddressBookResource?) {
        presenterScope.launch {
            writeAddressbookUseCase.invoke(WriteAddressbookUseCase.Params(addressBookResource))
        }
    }
}
