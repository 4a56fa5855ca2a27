/*
 * Edits one device's settings: a motor section with mode and level, and a duration section with a
 * seekbar. On view creation it reads the device and the target resource, reorders the sections,
 * and has the view model read the current values. Widget callbacks push the chosen indices into
 * the view model. The viewState observer pushes stored indices back into the widgets. Saving,
 * resetting, try-now and leaving the screen all go through the view model, and loadingState
 * brackets each suspending device call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings.baby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findLevel
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.isSegment
import com.dorrefen.common.model.common.isStepper
import com.dorrefen.common.model.issa4.Issa4BabySettingsTargetResource
import com.dorrefen.common.state.isReadyOrGettingReady
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4BabySettingsFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import kotlinx.coroutines.launch

class Issa4BabySettingsFragment :
    BaseViewBindingFragment<Issa4BabySettingsFragmentBinding>() {

    private val args by navArgs<Issa4BabySettingsFragmentArgs>()
    /**
     * Nullable and read lazily from the nav args. The same value goes to the view model's init and
     * to TechnologiesDialog.
     */
    private val targetIndex: String? by lazy {
        args.targetIndex
    }
    private lateinit var device: Device
    private lateinit var viewModel: Issa4BabySettingsViewModel
    private lateinit var targetResource: Issa4BabySettingsTargetResource
    override var handleBackPressedEnable = true

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = Issa4BabySettingsFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device is taken from args only the first time, so a recreated view on the same
        // fragment instance keeps the existing Device.
        if (!this::device.isInitialized) {
            device = args.device
        }
        viewModel =
            ViewModelProvider(this, viewModelFactory)[Issa4BabySettingsViewModel::class.java]
        viewModel.init(device = device, targetIndex = targetIndex)
        // targetResource is lateinit and is read by adjustViewOrder, initViews and initListeners.
        // When the view model has no resource, the method returns here, skipping
        // super.onViewCreated and the initial read.
        targetResource = viewModel.targetResource ?: return
        adjustViewOrder()
        super.onViewCreated(view, savedInstanceState)
        // The loading flag wraps the suspending read, so the overlay from the loadingEvent
        // observer covers the whole read.
        lifecycleScope.launch {
            viewModel.loadingState = true
            viewModel.readCommandValue()
            viewModel.loadingState = false
        }
    }

    // Shows only the configured sections, highest sort first, with a divider after each where available.
    private fun adjustViewOrder() {
        val views = ArrayList<SortView>()
        // A sort that is missing or not numeric becomes null. For example, motor sort "2" and
        // duration sort "5" put the duration seekbar first.
        views.addAll(listOf(SortView(binding.tsonicLayout, motor = targetResource.motor, sort = targetResource.motor?.sort?.toIntOrNull()),
            SortView(binding.durationSeekbar, duration = targetResource.duration, sort = targetResource.duration?.sort?.toIntOrNull())
        ))

        // A section whose resource is null is dropped. Null sorts compare lowest, so with a
        // descending sort they end up last.
        val sortedViews = views.filter { it.motor != null || it.duration != null }.sortedByDescending { it.sort }

        // There is only one divider, so it follows only the first section. Two sections give
        // section, divider, section; a single section is followed by the divider.
        val dividers = listOf(binding.divider1)

        // Clears the layout's existing children, which the binding-owned section views and divider
        // are then re-added from.
        binding.settingLayout.removeAllViews()
        sortedViews.forEachIndexed { index, view ->
            binding.settingLayout.addView(view.view)
            dividers.getOrNull(index)?.let {
                binding.settingLayout.addView(it)
            }
        }
    }

    override fun initViews() {
        binding.toolbar.titleText.text = getUiStringText(args.functionNameKey)
        binding.toolbar.titleText.isAllCaps = true
        binding.reset.leftText = getString(R.string.reset_to_factory)
        binding.reset.rightText = getString(R.string.reset_button)

        binding.description.text = getTextByKey(targetResource.setting_desc)
        targetResource.motor?.let {
            binding.tsonicTitleView.title = getTextByKey(it.title_key)
            binding.tsonicTitleView.iconUrl = it.icon
            binding.tsonicTitleView.isShowTryNow = it.try_cmd != null
            binding.tsonicTitleView.iconTryUrl = it.try_cmd?.try_icon
            // The mode selector is shown only when there are exactly two modes.
            binding.tsonicMode.visibility =
                if (it.mode?.size == 2) View.VISIBLE else View.GONE
            // Each mode's levelIndex is its list position, which the tsonicMode listener uses to
            // look the mode back up.
            binding.tsonicMode.valueList = (it.mode?.mapIndexed { index, mode ->
                LevelValue(showLevelKey = mode.mode_name_key, levelIndex = index)
            })
        }
        targetResource.duration?.let {
            binding.durationSeekbar.title = getTextByKey(it.title_key)
            binding.durationSeekbar.iconUrl = it.icon
            binding.durationSeekbar.unit = getTextByKey(it.unit_key)
            binding.durationSeekbar.min = 0
            binding.durationSeekbar.minShowText = it.getMinShowLevel()
            // Progress runs from 0 to the last level index, so progress is an index into levels.
            // Four levels give max 3; null levels give max 0.
            binding.durationSeekbar.max = it.levels?.lastIndex ?: 0
            binding.durationSeekbar.maxShowText = it.getMaxShowLevel()
            // commandValue carries the level's durationParameters, which the seekbar's
            // onValueChanged later hands to setDurationIndex.
            binding.durationSeekbar.valueList = (it.levels?.mapIndexed { index, level ->
                LevelValue(
                    level = level.level,
                    showLevel = level.show_level,
                    value = level.value,
                    levelIndex = index,
                    commandValue = level.durationParameters
                )
            })
        }
    }

    override fun initListeners() {
        binding.toolbar.setClickListenersLeft {
            onBackPressed()
        }

        binding.saveButton.onClickDebounced { save() }
        binding.reset.onClickDebounced {
            showResetDialog()
        }
        binding.tsonicTitleView.navigateToTip = {
            navigateToTechnologiesfragment(technical = targetResource.motor?.technical_desc)
        }
        // Only flips the flag. The actual start or stop runs from the isTryNowState observer.
        binding.tsonicTitleView.onTryNowClicked = {
            viewModel.isTryNowRunning = !viewModel.isTryNowRunning
        }
        binding.tsonicSegment.onValueChanged = {
            if (it != null) {
                viewModel.setTsonicIndex(it.levelIndex ?: 0)
            }
        }
        binding.tsonicMinusPlus.onValueChanged = {
            viewModel.setTsonicIndex(it.levelIndex ?: 0)
        }
        // Changing the mode stores its index, then rebuilds the level control from that mode's
        // pattern. The segment or the stepper is shown and the other hidden; neither is shown when
        // the mode is neither kind.
        binding.tsonicMode.onValueChanged = { valueParam ->
            valueParam?.let {
                val index = it.levelIndex ?: 0
                viewModel.setTsonicModeIndex(index)
                // getOrNull gives null for an index outside the mode list, and isSegment and
                // isStepper are then evaluated on that null.
                val mode = targetResource.motor?.mode?.getOrNull(index)
                if (mode.isSegment) {
                    binding.tsonicMinusPlus.isGone = true
                    binding.tsonicSegment.isVisible = true
                    binding.tsonicSegment.valueList = (
                        mode.findPatternOrFirst()?.levels?.mapIndexed { index, level ->
                            LevelValue(level = level.level, levelIndex = index, showLevelKey = level.show_level, commandValue = level.motorParameters)
                        })
                    binding.tsonicSegment.name = getTextByKey(mode.findPatternOrFirst()?.levels_title_key)
                    // Restores the view model's current level index into the rebuilt segment.
                    binding.tsonicSegment.checkedIndex = viewModel.getTsonicIndex()
                } else if (mode.isStepper) {
                    binding.tsonicSegment.isGone = true
                    binding.tsonicMinusPlus.isVisible = true
                    // The stepper gets an empty list when the pattern has no levels, while the
                    // segment above can receive null.
                    binding.tsonicMinusPlus.valueList = (
                        mode.findPatternOrFirst()?.levels?.mapIndexed { index, level ->
                            LevelValue(level = level.level, showLevel = level.show_level, levelIndex = index, commandValue = level.motorParameters)
                        } ?: emptyList())
                    binding.tsonicMinusPlus.index = viewModel.getTsonicIndex()
                } else {
                    binding.tsonicMinusPlus.visibility = View.GONE
                    binding.tsonicSegment.visibility = View.GONE
                }
            }
        }

        binding.durationSeekbar.onValueChanged = {
            viewModel.setDurationIndex(it?.commandValue)
        }
        binding.durationSeekbar.onProgressChanged = { progress ->
            val level = targetResource.duration.findLevel(progress.toInt())
            binding.durationSeekbar.currentShowText = level?.show_level
        }
    }

    override fun initObserves() {
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Offsets the overlay by 56dp; with no context the offset is 0.
                showFullScreenLoadingBelowActionBar(context?.dip2px(56) ?: 0)
            } else {
                // The pager group becomes visible when loading first ends and is never hidden
                // again here.
                binding.pagerGroup.visibility = View.VISIBLE
                hideFullScreenLoading()
            }
        }

        viewModel.batteryLevelValue.observe(viewLifecycleOwner) {
            renderBatteryLevelView(it)
        }

        viewModel.devicesMonitorState.observe(viewLifecycleOwner) { state ->
            if (!state.isReadyOrGettingReady()) {
                showMessage(getString(R.string.error_device_disconnected), getString(R.string.connection_losst))
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderIndex(it)
        }
        viewModel.isTryNowState.observe(viewLifecycleOwner) {
            if (it) startTryNow() else stopTryNow()
        }
    }

    private fun save() {
        lifecycleScope.launch {
            viewModel.loadingState = true
            // Try-now is turned off before saving. The success dialog appears only when save
            // returns true; a failure just clears loading.
            if (viewModel.isTryNowRunning) {
                viewModel.isTryNowRunning = false
            }

            if (viewModel.save()) {
                showOkDialog(
                    resources.getString(R.string.data_saved_device_info),
                    resources.getString(
                        R.string.luna_setting_save_success_new,
                        device.showName
                    )
                ) { }
            }
            viewModel.loadingState = false
        }
    }

    fun doClear() {
        // Stops try-now only while it runs. onBackPressed calls this after the view model's own
        // doClear.
        if (viewModel.isTryNowRunning) {
            viewModel.stopTryNow()
        }
    }

    private fun renderIndex(viewState: SettingsViewState) {
            // The mode index and duration index from viewState drive the selector and seekbar. The
            // seekbar progress is the level index, as set up in initViews.
            binding.tsonicMode.checkedIndex = viewState.tsonicModeIndex
            binding.durationSeekbar.progress = viewState.durationIndex
    }

    private fun startTryNow() {
        // Uses the current mode index (0 when there is no state yet) together with the stored
        // level index.
        viewModel.startTryNow(viewModel.viewState.value?.tsonicModeIndex ?: 0, viewModel.getTsonicIndex(), true)
        binding.tsonicTitleView.isTryNowRunning = true
    }

    private fun stopTryNow() {
        viewModel.stopTryNow()
        binding.tsonicTitleView.isTryNowRunning = false
    }

    private fun navigateToTechnologiesfragment(
        technical: Technical? = null
    ) {
        TechnologiesDialog(
            targetIndex = targetIndex,
            device = device,
            technical = technical
        ).showDialog(childFragmentManager)
    }

    private fun renderBatteryLevelView(batteryLevel: BatteryLevel) {
        binding.toolbar.batteryView?.setBatteryLevel(batteryLevel)
        if (batteryLevel is BatteryLevel.Value) {
            // Only a numeric reading is copied into GlobalAllDevicesFragment's shared
            // BATTERY_LEVEL field; other BatteryLevel variants only update the toolbar.
            GlobalAllDevicesFragment.BATTERY_LEVEL = batteryLevel.batteryLevel
        }
    }

    private fun reset() {
        lifecycleScope.launch {
            viewModel.loadingState = true
            // Clears the mode selection while the reset and the re-read run.
            binding.tsonicMode.checkedIndex = -1
            viewModel.reset()
            // Reading after the reset refreshes viewState with the values the device now holds.
            viewModel.readCommandValue()
            viewModel.loadingState = false
        }
    }

    private fun showResetDialog() {
        val popUpFragment = PopUpFragment.newInstance { dialog, type ->
            dialog.dismissAllowingStateLoss()
            // Only a "confirm" button type, matched ignoring case, triggers the reset; anything
            // else only dismisses.
            when {
                "confirm".equals(type, true) -> reset()
                else -> {}
            }
        }
        popUpFragment.setTitle(getString(R.string.reset_button))
        popUpFragment.setLine(true)
        popUpFragment.setMessage(getString(R.string.reset_description))
        // Non-cancelable, so the dialog closes only through one of its buttons.
        popUpFragment.isCancelable = false
        popUpFragment.addButton1("confirm", getString(R.string.confirm))
        popUpFragment.addButton3("cancel", getString(R.string.cancel_title))
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    override fun onBackPressed() {
        // Clears the view model, stops any running try-now, then leaves the screen.
        viewModel.doClear()
        doClear()
        popBackStack()
    }
}
