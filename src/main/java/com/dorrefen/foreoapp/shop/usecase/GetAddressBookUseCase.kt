/*
 * Returns the signed-in user's address book with its shipping addresses narrowed and ordered. When
 * asked, it first tries a per-user JSON cache file. On a cache miss it turns the repository's
 * callback call into a suspending one and passes the result to the write use case. It then keeps
 * only addresses in the requested country, if one is given. Finally it sorts the default address
 * first, then addresses in the stored geo country, then the rest.
 */
package com.dorrefen.foreoapp.shop.usecase

import android.os.Environment
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.checkout.address.AddressesRepository
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.PreferencesUtil

class GetAddressBookUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val addressesRepository: AddressesRepository,
    private val writeAddressbookUseCase: WriteAddressbookUseCase,
) : SuspendUseCase<GetAddressBookUseCase.Params, AddressBookResource>() {
    override suspend fun doWork(params: Params): AddressBookResource? {
        val uuid = userRepository.getUser()?.uuid
        // Without a user id there is no cache key, so null is returned before any read or fetch.
        if (uuid.isNullOrEmpty())
            return null
        var addressBook: AddressBookResource? = null
        if (params.firstCache)
            addressBook = getAddressbookFromCache(uuid)
        // Only freshly fetched data is written back to the cache
        if (addressBook == null) {
            addressBook = getAddressbook(params)
            writeAddressbookUseCase(WriteAddressbookUseCase.Params(addressBook))
        }

        // Falls back to "US" when the preference is unset; it only affects the sort ranking.
        val pCountry = PreferencesUtil.getString("Lfi_Geo_Country", "US")

        val shipping = if (params.countryCode.isNullOrEmpty()) {
            addressBook?.shipping
        } else {
            addressBook?.shipping?.filter {
                it.countryCode == params.countryCode
            }
        }?.sortedWith(compareBy {
            when {
                it.isDefault == true -> 0
                it.countryCode == pCountry -> 1
                else -> 2
            }
        })
        // Only shipping is replaced; other fields are kept, and the result is null when no address
        // book was obtained.
        return addressBook?.copy(shipping = shipping)
    }

    private suspend fun getAddressbook(params: Params): AddressBookResource? {
        return suspendCancellableCoroutine { cont ->
            addressesRepository.getAddressBook(
                { resp -> if (cont.isActive) cont.resume(resp) },
                { err ->
                    if (cont.isActive) {
                        // The caller's failure handler runs before the suspended caller continues
                        // with null.
                        params.onFailure?.invoke(err)
                        cont.resume(null)
                    }
                },
            )
        }
    }

    private fun getAddressbookFromCache(uuid: String?): AddressBookResource? {
        // A missing file, unreadable JSON or null uuid is caught here and treated as a cache miss.
        return try {
            val dir = getExternalDir(Environment.DIRECTORY_DOCUMENTS)
            // For example, uuid "AB-12" gives "/ab12/shop/shop_addressbook.json", which is then
            // joined under the chosen directory.
            val filename = SHOP_ADDRESSBOOKU_FILE_NAME.format(
                uuid!!.replace("-", "")
            ).lowercase(Locale.ENGLISH)
            val file = File(dir, filename)
            GsonUtil.jsonToBean(file.readFileAsString(), AddressBookResource::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * App-specific external directory of the given type, or the internal files directory if unavailable.
     */
    private fun getExternalDir(type: String): File {
        val ctx = ShopConfig.handle.applicationContext.baseContext
        return ctx.getExternalFilesDir(type) ?: ctx.filesDir
    }

    companion object {
        /**
         * The %s slot takes the dash-free uuid, so each user's cache lives in its own
         * subdirectory.
         */
        private const val SHOP_ADDRESSBOOKU_FILE_NAME = "/%s/shop/shop_addressbook.json"
    }

    data class Params(
        val firstCache: Boolean = false,
        val countryCode: String? = null,
        val onFailure: ((Triple<Boolean, String?, String?>?) -> Unit)? = null
    )
}
