/*
 * A settings screen for one cleansing-duration value on a connected device. On view creation it
 * gets a view model, initializes it with the navigation arguments, and stops early if no
 * regular-settings resource is available. It then reads the current duration from the device in a
 * coroutine and maps it to a level, while listeners, observers and static labels are set up.
 * Seek-bar changes go to the view model, whose view state re-renders the bar. Save shows a
 * full-screen loader around the view model's save, and connection loss and battery updates are
 * observed alongside.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4play.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.findShowLevel
import com.dorrefen.common.model.common.findShowStepLevel
import com.dorrefen.common.model.luna4play.RegularSettingsTargetResource
import com.dorrefen.common.model.luna4play.maxDurationLevel
import com.dorrefen.common.model.luna4play.maxDurationShowLevel
import com.dorrefen.common.model.luna4play.minDurationLevel
import com.dorrefen.common.model.luna4play.minDurationShowLevel
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna4PlaySetttingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.launch

class Luna4PlaySettingsFragment :
    BaseViewBindingFragment<Luna4PlaySetttingsFragmentBinding>() {
    override var handleBackPressedEnable: Boolean = true

    private val args by navArgs<Luna4PlaySettingsFragmentArgs>()

    private lateinit var viewModel: Luna4PlaySettingsViewModel
    /**
     * Assigned in onViewCreated before any listener, observer or initView runs; render,
     * renderDuration and initView all read it.
     */
    private lateinit var regular: RegularSettingsTargetResource

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Luna4PlaySetttingsFragmentBinding {
        return Luna4PlaySetttingsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(Luna4PlaySettingsViewModel::class.java)
        // init must run before regular is read, since the view model only exposes regular after it
        // has the device and target index.
        viewModel.init(args.device, args.targetIndex)
        // When regular is null the early return skips listeners, observers and initView, so the
        // screen keeps only its inflated layout.
        viewModel.regular?.apply {
            regular = this
        }?:return
        lifecycleScope.launch {
            val durationValue = viewModel.readDurationValueCmd()
            // A null or blank reply from the device leaves the level unchanged and shows an error
            // popup instead.
            if (!durationValue.isNullOrBlank()) {
                val durationLevel =
                    regular.cleansing_mode?.duration?.findLevel(durationValue)
                viewModel.setDurationLevel(durationLevel)
            } else {
                showMessage(
                    getString(R.string.popup_error),
                    getString(R.string.error_an_issue_with_device)
                )
            }
        }

        setListeners()
        setObserves()
        initView()
    }

    private fun setObserves() {
        // Each emitted view state pushes its level into the seek bar's progress and then redraws
        // the description and the shown value.
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        viewModel.devicesMonitorState.observe(viewLifecycleOwner) {
            // Every emitted state that is neither ready nor getting ready shows the disconnect
            // message, so repeated emissions can show it more than once.
            if (!it.isReadyOrGettingReady()) {
                showMessage(
                    getString(R.string.error_device_disconnected),
                    getString(R.string.connection_losst)
                )
            }
        }
        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        // Only concrete battery values are copied into the static BATTERY_LEVEL on
        // GlobalAllDevicesFragment; other battery states only update the toolbar view.
        if (batteryLevel is BatteryLevel.Value) {
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun render(viewState: CleansingModeViewState) {
        binding.durationSeekbar.progress = viewState.durationLevel
        renderDuration(viewState.durationLevel)
    }

    private fun renderDuration(durationLevel: Int) {
        // The description text comes from a resource key, and the step level for the current level
        // is passed under "_show_step_level_" for getTextByKey to fill in.
        binding.durationSeekbar.description = (
            getTextByKey(
                regular.cleansing_mode?.duration?.duration_desc_key,
                bundleOf("_show_step_level_" to regular.cleansing_mode?.duration?.findShowStepLevel(
                    durationLevel
                ))
            )
        )

        binding.durationSeekbar.currentShowText = (
            regular.cleansing_mode?.duration?.findShowLevel(durationLevel)
        )
    }

    private fun setListeners() {
        binding.toolbar.setClickListenersLeft { onBackPressed() }
        // The level is committed to the view model only when the drag ends, so the view-state
        // round trip runs once per drag while the texts below follow every change.
        binding.durationSeekbar.onStopTrackingTouch = {
            viewModel.setDurationLevel(it)
        }
        binding.durationSeekbar.onProgressChanged = { level ->
            renderDuration(level)
        }
        binding.saveButton.setSafeOnClickListener {
            save()
        }
    }

    private fun initView() {
        binding.toolbar.titleText.text = getTextByKey(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        binding.description.text = getTextByKey(regular.resular_setting_desc_key)
        // The duration here may be null, so the title and unit keys may be null; min and max come
        // from extension properties on cleansing_mode itself.
        regular.cleansing_mode?.duration.let {
            binding.durationSeekbar.title = getTextByKey(it?.duration_title_key)
            binding.durationSeekbar.unit = getTextByKey(it?.unit_key)
            binding.durationSeekbar.min = regular.cleansing_mode.minDurationLevel
            binding.durationSeekbar.minShowText = regular.cleansing_mode.minDurationShowLevel
            binding.durationSeekbar.max = regular.cleansing_mode.maxDurationLevel
            binding.durationSeekbar.maxShowText = regular.cleansing_mode.maxDurationShowLevel
        }
    }

    override fun onBackPressed() {
        popBackStack()
    }

    private fun save() {
        // The loader covers the screen while the suspending save runs; the coroutine is tied to
        // the fragment's lifecycle.
        lifecycleScope.launch {
            showFullScreenLoading()
            viewModel.save()
            hideFullScreenLoading()
        }
    }


}
