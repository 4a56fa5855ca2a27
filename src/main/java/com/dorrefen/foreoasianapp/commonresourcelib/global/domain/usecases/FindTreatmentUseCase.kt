package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import android.content.Context
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.NewProductFunctions
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.DevicesRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.CommonTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListByProductTypeIdFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import javax.inject.Inject

/**
 * Looks up a treatment in the locally stored product functions of a device or product type, and
 * can pass the result on to the command use case.
 */
class FindTreatmentUseCase @Inject constructor(
    val context: Context,
    val modifyOrSaveTreatmentCommandUseCase: ModifyOrSaveTreatmentCommandUseCase,
    private val devicesRepository: DevicesRepository
) : UseCase<FindTreatmentUseCase.Params, Treatment?>() {
    override fun doWork(params: Params): Treatment? {
        val result = findTreatment(params)
        // Runs with the same flag as restoreTreatmentCommandValues, and also when result is null.
        if (params.needModify) modifyOrSaveTreatmentCommandUseCase(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                params.device, result, true
            )
        )
        return result
    }

    fun saveTreatmentCommandValues(device: Device, treatment: Treatment) {
        modifyOrSaveTreatmentCommandUseCase(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                device, treatment, false
            )
        )
    }

    fun restoreTreatmentCommandValues(device: Device, treatment: Treatment) {
        modifyOrSaveTreatmentCommandUseCase(
            ModifyOrSaveTreatmentCommandUseCase.Params(
                device, treatment, true
            )
        )
    }

    private fun findTreatment(params: Params): Treatment? {
        var functionList: List<NewProductFunctions>? = null
        // A device takes precedence, so productTypeId is ignored whenever a device is given.
        if (params.device != null) {
            functionList = context.readProductFunctionsListFromLocal(params.device.osProductId)
        } else {
            // A null or empty productTypeId with no device means no lookup, so the result is null.
            if (params.productTypeId?.isNotEmpty() == true) {
                functionList = context.readProductFunctionsListByProductTypeIdFromLocal(params.productTypeId)
            }
        }

        if (functionList == null) return null

        // Match by target index when given, otherwise take the first function with a "treatments" page
        val function: NewProductFunctions? =
            GlobalAllDevicesFragment.filterFunctions(functionList).firstOrNull {
                // An empty targetIndex counts as absent and falls back to the "treatments" key
                // match.
                if (params.targetIndex?.isNotEmpty() == true) {
                    it.targetPageIndexAndroid == params.targetIndex
                } else {
                    it.targetPageResources?.any { res -> res.key == "treatments" } == true
                }
            }
        // With a target index the first resource of the matched function is parsed, otherwise its
        // "treatments" resource. No match, or no such resource, gives null.
        val resource = function?.targetPageResources?.let { list ->
            if (params.targetIndex?.isNotEmpty() == true) list.firstOrNull()
            else list.firstOrNull { res -> res.key == "treatments" }
        } ?: return null
        return CommonTreatmentDataParseUtils.findTreatment(resource.value, params.titleKey, params.firstResult)
    }

    data class Params(
        val device: Device? = null,
        /** Android target page index of the product function to search in */
        val targetIndex: String? = null,
        /** Title key of the treatment to look up */
        val titleKey: String? = null,
        /** Product type id, used when there is no device */
        val productTypeId: String? = null,
        /***
         * If this parameter is true, the found treatment is passed to
         * [modifyOrSaveTreatmentCommandUseCase]
         * @see saveTreatmentCommandValues
         * @see restoreTreatmentCommandValues
         */
        val needModify: Boolean = true,
        /** Passed on to the treatment search to take the first match. */
        val firstResult: Boolean = false,
    )
}
