/*
 * Shows the adjustable steps of one device treatment and lets the user start or apply them, stop
 * them, or reset them to their defaults. onViewCreated reads the arguments, sets up the view model
 * and picks the treatment. It then calls init, which styles the views, builds the step adapter,
 * binds the views and wires the buttons, in that order. Both the save and reset actions work on
 * the adapter's data, so that list is what gets sent on. Button outcomes go back to the host
 * through onButtonClick, together with the state of the do-not-show-again checkbox.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.bluetooth.CommonDevice
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.planIndexOfFirst
import com.dorrefen.common.model.getPlanIconUrl
import com.dorrefen.common.model.getPlanType
import com.dorrefen.common.model.showPlanPurchaseEntrance
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.ktext.textAppendImage
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.AITreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter.GlobalTreatmentStepSettingAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalAdvancedTreatmentSettingFragment : AppResourceBaseFragment() {

    /**
     * Created in onViewCreated and null before then, which is why every use goes through a safe
     * call.
     */
    private var viewModel: GlobalAdvancedTreatmentSettingViewModel? = null
    private var device: Device? = null
    private var treatmentKey: String? = null
    /**
     * Null means no step is running. This choice drives the button labels, the scroll position and
     * whether the save button reports "start" or "apply".
     */
    private var currentStep: Int? = null
    private var treatment: Treatment? = null
    private var source: String? = null
    /**
     * Controls whether the do-not-show-again row is shown and, in the non-global theme, whether
     * the unlock area is black or dark grey.
     */
    private var isFullScreen: Boolean = false
    private var resetHintDialog: PopUpFragment? = null
    /**
     * Either a GlobalTreatmentStepSettingAdapter or an AITreatmentStepSettingAdapter, chosen in
     * initAdapter. Its data list is what the save and reset buttons read and change.
     */
    private var stepAdapter: BaseTreatmentStepSettingAdapter? = null
    /**
     * Computed again on every read rather than cached, so it always reflects the current device.
     */
    private val showPlanPurchaseEntrance: Boolean
        get() = device.showPlanPurchaseEntrance("premium treatment mode")

    /**
     * Plan index used to look up both the plan type and the icon URL for the title icon.
     */
    private val planIndexOfFirst: Int
        get() = device.planIndexOfFirst("device premium settings")

    /**
     * 目标id
     */
    private var targetIndex: String? = null
    var bleDevice: CommonDevice? = null
    /**
     * Set by the host. It receives the clicked action and whether the do-not-show-again box is
     * checked.
     */
    var onButtonClick: ((ButtonClickState, Boolean) -> Unit)? = null

    override fun initLayoutResId(): Int {
        return R.layout.global_advanced_treatment_settings_fragment
    }

    override val themeResId: Int get() = if (CommonLibConfig.isGlobalType()) {
        R.style.Global_Theme_Dorrefen4YouLight
    } else {
        R.style.Global_Theme_FAQ
    }

    /**
     * If arguments is null, none of the state below is set, and init never runs. The list then has
     * no adapter and the buttons have no listeners. A "currentStep" value that is not an Int
     * becomes null through the safe cast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GlobalAdvancedTreatmentSettingViewModel::class.java)
        arguments?.let {
            device = it.getSerializable("device") as? Device
            treatmentKey = it.getString("treatmentKey")
            targetIndex = it.getString("targetIndex")
            source = it.getString("source")
            currentStep = it["currentStep"] as? Int
            isFullScreen = it.getBoolean("isFullScreen", false)
            viewModel?.run {
                init(device, targetIndex, treatmentKey)
                // When the parent is a GlobalCommonTreatmentSettingsDialog, its
                // runtimeTreatmentSnapshot is used if it is non-null. Otherwise the view model's
                // findTreatment is used.
                val dialog = parentFragment as? GlobalCommonTreatmentSettingsDialog
                treatment = if (dialog == null) {
                    findTreatment()
                } else {
                    dialog.runtimeTreatmentSnapshot ?: findTreatment()
                }
                // This must run after treatment is assigned, because initAdapter builds the
                // adapter from it.
                this@GlobalAdvancedTreatmentSettingFragment.init()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is detached from the list before the view is torn down, because the
        // stepAdapter field itself stays on the fragment.
        requireView().findViewById<RecyclerView>(R.id.rv_treatment_list)?.adapter = null
        super.onDestroyView()
    }

    /**
     * The adapter must exist before initView assigns it to the list, and setListener comes last so
     * the listeners see a fully bound view.
     */
    private fun init() {
        setThemeStyle()
        initAdapter()
        initView()
        setListener()
    }

    /**
     * Padding, shadow and colours change only for the non-global type. The target-index colour is
     * applied in every case.
     */
    private fun setThemeStyle() {
        if (!CommonLibConfig.isGlobalType()) {
            requireView().findViewById<ShadowLayout>(R.id.resetLayout).setPadding(0,0,0,0) // 沒有padding
            requireView().findViewById<ShadowLayout>(R.id.resetLayout).shadowMaxLength = 0F // 沒有陰影
            if (isFullScreen) {
                requireView().findViewById<LinearLayout>(R.id.unlock_view).setBackgroundColor(resources.getColor(R.color.black)) // 背景颜色改为黑色
            } else {
                requireView().findViewById<LinearLayout>(R.id.unlock_view).setBackgroundColor(resources.getColor(R.color.color_202020)) // 背景颜色改为深灰色
            }
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).setTextColor(resources.getColor(R.color.font_golden)) // 文字颜色改为金色
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_303030)) // Background Color
        }
        applyTargetIndexColors()
    }

    /**
     * Only "page_treatments_luna5" recolours the reset button. Any other value, including null,
     * keeps the layout's colour.
     */
    private fun applyTargetIndexColors() {
        when (targetIndex) {
            "page_treatments_luna5" -> {
                requireView().findViewById<TextView>(R.id.tv_apply_reset).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#2E949C"))
            }
        }
    }

    private fun initView() {
        requireView().findViewById<ConstraintLayout>(R.id.clDoNotShowAgainLayout).setVisible(isFullScreen)  // 全屏状态Visible
        // The preference key is the prefix followed by treatmentKey. For example, "x7" gives
        // "start_not_show_again_settingsx7", while a null key is joined as the text "null". A null
        // result falls back to unchecked.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked = getSpValue(
            "start_not_show_again_settings",
            key = "start_not_show_again_settings"+treatmentKey,
            defaultVal = false) ?: false   // 是否不再显示全屏提示

        requireView().findViewById<ConstraintLayout>(R.id.clDoNotShowAgainLayout).setVisible(isFullScreen) // 只有全屏才显示

        requireView().findViewById<RecyclerView>(R.id.rv_treatment_list)?.run {
            // The list sits inside the NestedScrollView with vertical scrolling turned off, so the
            // outer view does all the scrolling. With no item animator, the rows change without
            // animation.
            isNestedScrollingEnabled = false
            itemAnimator = null
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = stepAdapter
        }
        requireView().findViewById<NestedScrollView>(R.id.scroll_view)?.run {
            // Posted so the scroll runs after layout. The offset is currentStep times dp2px of 130
            // for the FAQ type or 140 otherwise; for example, step 2 on global scrolls to
            // 2×dp2px(140). A null step scrolls to 0 over 500 ms.
            post {
                smoothScrollTo(0, (currentStep?:0)*DensityUtils.dp2px(if (CommonLibConfig.isFaqType())126+4 else 126+14), 500)
            }
        }
        // With no running step, only the start button is shown. Otherwise the stop button is shown
        // as well, and the main button reads as save-and-apply.
        if (currentStep == null) {
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).setVisible(false)
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).text = context?.getString(R.string.treatment_setting_start)
        } else {
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).setVisible(true)
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).text = context?.getString(R.string.stop_button)
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).text = context?.getString(R.string.treatment_setting_save_apply)
        }
        // 套装治疗模式购买入口
        if (device?.isSubscriptionActive() == true || (device?.isSupportSubscription() == true && showPlanPurchaseEntrance)) {
            // The plan icon, 18 by 18, is appended when the subscription is active, or when
            // subscriptions are supported and the purchase entrance should be shown.
            requireView().findViewById<AppCompatTextView>(R.id.tv_settings_title).textAppendImage(
                text = requireView().findViewById<AppCompatTextView>(R.id.tv_settings_title).text.toString(),
                drawableResId = FaqCareConfig.getPlanIconResId(device.getPlanType(planIndexOfFirst)),
                iconUrl = device.getPlanIconUrl(planIndexOfFirst),
                drawableWidth = 18,
                drawableHeight = 18,
            )
        }
        // The title is hidden whenever the group version is "dorrefen_app_china", even after the icon
        // has been added.
        requireView().findViewById<AppCompatTextView>(R.id.tv_settings_title).setVisible(CommonLibConfig.groupVersion.value != "dorrefen_app_china")
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.tv_apply_reset).setSafeOnClickListener {
            showResetHintDialog()
        }
        // The adapter's current list is written into treatment.steps before the view model saves
        // the command values. If treatment is null, nothing is assigned and the view model
        // receives null.
        requireView().findViewById<TextView>(R.id.btn_save_treatment_setting)?.setSafeOnClickListener {
            treatment?.steps = stepAdapter?.data
            viewModel?.saveStepsCommandValue(treatment)
            onButtonClick?.invoke(ButtonClickState.Start(if (currentStep == null) "start" else "apply", treatment), requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked)
        }
        // Stop always reports Close(true), along with the checkbox state.
        requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting)?.setSafeOnClickListener {
            onButtonClick?.invoke(ButtonClickState.Close(true), requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked)
        }
    }

    /**
     * A null or empty advancedList selects the standard step adapter, and any entries select the
     * AI adapter. Both receive treatment.copy() instead of the treatment itself, and both report
     * value changes and named analytics events back through the callbacks.
     */
    private fun initAdapter() {
        if (treatment?.advancedList.isNullOrEmpty()) {
            stepAdapter = GlobalTreatmentStepSettingAdapter(
                treatment = treatment?.copy(),
                currentStep = currentStep,
                isTelinkVersion = viewModel?.isTelinkVersion() ?: true,
                isFaq100 = CommonLibConfig.isFaqType() && device?.isFAQ1Series() == true,
                targetIndex = targetIndex,
                onValueChange = {
                    reportChangeValue()
                },
                eventNameCallback = {
                    firebaseEvent(it, bundleOf("source" to source, "device_name" to device?.showName))
                },
            )
        } else {
            stepAdapter = AITreatmentStepSettingAdapter(
                treatment = treatment?.copy(),
                currentStep = currentStep,
                softwareVision = viewModel?.getSoftwareVision(),
                onValueChange = {
                    reportChangeValue()
                },
                eventNameCallback = {
                    firebaseEvent(it, bundleOf("source" to source, "device_name" to device?.showName))
                },
            )
        }
    }

    /**
     * With no context, no dialog is shown. The "positive" and "cancel" tags are passed back as the
     * action to resetHintDialogButtonClick.
     */
    private fun showResetHintDialog() {
        context?.let {
            resetHintDialog = PopUpFragment.newInstance(::resetHintDialogButtonClick)
            resetHintDialog?.run {
                setLine(false)
                setMessage(it.getString(R.string.treatment_setting_apply_show_message))
                addButton1(
                    "positive",
                    it.getString(R.string.confirm),
                )
                addButton3(
                    "cancel",
                    it.getString(R.string.video_tutorial_permission_negative_button)
                )
                setCancelable(true)
                show(childFragmentManager, "PopUpFragment")
            }
        }
    }

    /**
     * The dialog is dismissed first whatever was chosen. Only "positive" resets the steps, so
     * "cancel" does nothing.
     */
    private fun resetHintDialogButtonClick(dialog: DialogFragment, action: String) {
        dialog.dismissAllowingStateLoss()
        when (action) {
            "positive" -> {
                // For each step, every component that is present gets its execute value set to a
                // copy of its defaultValue. Null components are skipped. The reset values are only
                // sent on when the save button is pressed.
                stepAdapter?.data?.forEach {
                    it.motor?.execute = it.motor?.defaultValue?.copy()
                    it.ems?.execute = it.ems?.defaultValue?.copy()
                    it.rf?.execute = it.rf?.defaultValue?.copy()
                    it.faq500Led?.execute = it.faq500Led?.defaultValue?.copy()
                    it.fullSpectrumPulsedLight?.execute = it.fullSpectrumPulsedLight?.defaultValue?.copy()
                }
                // A full refresh is used because every row may have changed.
                stepAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adapter events are logged under their own name, with the source and the device's display
     * name attached.
     */
    private fun firebaseEvent(eventName: String, bundle: Bundle) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }

    /**
     * Logs every value change, with membership set to 1 when the device's subscription is active
     * and 0 otherwise.
     */
    private fun reportChangeValue() {
        FbAnalyzeUtils.logEvent("treatmentSettings_changeValue", bundleOf(
            "membership" to if(device?.isSubscriptionActive() == true) 1 else 0,
            "source" to source
        ))
    }

    override fun onLoginCallback(loginSuccess: Boolean) {

    }

    override fun isApplyStatusBar(): Boolean {
        return false
    }

    override val isShowFakeStatusBar = false
}
