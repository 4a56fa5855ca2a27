/*
 * Looks up the resource value that a device's product functions assign to a target page index.
 * Functions are read from local storage by the device's product id and filtered by
 * GlobalAllDevicesFragment.filterFunctions. The first match's resource with key "data" supplies
 * the result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import javax.inject.Inject

class FindTargetResourceUseCase @Inject constructor(val context: Context) : UseCase<FindTargetResourceUseCase.Params, String?>() {
    data class Params(val device: Device? = null, val targetIndex: String? = null)

    public override fun doWork(params: Params): String? {
        return findTargetResource(params)
    }

    private fun findTargetResource(params: Params): String? {
        // A missing device or a null or empty index short-circuits to null without reading
        // storage.
        return if (params.targetIndex.isNullOrEmpty() || params.device == null) null else {
            val productFunctionsList: List<NewProductFunctions> = context.readProductFunctionsListFromLocal(params.device.osProductId)
            // Each step yields null when nothing matches. For example, index "3" with no function
            // whose targetPageIndexAndroid equals "3" gives null, as does a matching function that
            // has no "data" resource.
            GlobalAllDevicesFragment.filterFunctions(productFunctionsList)
                    .asSequence()
                    .firstOrNull { func -> func.targetPageIndexAndroid == params.targetIndex }
                    ?.targetPageResources
                    ?.asSequence()
                    ?.firstOrNull { resource -> resource.key == "data" }
                    ?.value
        }
    }
}
