/*
 * Serializes an address book with Gson and writes the JSON to a per-user file under the app's
 * external Documents directory, or under the internal files directory when that is unavailable.
 * Nothing is written when there is no user or the uuid is null or empty. Any exception thrown
 * while building the path or writing is captured by runCatching and dropped, so callers never see
 * a failure.
 */
package com.dorrefen.foreoapp.shop.usecase

import android.os.Environment
import com.dorrefen.common.utils.writeStringAsFile
import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.ShopConfig
import com.dorrefen.foreoapp.shop.api.model.AddressBookResource
import com.dorrefen.foreoapp.shop.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import java.io.File
import java.util.Locale
import javax.inject.Inject

class WriteAddressbookUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SuspendUseCase<WriteAddressbookUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        val uuid = userRepository.getUser()?.uuid

        if (!uuid.isNullOrEmpty()) {
            runCatching {
                val externalDir = getExternalDir(Environment.DIRECTORY_DOCUMENTS)
                // Dashes are stripped before formatting and the whole path is lowercased, so uuid
                // "AB-12" gives "/ab12/shop/shop_addressbook.json" relative to externalDir.
                val fileName = String.format(SHOP_ADDRESSBOOKU_FILE_NAME, uuid.replace("-", ""))
                    .lowercase(Locale.ENGLISH)
                val file = File(externalDir, fileName)
                val json = GsonUtil.toJsonString(params.addressbookResource) ?: ""
                file.writeStringAsFile(json, false)
            }
        }
    }

    data class Params(val addressbookResource: AddressBookResource? = null)

    private fun getExternalDir(type: String?): File {
        val context = ShopConfig.handle.applicationContext.baseContext
        return context.getExternalFilesDir(type) ?: context.filesDir
    }
    companion object {
        // Per-user file path, formatted with the user's uuid without dashes
        private const val SHOP_ADDRESSBOOKU_FILE_NAME = "/%s/shop/shop_addressbook.json"
    }

}
