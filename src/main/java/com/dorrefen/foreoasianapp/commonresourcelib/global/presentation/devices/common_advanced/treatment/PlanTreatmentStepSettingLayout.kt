package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.foreoapp.faqcare.base.BasePlanTreatmentStepSettingsLayout
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.PlanTreatmentStepSettingLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.GlobalTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.CommonTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListByProductTypeIdFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal
import com.google.gson.Gson

/**
 * The step settings of a care plan's treatment: the treatment that the device's (or product type's)
 * stored functions hold, its steps listed by the step adapter in its faq care form (a maxShowSize given).
 */
class PlanTreatmentStepSettingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val themeStyle: ThemeStyle? = null,
) : BasePlanTreatmentStepSettingsLayout(context, attrs, defStyleAttr) {

    private val binding = PlanTreatmentStepSettingLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: GlobalTreatmentStepSettingAdapter? = null

    override fun onViewVisible(isVisible: Boolean) {
        if (isVisible) adapter?.startCollapsedOrExpandedAnimator(0) else adapter?.stopCollapsedOrExpandedAnimator()
    }

    /** With no stored treatment, an empty one (no steps) is returned and shown. */
    override fun render(
        device: Device?,
        productTypeId: String?,
        productTypeName: String?,
        treatmentTitleKey: String?,
        targetIndex: String?
    ): Treatment {
        val treatment = findStoredTreatment(context, device, productTypeId, treatmentTitleKey, targetIndex)
            ?: Gson().fromJson("{}", Treatment::class.java)
        adapter?.stopCollapsedOrExpandedAnimator()
        adapter = GlobalTreatmentStepSettingAdapter(treatment, maxShowSize = Int.MAX_VALUE)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        return treatment
    }

    companion object {
        /**
         * The treatment under [titleKey] (the first one without a key) in the treatments page of the
         * stored functions of [device], or of [productTypeId] when there is no device.
         */
        fun findStoredTreatment(
            context: Context,
            device: Device?,
            productTypeId: String?,
            titleKey: String?,
            targetIndex: String? = null,
        ): Treatment? {
            val functions = if (device != null) {
                context.readProductFunctionsListFromLocal(device.osProductId)
            } else {
                context.readProductFunctionsListByProductTypeIdFromLocal(productTypeId)
            }
            val function = GlobalAllDevicesFragment.filterFunctions(functions).firstOrNull {
                if (targetIndex?.isNotEmpty() == true) {
                    it.targetPageIndexAndroid == targetIndex
                } else {
                    it.targetPageResources?.any { res -> res.key == "treatments" } == true
                }
            }
            val resource = function?.targetPageResources?.firstOrNull() ?: return null
            return CommonTreatmentDataParseUtils.findTreatment(resource.value, titleKey, firstResult = titleKey.isNullOrEmpty())
        }
    }
}
