/*
 * Builds the massage-mode tiles and the auto-off slider from the view model's massage resource,
 * and sends every user action back to that view model. All page state lives in the view model: the
 * selected mode, the pattern and intensity maps, and the auto-off level. Each render therefore
 * rebuilds the widgets from those values rather than from the widgets themselves. Observers redraw
 * only the trial highlights when motorTryState changes, and the whole page when deviceSnapshot
 * changes. Saving raises loadingState, calls saveMassageSettings, then clears the flag and shows a
 * success or error dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5LedMassageFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ChoosePatternDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.CardHeaderSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SliderCardSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SplitTextSizes
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

// Luna 5 LED settings page for massage modes and the auto-off time
class Luna5LedMassageFragment :
    BaseViewBindingFragment<Luna5LedMassageFragmentBinding>() {

    companion object {
        fun newInstance(): Fragment = Luna5LedMassageFragment()
    }

    /**
     * Fetched on first use from luna5LedSharedViewModel(), so it is not touched until a lifecycle
     * callback reads it.
     */
    private val viewModel: Luna5LedSettingsViewModel by lazy { luna5LedSharedViewModel() }
    /**
     * Wraps getTextByKey in a function value so the spec mappers can turn keys into text without
     * knowing about the fragment.
     */
    private val resolveText: (String?) -> String? = { getTextByKey(it) }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Luna5LedMassageFragmentBinding = Luna5LedMassageFragmentBinding.inflate(inflater, parent, false)

    override fun initViews() {
        // The description row is hidden when the key resolves to null or blank text, so no empty
        // gap shows.
        val description = resolveOrNull(viewModel.settingDescKey, resolveText)
        binding.pageDescription.htmlText = description
        binding.pageDescription.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        rerenderFromViewModel()
    }

    private fun rerenderFromViewModel() {
        renderModeGroup()
        renderAutoOff()
    }

    override fun initListeners() {
        binding.modeGroup.apply {
            // The new mode is recorded first, and then any running trial is stopped, so the tile
            // highlights are refreshed only after the stop completes.
            onTileSelected = { id ->
                viewModel.selectedModeId = id

                viewModel.tryMassageStop(
                    onDone = { syncModeTryingVisuals() }
                )
            }

            // Works as a toggle: a tile already marked as trying stops the trial, and any other
            // tile starts one.
            onTryNow = { id ->
                if (viewModel.isMassageTrying(id))
                    viewModel.tryMassageStop { syncModeTryingVisuals() }
                else
                    viewModel.tryMassageStart { syncModeTryingVisuals() }
            }

            // The third argument is ignored. The option value is stored under the mode id before
            // the trial is reissued.
            onIntensityChanged = { id, option, _ ->
                viewModel.intensityByMode[id] = option.value
                viewModel.reissueMotorTry()
            }

            onPatternPickRequested = { id, _, currentId ->
                showPatternDialog(id, currentId)
            }

            onInfoClick = {
                showModeIntroduction()
            }
        }

        // Only committed slider values reach the view model, and they are not sent to the device
        // until Save.
        binding.autoOffCard.slider.onValueCommit = { option, _ ->
            viewModel.autoOffLevel = option.value
        }

        binding.saveButton.setSafeOnClickListener {
            // The loading flag goes up before the save and is cleared in the callback whether or
            // not the save succeeded.
            viewModel.loadingState = true
            viewModel.saveMassageSettings{ success ->
                viewModel.loadingState = false
                showSaveResult(success)
            }
        }
    }

    private fun syncModeTryingVisuals() {
        // Each tile's trying state is recomputed from the view model, so stale highlights are
        // cleared as well as new ones set.
        binding.modeGroup.forEachTile { id, tile ->
            tile.setTrying(viewModel.isMassageTrying(id))
        }
    }

    override fun initObserves() {
        viewModel.motorTryState.observe(viewLifecycleOwner) {
            syncModeTryingVisuals()
        }

        viewModel.deviceSnapshot.observe(viewLifecycleOwner) {
            rerenderFromViewModel()
        }
    }

    private fun renderModeGroup() {
        binding.modeGroup.submitTiles(
            viewModel.massageResource.toModeTileSpecs(
                resolveText = resolveText,
                intensityTitleText = getString(R.string.tSonic_intensity),
                patternTitleText = getString(R.string.luna4_massage_pattern),
                tryNowText = getString(R.string.try_now),
                stopText = getString(R.string.stop),
                adjustText = getString(R.string.settings_adjust),
                selectedPatternIdByMode = viewModel.patternIdByMode,
                selectedIntensityByMode = viewModel.intensityByMode,
            )
        )
        // The selection is reapplied after submitTiles because the tiles are rebuilt. A null
        // selectedModeId leaves no tile selected.
        viewModel.selectedModeId?.let { binding.modeGroup.select(it) }
        syncModeTryingVisuals()
    }

    private fun renderAutoOff() {
        // massageResource can be null, so autoOff can be null too. toAutoOffSliderSpec is then
        // called on a nullable receiver.
        val autoOff = viewModel.massageResource?.duration
        // The title comes from title_key if present, else duration_title_key, else the built-in
        // auto-off string.
        val title = resolveOrFallback(autoOff?.title_key ?: autoOff?.duration_title_key,
            resolveText, getString(R.string.auto_off_time))
        binding.autoOffCard.bind(
            SliderCardSpec(
                CardHeaderSpec(
                    iconResId = R.drawable.icon_black_duration3,
                    titleText = title,
                ),
                autoOff.toAutoOffSliderSpec(
                    resolveText = resolveText,
                    selectedValue = viewModel.autoOffLevel,
                    splitTextSizes = SplitTextSizes(26f, 14f),
                ),
            ),
        )
    }

    private fun showPatternDialog(modeId: String, currentPatternId: Int?) {
        // The dialog is skipped silently when the mode is not found or has no motor patterns.
        val mode = viewModel.massageResource.findMode(modeId) ?: return
        val patternResult = mode.motor?.pattern ?: return

        if (patternResult.isEmpty()) return

        ChoosePatternDialogFragment.newInstance(
            getString(R.string.luna4_massage_pattern),
            currentPatternId,
            patternResult,
            getThemeStyle()
        ).apply {
            onChoosePatternCallback = { selectedPattern ->
                val oldLevels = patternResult.firstOrNull {
                    // When no pattern matches currentPatternId, oldLevels is null, so any new
                    // pattern that has levels counts as changed.
                    it.pattern_id == currentPatternId
                }?.levels?.map { it.level }
                val newLevels = selectedPattern.levels?.map { it.level }

                viewModel.patternIdByMode[modeId] = selectedPattern.pattern_id

                // Reset the intensity when the new pattern offers different levels
                if (oldLevels != newLevels) {
                    // For example, old levels [1,2,3] and new levels [1,2] set the intensity to 1.
                    // A new pattern with no levels sets it to null.
                    viewModel.intensityByMode[modeId] = newLevels?.firstOrNull()
                }

                renderModeGroup()
                viewModel.selectedModeId?.let {
                    // renderModeGroup already reselects the mode, so this second select applies
                    // the same id again.
                    binding.modeGroup.select(it)
                }

                viewModel.reissueMotorTry()
            }
        }.showDialog(childFragmentManager)
    }

    private fun showModeIntroduction() {
        // Without a resource or an about_mode_desc, nothing is shown.
        val resource = viewModel.massageResource ?: return
        val desc = resource.about_mode_desc ?: return

        TechnicalTemplateDialogFragment.newInstance(
            template = TechnicalTemplate.TEMPLATE_2,
            themeStyle = getThemeStyle(),
            data = TechnicalTemplateData(
                technical = desc,
                ctaText = getString(R.string.how_to_use_got_it_button),
                productId = viewModel.currentDevice()?.osProductId
            )
        ).showDialog(childFragmentManager)
    }

    private fun showSaveResult(success: Boolean) {
        // Any false result shows the generic device-error dialog. On success, the device's
        // showName is placed in the message.
        when (success) {
            true -> showMessage(
                title = getString(R.string.data_saved_device_info),
                message = getString(R.string.luna_setting_save_success_new,
                    viewModel.currentDevice()?.showName)
            )
            else -> showMessage(
                title = getString(R.string.popup_error),
                message = getString(R.string.error_an_issue_with_device),
            )
        }
    }
}
