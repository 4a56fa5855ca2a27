/*
 * Shows and edits one device's regular-mode settings: an LED or laser intensity stepper and an
 * auto-off time seekbar. onViewCreated fills the widgets from the passed SettingsRegular and sends
 * user changes to GlobalFaqRegularModeViewModel. It then feeds that view model's state back into
 * the same widgets and runs an asynchronous setup that reports failure through the callbacks.
 * save, reset and stopTryNow reach the view model only after onViewCreated has created it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.regular

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.faq300.SettingsRegular
import com.dorrefen.common.model.faq300.findShowLevel
import com.dorrefen.common.model.faq300.getLevelListNotNull
import com.dorrefen.common.model.faq300.getMaxLevel
import com.dorrefen.common.model.faq300.getMaxShowLevel
import com.dorrefen.common.model.faq300.getMinLevel
import com.dorrefen.common.model.faq300.getMinShowLevel
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.FaqMinusPlusValueLayout
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq300.settings.base.Faq300SettingsBaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.getDrawableOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.CommonNumberSeekbar

/**
 * Every argument is optional, but a null device or regular makes onViewCreated skip setup and show
 * the device error popup instead.
 */
class GlobalFaqRegularModeFragment @JvmOverloads constructor(
    val device: Device? = null,
    val regular: SettingsRegular? = null,
    private val navigateToInfo: ((descriptionResId: Int) -> Unit)? = null,
    private val showMessage: ((title: String, message: String) -> Unit)? = null,
    private val showLoading: ((show: Boolean) -> Unit)? = null
) : Faq300SettingsBaseFragment() {
    companion object {
        fun instance(
            device: Device? = null,
            regular: SettingsRegular? = null,
            navigateToInfo: ((descriptionResId: Int) -> Unit)? = null,
            showMessage: ((title: String, message: String) -> Unit)? = null,
            showLoading: ((show: Boolean) -> Unit)? = null
        ): GlobalFaqRegularModeFragment {
            return GlobalFaqRegularModeFragment(
                device,
                regular,
                navigateToInfo,
                showMessage,
                showLoading
            )
        }
    }

    /**
     * Assigned only in onViewCreated, so the overrides below check isInitialized; before the view
     * exists they do nothing, or save returns false.
     */
    private lateinit var mViewModel: GlobalFaqRegularModeViewModel
    override fun initLayoutResId(): Int {
        return R.layout.global_faq_regular_mode_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel =
            ViewModelProvider(this, viewModelFactory).get(GlobalFaqRegularModeViewModel::class.java)

        // The loading indicator is turned on before the views are built and turned off inside the
        // coroutine once setup ends, whether it succeeded or not.
        showLoading?.invoke(true)
        setupViews()
        setupListeners()
        setupObserves()
        lifecycleScope.launchWhenCreated {
            // Short-circuit order means setup runs only when both device and regular are non-null;
            // either null, or a false result from setup, leads to the same error message.
            if (device == null || regular == null || !mViewModel.setup(device, regular)) {
                showMessage?.invoke(
                    getString(R.string.popup_error),
                    getString(R.string.error_an_issue_with_device)
                )
            }
            showLoading?.invoke(false)
        }
    }

    private fun setupObserves() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than the fragment.
        mViewModel.viewState.observe(viewLifecycleOwner) {
            updateViews(it)
        }
        mViewModel.isTryNowState.observe(viewLifecycleOwner) {
            // The stepper's try-now look follows isRedledRunning from the view model, not the
            // button press itself.
            requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
                .setTryNowState(it.isRedledRunning)
        }
    }

    private fun updateViews(state: GlobalFaqRegularModeViewState) {
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .apply {
                // The state holds a raw ledLevel, which is mapped through the device's
                // settingsModeCmd to the level shown on the stepper.
                setShowLevel(regular?.settingsModeCmd.findShowLevel(state.ledLevel))
            }
        requireView().findViewById<CommonNumberSeekbar>(R.id.auto_off_time_seekbar)
            .progressValue = state.autoOffTimeLevel
    }

    private fun setupListeners() {
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .navigateToInfo = {
                navigateToInfo?.invoke(1)
            }

        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .listener = {
                mViewModel.modifyLedLevel(it.showLevel)
            }
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .onTryNowClicked = {
                mViewModel.setTryNowState(TryNow.Redled)
            }

        requireView().findViewById<CommonNumberSeekbar>(R.id.auto_off_time_seekbar)
            .onStopTrackingTouch = {
                mViewModel.modifyAutoOffTimeLevel(it.toInt())
            }
    }

    private fun setupViews() {
        // Looks up localized text by the settings' description key and falls back to the bundled
        // string when there is no language interface, no text for the key, or only blank text.
        val text = CommonEventDisposeUtils.languageInterface
            ?.getText(regular?.resular_setting_desc_key ?: "")
        val desc: String? = if (text.isNullOrBlank()) {
            getString(R.string.faq_300_setting_resular_desc)
        } else {
            text
        }
        requireView().findViewById<TextView>(R.id.text_description_view).text =
            htmlFromSafe(desc!!)

        val settingsModeCmd = regular?.settingsModeCmd
        requireView().findViewById<FaqMinusPlusValueLayout>(R.id.led_intensity_minusplus)
            .apply {
                // Red LED is checked before laser, so if both flags are true the red LED title and
                // icon win; if neither is true the title is empty and there is no icon.
                titleText = when {
                    regular?.isRedLedType == true -> this@GlobalFaqRegularModeFragment.resources.getString(R.string.red_led_title)
                    regular?.isLaserType == true -> this@GlobalFaqRegularModeFragment.resources.getString(R.string.laser_title)
                    else -> ""
                }
                iconDrawable = when {
                    regular?.isRedLedType == true -> this@GlobalFaqRegularModeFragment.context.getDrawableOrNull(R.drawable.icon_faq_led)
                    regular?.isLaserType == true -> this@GlobalFaqRegularModeFragment.context.getDrawableOrNull(R.drawable.icon_faq_laser_led)
                    else -> null
                }
                // Each level from settingsModeCmd becomes a LevelValue of level, show level and
                // value.
                valueList = settingsModeCmd.getLevelListNotNull().map {
                    LevelValue(
                        it.level,
                        it.show_level,
                        it.value
                    )
                }
                // The stepper starts at the minimum show level until the first view state replaces
                // it.
                setShowLevel(settingsModeCmd.getMinShowLevel())
                isShowDesc = regular?.isLaserType == true
            }
        requireView().findViewById<CommonNumberSeekbar>(R.id.auto_off_time_seekbar).apply {
            minValue = regular?.auto_off_time.getMinLevel()
            // A minimum level of 0 gets its label through getUiStringText; any other minimum shows
            // its show level unchanged.
            minShowText =
                if (regular?.auto_off_time.getMinLevel() == 0) getUiStringText(
                    regular?.auto_off_time.getMinShowLevel()
                ) else regular?.auto_off_time.getMinShowLevel()
            maxValue = regular?.auto_off_time.getMaxLevel()
            maxShowText = regular?.auto_off_time.getMaxShowLevel()
        }
    }

    override suspend fun save(): Boolean {
        if (::mViewModel.isInitialized) {
            // Writing the settings is left to the view model, and its result is returned as is.
            return mViewModel.writeRegularMode()
        }
        return false
    }

    override fun reset() {
        if (::mViewModel.isInitialized) {
            mViewModel.reset()
        }
    }

    override suspend fun stopTryNow() {
        // set try now state
        if (::mViewModel.isInitialized) {
            // Resets the try-now state to Nothing.
            mViewModel.setTryNowState(TryNow.Nothing)
        }
    }

    override fun isSettingChanged(): Boolean {
        // Returns true unconditionally, even when the user has changed nothing.
        return true
    }
}
