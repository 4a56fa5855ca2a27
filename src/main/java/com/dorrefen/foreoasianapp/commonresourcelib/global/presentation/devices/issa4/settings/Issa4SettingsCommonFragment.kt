/*
 * Shows the cleaning settings for one device in one of two layouts, circular with four phases or
 * linear with a segment and a seekbar, chosen by `cleaning.toType`. `onViewCreated` sets up
 * `mViewModel` and, only when a device is given, reads the current command values through the
 * activity-wide `CommandViewModel`. User edits go to the view model as command values, and the
 * model's `viewState` is drawn back into the same widgets. Try-now is driven by `isTryNowState`,
 * which starts or stops the device run and, in the circular layout, a one-second countdown. The
 * host calls `saveCommand`, `doClear`, `stopTryNowCommand` and `getCurrentScrollY` from outside.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.common.Cleaning
import com.dorrefen.common.model.common.PageType
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.findBgImage
import com.dorrefen.common.model.common.findPatternOrFirst
import com.dorrefen.common.model.common.getMaxShowLevel
import com.dorrefen.common.model.common.getMinShowLevel
import com.dorrefen.common.model.common.showLight
import com.dorrefen.common.model.common.toType
import com.dorrefen.foreoapp.faqcare.utils.onClickDebounced
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.bean.LevelValue
import com.dorrefen.foreoasianapp.commonresourcelib.bean.Phase
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Issa4SettingsCommonFragmentBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseViewBindingFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.CommandViewModel
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.issa4.PagerMode
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies.TechnologiesDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.dip2px
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.parseColorOrDefault
import com.dorrefen.foreoasianapp.commonresourcelib.utils.readProductPropertyFromLocal
import kotlinx.coroutines.launch

class Issa4SettingsCommonFragment @JvmOverloads constructor(
    val device: Device? = null,
    val targetIndex: String? = null,
    val pagerMode: PagerMode = PagerMode.Unknown,
    val cleaning: Cleaning? = null,
    val loading: ((Boolean) -> Unit)? = null,
    val onScrollChange: ((Int) -> Unit)? = null
): BaseViewBindingFragment<Issa4SettingsCommonFragmentBinding>() {
    override var handleBackPressedEnable: Boolean = false

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Issa4SettingsCommonFragmentBinding =
        Issa4SettingsCommonFragmentBinding.inflate(inflater, parent, false)

    /**
     * Created in `onViewCreated`, so the public methods check `isInitialized` before use, since
     * the host may call them before the view exists.
     */
    lateinit var mViewModel: Issa4SettingsCommonViewModel

    /**
     * Shared with the activity, so command emission and loading state are common to all settings
     * pages in that activity.
     */
    private val commandViewModel: CommandViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this, viewModelFactory)[Issa4SettingsCommonViewModel::class.java]
        // With a null device neither `init`, `super.onViewCreated` nor the command read runs.
        if (device != null) {
            // `init` comes before `super.onViewCreated`, so the model holds the device, index and
            // cleaning config before the base setup runs.
            mViewModel.init(device, targetIndex, cleaning)
            super.onViewCreated(view, savedInstanceState)

            readCommandValue()
        }
    }

    /**
     * The block handed to `emitCommand` repeats the initialization check, which guards a call made
     * before `onViewCreated`.
     */
    fun readCommandValue() = commandViewModel.emitCommand {
        if (::mViewModel.isInitialized) {
            mViewModel.readSettingsCommandValue()
        }
    }

    override fun initViews() {
        binding.desc.text = getTextByKey(cleaning?.desc)
        binding.icon.loadImage(url = cleaning.findBgImage(device?.osProductId))

        // The zoom button and both lighting views depend on the same `showLight` flag, so they
        // appear or hide together.
        binding.lightingZoomButton.isVisible = cleaning.showLight
        renderZoomInLightingView()

        // Product properties for this device's product id; with no context or no stored property
        // the colour falls back to "#2c2c2c".
        val ppc =
            context?.readProductPropertyFromLocal(device?.osProductId)


        binding.lightingZoomOutView.bgColor = (
            ppc?.deviceColor.parseColorOrDefault("#2c2c2c")
        )

        // Only the matching layout is made visible here; any other page type leaves both layouts
        // as the XML defines them, and later `when` blocks skip it too.
        when (cleaning.toType) {
            PageType.Circular -> {
                binding.circularLayout.isVisible = true

                // Each motor level keeps its list position as the level index and its motor
                // parameters as the command value, which is what `onTsonicValueChanged` sends
                // back.
                binding.circularLayout.tsonicList = (
                    cleaning?.motor.findPatternOrFirst()?.levels?.mapIndexed { index, level ->
                        LevelValue(
                            level.level,
                            null,
                            null,
                            index,
                            level.show_level,
                            level.motorParameters
                        )
                    }
                )

                binding.circularLayout.durationList = (
                    cleaning?.duration?.levels?.mapIndexed { index, level ->
                        LevelValue(
                            level = level.level,
                            levelIndex = index,
                            showLevel = level.show_level,
                            value = level.value,
                            commandValue = level.durationParameters
                        )
                    }
                )

                // A missing unit key becomes an empty string rather than null.
                binding.circularLayout.unit = getTextByKey(cleaning?.duration?.unit_key).orEmpty()

                binding.circularLayout.tsonicTitle = getTextByKey(cleaning?.motor?.title_key)
                binding.circularLayout.durationTitle = getTextByKey(cleaning?.duration?.title_key)

                // The circular layout always opens on the first phase.
                binding.circularLayout.selectedPhase = Phase.First

            }

            PageType.Linear -> {
                binding.linearLayout.isVisible = true
                binding.tsonicTitleView.title = (
                    getTextByKey(cleaning?.motor?.title_key)
                )
                binding.tsonicTitleView.iconUrl = cleaning?.motor?.icon

                binding.tsonicTitleView.isShowTryNow = cleaning?.motor?.try_cmd != null
                binding.tsonicTitleView.iconTryUrl = cleaning?.motor?.try_cmd?.try_icon

                binding.tsonicSegment.valueList = (
                    cleaning?.motor.findPatternOrFirst()?.levels?.mapIndexed { index, level ->
                        LevelValue(
                            level.level,
                            null,
                            null,
                            index,
                            level.show_level,
                            level.motorParameters
                        )
                    }
                )
                binding.tsonicSegment.name = (
                    getTextByKey(cleaning?.motor?.findPatternOrFirst()?.levels_title_key)
                )

                // With two or fewer values the segment gets 54dp side padding and a 265:32 ratio;
                // with three or more it keeps the layout's sizing. With no context the padding is
                // 0.
                binding.tsonicSegment.takeIf {
                    it.valueSize <= 2
                }?.apply {
                    setPadding(
                        this@Issa4SettingsCommonFragment.context?.dip2px(54) ?: 0,
                        paddingTop,
                        this@Issa4SettingsCommonFragment.context?.dip2px(54) ?: 0,
                        paddingBottom
                    )
                    dimensionRatio = "265:32"
                }

                binding.durationSeekbar.title = getTextByKey(cleaning?.duration?.title_key)
                binding.durationSeekbar.iconUrl = cleaning?.duration?.icon
                binding.durationSeekbar.unit = getTextByKey(cleaning?.duration?.unit_key)
                // The seekbar runs from 0 to the last level index, so progress is the position in
                // the duration levels: four levels give max 3, and no levels give max 0.
                binding.durationSeekbar.min = 0
                binding.durationSeekbar.minShowText = cleaning?.duration.getMinShowLevel()
                binding.durationSeekbar.max = cleaning?.duration?.levels?.lastIndex ?: 0
                binding.durationSeekbar.maxShowText = cleaning?.duration.getMaxShowLevel()
                binding.durationSeekbar.valueList = (cleaning?.duration?.levels?.mapIndexed { index, level ->
                    LevelValue(
                        level = level.level,
                        levelIndex = index,
                        showLevel = level.show_level,
                        value = level.value,
                        commandValue = level.durationParameters
                    )
                })


            }

            else -> Unit
        }


    }

    override fun initListeners() {
        binding.lightingZoomButton.onClickDebounced {
            // The new selection state is passed on to decide whether the zoomed-out view shows
            // zoom.
            binding.lightingZoomButton.isSelected = !binding.lightingZoomButton.isSelected

            renderZoomOutLightingView(binding.lightingZoomButton.isSelected)
        }

        // Only the vertical offset is reported to the host.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChange?.invoke(scrollY)
        }


        when (cleaning.toType) {
            PageType.Circular -> {
                // Only the flag is flipped here; device calls and UI changes happen in
                // `startTryNow` and `stopTryNow`, which run from the `isTryNowState` observer.
                binding.circularLayout.onTryNowListener = {
                    mViewModel.isTryNowRunning = !mViewModel.isTryNowRunning
                }

                // Both lighting views get the clicked phase's index, so they highlight the same
                // phase.
                binding.circularLayout.onPhaseClicked = {
                    binding.lightingZoomOutView.brightIndex = it.index
                    binding.lightingZoomInView.brightIndex = it.index
                }

                // The phase and the chosen level's command value go to the model; a null value
                // sends null.
                binding.circularLayout.onTsonicValueChanged = { phase, newValue ->
                    mViewModel.setTsonicIndex(
                        phase, newValue?.commandValue
                    )
                }
                binding.circularLayout.onDurationValueChanged = { phase, newValue ->
                    mViewModel.setDurationIndex(
                        phase, newValue?.commandValue
                    )
                }
            }

            PageType.Linear -> {
                binding.tsonicTitleView.navigateToTip = {
                    navigateToTechnologiesfragment(
                        cleaning?.motor?.technical_desc
                    )
                }
                binding.tsonicTitleView.onTryNowClicked = {
                    mViewModel.isTryNowRunning = !mViewModel.isTryNowRunning
                }
                // The linear layout has a single phase, so the phase argument is null.
                binding.tsonicSegment.onValueChanged = {
                    mViewModel.setTsonicIndex(
                        null, it?.commandValue
                    )
                }

                binding.durationSeekbar.onValueChanged = {
                    mViewModel.setDurationIndex(
                        null, it?.commandValue
                    )
                }
                // The progress is truncated to a level index; an index outside the levels shows an
                // empty label.
                binding.durationSeekbar.onProgressChanged = {
                    val index = it.toInt()
                    binding.durationSeekbar.currentShowText = cleaning?.duration?.levels?.getOrNull(index)?.show_level ?: ""
                }


            }

            else -> Unit
        }


    }

    override fun initObserves() {
        // A `loading` callback from the host replaces the fragment's own full-screen loader.
        mViewModel.loadingEvent.observe(viewLifecycleOwner) {
            if (loading != null) {
                loading?.invoke(it)
            } else {
                if (it) {
                    Issa4SettingsCommonFragment@this.showFullScreenLoading()
                } else {
                    Issa4SettingsCommonFragment@this.hideFullScreenLoading()
                }
            }

        }
        // This collects in the view's lifecycleScope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The activity-wide loading state is copied into this page's model on every emission.
            commandViewModel.loadingState.collect {
                mViewModel.loadingState = it
            }
        }

        // Each new view state moves the widgets to the model's current indexes.
        mViewModel.viewState.observe(viewLifecycleOwner) {
            renderIndex(it.index)
        }

        mViewModel.isTryNowState.observe(viewLifecycleOwner) {
            if (it) {
                startTryNow()
            } else {
                stopTryNow()
            }
        }
    }

    /**
     * Try-now is cleared before saving, so a running trial stops first; the result is the save's
     * result, or false when the model was never created.
     */
    suspend fun saveCommand() = if (::mViewModel.isInitialized) {
        if (mViewModel.isTryNowRunning) {
            mViewModel.isTryNowRunning = false
        }
        mViewModel.saveCommandValue()
    } else false

    /**
     * Unlike the other stop paths, this calls `stopTryNow` on the model directly instead of
     * clearing the flag, then stops both lighting animations.
     */
    fun doClear() {
        if (::mViewModel.isInitialized) {
            if (mViewModel.isTryNowRunning) {
                mViewModel.stopTryNow()
            }
            binding.lightingZoomInView.stop()
            binding.lightingZoomOutView.stop()
        }

    }

    /**
     * Reads the binding, so it is only valid while the view exists.
     */
    fun getCurrentScrollY() = binding.scrollView.scrollY

    /**
     * Zoom follows the button; the animation depends on the pager mode, and modes other than the
     * three listed only get the zoom flag. Without lights the view becomes invisible but keeps its
     * space.
     */
    private fun renderZoomOutLightingView(isSelected: Boolean) {
        if (cleaning.showLight) {
            binding.lightingZoomOutView.showZoom = isSelected
            when (pagerMode) {
                PagerMode.DeepCleaning -> binding.lightingZoomOutView.startGradientBright(550)
                PagerMode.SensitiveCare -> binding.lightingZoomOutView.startGradientBright(650)
                PagerMode.Whitening -> binding.lightingZoomOutView.delayedBrightInterval = 450

                else -> Unit
            }
        } else {
            binding.lightingZoomOutView.isInvisible = true
        }
    }

    /**
     * Same animation choice as the zoomed-out view, but without lights this view is set to GONE
     * and takes no space.
     */
    private fun renderZoomInLightingView() {
        if (cleaning.showLight) {
            binding.lightingZoomInView.visibility = View.VISIBLE
            when (pagerMode) {
                PagerMode.DeepCleaning -> binding.lightingZoomInView.startGradientBright(550)
                PagerMode.SensitiveCare -> binding.lightingZoomInView.startGradientBright(650)
                PagerMode.Whitening -> binding.lightingZoomInView.delayedBrightInterval = 450
                else -> Unit
            }
        } else {
            binding.lightingZoomInView.visibility = View.GONE
        }
    }

    /**
     * The circular layout takes four indexes per setting in the order upper-left, upper-right,
     * lower-right, lower-left; the linear one takes a single index each.
     */
    private fun renderIndex(commandIndex: CommandIndex) {
        when (cleaning.toType) {
            PageType.Circular -> {
                binding.circularLayout.setTsonicIndex(
                    commandIndex.upperLeftTsonicIndex,
                    commandIndex.upperRightTsonicIndex,
                    commandIndex.lowerRightTsonicIndex,
                    commandIndex.lowerLeftTsonicIndex
                )

                binding.circularLayout.setDurationIndex(
                    commandIndex.upperLeftDurationIndex,
                    commandIndex.upperRightDurationIndex,
                    commandIndex.lowerRightDurationIndex,
                    commandIndex.lowerLeftDurationIndex
                )
            }

            PageType.Linear -> {
                binding.tsonicSegment.checkedIndex = commandIndex.tsonicIndex
                binding.durationSeekbar.progress = commandIndex.durationIndex
            }

            else -> Unit
        }
    }

    /**
     * The current tsonic index goes to the model first; page types other than the two layouts send
     * -1.
     */
    private fun startTryNow() {
        mViewModel.startTryNow(getTsonicIndex())
        when (cleaning.toType) {
            PageType.Circular -> {
                binding.circularLayout.tryNowWorking = true
                // The countdown runs for the layout's duration in seconds; when it ends, clearing
                // the flag leads back to `stopTryNow` through the observer.
                startTryNowCountDownTimer(binding.circularLayout.getDuration(), {
                    binding.circularLayout.setCountTime(it.toString())
                }, {
                    mViewModel.isTryNowRunning = false
                })
            }

            PageType.Linear -> {
                binding.tsonicTitleView.isTryNowRunning = true
            }

            else -> Unit
        }
    }

    /**
     * Linear pages have no countdown, so only the title view's running state is reset.
     */
    private fun stopTryNow() {
        mViewModel.stopTryNow()
        when (cleaning.toType) {
            PageType.Circular -> {
                binding.circularLayout.tryNowWorking = false
                cancelTryNowCountDownTimer()
            }

            PageType.Linear -> {
                binding.tsonicTitleView.isTryNowRunning = false
            }

            else -> Unit
        }
    }

    /**
     * Lets the host end a running trial through the same flag the buttons use.
     */
    fun stopTryNowCommand() {
        if (::mViewModel.isInitialized) {
            if (mViewModel.isTryNowRunning) {
                mViewModel.isTryNowRunning = false
            }
        }

    }

    private fun getTsonicIndex() = when (cleaning.toType) {
        PageType.Circular -> {
            binding.circularLayout.getTsonicIndex()
        }

        PageType.Linear -> {
            binding.tsonicSegment.checkedIndex
        }

        else -> -1
    }

    /**
     * Only one timer is kept, so starting a new countdown cancels the previous one.
     */
    private var tryNowCountDownTimer: CountDownTimer? = null

    private fun startTryNowCountDownTimer(
        duration: Int, tickCallback: (Int) -> Unit, finishCallback: () -> Unit
    ) {
        cancelTryNowCountDownTimer()
        // The duration is in seconds and is converted to milliseconds, with one tick per second: a
        // duration of 5 gives 5000 ms.
        tryNowCountDownTimer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks are dropped once the fragment has no context. The integer division
                // truncates, so 4999 ms left shows as 4.
                context?.run {
                    tickCallback.invoke(millisUntilFinished.toInt() / 1000)
                }
            }

            // The finish callback runs whether or not the fragment is still attached.
            override fun onFinish() {
                finishCallback.invoke()
            }

        }.start()
    }

    private fun cancelTryNowCountDownTimer() = tryNowCountDownTimer?.cancel()

    /**
     * The technology info dialog is shown with this fragment's child fragment manager, so it
     * belongs to this fragment.
     */
    private fun navigateToTechnologiesfragment(technical: Technical? = null) {
        TechnologiesDialog(targetIndex, device, technical).showDialog(childFragmentManager)
    }
}
