package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.toPlanType
import com.dorrefen.common.model.subscription.PlanType
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.GlobalBaseBluetoothFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.utils.DefaultSettingUtils
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoapp.faqcare.R as FaqCareR

/**
 * Device index fragment. Among other things it shows the FAQ care plan card and
 * its icons, opens the plan chooser, and checks whether a newly used device needs
 * the first-use caution dialog.
 */
class GlobalAllDevicesFragment : GlobalBaseBluetoothFragment() {

    /**
     * Must be assigned before any method here reads it. Otherwise access throws.
     */
    lateinit var device: Device

    private fun setupFaqCareUI() {
        val plan = getPlan()
        with(requireView()) {
            val subtitle =
                findViewById<View>(R.id.recommend_title_layout).findViewById<TextView>(R.id.subtitle)
            // The subtitle shows when there is no plan list or no current plan. The card container
            // shows only when a plan exists, so the card branch below always has a non-null plan.
            subtitle.isVisible = device.plans.isNullOrEmpty() || plan == null
            findViewById<View>(R.id.viewIndexFaqCareCardContainer).isVisible =
                plan != null
            // 仅在显示时设置
            if (findViewById<View>(R.id.viewIndexFaqCareCardContainer).isVisible) {
                // The small plan icons are shown only when the card is hidden and the subscription
                // is active.
                findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = false
                findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = false
                firebaseLogEvent(
                    "deviceIndex_planDisplay",
                    bundleOf(
                        "device_name" to device.showName,
                        "plan_name" to plan?.showName
                    )
                )
                // Bluetooth devices use a 12dp corner radius and a 25dp card height. Other devices
                // use 20dp and 32dp.
                if (isBluetooth()) {
                    findViewById<CardView>(R.id.indexConnectStateCard)?.radius =
                        DensityUtils.dp2px(12).toFloat()
                    findViewById<View>(R.id.viewIndexFaqCareCardContainer).run {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(25)
                        // Reassigning layoutParams is needed so the new height is laid out.
                        this.layoutParams = layoutParams
                    }
                } else {
                    findViewById<CardView>(R.id.indexConnectStateCard)?.radius =
                        DensityUtils.dp2px(20).toFloat()
                    findViewById<View>(R.id.viewIndexFaqCareCardContainer).run {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.height = DensityUtils.dp2px(32)
                        this.layoutParams = layoutParams
                    }
                }
                findViewById<TextView>(R.id.tvFaqCareName).text = plan?.showName
                val planType = plan.toPlanType
                findViewById<ImageView>(R.id.iv_faq_logo).setPlanIcon(
                    plan?.tips?.careImage,
                    planType
                )
                // Any other plan type clears the subtitle to an empty string.
                findViewById<AppCompatTextView>(R.id.viewFaqCareSubtitle).text = when (planType) {
                    is PlanType.CarePlus -> resources.getString(R.string.faq_care_plus_marketing_copy)
                    is PlanType.Care -> resources.getString(R.string.faq_care_marketing_copy)
                    is PlanType.Essentials -> resources.getString(R.string.faq_care_essentials_marketing_copy)
                    else -> ""
                }
            } else {
                if (device.isSubscriptionActive) {
                    findViewById<ImageView>(R.id.viewFaqCareIcon).apply {
                        findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = true
                        setPlanIcon(
                            device.subscription?.tips?.careImage,
                            device.subscription?.planForm
                        )
                    }
                    findViewById<ImageView>(R.id.viewIndexFaqCareIcon).apply {
                        findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = true
                        setPlanIcon(
                            device.subscription?.tips?.careImage,
                            device.subscription?.planForm
                        )
                    }
                } else {
                    findViewById<ImageView>(R.id.viewIndexFaqCareIcon).isVisible = false
                    findViewById<ImageView>(R.id.viewFaqCareIcon).isVisible = false
                }
            }
        }
    }

    private fun navigateToChooseYourPlan() {
        FaqCareNavHostActivity.start(
            requireActivity(),
            FaqCareR.id.jump_to_faqcare_chooseYourPlan,
            bundleOf(
                "device" to device,
                "position" to device.plans?.indexOf(getPlan()),
                "source" to "device index",
                "themeStyleIndex" to themeStyle.index,
                "entranceSource" to "device index"
            )
        )
    }

    var cautionDialog: DialogFragment? = null

    /**
     * 检查设备是否是第一次使用 第一次使用就弹出对应设备caution信息,
     */
    fun checkIsFirstUseDevice() {
        // The caution dialog appears only for a first-use device with a non-blank MAC. Every other
        // case goes straight to the OTA check, so that check always runs after the caution step is
        // done or skipped.
        if (mViewModelGlobal.checkIsFirstUseDevice(device) && !device.mac.isNullOrBlank()) {
            // Waits until the fragment is resumed before showing the dialog, so it is never shown
            // on childFragmentManager while the fragment is stopped.
            lifecycleScope.launchWhenResumed {
                // Dismisses any earlier caution dialog so that only one instance is ever showing.
                cautionDialog?.dismiss()
                cautionDialog = CommonWarningTipsDialogFragment.newInstance(
                    device,
                    {
                        // Confirming clears the first-use flag so the dialog won't appear again
                        // for this device, then continues to the OTA check.
                        mViewModelGlobal.setIsFirstTimeUsingDevice(device, false)
                        checkOTAFlag()
                    },
                    {
                        // Cancelling leaves the first-use flag set, so the dialog is shown again
                        // on the next check.
                        onBackPressed()
                    },
                )
                cautionDialog?.show(
                    childFragmentManager,
                    "CommonWarningTipsDialogFragment"
                )
            }
        } else {
            checkOTAFlag()
        }
    }

    /**
     * 设置设备默认值
     *
     * @param context 上下文
     */
    private fun setDefaultData(context: Context) {
        DefaultSettingUtils.saveLocalSpDefaultValue(context, device)
    }
}
