/*
 * Renders the Luna5 cleansing settings tab: a regular zone card with per-zone sections, gentle and
 * deep cleansing mode tiles, an LED light card and an NIR card. Every value shown or edited is
 * read from and written to the view model's fields, and the whole page is redrawn whenever the
 * device snapshot changes. The observed motor try state drives the running and countdown visuals
 * of both the zone section and the mode tiles. Starting a try from one place first stops any try
 * already running, so only one motor try is active at a time. Save and reset call asynchronous
 * view model methods and set loadingState around each call.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Technical
import com.dorrefen.foreoapp.faqcare.presentation.dialog.PremiumDeviceSettingsPreviewDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5LedCleansingFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.settings.LedLightPattern
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.LunaFamilySettingsData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.ledcolor.LedColorModifyDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplate
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateData
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.dialog.technicaltemplate.TechnicalTemplateDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.CardHeaderSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LedLightCardSpec
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.SplitTextSizes
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneFaceAssets
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.controlkit.ZoneSettingsSection
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

/**
 * Luna5 LED & Cleansing tab.
 *
 * This fragment does NOT own state. It delegates to the shared
 * [Luna5LedSettingsViewModel]. The motor UI state ([MotorTryState]) is rendered
 * via `observe {}`.
 */
class Luna5LedCleansingFragment :
    BaseViewBindingFragment<Luna5LedCleansingFragmentBinding>() {

    /**
     * Takes no arguments because everything the fragment shows comes from the view model.
     */
    companion object {
        fun newInstance(): Fragment = Luna5LedCleansingFragment()
    }

    /**
     * Resolved on first use rather than at construction, and then reused by every renderer,
     * listener and observer below.
     */
    private val viewModel: Luna5LedSettingsViewModel by lazy {
        luna5LedSharedViewModel()
    }

    /**
     * Remembers the cleansing tile the user last tapped so that a redraw keeps that tile selected.
     * It stays null until a tap, and in that case renderCleansingModes selects the first tile
     * instead.
     */
    private var cleansingSelectedModeId: String? = null

    /**
     * Passed to every spec builder so that localisation keys resolve through getTextByKey,
     * including keys that are null.
     */
    private val resolveText: (String?) -> String? = { getTextByKey(it) }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Luna5LedCleansingFragmentBinding = Luna5LedCleansingFragmentBinding.inflate(inflater, parent, false)

    /**
     * The page description is hidden when its key is missing or resolves to blank text, and then
     * the first full render runs.
     */
    override fun initViews() {
        val description = resolveOrNull(viewModel.settingDescKey, resolveText)
        binding.pageDescription.htmlText = description
        binding.pageDescription.isVisible = !description.isNullOrBlank()
        rerenderFromViewModel()
    }

    /**
     * Renders the cards in a fixed order: regular card, cleansing tiles, LED card, NIR card. Both
     * the initial setup and each device snapshot update go through here.
     */
    private fun rerenderFromViewModel() {
        renderRegularCard()
        renderCleansingModes()
        renderLedCard()
        renderNirCard()
    }

    override fun initListeners() {
        // The zone editors store values in the view model maps keyed by zone id. They then reissue
        // the motor try so that a countdown already running picks up the new intensity or
        // duration.
        binding.regularSection.callbacks = (
            ZoneSettingsSection.Callbacks(
                onZoneIntensityChanged = { zoneId, intensity ->
                    viewModel.intensityByZone[zoneId] = intensity
                    viewModel.reissueMotorTry()
                },
                onZoneDurationChanged = { zoneId, duration ->
                    viewModel.durationByZone[zoneId] = duration
                    viewModel.reissueMotorTry()
                },
                onZoneSelected = { zoneId ->
                    viewModel.selectedZoneId = zoneId
                    viewModel.stopMotorTry { syncCleansingTryingVisuals() }
                    binding.regularSection.resetTryNowVisuals()
                },
                onZoneActionClicked = { _, isOn ->
                    if (isOn) {
                        // Turning a zone on first stops any running try and re-syncs the cleansing
                        // tiles before toggling the zone. The switch-off case (isOn false) is not
                        // handled in this callback.
                        if (viewModel.isMotorTrying) {
                            viewModel.stopMotorTry { syncCleansingTryingVisuals() }
                        }
                        viewModel.toggleRegularZoneTryNow()
                    }
                },
            )
        )
        // The selection is remembered for later redraws. Moving to another tile also stops
        // whatever motor try is running.
        binding.cleansingModeGroup.onTileSelected = { id ->
            cleansingSelectedModeId = id
            viewModel.stopMotorTry { syncCleansingTryingVisuals() }
        }
        // Try now works as a toggle. A tile that is already trying gets stopped; otherwise any
        // other try is stopped and this mode is started.
        binding.cleansingModeGroup.onTryNow = { id ->
            if (viewModel.isCleansingTrying(id)) {
                viewModel.stopMotorTry { syncCleansingTryingVisuals() }
            } else {
                if (viewModel.isMotorTrying) {
                    // Stop running first (mutex with regular zone) then start ours.
                    viewModel.stopMotorTry()
                }
                // The earlier stop runs without a callback, so the regular section's try visuals
                // are reset by hand here before the cleansing try starts.
                binding.regularSection.resetTryNowVisuals()
                viewModel.tryCleansingModeStart(id) { syncCleansingTryingVisuals() }
            }
        }
        // Only option.value is stored, keyed by mode id; the third lambda argument is ignored.
        binding.cleansingModeGroup.onIntensityChanged = { id, option, _ ->
            viewModel.cleansingIntensityByMode[id] = option.value
            // Re-issue so a change while the countdown is running takes effect end-to-end.
            viewModel.reissueMotorTry()
        }
        binding.cleansingModeGroup.onDurationChanged = { id, option, _ ->
            viewModel.cleansingDurationByMode[id] = option.value
            viewModel.reissueMotorTry()
        }
        // Both info icons open the same mode introduction, shown as TEMPLATE_2 with
        // about_mode_desc.
        binding.cleansingModeGroup.onInfoClick = { showModeIntroduction() }
        binding.regularCard.onInfoClick = { showModeIntroduction() }

        // LED card.
        binding.ledCard.onSwitchChanged = { on ->
            viewModel.ledSwitchOn = on
            renderLedCard()
        }
        // Shows the LED technical description with TEMPLATE_1. Nothing opens when the LED resource
        // or its description is null.
        binding.ledCard.onInfoClick = { showTechnicalDesc(getLed()?.technical_desc) }
        // A committed slider value is only stored. The card is not redrawn here, so the slider
        // keeps its own position.
        binding.ledCard.slider.onValueCommit = { _, value ->
            viewModel.ledIndex = value
        }
        // The manage button and each colour dot open the same sheet. The sheet only opens when
        // both an LED resource and a current device exist.
        binding.ledCard.onManageClick = { showLedLightModifyDialog() }
        // Tapping any individual color dot opens the manage sheet seeded with this device + LED.
        binding.ledCard.colorGroup.onColorPicked = { _, _ -> showLedLightModifyDialog() }
        // Tapping a locked paid colour opens the subscription path instead of the colour sheet.
        binding.ledCard.colorGroup.onLockedColorClicked = { showLedSubscriptionGuide() }

        // NIR card.
        binding.nirCard.onSwitchChanged = { on ->
            viewModel.nirSwitchOn = on
            renderNirCard()
        }
        // The NIR info icon follows the same rule as the LED one: nothing opens without a
        // technical description.
        binding.nirCard.onInfoClick = { showTechnicalDesc(viewModel.cleansingResource?.nir?.technical_desc) }

        binding.resetRow.onResetClicked = { showResetDialog() }

        // loadingState is set before saving and cleared in the callback whatever the outcome, and
        // only then is the result dialog shown.
        binding.saveButton.setSafeOnClickListener {
            viewModel.loadingState = true
            viewModel.saveCleansingAll { ok ->
                viewModel.loadingState = false
                showSaveResult(ok)
            }
        }
    }

    /**
     * Each emission redraws the try visuals of the zone section and of every cleansing tile, so no
     * earlier state is carried over between emissions.
     */
    override fun initObserves() {
        viewModel.motorTryState.observe(viewLifecycleOwner) { state ->
            val isCountdown = state is MotorTryState.Countdown
            // The zone section shows itself as running only during a countdown whose motor type is
            // REGULAR_ZONE.
            val regularTrying = isCountdown &&
                    state.motorType == MotorType.REGULAR_ZONE
            binding.regularSection.startTryNow(regularTrying)
            // Only drive counter text when our zone is the selected one.
            if (isCountdown && state.motorType == MotorType.REGULAR_ZONE &&
                state.modeId == binding.regularSection.zoneGroup.selectedId
            ) {
                binding.regularSection.setTryNowCounterValue(countdownText(state.remainingSeconds))
            } else {
                binding.regularSection.setTryNowCounterValue("")
            }
            // Re-syncs each tile's trying flag from the view model before the per-tile counters
            // are updated.
            syncCleansingTryingVisuals()
            // Only the tile whose id equals the countdown's modeId, during a GENTLE_DEEP
            // countdown, shows the counter. Every other tile is cleared. For example, a countdown
            // for "deep" leaves the "gentle" tile blank.
            binding.cleansingModeGroup.forEachTile { id, tile ->
                val isThis = isCountdown &&
                        state.motorType == MotorType.GENTLE_DEEP &&
                        state.modeId == id
                if (isThis) {
                    tile.setTryNowCounterText(countdownText(state.remainingSeconds))
                } else {
                    tile.clearTryNowCounter()
                }
            }
        }
        // Any snapshot update triggers a full redraw of all four cards.
        viewModel.deviceSnapshot.observe(viewLifecycleOwner) {
            rerenderFromViewModel()
        }
        // A refresh of paid permissions changes only the LED card, such as locked paid colours and
        // plan badges.
        viewModel.paidPermissionRefreshed.observe(viewLifecycleOwner) {
            renderLedCard()
        }
    }

    /**
     * The number_seconds_android format string is filled with the remaining seconds as its first
     * argument and the seconds unit text as its second. String.format uses the default locale.
     */
    private fun countdownText(remainingSeconds: Int): String {
        val unit = resources.getString(R.string.number_seconds_android)
        return String.format(unit, remainingSeconds, resources.getString(R.string.seconds_unit_final))
    }

    /* ---------- card renderers ------------------------------------------- */

    private fun renderLedCard() {
        // led may be null. In that case the title falls back to R.string.led_light, the info icon
        // is hidden, and the nullable extension builders still produce the slider and colour
        // specs. The slider shows effectiveLedIndex and is enabled only while the LED switch is
        // on. Paid colours are locked whenever paidColorAllowed is false.
        val led = getLed()
        binding.ledCard.bind(
            LedLightCardSpec(
                header = CardHeaderSpec(
                    iconUrl = led?.icon,
                    titleText = resolveOrFallback(
                        led?.title_key, resolveText, getString(R.string.led_light)
                    ),
                    infoVisible = led?.technical_desc != null,
                    switchVisible = true,
                    switchChecked = viewModel.ledSwitchOn,
                ),
                slider = led.toLedLevelOptions(
                    resolveText = resolveText,
                    selectedValue = viewModel.effectiveLedIndex,
                    splitTextSizes = SplitTextSizes(valueSize = 18f, unitSize = 18f),
                    enabled = viewModel.ledSwitchOn,
                ),
                manageTitleText = getString(R.string.luna5_cleansing_mode_manage_led),
                colors = led.toColorSelectGroupSpec(
                    enabledPatternIds = viewModel.enabledPatternIds,
                    paidColorGroupVisible = viewModel.paidColorGroupVisible,
                    paidColorsLocked = !viewModel.paidColorAllowed,
                    paidDecorationVisible = viewModel.paidDecorationVisible,
                    planBadgeIconUrl = viewModel.paidColorBadgeIconUrl,
                ),
            )
        )
    }

    /**
     * When nirCardVisible is false the card is hidden and nothing is bound. When it is visible,
     * only the header is bound, and a missing title key falls back to an empty title.
     */
    private fun renderNirCard() {
        binding.nirCard.isVisible = viewModel.nirCardVisible
        if (!viewModel.nirCardVisible) return
        val nir = viewModel.cleansingResource?.nir
        binding.nirCard.bindHeader(
            CardHeaderSpec(
                iconUrl = nir?.icon,
                titleText = resolveOrFallback(nir?.title_key, resolveText, ""),
                infoVisible = nir?.technical_desc != null,
                switchVisible = true,
                switchChecked = viewModel.nirSwitchOn,
            )
        )
    }

    /**
     * The regular card and its zone section are hidden together, and nothing is bound, when the
     * cleansing resource or its regular entry is null.
     */
    private fun renderRegularCard() {
        val cleansingResource = viewModel.cleansingResource
        val regular = cleansingResource?.regular
        binding.regularCard.isVisible = regular != null
        binding.regularSection.isVisible = regular != null
        if (cleansingResource == null || regular == null) return
        binding.regularCard.bindHeader(
            CardHeaderSpec(
                iconUrl = regular.icon,
                titleText = resolveOrFallback(regular.title, resolveText, ""),
                // The help icon appears only when the mode introduction content is non-null.
                infoVisible = cleansingResource.about_mode_desc != null,
                switchVisible = false,
                switchChecked = false,
            )
        )
        // Zone titles are passed in keyed by the ids "forehead", "right_cheek", "chin" and
        // "left_cheek". The current intensity and duration maps are passed too, so edits made in
        // this session reappear after a redraw.
        val items = cleansingResource.toZoneCardSpecs(
            resolveText = resolveText,
            zoneTitleTexts = mapOf(
                "forehead" to getString(R.string.luna5_cleansing_mode_forehead),
                "right_cheek" to getString(R.string.luna5_cleansing_mode_right_cheek),
                "chin" to getString(R.string.luna5_cleansing_mode_chin),
                "left_cheek" to getString(R.string.luna5_cleansing_mode_left_cheek),
            ),
            intensityTitleText = getString(R.string.tSonic_intensity),
            durationTitleText = getString(R.string.duration),
            tryNowText = getString(R.string.try_now),
            adjustText = getString(R.string.settings_adjust),
            stopText = getString(R.string.stop),
            startFlagSelectedResId = R.mipmap.ic_luna4hair_start_current_phase,
            startFlagUnselectedResId = R.mipmap.ic_luna4hair_start_phase,
            finishFlagSelectedResId = R.mipmap.ic_luna4hair_finish_current_phase,
            finishFlagUnselectedResId = R.mipmap.ic_luna4hair_finish_phase,
            intensityByZone = viewModel.intensityByZone,
            durationByZone = viewModel.durationByZone,
            durationSplitTextSizes = SplitTextSizes(valueSize = 24f, unitSize = 18f),
        )
        // Face images come from the current device. Without a device, a default ZoneFaceAssets is
        // used.
        val device = viewModel.currentDevice()
        val faceAssets = device?.let {
            ZoneFaceAssets(
                baseResId = LunaFamilySettingsData.getCleansingPlaceholderImage(it),
                phaseResIds = LunaFamilySettingsData.getCleansingImages(it),
                phaseTint = ContextCompat.getColor(requireContext(), R.color.color_c7f3f3),
            )
        } ?: ZoneFaceAssets()
        val section = binding.regularSection
        // When the regular resource has no duration unit key, or the key does not resolve, the
        // unit becomes an empty string.
        section.totalDurationUnit = (
            resolveOrNull(regular.duration?.unit_key, resolveText).orEmpty()
        )
        // The view model's selectedZoneId is passed on each submit, so the selected zone is
        // restored after the section is rebuilt.
        section.submit(items, viewModel.selectedZoneId, faceAssets)
        // After submit, the try state is reapplied so a re-render during a running zone try, such as
        // a device snapshot update, still shows it as running.
        if (viewModel.motorTryState.value?.motorType == MotorType.REGULAR_ZONE) {
            section.startTryNow(true)
        }
    }

    /**
     * Builds at most two tiles, gentle then deep, and skips any mode the resource lacks. When
     * neither exists, the group is hidden and nothing else runs.
     */
    private fun renderCleansingModes() {
        val res = viewModel.cleansingResource
        val durationUnit = getString(R.string.duration)
        // The info icon shows on both tiles exactly when the mode introduction is present,
        // matching the regular card header.
        val intermediateInfo = res?.about_mode_desc != null
        val items = listOfNotNull(
            res?.gentle?.let {
                it.toDurationModeTileSpec(
                    id = "gentle",
                    resolveText = resolveText,
                    intensityTitleText = getString(R.string.tSonic_intensity),
                    durationTitleText = durationUnit,
                    tryNowText = getString(R.string.try_now),
                    stopText = getString(R.string.stop),
                    adjustText = getString(R.string.settings_adjust),
                    selectedIntensity = viewModel.cleansingIntensityByMode["gentle"],
                    selectedDuration = viewModel.cleansingDurationByMode["gentle"],
                    durationSplitTextSizes = SplitTextSizes(valueSize = 24f, unitSize = 18f),
                    infoVisible = intermediateInfo,
                )
            },
            res?.deep?.let {
                it.toDurationModeTileSpec(
                    id = "deep",
                    resolveText = resolveText,
                    intensityTitleText = getString(R.string.tSonic_intensity),
                    durationTitleText = durationUnit,
                    tryNowText = getString(R.string.try_now),
                    stopText = getString(R.string.stop),
                    adjustText = getString(R.string.settings_adjust),
                    selectedIntensity = viewModel.cleansingIntensityByMode["deep"],
                    selectedDuration = viewModel.cleansingDurationByMode["deep"],
                    durationSplitTextSizes = SplitTextSizes(valueSize = 24f, unitSize = 18f),
                    infoVisible = intermediateInfo,
                )
            },
        )
        binding.cleansingModeGroup.isVisible = items.isNotEmpty()
        if (items.isEmpty()) return
        binding.cleansingModeGroup.submitTiles(items)
        // Selects the remembered tile id, or else the first tile. For example, with only a deep
        // mode and no prior tap, "deep" is selected.
        binding.cleansingModeGroup.select(cleansingSelectedModeId ?: items.first().id)
        // Resubmitting tiles rebuilds them, so their trying flags are applied again from the view
        // model.
        syncCleansingTryingVisuals()
    }

    /**
     * Sets every tile's trying flag from isCleansingTrying. It is used as the callback of stop and
     * start calls, and after each render or motor state emission.
     */
    private fun syncCleansingTryingVisuals() {
        binding.cleansingModeGroup.forEachTile { id, tile ->
            tile.setTrying(viewModel.isCleansingTrying(id))
        }
    }

    /* ---------- LED light manage sheet ----------------------------------- */

    private fun getLed() = viewModel.cleansingResource?.led

    /**
     * Each pattern is wrapped with isOff set to true when its id is not in enabledPatternIds. A
     * null list on the resource stays null. The confirm callback reads isOff back from these same
     * objects handed to the dialog.
     */
    private fun showLedLightModifyDialog() {
        val led = getLed() ?: return
        val device = viewModel.currentDevice() ?: return
        val freePatterns = led.free_patterns?.map {
            LedLightPattern(it, isOff = !viewModel.enabledPatternIds.contains(it.pattern_id))
        }?.toMutableList()
        val paidPatterns = led.paid_patterns?.map {
            LedLightPattern(it, isOff = !viewModel.enabledPatternIds.contains(it.pattern_id))
        }?.toMutableList()
        val dialogFragment = LedColorModifyDialogFragment.newInstance(
            device,
            led,
            "device premium settings",
            freePatterns,
            paidPatterns,
        )
        dialogFragment.navigateToChooseYourPlan = { showLedSubscriptionGuide() }
        // On confirm, enabledPatternIds is cleared and refilled with the ids of patterns not
        // marked off, free patterns before paid ones. Patterns with a null id are skipped. The LED
        // card is then redrawn.
        dialogFragment.onButtonListener = {
            viewModel.enabledPatternIds.clear()
            (freePatterns.orEmpty() + paidPatterns.orEmpty()).filterNot { it.isOff }
                .forEach { it.pattern.pattern_id?.let(viewModel.enabledPatternIds::add) }
            renderLedCard()
        }
        dialogFragment.showDialog(childFragmentManager)
    }

    /**
     * A plan qualifies when showLedSettings is 1 and its led value is not blank. Whether such a
     * plan exists is the only thing checked. With no qualifying plan the user goes straight to the
     * plan page; otherwise a preview dialog opens, and its subscribe action leads to the same
     * page.
     */
    private fun showLedSubscriptionGuide() {
        val device = viewModel.currentDevice() ?: return
        val ledPlan = device.plans?.firstOrNull { plan ->
            plan.showLedSettings == 1 && !plan.led.isNullOrBlank()
        } ?: run {
            navigateToChooseYourPlan(device)
            return
        }
        val dialogFragment = PremiumDeviceSettingsPreviewDialogFragment.newInstance(
            title = getString(R.string.premium_device_settings_title),
            previewType = PremiumDeviceSettingsPreviewDialogFragment.LED_LIGHTS,
            device = device,
            eventSource = "Settings-LED Extend",
            entranceSource = "device premium settings",
            themeStyle = getThemeStyle(),
            subscribeCallback = { navigateToChooseYourPlan(device) },
        )
        dialogFragment.showDialog(childFragmentManager)
    }

    /**
     * Opens the plan chooser screen with the device, the event and entrance sources, and the view
     * model's targetIndex in the bundle.
     */
    private fun navigateToChooseYourPlan(device: Device) {
        FaqCareNavHostActivity.start(
            requireActivity(),
            navId = com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan,
            data = bundleOf(
                "device" to device,
                "source" to "Settings-LED Extend",
                "targetIndex" to viewModel.targetIndex,
                "entranceSource" to "device premium settings",
            ),
        )
    }

    /* ---------- technical templates -------------------------------------- */

    private fun showModeIntroduction() =
        showTechnical(
            TechnicalTemplate.TEMPLATE_2,
            viewModel.cleansingResource?.about_mode_desc,
        )

    /**
     * TEMPLATE_1 is used for LED and NIR descriptions, while TEMPLATE_2 is reserved for the mode
     * introduction.
     */
    private fun showTechnicalDesc(technical: Technical?) =
        showTechnical(TechnicalTemplate.TEMPLATE_1, technical)

    /**
     * A null technical payload shows nothing. productId is null when there is no current device.
     */
    private fun showTechnical(template: TechnicalTemplate, technical: Technical?) {
        if (technical == null) return
        val dialogFragment = TechnicalTemplateDialogFragment.newInstance(
            template = template,
            themeStyle = getThemeStyle(),
            data = TechnicalTemplateData(
                technical = technical,
                ctaText = getString(R.string.how_to_use_got_it_button),
                productId = viewModel.currentDevice()?.osProductId
            )
        )
        dialogFragment.showDialog(childFragmentManager)
    }

    /* ---------- save & reset --------------------------------------------- */

    private fun showSaveResult(success: Boolean) {
        // The success message includes the device's display name, and its OK action goes back from
        // this screen.
        if (success) {
            showMessage(
                title = getString(R.string.data_saved_device_info),
                message = getString(
                    R.string.luna_setting_save_success_new,
                    viewModel.currentDevice()?.showName
                ),
                okClick = { onBackPressed() },
            )
        } else {
            // Failure shows a generic device error, with the default button behaviour of
            // showMessage.
            showMessage(
                getString(R.string.popup_error),
                getString(R.string.error_an_issue_with_device)
            )
        }
    }

    /**
     * Builds a popup that cannot be cancelled and has a confirm button and a cancel button. Either
     * button dismisses it, but only the "confirm" tag, compared ignoring case, triggers the reset.
     */
    private fun showResetDialog() {
        PopUpFragment
            .newInstance(getThemeStyle()) { dialogFragment, tag ->
                dialogFragment.dismissAllowingStateLoss()
                if ("confirm".equals(tag, ignoreCase = true)) {
                    resetConfirm()
                }
            }
            .also { popUp ->
                popUp.title = getString(R.string.reset_button)
                popUp.line = true
                popUp.message = getString(R.string.reset_description)
                popUp.isCancelable = (false)
                popUp.addButton1(
                    "confirm",
                    getString(R.string.confirm),
                )
                popUp.addButton3(
                    "cancel",
                    getString(R.string.cancel_title),
                )
            }
            .show(childFragmentManager, "PopUpFragment")
    }

    /**
     * loadingState stays on through both steps on success: it is cleared only after
     * syncCleansingFromDevice finishes. On failure it is cleared straight away and nothing is
     * resynced.
     */
    private fun resetConfirm() {
        viewModel.loadingState = true
        viewModel.resetToFactory { success ->
            if (success) {
                viewModel.syncCleansingFromDevice {
                    viewModel.loadingState = false
                }
            } else {
                viewModel.loadingState = false
            }
        }
    }
}
