/*
 * Reads the current user's saved device list, which is stored in preferences as a JSON array
 * string under a key ending in the user's uuid. It returns the non-blank osProductId values in
 * array order. A missing user, an empty or blank string, or a JSON parse failure each give an
 * empty list instead of an error.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import javax.inject.Inject
import org.json.JSONArray

class GetDeviceProductIdListUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    operator fun invoke(): List<String> {
        val uuid = userRepository.getUser()
            ?.uuid
            ?: return emptyList()

        val json = PreferencesUtil.getString("USER_LIST_JSON_STRING" + uuid, "")
        if (json.isBlank()) return emptyList()

        return runCatching {
            val arr = JSONArray(json)
            buildList(arr.length()) {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i)
                    // Elements that are not objects, and ids that are absent or blank, are
                    // skipped. For example, [{osProductId:"A"},{},{osProductId:" "}] gives [A].
                    val osProductId = obj?.optString("osProductId", "")?.takeIf { it.isNotBlank() }
                    if (osProductId != null) add(osProductId)
                }
            }
        }.getOrElse { emptyList() }
    }
}
