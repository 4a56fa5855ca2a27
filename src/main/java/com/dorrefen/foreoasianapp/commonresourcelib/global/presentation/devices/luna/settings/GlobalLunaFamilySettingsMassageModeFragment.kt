/*
 * Shows and edits the massage-mode settings of a LUNA 4 family device and writes them to the
 * device through its view model. onViewCreated reads the device and an optional massage bean from
 * the arguments, fills the views with per-model ranges and defaults, wires the try-now callbacks,
 * and then observes the view model's massage state. Values from that state overwrite the defaults
 * in render. On the first state that arrives while needInitData is set, render saves the merged
 * values back through saveData; otherwise it hides the parent's loading overlay. saveData,
 * checkIfSaved and stopRemoteConfig are public and read the current settings straight from the
 * views.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.EmsLevelTreatment
import com.dorrefen.common.model.GlowBoostTreatment
import com.dorrefen.common.model.MassageTreatment
import com.dorrefen.common.model.luna4.Luna4MassageBean
import com.dorrefen.common.utils.GsonUtil
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GentleRegularDeepSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.Luna4GlowBoostSettingsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.settings.LunaSettingDurationSeekItemView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.DeviceButtonsAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.utils.Luna4SettingsDataParseUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

/**
 * Model-specific parts are chosen from device.deviceType or the isLuna4/isLuna4plus/isLunaMini4
 * checks. Luna4, Luna4Men and Luna4Plus use the gentle/regular/deep view, and only Luna4Plus adds
 * EMS levels. LunaMini4 uses the glow boost view. Both groups share the duration seek bar.
 */
class GlobalLunaFamilySettingsMassageModeFragment : BaseFragment() {

    /**
     * Optional bean from the arguments. Its T1 and T2 supply the two time values in every command
     * and treatment built here; when the bean or a field is null, the DEFAULT_TIME constant of
     * MassageTreatment or GlowBoostTreatment is used instead.
     */
    private var luna4MassageBean: Luna4MassageBean? = null
    /**
     * Assigned at the start of onViewCreated; onDestroyView also uses it, so it must have been
     * created before the view is torn down.
     */
    private lateinit var mViewModelGlobal: GlobalLunaFamilySettingsMassageModeViewModel
    /**
     * Set from the "device" argument in onViewCreated. Every later method reads it without a
     * check, so those methods rely on that argument being present.
     */
    private lateinit var device: Device
    /**
     * Built eagerly so showMessage can test isAdded before any popup exists. showMessage replaces
     * it with a fresh instance each time it actually shows one.
     */
    private var popUpFragment: PopUpFragment =
        PopUpFragment.newInstance(::onDialogButtonClick)

    companion object {
        // The bundle keys must match the ones read in onViewCreated. The device is read back with
        // getSerializable, so it has to go into the bundle as a Serializable. A null bean is
        // allowed and leads to the DEFAULT_TIME fallbacks.
        fun instance(device: Device, luna4MassageBean: Luna4MassageBean?): GlobalLunaFamilySettingsMassageModeFragment {
            val fragment = GlobalLunaFamilySettingsMassageModeFragment()
            val bundle = bundleOf("device" to device, "LUNA_4_MASSAGE_BEAN" to luna4MassageBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayoutResId(): Int = R.layout.global_fragment_luna_family_settings_massage_mode

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it lives as long as the fragment itself
        // and not just its view.
        mViewModelGlobal = ViewModelProvider(this, viewModelFactory)
            .get(GlobalLunaFamilySettingsMassageModeViewModel::class.java)

        // A missing or wrongly typed device argument shows the generic error popup and returns
        // early. In that case the UI, listeners and observers are never set up, and device stays
        // uninitialised.
        device = arguments?.getSerializable("device") as? Device ?: run {
            showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem)
            )
            return
        }
        // A plain nullable cast, so an absent key yields null rather than failing.
        luna4MassageBean =
            arguments?.getSerializable("LUNA_4_MASSAGE_BEAN") as Luna4MassageBean?

        mViewModelGlobal.initDevice(device, luna4MassageBean)
        // The device and bean go to the view model first, because initUI then asks it for time
        // ranges and defaults.
        initUI()
        // Observers are registered last. LiveData delivers an already-held value at once, so
        // render must find views whose ranges and defaults initUI has already set, and which the
        // state values then overwrite.
        setListeners()
        setObservers()
        // Stores true under a key built from the constant plus the device MAC, which keeps the
        // flag per device. A null result from saveValue shows the generic error popup.
        CommonPreferencesUtil.saveValue(
            DeviceButtonsAdapter.PAGE_LUNA_START_SETTINGS_NO_FIRST + device.mac,
            true
        ) ?: showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
    }

