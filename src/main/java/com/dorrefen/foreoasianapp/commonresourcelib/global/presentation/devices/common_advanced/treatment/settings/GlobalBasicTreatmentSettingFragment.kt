/*
 * Shows the basic treatment settings for one device as an editable list and reports the user's
 * choice to its owner through onButtonClick. onViewCreated reads the device, keys, step and
 * full-screen flag from the arguments. It then takes the Treatment from the parent
 * GlobalCommonTreatmentSettingsDialog snapshot, or else from viewModel.findTreatment, and only
 * then runs setThemeStyle, initView and setListener. initView builds the BasicTreatmentAdapter
 * whose bean the save button later passes to setTreatmentData. The resulting treatment and the
 * do-not-show-again checkbox state go back through the callback.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.Treatment
import com.dorrefen.common.model.treatment.BasicTreatmentStatusBean
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.CommonTechnologiesInfoDialog
import com.dorrefen.foreoasianapp.commonresourcelib.utils.getSpValue
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.launch

class GlobalBasicTreatmentSettingFragment : BaseFragment() {

    private var treatmentKey: String? = null
    private var device: Device? = null

    private var source: String? = null
    private var targetIndex: String? = null
    private var isFullScreen: Boolean = false

    var viewModel: GlobalBasicTreatmentSettingViewModel? = null
    /**
     * Set by the host before clicks happen; while it is null, Stop does nothing and Save only runs
     * setTreatmentData. The Boolean is the checkbox state at click time.
     */
    var onButtonClick:  ((ButtonClickState, isNotShowAgain: Boolean)-> Unit)?= null

    /**
     * Null means no treatment is running yet, so only a start button shows. Non-null shows Stop
     * plus save-and-apply, and Start then carries "apply" instead of "start".
     */
    private var currentStep: Int? = null
    private var basicTreatmentAdapter: BasicTreatmentAdapter? = null

    override fun initLayoutResId(): Int {
        return R.layout.fragment_global_common_basic_treatment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[GlobalBasicTreatmentSettingViewModel::class.java]

        // 解析參數
        arguments?.let { bundle ->
            device = bundle.getSerializable("device") as? Device
            // Defaults to an empty string when missing; initView appends it to the preference key
            // for the checkbox.
            treatmentKey = bundle.getString("treatmentKey", "")
            // targetIndex comes from the "actionType" argument and is passed on to findTreatment,
            // the adapter and the technologies dialog.
            targetIndex = bundle.getString("actionType", "")
            source = bundle.getString("source")
            // The safe cast turns a missing or non-Int value into null, which the rest of the
            // fragment treats as "no step".
            currentStep = bundle.get("currentStep") as? Int
            isFullScreen = bundle.getBoolean("isFullScreen", false)

            // Prefer the treatment snapshot held by the parent dialog, otherwise look it up
            val treatment = (parentFragment as? GlobalCommonTreatmentSettingsDialog)?.runtimeTreatmentSnapshot
            treatment?.let {
                setThemeStyle()
                initView(it)
                setListener(it)
                return
            }
            viewModel?.apply {
                // The same three setup calls run inside the lookup callback, so the view stays
                // unconfigured until findTreatment delivers a treatment.
                findTreatment(device, targetIndex, treatmentKey) { treatment ->
                    setThemeStyle()
                    initView(treatment)
                    setListener(treatment)
                }
            }
        }
    }


    private fun setThemeStyle() {
        // 判斷用哪個版本的版型與圖片
        with(requireView()) {
            // Only the non-global build is restyled; the global build keeps the layout's own
            // colors. Full screen uses black, otherwise a dark gray.
            if (!CommonLibConfig.isGlobalType()) {
                if (isFullScreen) {
                    findViewById<LinearLayout>(R.id.unlock_view).setBackgroundColor(
                        resources.getColor(
                            R.color.black
                        )
                    )
                } else {
                    findViewById<LinearLayout>(R.id.unlock_view).setBackgroundColor(
                        resources.getColor(
                            R.color.color_202020
                        )
                    )
                }
                findViewById<TextView>(R.id.btn_save_treatment_setting)
                    .setTextColor(resources.getColor(R.color.font_golden))
                findViewById<TextView>(R.id.btn_save_treatment_setting).backgroundTintList =
                    ColorStateList.valueOf(resources.getColor((R.color.bg_color_303030)))
            }
        }
    }

    private fun setListener(treatment: Treatment) {
        with(requireView()) {
            findViewById<TextView>(R.id.btn_save_treatment_setting)
                ?.setSafeOnClickListener {
                // The coroutine runs in the view model's scope, so setTreatmentData finishes
                // before the callback fires. findViewById reads the checkbox from the view
                // captured by with.
                viewModel?.viewModelScope?.launch {
                    val newTreatment = viewModel?.setTreatmentData(
                        basicTreatmentAdapter?.bean,
                        treatment,
                        device
                    )
                    // Example: with currentStep null the owner receives Start("start",
                    // newTreatment, …); with currentStep 2 it receives Start("apply", …).
                    onButtonClick?.invoke(ButtonClickState.Start(if (currentStep == null) "start" else "apply", newTreatment ),
                        findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked
                    )
                }
            }

            // The Stop button is only visible when currentStep is non-null. Stop sends Close(true)
            // with the current checkbox state.
            findViewById<TextView>(R.id.btn_stop_treatment_setting)?.setSafeOnClickListener {
                onButtonClick?.invoke(ButtonClickState.Close(true),
                    findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked
                )
            }
        }
    }

    private fun initView(treatment: Treatment) {
        // Reads a Boolean stored under "start_not_show_again_settings" plus treatmentKey, e.g. key
        // "abc" gives "start_not_show_again_settingsabc". A missing value or null cast result
        // leaves the box unchecked.
        val isNotShowAgain = getSpValue(
            "start_not_show_again_settings", null,
            "start_not_show_again_settings" + treatmentKey, false) as Boolean?
        requireView().findViewById<AppCompatCheckBox>(R.id.checkboxDoNotShowAgain).isChecked =
            isNotShowAgain ?: false

        val clDoNotShowAgainLayout =
            requireView().findViewById<ConstraintLayout>(R.id.clDoNotShowAgainLayout)
        // The checkbox row is visible only in full screen, yet its checked state is still sent
        // with every button click.
        clDoNotShowAgainLayout.setVisible(isFullScreen)
        requireView().findViewById<TextView>(R.id.tv_basic_treatment_title).text =
            getString(R.string.treatment_setting_basic_title)

        if (currentStep != null) {
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).setVisible(true)
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).text =
                context?.getString(R.string.stop_button)
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).text =
                context?.getString(R.string.treatment_setting_save_apply)

        } else {
            requireView().findViewById<TextView>(R.id.btn_stop_treatment_setting).setVisible(false)
            requireView().findViewById<TextView>(R.id.btn_save_treatment_setting).text =
                context?.getString(R.string.treatment_setting_start)
        }
        val isSupportSetting = viewModel?.isTelinkVersion(device) ?: false
        val localStatusBean = viewModel?.getBasicStatusFromLocal(treatment)
            ?: BasicTreatmentStatusBean(1, 1, 1, 1, 1, 1, 1, 1)
        val basicListResourceTypeList = viewModel?.getBasicList(treatment)
        // These flags from the view model are handed straight to the adapter to shape how each
        // item behaves.
        val isRedundant = viewModel?.isNeedUpdateMotorIntensity(device) ?: false
        requireView().findViewById<RecyclerView>(R.id.rv_basic_treatment)?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter owns the editable bean read on save. Its item taps open the technologies
            // dialog, and every value change logs an analytics event.
            basicTreatmentAdapter = BasicTreatmentAdapter(
                targetIndex = targetIndex,
                localStatusBean,
                isTelinkVersion = isSupportSetting,
                isNeedUpdateMotorIntensity = isRedundant,
                basicTreatmentList = basicListResourceTypeList?.toMutableList(),
                isFullScreen = isFullScreen,
                navigateToTechnologies = { resourceType ->
                    navigateToTechnologiesfragment(resourceType)
                },
                onValueChange = {
                    reportChangeValue()
                }
            )
            adapter = basicTreatmentAdapter
        }
    }

    private fun navigateToTechnologiesfragment(resourceType: ResourceType? = null) {
        // Shown on childFragmentManager, so the dialog belongs to this fragment; a null
        // resourceType is passed through unchanged.
        CommonTechnologiesInfoDialog(targetIndex, resourceType).showDialog(
            childFragmentManager
        )
    }

    /**
     * membership is 1 only when the device reports an active subscription; a null device or
     * inactive subscription logs 0. source may be null if the argument was absent.
     */
    private fun reportChangeValue() {
        FbAnalyzeUtils.logEvent(
            "treatmentSettings_changeValue",
            bundleOf(
                "membership" to if (device?.isSubscriptionActive() == true) 1 else 0,
                "source" to source
            )
        )
    }

}
