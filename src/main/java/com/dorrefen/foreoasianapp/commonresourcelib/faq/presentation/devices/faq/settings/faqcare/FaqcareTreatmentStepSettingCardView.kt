/*
 * Shows one treatment's steps as a card on faq care pages, built only from locally stored product
 * data. initData looks the treatment up through findLocalTreatment, then fills the title, the plan
 * icon and a step list whose adapter may show every step. hasTreatments reports whether there was
 * anything to show. The host then drives the step animation through onViewVisible and the title
 * visibility through setFaqCarePage. onViewVisible does nothing until initData has built an
 * adapter.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.faqcare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.foreoapp.faqcare.customview.FaqCarePage
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.LayoutTreatmentStepSettingsBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.settings.FaqTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.CommonTreatmentDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListByProductTypeIdFromLocal
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductFunctionsListFromLocal

/**
 * The faq care card with the steps of one treatment of a device (or product type) in faq care
 * mode: the rows are not clickable and expand one after another while the card is visible.
 */
class FaqcareTreatmentStepSettingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val themeStyle: ThemeStyle? = null,
) : FaqCareTreatmentStepSettingsView(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view when the object is constructed, so the child views exist before
     * initData runs.
     */
    private val binding = LayoutTreatmentStepSettingsBinding.inflate(LayoutInflater.from(context), this, true)
    private var treatment: Treatment? = null
    private var stepAdapter: FaqTreatmentStepSettingAdapter? = null

    fun initData(device: Device?, productTypeId: String?, treatmentTitleKey: String?, planIndex: Int?) {
        treatment = context.findLocalTreatment(device, productTypeId, treatmentTitleKey)
        // The title is null, and so shows nothing, when no treatment was found, it has no
        // titleKey, or no languageInterface is set.
        val title = treatment?.titleKey?.let { CommonEventDisposeUtils.languageInterface?.getText(it) }
        binding.treatmentSettingTitleView.text = title
        // A null planIndex falls back to plan 0. getPlanIconUrl is called on a possibly null
        // device, so it accepts a null receiver.
        val planIconUrl = device.getPlanIconUrl(planIndex ?: 0)
        binding.treatmentPlanIconView.isVisible = !planIconUrl.isNullOrEmpty()
        if (!planIconUrl.isNullOrEmpty()) binding.treatmentPlanIconView.loadImage(url = planIconUrl)
        val steps = treatment?.steps
        // With no steps, neither the adapter nor the recycler view is touched, so on a first call
        // stepAdapter stays null.
        if (!steps.isNullOrEmpty()) {
            stepAdapter = FaqTreatmentStepSettingAdapter(treatment, maxShowSize = steps.size)
            binding.treatmentSettingRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.treatmentSettingRecyclerView.adapter = stepAdapter
        }
    }

    /**
     * False before initData and when the found treatment has no steps.
     */
    override fun hasTreatments(): Boolean = !treatment?.steps.isNullOrEmpty()

    override fun onViewVisible(isVisible: Boolean) {
        // Passes 0 to start the animator on becoming visible and stops it when hidden. Both calls
        // are skipped while there is no adapter.
        if (isVisible) stepAdapter?.startCollapsedOrExpandedAnimator(0) else stepAdapter?.stopCollapsedOrExpandedAnimator()
    }

    override fun setFaqCarePage(faqCarePage: FaqCarePage) {
        // This when must cover every FaqCarePage subtype, so adding a subtype stops it compiling
        // until a branch is added. Each branch reads showTitle from its own subtype.
        val showTitle = when (faqCarePage) {
            is FaqCarePage.Order -> faqCarePage.showTitle
            is FaqCarePage.Subscription -> faqCarePage.showTitle
            is FaqCarePage.Manager -> faqCarePage.showTitle
        }
        binding.treatmentSettingTitleView.isVisible = showTitle
    }
}

/**
 * The treatment named by [treatmentTitleKey] (or the first one) of the first function with a
 * "treatments" page (or the function of [targetIndex]) in the locally stored product functions of
 * the device, else of the product type. Null when nothing is stored or nothing matches.
 */
internal fun Context.findLocalTreatment(
    device: Device?,
    productTypeId: String?,
    treatmentTitleKey: String?,
    targetIndex: String? = null,
): Treatment? {
    // A non-null device takes priority over productTypeId. With no device and a null or empty
    // productTypeId, there is nothing to read and the function returns null.
    val functions = when {
        device != null -> readProductFunctionsListFromLocal(device.osProductId)
        !productTypeId.isNullOrEmpty() -> readProductFunctionsListByProductTypeIdFromLocal(productTypeId)
        else -> return null
    }
    // Without targetIndex, the first function holding a resource keyed "treatments" wins. A
    // function whose targetPageResources is null never matches.
    val function = GlobalAllDevicesFragment.filterFunctions(functions).firstOrNull {
        if (!targetIndex.isNullOrEmpty()) it.targetPageIndexAndroid == targetIndex
        else it.targetPageResources?.any { res -> res.key == "treatments" } == true
    }
    // Prefers the "treatments" resource but falls back to the first resource, which matters when
    // targetIndex picked the function. For example, resources keyed video then treatments give the
    // treatments one, while a lone video resource is used as is. No function, null resources or an
    // empty list all return null.
    val resource = function?.targetPageResources?.let { resources ->
        resources.firstOrNull { res -> res.key == "treatments" } ?: resources.firstOrNull()
    } ?: return null
    return CommonTreatmentDataParseUtils.findTreatment(resource.value, treatmentTitleKey, firstResult = true)
}