    private fun setObservers() {
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed and start
        // again if it is recreated.
        mViewModelGlobal.massageViewStateEvent.observe(viewLifecycleOwner, Observer { render(it) })
    }

    private fun setListeners() {

        //设置 UI 更改事件
        requireView().findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .tryNowCallback = { mode: String, motorLevel: Int, pattern: String, emsLevel: Int ->
                val view =
                    this.view?.findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                if (view != null && view.isTryNowWorking()) {
                    //开始测试
                    if (device.isLuna4plus()) {
                        // The view's current try-now state, looked up again here, decides between
                        // start and stop rather than the callback arguments. Luna4Plus also sends
                        // the EMS level; the other models send only motor level and pattern.
                        mViewModelGlobal.startOrStopMotorWithPatternAndEms(
                            luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                            luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                            motorLevel,
                            pattern,
                            emsLevel
                        )
                    } else {
                        mViewModelGlobal.startOrStopMotorWithPattern(
                            luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                            luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                            motorLevel,
                            pattern
                        )

                    }

                } else {
                    //停止测试
                    if (device.isLuna4plus()) {
                        // Stopping sends motor level 0 (and EMS 0 on Luna4Plus) but keeps the
                        // selected pattern and the same times.
                        mViewModelGlobal.startOrStopMotorWithPatternAndEms(
                            luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                            luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                            0,
                            pattern,
                            0
                        )
                    } else {
                        mViewModelGlobal.startOrStopMotorWithPattern(
                            luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                            luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                            0,
                            pattern
                        )
                    }
                }
            }

        //设置 UI 更改事件
        this.requireView().findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
            .tryCallback = { isStarted ->
                if (isStarted) {
                    // The glow mode and pattern mode strings held by the view are turned into the
                    // numeric motor level and pattern type by Luna4SettingsDataParseUtils, the
                    // same conversions getGlowBoostTreatment uses when saving.
                    var motorLevel =
                        Luna4SettingsDataParseUtils().getMotorLevelByGlowBoostMode(
                            this.requireView().findViewById<Luna4GlowBoostSettingsView>(
                                R.id.glow_boost_view
                            )
                                .currentGlowMode
                        )
                    val patternType =
                        Luna4SettingsDataParseUtils().getGlowBoostPatternTypeByPatternMode(
                            this.requireView().findViewById<Luna4GlowBoostSettingsView>(
                                R.id.glow_boost_view
                            ).currentPatternMode
                        )
                    // Glow boost always uses startOrStopMotorWithPattern, and its time fallback is
                    // GlowBoostTreatment.DEFAULT_TIME rather than the massage default.
                    mViewModelGlobal.startOrStopMotorWithPattern(
                        luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME,
                        luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME,
                        motorLevel, patternType
                    )
                } else {
                    val patternType =
                        Luna4SettingsDataParseUtils().getGlowBoostPatternTypeByPatternMode(
                            this.requireView().findViewById<Luna4GlowBoostSettingsView>(
                                R.id.glow_boost_view
                            ).currentPatternMode
                        )
                    // The stop command keeps the current pattern type and sends motor level 0.
                    mViewModelGlobal.startOrStopMotorWithPattern(
                        luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME,
                        luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME,
                        0, patternType
                    )
                }
            }
    }

