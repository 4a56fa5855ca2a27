/*
 * Shows a full-screen, non-cancelable success screen after a plan purchase. Once the view exists,
 * it styles the window, fills in the title and description, sends both the toolbar back action and
 * the continue button to onBackPressed, and logs a subscribe-success analytics event.
 * onBackPressed closes the dialog and posts a bus event. It then lets continueBlock take over, or
 * else opens the device page or closes other FaqCare host activities, as the flags decide.
 */
package com.dorrefen.foreoapp.faqcare.presentation.pay

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ActivityLifecycleMonitorUtils
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import kotlinx.android.synthetic.main.norverex_pay_success_fragment.*

class NorverexPaySuccessFragment @JvmOverloads constructor(
    val device: Device? = null, //不为空且 finishFlag 时跳转到设备页面
    val source: String? = null,
    val deviceName: String? = null,
    val planName: String? = null,
    val finishFlag:Boolean = false,
    val paymentMethod:String? = null,//购买类型
    val titleText:String? = null,
    val descriptionText:String? = null,
    val descriptionTextKey:String? = null,
    val finishHostActivity: Boolean = true,
    private val themeStyle: ThemeStyle? = null,
    val continueBlock:(() ->Boolean)? = null
) : BaseDialogFragment() {

    // A null themeStyle falls back to the app-wide dialog style. FAQ gets the FAQ style, and any
    // other value gets the global style.
    override fun getTheme(): Int {
        return when (themeStyle) {
            null -> AppResourceConfig.appResourceDialogStyle
            ThemeStyle.FAQ -> R.style.AppResourceDialogFaqStyle
            else -> R.style.AppResourceDialogGlobalStyle
        }
    }

    override fun initLayoutResId(): Int {
        return com.dorrefen.foreoapp.faqcare.R.layout.norverex_pay_success_fragment
    }

    override fun getThemeStyle(): ThemeStyle? {
        return themeStyle
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The window is styled first, then the text is filled in, then the listeners are set, and
        // the analytics event is logged last.
        initWindow()
        initView()
        setUpListeners()
        initData()
    }

    fun show(manager: FragmentManager) {
        // Skips showing when the manager is destroyed, so no transaction is committed to a dead
        // FragmentManager.
        if (!manager.isDestroyed) {
            super.show(manager, "NorverexPaySuccessFragment")
        }
    }

    private fun initWindow() {
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            // No dimming, since the window fills the whole screen and nothing behind it is
            // visible.
            setDimAmount(0f)
            setWindowAnimations(R.style.AppResourceDialogSlideAnimator)
            setGravity(Gravity.TOP)
            // Status bar and navigation bar icons are dark on a light theme and light on a dark
            // theme.
            StatusBarUtils.setTextDark(this, !isDarkTheme())
            immersive(0)
            navigationBar().light(!isDarkTheme())
        }
        // Back presses and outside touches cannot dismiss the dialog, so closing goes only through
        // the two listeners that call onBackPressed.
        isCancelable = false
    }

    private fun initData() {
        // Null values stay in the bundle as null entries. For example, with no device, SN is
        // logged as null.
        FbAnalyzeUtils.logEvent(
            "planSubscribe_success",
            bundleOf(
                "source" to source,
                "payment_method" to paymentMethod,
                "plan_name" to planName,
                "device_name" to deviceName,
                "SN" to device?.serialNumber,
            ),
        )
    }

    private fun initView() {
        setFakeStatusBarPadding(true)
        //set Title
        tvFaqCareIconTitle.text = titleText
            ?: resources.getString(com.dorrefen.foreoapp.faqcare.R.string.pay_success_title)

        // Picks the first available text: descriptionText as given, then the keyed text with the
        // _DeviceName_ and _PlanName_ placeholders, then the default string formatted with
        // deviceName and planName. If getTextByKey returns null, the default is used.
        tvFaqCareIconDesc.text =
            descriptionText ?: descriptionTextKey?.let { key ->
                FaqCareConfig.getTextByKey(
                    key,
                    bundleOf(
                        "_DeviceName_" to deviceName,
                        "_PlanName_" to planName,
                    )
                )
            } ?: resources.getString(
                com.dorrefen.foreoapp.faqcare.R.string.pay_success_sub_title,
                deviceName,
                planName
            )
    }

    private fun setUpListeners() {
        toolbar.titleText.text = ""
        toolbar.titleText.isAllCaps = true

        toolbar.setClickListenersLeft {
            onBackPressed()
        }
        button_continue.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The dialog is dismissed and the event is sent before continueBlock runs, so both happen
        // even when the block takes over.
        dismissDialog()
        FaqCareConfig.handle.sendCommonRxBusEvent(
            FaqCareConfig.handle.getCommonRxBusEvent(
                "norverex_pay_success",
            ),
        )
        // True means the caller has handled navigation. False or a null block continues with the
        // default flow.
        if(continueBlock?.invoke()==true){
            return
        }
        if (finishFlag) {
            // With finishFlag set but no device, only the host activity is finished.
            device?.let {
                FaqCareConfig.handle.jumpToGlobalAllDevice(requireActivity(), it,true)
            }
            finishHostActivity()
        } else {
            // Finishes every other tracked FaqCare host activity and leaves the current one. The
            // current one finishes only when finishHostActivity is true.
            ActivityLifecycleMonitorUtils.activityListSoftReference.forEach { activity ->
                if (activity is FaqCareNavHostActivity && activity != this.activity) {
                    activity.finish()
                }
            }
            if (finishHostActivity) {
                finishHostActivity()
            }
        }
    }
    private fun finishHostActivity(){
        activity?.finish()
        // Set after finish so the closing host slides out to the right with no enter animation.
        activity?.overridePendingTransition(R.anim.no_anim, R.anim.slide_out_right)
    }

    private fun dismissDialog() {
        dialog?.let {
            // dismissAllowingStateLoss lets the dialog close even after the activity state has
            // been saved. It runs only while the dialog is showing.
            if (it.isShowing) {
                dismissAllowingStateLoss()
            }
        }
    }
}