    /**
     * Shows the parent's full-screen loading. It is hidden again by render, by the completion
     * action in saveData, or in onDestroyView.
     */
    private fun initUI() {
        (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        // Device types outside both branches get neither settings view shown nor the duration bar
        // configured.
        if (device.deviceType == DeviceType.Luna4 || device.deviceType == DeviceType.Luna4Men ||
            device.deviceType == DeviceType.Luna4Plus
        ) {
            this.requireView().findViewById<TextView>(R.id.tv_settings_tip).setVisible(true)
            this.requireView().findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .setVisible(true)
            // 1: regular, 2: gentle, 3: deep
            setMassageIntensityPatternEmsDefaultValue(1)
            setMassageIntensityPatternEmsDefaultValue(2)
            setMassageIntensityPatternEmsDefaultValue(3)

            // The range is a Pair used as first = minimum and second = maximum. "MIN_MODE" selects
            // the seek bar's display mode for the Luna4 group.
            val autoOfTimeRange = mViewModelGlobal.getLuna4AutoOfTimeRange()
            val durationSeekBarView =
                this.requireView().findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
            durationSeekBarView.setMinMaxDuration(
                autoOfTimeRange.first,
                autoOfTimeRange.second,
                "MIN_MODE"
            )
            // The starting duration comes from the view model, and a later state's autoOfTime
            // replaces it in render.
            this.requireView()
                .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                .setCurrentDuration(mViewModelGlobal.getLuna4AutoOfTimeDefaultTime())
        }

        // LunaMini4 starts with fixed glow and pattern modes, given as the mode strings the glow
        // boost view uses. These are replaced if a GlowBoostTreatment arrives in render.
        if (device.deviceType == DeviceType.LunaMini4) {
            this.requireView().findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                .setVisible(true)
            this.requireView()
                .findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                .setCurrentGlowMode("GLOW_MODE_MEDIUM")
            this.requireView()
                .findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                .setCurrentPatternMode("PATTERN_CONSTANT")
            // Same as the Luna4 case, but with the LunaMini4 range and "SEC_MODE" for the seek
            // bar.
            val autoOfTimeRange = mViewModelGlobal.getLunaMini4AutoOfTimeRange()
            val durationSeekBarView =
                this.requireView().findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
            durationSeekBarView.setMinMaxDuration(
                autoOfTimeRange.first,
                autoOfTimeRange.second,
                "SEC_MODE"
            )
            // A fixed starting value of 70 that stands until render applies a state with an
            // autoOfTime other than -1.
            this.requireView()
                .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                .setCurrentDuration(70)
        }
    }

    /**
     * modeType follows the mapping 1 = regular, 2 = gentle and 3 = deep. Other values still
     * compute the defaults but change no view.
     */
    private fun setMassageIntensityPatternEmsDefaultValue(modeType: Int) {
        // Only the first entry of the returned list is used, so the list must not be empty, or
        // indexing [0] throws.
        val massageTreatmentTypeConfigs = mViewModelGlobal.getLuna4MotorLevelAndTimeRange(modeType)
        val minSeconds = massageTreatmentTypeConfigs[0].first
        val maxSeconds = massageTreatmentTypeConfigs[0].second
        val defaultMotorLevel =
            Luna4SettingsDataParseUtils().getDefaultIntensityByModeType(modeType)
        val defaultPatternType =
            Luna4SettingsDataParseUtils().getDefaultPatternByModeType(modeType)
        val defaultEmsLevel =
            Luna4SettingsDataParseUtils().getDefaultEmsByModeType(modeType)
        val emsRange =
            Luna4SettingsDataParseUtils().getEmsRangeByModeType(modeType)

        // Each branch sets min and max seconds, default motor level and default pattern in its own
        // section. EMS limits and defaults are applied only on Luna4Plus, since only that model
        // shows EMS.
        when (modeType) {
            1 -> {
                this.requireView()
                    .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                    .setRegularIntensityDurationMinMaxAndPattern(
                        minSeconds,
                        maxSeconds,
                        defaultMotorLevel,
                        defaultPatternType
                    )

                if (device.isLuna4plus()) {
                    this.requireView()
                        .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                        .setRegularEmsMinMax(emsRange.first, emsRange.second, defaultEmsLevel)
                }
            }
            2 -> {
                this.requireView()
                    .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                    .setGentleIntensityDurationMinMaxAndPattern(
                        minSeconds,
                        maxSeconds,
                        defaultMotorLevel,
                        defaultPatternType
                    )

                if (device.isLuna4plus()) {
                    this.requireView()
                        .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                        .setGentleEmsMinMax(emsRange.first, emsRange.second, defaultEmsLevel)
                }
            }
            3 -> {
                this.requireView()
                    .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                    .setDeepIntensityDurationMinMaxAndPattern(
                        minSeconds,
                        maxSeconds,
                        defaultMotorLevel,
                        defaultPatternType
                    )

                if (device.isLuna4plus()) {
                    this.requireView()
                        .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                        .setDeepEmsMinMax(emsRange.first, emsRange.second, defaultEmsLevel)
                }
            }
        }
    }

    /**
     * Called for every state emission. A null state only hides the loading overlay.
     */
    private fun render(lunaFamilySettingsMassageViewState: LunaFamilySettingsMassageViewState?) {
        lunaFamilySettingsMassageViewState?.let {
            // A no-op callback that is still non-null. Passing it to saveData makes the completion
            // action skip the save-success popup, so the first automatic sync stays silent.
            val callback = object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {

                }

                override fun onWriteFailure(exception: BleException?) {
                }
            }

            val autoOfTime = it.autoOfTime
            val massageTreatment = it.massageTreatment
            val glowBoostTreatment = it.glowBoostTreatment
            val emsLevelTreatment = it.emsLevel

            // Each part uses its own marker for a missing value: -1 for autoOfTime and ERROR for
            // the treatments. When all three are missing at once, nothing is applied.
            if (autoOfTime == -1 && massageTreatment == MassageTreatment.ERROR
                && glowBoostTreatment == GlowBoostTreatment.ERROR
            ) {

            } else {
                // Every part is applied on its own, so a state carrying only a duration still
                // updates the seek bar. A null or ERROR treatment leaves that section at its
                // current values.
                if (autoOfTime != -1) {
                    setAutoOfTime(autoOfTime)
                }

                if (massageTreatment != null && massageTreatment != MassageTreatment.ERROR) {
                    setMotorPattern(massageTreatment)
                }

                if (glowBoostTreatment != null && glowBoostTreatment != GlowBoostTreatment.ERROR) {
                    setGlowBoost(glowBoostTreatment)
                }

                if (emsLevelTreatment != null && emsLevelTreatment !=  EmsLevelTreatment.ERROR) {
                    setEmsLevel(emsLevelTreatment)
                }

                // needInitData is cleared right after the first save, so later emissions only hide
                // the loading overlay and do not write to the device again. The values saved are
                // whatever the views now hold: defaults from initUI merged with the state just
                // applied.
                if (mViewModelGlobal.needInitData) {
                    saveData(callback)
                    mViewModelGlobal.needInitData = false
                } else {
                    (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
                }
            }
        } ?: kotlin.run {
            (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        }
    }

    /**
     * Writes the three EMS levels into their sections in the same regular, gentle, deep order that
     * getEmsLevelTreatment reads them back.
     */
    private fun setEmsLevel(emsLevel: EmsLevelTreatment) {
        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setRegularEmsLevel(emsLevel.regularEmsLevel)
        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setGentleEmsLevel(emsLevel.gentleEmsLevel)
        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setDeepEmsLevel(emsLevel.deepEmsLevel)
    }

    /**
     * Converts the stored pattern type and motor level back into the glow boost view's mode
     * strings. These are the reverse direction of the conversions getGlowBoostTreatment applies
     * when saving or comparing.
     */
    private fun setGlowBoost(glowBoostTreatment: GlowBoostTreatment) {
        this.requireView()
            .findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
            .setCurrentPatternMode(
                Luna4SettingsDataParseUtils().getGlowBoostPatternModeByPatternType(
                    glowBoostTreatment.patternType
                )
            )
        this.requireView()
            .findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
            .setCurrentGlowMode(
                Luna4SettingsDataParseUtils().getGlowBoostModeByMotorLevel(
                    glowBoostTreatment.intensity
                )
            )
    }

    /**
     * Applies intensity and pattern to each of the three sections. Time values in the treatment
     * are not shown in the view.
     */
    private fun setMotorPattern(massageTreatment: MassageTreatment) {

        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setRegularIntensityAndPattern(
                massageTreatment.regularIntensity,
                massageTreatment.regularPatternType
            )

        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setGentleIntensityAndPattern(
                massageTreatment.gentleIntensity,
                massageTreatment.gentlePatternType
            )

        this.requireView()
            .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
            .setDeepIntensityAndPattern(
                massageTreatment.deepIntensity,
                massageTreatment.deepPatternType
            )
    }

    private fun setAutoOfTime(autoOfTime: Int) {
        this.requireView()
            .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
            .setCurrentDuration(autoOfTime)
    }

    /**
     * A nullable callback picks the feedback. With null, completion shows a success popup that
     * names the device and has a "Got it" button. With a callback, its onWriteSuccess is called
     * with 0, 0 and an empty array, and no popup appears.
     */
    fun saveData(callback: BleWriteCallback?) {
        (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.showFullScreenLoading()
        // Runs after the loading overlay has been shown. Without a view, no values can be read
        // from the views, so nothing is sent.
        view ?: return
        // Handed to saveDataToDevice as the completion action. It hides the parent's loading
        // overlay before any caller callback or popup.
        val callbackFun = {
            (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
            callback?.onWriteSuccess(0, 0, ByteArray(0))
            if (callback == null) {
                showMessage(
                    getString(R.string.custom_mode_setting_hint_title),
                    getString(
                        R.string.luna_setting_save_success_new,
                        device.showName
                    ),
                    true
                )
            }

        }
        // isLuna4 is tested first, so a device matching more than one check is saved as Luna4 with
        // no EMS treatment. The null arguments leave out the treatments that model does not use.
        if (device.isLuna4()) {
            mViewModelGlobal.saveDataToDevice(
                this.requireView()
                    .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                    .currentDuration,
                getMassageTreatment(),
                null,
                null,
                callbackFun
            )
        } else if (device.isLuna4plus()) {
            // Luna4Plus sends the massage treatment together with the three EMS levels.
            mViewModelGlobal.saveDataToDevice(
                this.requireView()
                    .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                    .currentDuration,
                getMassageTreatment(),
                null,
                getEmsLevelTreatment(),
                callbackFun
            )
        } else if (device.isLunaMini4()) {
            // LunaMini4 sends only the glow boost treatment, alongside the duration.
            mViewModelGlobal.saveDataToDevice(
                this.requireView()
                    .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                    .currentDuration,
                null,
                getGlowBoostTreatment(),
                null,
                callbackFun
            )


        }

    }

    /**
     * Read from the view at call time, so the result shows any unsaved edits.
     */
    private fun getEmsLevelTreatment(): EmsLevelTreatment {
        val regularEmsLevel =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getRegularEmsLevel()
        val gentleEmsLevel =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getGentleEmsLevel()
        val deepEmsLevel =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getDeepEmsLevel()

        return EmsLevelTreatment(
            regularEmsLevel,
            gentleEmsLevel,
            deepEmsLevel
        )
    }

    /**
     * Builds the treatment from the view's current glow mode and pattern mode. The times come from
     * the bean, or GlowBoostTreatment.DEFAULT_TIME when the bean is null.
     */
    private fun getGlowBoostTreatment(): GlowBoostTreatment {
        val patternType =
            Luna4SettingsDataParseUtils().getGlowBoostPatternTypeByPatternMode(
                this.requireView().findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                    .currentPatternMode
            )
        val intensity = Luna4SettingsDataParseUtils().getMotorLevelByGlowBoostMode(
            this.requireView().findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                .currentGlowMode
        )

        return GlowBoostTreatment(
            luna4MassageBean?.T1 ?: GlowBoostTreatment.DEFAULT_TIME,
            luna4MassageBean?.T2 ?: GlowBoostTreatment.DEFAULT_TIME,
            intensity,
            patternType
        )
    }

    /**
     * Fills the first three time slots with T1 and the next three with T2. For example, a bean
     * with T1 = 5 and T2 = 8 gives 5, 5, 5, 8, 8, 8, followed by the three intensities and three
     * pattern types from the view.
     */
    private fun getMassageTreatment(): MassageTreatment {
        val timeDoubleClick = luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME
        val timeLongPress = luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME
        val regularIntensity =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getRegularIntensity()
        val gentleIntensity =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getGentleIntensity()
        val deepIntensity =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getDeepIntensity()
        val regularPatternType =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getRegularPatternType()
        val gentlePatternType =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getGentlePatternType()
        val deepPatternType =
            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .getDeepPatternType()
        return MassageTreatment(
            timeDoubleClick,
            timeDoubleClick,
            timeDoubleClick,
            timeLongPress,
            timeLongPress,
            timeLongPress,
            regularIntensity,
            gentleIntensity,
            deepIntensity,
            regularPatternType,
            gentlePatternType,
            deepPatternType
        )
    }

    /**
     * The popup is shown inside launchWhenResumed, so a call made before the fragment is resumed
     * (such as from onViewCreated) waits until it is.
     */
    private fun showMessage(
        title: String,
        message: String,
        isSaveSuccessNotice: Boolean = false
    ) {

        this.lifecycleScope.launchWhenResumed {
            // If a popup is already showing, the new message is dropped rather than stacked on top
            // of it.
            if (popUpFragment.isAdded) {
                return@launchWhenResumed
            }
            popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
            popUpFragment.dialogBasic(title, message)
            // Only the save-success notice gets a button, tagged "ok", which onDialogButtonClick
            // handles.
            if (isSaveSuccessNotice) {
                popUpFragment.addButton1("ok", getString(R.string.custom_mode_got_it))
            }
            // Shown in the child fragment manager, so the popup belongs to this fragment.
            popUpFragment.show(childFragmentManager, "PopUpFragment")
        }
    }

    /**
     * Returns true when there is no view or the device type matches neither group. Otherwise it
     * returns true only if what the views show equals the last state held by the view model.
     */
    fun checkIfSaved(): Boolean {
        if (view == null) {
            return true
        } else {
            if (device.deviceType == DeviceType.Luna4 ||
                device.deviceType == DeviceType.Luna4Men ||
                device.deviceType == DeviceType.Luna4Plus
            ) {
                val timeValue =
                    this.requireView()
                        .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                        .currentDuration
                val massageTreatment = getMassageTreatment()
                // Compares the seek bar with the last state's autoOfTime. For example, moving the
                // bar from 10 to 12 while the state still holds 10 makes this false, so
                // checkIfSaved returns false.
                val isTimeSaved = timeValue == mViewModelGlobal.massageViewStateEvent.value?.autoOfTime
                // Treatments are compared through their JSON form, so every serialized field
                // counts, including the times taken from the bean.
                val isEqual = GsonUtil.toJsonString(massageTreatment) == GsonUtil.toJsonString(
                    mViewModelGlobal.massageViewStateEvent.value?.massageTreatment
                )

                return if (device.isLuna4plus()) {
                    // Luna4Plus must also match on the three EMS levels.
                    val isEqualEmsLevel = GsonUtil.toJsonString(getEmsLevelTreatment()) == GsonUtil.toJsonString(
                        mViewModelGlobal.massageViewStateEvent.value?.emsLevel
                    )
                    isTimeSaved && isEqual && isEqualEmsLevel
                } else {
                    isTimeSaved && isEqual
                }

            } else if (device.deviceType == DeviceType.LunaMini4) {
                val timeValue =
                    this.requireView()
                        .findViewById<LunaSettingDurationSeekItemView>(R.id.duration_seek_bar_view)
                        .currentDuration
                val isTimeSaved = timeValue == mViewModelGlobal.massageViewStateEvent.value?.autoOfTime

                // LunaMini4 compares the duration and the glow boost treatment only.
                val isEqual = GsonUtil.toJsonString(getGlowBoostTreatment()) == GsonUtil.toJsonString(
                    mViewModelGlobal.massageViewStateEvent.value?.glowBoostTreatment
                )
                return isTimeSaved && isEqual
            }

        }
        return true
    }

    /**
     * Stops any try-now test still running in either settings view and resets that view's try-now
     * state. If no test is running, it does nothing.
     */
    fun stopRemoteConfig() {
        val gentleRegularDeepSettingsView =
            view?.findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)

        if (gentleRegularDeepSettingsView != null && gentleRegularDeepSettingsView.isTryNowWorking()) {
            //停止测试
            if (device.isLuna4plus()) {
                // The stop command uses level 0, an empty pattern and, on Luna4Plus, EMS 0.
                mViewModelGlobal.startOrStopMotorWithPatternAndEms(
                    luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                    luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                    0,
                    "",
                    0
                )
            } else {
                mViewModelGlobal.startOrStopMotorWithPattern(
                    luna4MassageBean?.T1 ?: MassageTreatment.DEFAULT_TIME,
                    luna4MassageBean?.T2 ?: MassageTreatment.DEFAULT_TIME,
                    0,
                    ""
                )
            }

            this.requireView()
                .findViewById<Luna4GentleRegularDeepSettingsView>(R.id.gentleRegularDeepSettingsView)
                .stopTryNowWorking()
        }

        val glow_boost_view =
            view?.findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
        if (glow_boost_view != null && glow_boost_view.tryNowWorking) {
            // The glow boost stop sends 0 for both times as well as for the level, with an empty
            // pattern.
            mViewModelGlobal.startOrStopMotorWithPattern(
                0,
                0,
                0,
                ""
            )
            this.requireView().findViewById<Luna4GlowBoostSettingsView>(R.id.glow_boost_view)
                ?.resetTryWorking()
        }
    }

    /**
     * Only the "ok" tag dismisses the dialog, with dismissAllowingStateLoss so that dismissing
     * after state has been saved does not throw. Other tags are ignored.
     */
    private fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Unregisters the view model's monitor and hides the parent's loading overlay before the view
     * goes, so an unfinished save cannot leave the overlay on screen.
     */
    override fun onDestroyView() {
        mViewModelGlobal.unregisterMonitor()
        (this.parentFragment as? GlobalLunaFamilySettingsFragment)?.hideFullScreenLoading()
        super.onDestroyView()
    }
}
