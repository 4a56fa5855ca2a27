/*
 * Runs one timed device treatment screen: it sets up the treatment on the device, counts the
 * session down with a per-second timer, and on each tick moves the arc progress, step list, step
 * animation, step audio and notice pager. runState in the view model drives the status button and
 * the screen's look, moving through idle, run and pause to complete; the timer's finish callback
 * posts complete. Before any other setup the view model must be created, and the device must be in
 * the arguments. When specialMark is set, the treatment is read back from the device and resumed
 * from its remaining seconds instead of being started again. One looping background player and one
 * per-step player share a volume switch stored in preferences, and the background is lowered while
 * a step clip plays.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.message

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.bluetooth.data.BaseResult
import com.dorrefen.bluetooth.utils.Utils
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.FaqTreatmentStatusBean
import com.dorrefen.common.model.Step
import com.dorrefen.common.model.luna3.Luna3Treatment
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.common.utils.joinToHexadecimalString
import com.dorrefen.common.utils.hexStringToByteArray
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.common.utils.readFileAsString
import com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media.AutoVideoPlayer
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppDialog
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.Scene
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.progress.ColorsArcProgressBar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment.LunaNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.video.VideoViewState
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getGlobalVisibleRect
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.showTreatmentBackHintDialog
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.visible
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.CompletedTreatmentNavArgs
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.OpenNotificationGuiderDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder.TreatmentReminderSetGuiderFragment
import com.dorrefen.foreoasianapp.commonresourcelib.utils.BarUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.FileUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.interval.Interval
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class FAQ202MessageFragment : BaseFragment() {
    /**
     * Adapter behind the vertical notice pager. It stays null when the treatment has no tips_new,
     * and the auto-scroll then does nothing.
     */
    var noticeAdapter: RecyclerView.Adapter<NoticeViewHolder>? = null
    private val args: FAQ202MessageFragmentArgs by navArgs()
    /**
     * Navigation extras. Only fromPush and source are read here: fromPush picks the back target,
     * and source goes into analytics and the reminder arguments.
     */
    private val lunaArgs: LunaNavArgs? by lazy {
        args.lunaArgs
    }
    val device: Device by lazy {
        args.device
    }
    private val treatment: Luna3Treatment? by lazy {
        args.treatment
    }
    /**
     * Session length in seconds from the treatment, 0 when there is none. It is the timer's limit
     * and the base for remaining time and progress.
     */
    private val totalTime: Long by lazy {
        args.treatment?.time?.toLong() ?: 0
    }
    /**
     * Per-second timer for the running session. It is closed before a new one is made and when the
     * view is destroyed, so no tick runs against a view that is gone.
     */
    var interval: Interval? = null
    private lateinit var viewModel: FAQ202MessageViewModel
    /**
     * Replaced by a new instance on each showMessage call. The initial value is never shown.
     */
    private var popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
    private var treatmentStepAdapter: Faq202TreatmentStepAdapter? = null
    /**
     * Player for the current step's clip. It is replaced on each step change and set back to null
     * when it completes or is released.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Looping background track for the whole treatment. It is created only when the treatment has
     * a top-level audio entry.
     */
    private var bgMediaPlayer: MediaPlayer? = null
    private var reviewDialog: ReviewAppDialog? = null
    private var askToReturnDialog: PopUpFragment? = null
    /**
     * Set from the return value of ReviewAppDialog.show, so onDestroyView only dismisses a dialog
     * that was actually shown.
     */
    private var isReviewDialogShowing = false

    /**
     * Loaded from the "faq202_treatment_volume_switch" preference, with true as the default, and
     * written back on each toggle. Every player volume is derived from it.
     */
    private var volumeOn = true
    /**
     * Factor applied to the background track and the video while a step clip plays. With sound on,
     * the background goes from 1.0 to 0.4.
     */
    private val soundScaleDown = 0.4f
    /**
     * Index of the step whose clip was last started. It stops the same clip from starting again on
     * every tick within one step.
     */
    private var stepAudioIndex = -1

    override fun initLayoutResId(): Int {
        return R.layout.common_faq202_message_fragment
    }

    /**
     * The view model has to be created before the isBack check, because actionBack reads runState
     * from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)[FAQ202MessageViewModel::class.java]
        // isBack is set after moving on to the reminder list. When the view is rebuilt on the way
        // back, this screen leaves at once instead of setting up again.
        if (isBack) {
            isBack = false
            actionBack(lunaArgs?.fromPush ?: false)
            return
        }
        // The device is read from the raw "device" argument, apart from the lazy device field.
        // Without it nothing is set up and only an error popup is shown.
        val device = (arguments?.getSerializable("device") as? Device)
        if (device != null) {
            viewModel.requestSingleLocation()
            // The view model is given the treatment's media and its subtitles in the current
            // language code, with "en" when no language interface is present.
            treatment?.let {
                viewModel.init(
                        device,
                        it.toMediaContent(),
                        it.subTitleToMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode
                                ?: "en")
                )
            }
            // Listeners and observers are attached before initUIDefaultSettings posts STATE_IDLE,
            // so the first run-state render is observed.
            initData()
            setListeners()
            setObservers()
            initUIDefaultSettings()
            if (!args.specialMark.isNullOrBlank()) {
                //有特殊标记的需要从设备恢复
                checkFaq202TreatmentStatus()
            } else {
                setUpTreatments()
                showTipsView(false)
            }
        } else {
            showMessage(getString(R.string.popup_error), getString(R.string.error_an_issue_with_device))
        }
    }

    /**
     * Swaps the status button and the tips panel. Exactly one of the two is visible: true shows
     * the tips, and false shows the button.
     */
    fun showTipsView(isShow: Boolean) {
        requireView().findViewById<TextView>(R.id.btnStatue).setVisible(!isShow)
        requireView().findViewById<RelativeLayout>(R.id.rl_tips).setVisible(isShow)

    }

    /**
     * Reads the device firmware and sends one parameter block per step, in step order. For each
     * step it takes the routine parameter whose fwVersion, lowercased and split on "|", lists the
     * firmware. An entry of "1.0|1.1" matches firmware "1.1". If no entry matches, the step's
     * first parameter is used. The hex value is turned into bytes, and the entry is null when the
     * step has no parameters, so list positions still match the steps.
     */
    fun setUpTreatments() {
        // The player view is made visible before anything is configured. The phase view hides it
        // again once the timer ticks.
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view).setInvisible(false)

        treatment?.apply {
            viewModel.readSoftVersion { fw ->
                val params = steps.map {
                    (it.newRoutineParametets?.find { rp ->
                        rp.fwVersion?.lowercase()?.split("|")?.contains(fw?.lowercase()) == true
                    }?.value ?: it.newRoutineParametets?.firstOrNull()?.value)?.hexStringToByteArray()
                }
                viewModel.setUpTreatments(params)
            }
        }
    }

    /**
     * Restores a session from the device. A read that starts with "0000" or is blank counts as
     * finished. A read of at least four hex characters resumes: the first four characters go
     * through Utils.hex2Decimal, the result is the resume count for a new timer, and the device is
     * told to resume. A shorter read clears the device state and sets up fresh, and so does a
     * failed read.
     */
    fun checkFaq202TreatmentStatus() {
        viewModel.viewModelScope.launch {
            when (val readResult = viewModel.readFaq202Treatment(device)) {
                is BaseResult.Success -> {
                    val hexStrValue = readResult.value.joinToHexadecimalString()
                    Log.d("TreatmentStatus", hexStrValue)
                    if (hexStrValue.startsWith("0000") || hexStrValue.isBlank()) {
                        viewModel.runState.postValue(FAQMessageStatus.STATE_COMPLETE)
                    } else {
                        if (hexStrValue.length >= 4) {
                            // The volume preference is reloaded here because this resume path does
                            // not pass through the idle start button.
                            volumeOn = CommonPreferencesUtil.getBoolean("faq202_treatment_volume_switch", true)
                            val time = Utils.hex2Decimal(hexStrValue.substring(0, 4))
                            // Passing the resume count means actionStartTreatment does not send a
                            // start command. resumeTreatment carries on the treatment already on
                            // the device.
                            actionStartTreatment(time)
                            viewModel.resumeTreatment()
                            showTipsView(true)
                        } else {
                            viewModel.stopAndClearTreatment()
                            setUpTreatments()
                            showTipsView(false)
                        }
                    }

                }
                else -> {
                    setUpTreatments()
                    showTipsView(false)
                }
            }
        }
    }

    private fun initData() {
        viewModel.getMassageVideo()
        viewModel.getSubtitle()
    }

    /**
     * The pro-mode dialog is dismissed with state loss allowed, because onStop can come after
     * state is saved.
     */
    override fun onStop() {
        super.onStop()
        if (proModeDialog != null) {
            proModeDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Cleanup runs before super.onDestroyView while requireView still returns the view. The status
     * bar goes back to black, both players and the video are released, the timer is closed, and
     * open dialogs are dismissed.
     */
    override fun onDestroyView() {
        activity?.let {
            BarUtils.setStatusBarColor(it, resources.getColor(R.color.black), 0)
        }
        releaseALlMediaPlayer()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.releaseVideo()
        interval?.close()

        if (askToReturnDialog != null && askToReturnDialog!!.isAdded) {
            askToReturnDialog?.dismissAllowingStateLoss()
        }
        if (isReviewDialogShowing) {
            reviewDialog?.dismissDialog()
        }
        super.onDestroyView()
    }

    private fun setObservers() {
        // A connection change shows the disconnect dialog only while the session is idle. If the
        // link drops during a run or a pause, no dialog is shown.
        viewModel.connectionStateEvent.observe(
                viewLifecycleOwner,
                Observer {
                    if (!viewModel.isReadyOrGettingReady()) {
                        if (viewModel.runState.value == FAQMessageStatus.STATE_IDLE) {
                            disconnectDeviceDialog()
                        }
                    }
                }
        )

        // Battery state is rendered only when the toolbar has a right button and that button is
        // not visible. When the volume button is showing, battery updates are skipped so the two
        // do not share the toolbar.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.let { rightBtn ->
                if (rightBtn.visibility == View.VISIBLE) return@Observer
                render(it)
            }
        })

        viewModel.runState.observe(
                viewLifecycleOwner,
                Observer {
                    updateRunState(it)
                }
        )
        viewModel.videoState.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        // A pause while the activity is finishing logs nothing. A pause while leaving to the home
        // screen logs "treatment_leave" with the time used. Any other pause, such as a fragment
        // switch, only writes a debug log.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                val nowActivity = activity
                if (nowActivity is NavHostActivity && nowActivity.isFinishing) {
                    Log.d("LifecycleOwner", "退出该页面 NavHostActivity关闭")
                    return
                }
                if (nowActivity is NavHostActivity && nowActivity.isLeavingToHome) {
                    Log.d("LifecycleOwner", "退出到桌面")
                    logTreatmentBack("treatment_leave")
                    return
                }
                Log.d("LifecycleOwner", "其他情况，例如切换到其他Fragment")
            }
        })
    }

    /**
     * Logs the reminder event, then opens the reminder list with this treatment packed as
     * CompletedTreatmentNavArgs. It sets isBack so this screen backs out once the user returns.
     */
    private fun navigateToReminderListFragment() {
        FbAnalyzeUtils.logEvent(
                "treatment_finish_setReminder",
                bundleOf("treatment_name" to treatment?.titleKey, "device_name" to args.device.showName)
        )
        navigate(
                R.id.action_faq202MessageFragment_to_reminderListFragment, bundleOf(
                "device_type" to 1,
                "from_treatment_completed" to true,
                "completed_treatment" to treatment?.let {
                    CompletedTreatmentNavArgs("faq200", it.id, it.image, 0, null, it.description, it.time, it.titleKey, it.title, device, false, it.isReminder, args.lunaArgs?.source)
                }
        )
        )
        isBack = true
    }

    /**
     * Handles the video state from the view model. Loading does nothing. Content starts the player
     * unless the path is empty, which shows a video error. Error shows a general error.
     */
    private fun render(state: VideoViewState) {
        when (state) {
            // 1. 加载中状态
            is VideoViewState.Loading -> {
            }
            // 2. 内容准备成功状态
            is VideoViewState.Content -> {
                if (state.filePath != "") {
                    initializeExoPlayer(state.filePath, state.subtitleFilePath)
                } else {
                    // 处理文件路径为空的异常情况
                    showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem_video))
                }
            }
            // 3. 错误状态
            is VideoViewState.Error -> {
                showMessage(getString(R.string.popup_error), getString(R.string.error_app_problem))
            }
        }
    }

    private fun setListeners() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            // 工具栏左侧按钮等同返回键
            onBackPressed()
        }
    }

    /**
     * When the session is idle or stopped, all device functions are switched off in a global
     * coroutine, so the command can finish after this screen leaves. Where it goes depends on
     * state. From a push, and when idle, stopped or complete, it pops one entry. Any other state,
     * such as continuing in the background, pops back to the all-devices screen and keeps that
     * screen.
     */
    private fun actionBack(fromPush: Boolean = false) {
        GlobalScope.launch {
            if (viewModel.runState.value == FAQMessageStatus.STATE_IDLE || viewModel.runState.value == FAQMessageStatus.STATE_STOP) {
                viewModel.allFunctionsOff(device)
            }
        }
        if (fromPush) {
            popBackStack()
        } else if (viewModel.runState.value == FAQMessageStatus.STATE_IDLE ||
                viewModel.runState.value == FAQMessageStatus.STATE_STOP
        ) {
            popBackStack()
        } else if (viewModel.runState.value != FAQMessageStatus.STATE_COMPLETE) {
            findNavController().popBackStack(R.id.globalAllDevicesFragment, false)
        } else {
            popBackStack()
        }
        logTreatmentBack("treatment_back")
    }


    /**
     * A run or a pause asks first through the return dialog. Every other state leaves at once.
     */
    override fun onBackPressed() {
        if (viewModel.runState.value == FAQMessageStatus.STATE_RUN ||
                viewModel.runState.value == FAQMessageStatus.STATE_PAUSE
        ) {
            showAskToReturnDialog()
        } else {
            actionBack(lunaArgs?.fromPush ?: false)
        }
    }

    /**
     * Finished sessions are not logged as a back or leave event. Every other state logs the
     * treatment, the device name and the time used.
     */
    private fun logTreatmentBack(eventName: String) {
        if (viewModel.runState.value != FAQMessageStatus.STATE_COMPLETE) {
            FbAnalyzeUtils.logEvent(
                    eventName,
                    bundleOf("treatment_name" to treatment?.titleKey, "device_name" to args.device.showName, "duration" to getDuration())
            )
        }
    }

    /**
     * Seconds used: the session length minus the timer count, or the whole length when there is no
     * timer. With 600 and a count of 150, it gives 450.
     */
    private fun getDuration() = totalTime - (interval?.count ?: 0)

    /**
     * Offers stopping or continuing in the background. Each choice sets runState synchronously
     * with value rather than postValue, so actionBack reads the new state right away. Stop
     * switches the device off and pops. Background pops to the devices screen. Firmware falls back
     * from the view model's read, to the device field, to an empty string.
     */
    private fun showAskToReturnDialog() {
        val duration = getDuration()
        val faqTreatmentStatusBean = FaqTreatmentStatusBean(duration.toInt(), totalTime.toInt(), null, null, null, null)
        val device = device
        val fw = viewModel.readSoftwareVersion(device) ?: device.firmware ?: ""
        askToReturnDialog = showTreatmentBackHintDialog(
                device,
                fw,
                faqTreatmentStatusBean, {
            viewModel.runState.value = FAQMessageStatus.STATE_STOP
            actionBack(lunaArgs?.fromPush ?: false)
        }, {
            viewModel.runState.value = FAQMessageStatus.STATE_CONTINUE_BACKGROUND
            actionBack(lunaArgs?.fromPush ?: false)
        }
        ) {

        }
    }

    /**
     * Sets the toolbar title and hides the battery. When the treatment or any step has audio, it
     * shows the volume button with the stored setting; the button is hidden once the session is
     * complete. It then posts STATE_IDLE and builds the tips pager.
     */
    private fun initUIDefaultSettings() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = getUiStringText(args.functionNameKey)
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.isAllCaps = true

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.GONE

        val audio = treatment?.audio ?: treatment?.steps?.find { it.audio != null }?.audio
        if (audio != null) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(viewModel.runState.value != FAQMessageStatus.STATE_COMPLETE)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.backgroundTintList =
                    ColorStateList.valueOf(resources.getColor(R.color.color_ffffff))
            volumeOn = CommonPreferencesUtil.getBoolean("faq202_treatment_volume_switch", true)
            setVolumeButton()
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setOnClickListener { toggleVolumeButton() }
        }
        viewModel.runState.postValue(FAQMessageStatus.STATE_IDLE)

        // tips
        treatment?.tips_new?.let { setupStepNoticeView(it) }
    }

    private var proModeDialog: PopUpFragment? = null

    /**
     * Only the "ok" tag is handled, and it just closes the dialog. Other tags are ignored.
     */
    internal fun onDialogButtonClick(dialogSelf: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialogSelf.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * A new PopUpFragment is built for each message instead of reusing the field's earlier
     * instance.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::onDialogButtonClick)
        popUpFragment.dialogBasic(title, message, R.color.color_F7F0D6, R.color.bg_color_ff3b3b3b)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * Any battery level other than Unknown is treated as BatteryLevel.Value and cast. The level is
     * also stored in the static GlobalAllDevicesFragment.BATTERY_LEVEL, which other screens can
     * read.
     */
    private fun render(state: FAQ202MessageViewState) {
        if (state.batteryLevel != BatteryLevel.Unknown) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visibility = View.VISIBLE
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel((state.batteryLevel as BatteryLevel.Value))
            GlobalAllDevicesFragment.BATTERY_LEVEL = (state.batteryLevel as BatteryLevel.Value).batteryLevel
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press ok, which leaves the screen.
     */
    private fun disconnectDeviceDialog() {
        val fragment = PopUpFragment.newInstance(::disconnectButtonClick)
        fragment.dialogBasic(
            resources.getString(R.string.device_disconnected_title),
            resources.getString(R.string.faq_connection_lost_dialog_message)
        )
        fragment.isCancelable = false
        fragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * On "ok" it pops back to the Luna 3 treatment screen when the session came from a push, and
     * to the all-devices screen otherwise. Both destinations are kept. It then logs a back event.
     */
    internal fun disconnectButtonClick(dialogSelf: DialogFragment, tag: String) {
        when (tag) {
            "ok" -> {
                dialogSelf.dismissAllowingStateLoss()
                findNavController().popBackStack(
                        if (lunaArgs?.fromPush == true) R.id.luna3TreatmentFragment else R.id.globalAllDevicesFragment,
                        false)
                logTreatmentBack("treatment_back")
            }
        }
    }

    /**
     * Notice page the timer has scrolled to. It goes up by one every eight ticks and is never
     * reset in this screen.
     */
    var noticeIndex: Int = 0

    /**
     * Binds the status button for each state. Each click posts the next state and drives the
     * players, the device and the timer, and the observer then binds the button again. Complete
     * marks every step as passed by giving the adapter an index one past the last, stops the audio
     * and shows the completion view. Stop and continue-in-background change nothing here.
     */
    private fun updateRunState(it: FAQMessageStatus) {
        when (it) {
            FAQMessageStatus.STATE_IDLE -> {
                showMessageDefaultView()
                requireView().findViewById<TextView>(R.id.btnStatue).text = resources.getText(R.string.treatments_ready)
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    actionStartTreatment()
                    showTipsView(true)
                }
            }
            FAQMessageStatus.STATE_RUN -> {
                requireView().findViewById<TextView>(R.id.btnStatue).text = getString(R.string.pause_device)
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    viewModel.runState.postValue(FAQMessageStatus.STATE_PAUSE)
                    pausePlayerAndAudio()
                    viewModel.pauseTreatment()
                    interval?.pause()
                }
            }
            FAQMessageStatus.STATE_PAUSE -> {
                requireView().findViewById<TextView>(R.id.btnStatue).text = getString(R.string.resume_device)
                requireView().findViewById<TextView>(R.id.btnStatue).setSafeOnClickListener {
                    viewModel.runState.postValue(FAQMessageStatus.STATE_RUN)
                    resumePlayerAndAudio()
                    viewModel.resumeTreatment()
                    interval?.resume()
                }
            }

            FAQMessageStatus.STATE_COMPLETE -> {
                treatmentStepAdapter?.updateStepData(treatmentStepAdapter?.data?.size ?: 0)
                releaseALlMediaPlayer()
                showMessageCompleteView()
            }
            else -> {}
        }
    }


    /**
     * Starts or resumes a session. It saves this treatment's title under the device MAC plus
     * FAQ_202_LAST_TREATMENT_NAME, and the completion view clears it. It swaps the battery for the
     * volume button when there is any audio, starts the background track, posts run, and builds a
     * timer limited to totalTime. Each tick shows the count as minutes:seconds and updates the UI
     * with totalTime minus the count. The timer's finish posts complete.
     */
    private fun actionStartTreatment(duration: Int? = null) {
        CommonPreferencesUtil.saveValue(
                args.device.mac + FAQ_202_LAST_TREATMENT_NAME,
                treatment?.titleKey.toString()
        )

        val audio = treatment?.audio
        val stepWithAudio = treatment?.steps?.find { it.audio != null }
        if (audio != null || stepWithAudio != null) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.visible(false)
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(true)
            setVolumeButton()
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.setOnClickListener { toggleVolumeButton() }
        }
        // Only the treatment-level audio loops in the background. Step clips are started per step
        // from the tick handler. needLangCode set to 1 keeps the language folder in the file
        // lookup, and any other value ignores it.
        audio?.let {
            it.fileName?.let { f ->
                playBgAudio(
                        f,
                        it.needLangCode != 1
                )
            }

        }
        viewModel.runState.postValue(FAQMessageStatus.STATE_RUN)
        // A new run plays each step's audio again, from its first step.
        stepAudioIndex = -1
        interval?.close()
        interval = Interval(
                0,
                1,
                TimeUnit.SECONDS,
                totalTime,
                0
        ).subscribe {
            requireView().findViewById<TextView>(R.id.currentTime).text =
                    "${getMinutesText(count)}:${getSecondsText(count)}"
            updateUIByCurrentTime(totalTime - count)
        }.finish {
            viewModel.runState.postValue(FAQMessageStatus.STATE_COMPLETE)
        }
        // A fresh start sends the session length to the device. A resume leaves the device's own
        // treatment running.
        if (duration == null) {
            viewModel.startTreatment(totalTime.toInt())
        }
        interval?.start()
        if (duration != null) {
            // On resume the count is set only after start(), to the seconds still left on the
            // device. With totalTime 600 and duration 200, count becomes 200.
            interval?.count = duration.toLong()
        }
    }

    /**
     * Every num divisible by 8 moves to the next notice. With num 592 the index goes up, and with
     * 593 it stays. The pager moves over 250 ms for page 0 and 500 ms otherwise. It uses the pager
     * height as the page size because the pager scrolls vertically. Errors are swallowed.
     */
    private fun scrollToNoticeVIewPosition(num: Int) {
        try {
            noticeAdapter?.run {
                //每8秒切换位置
                if (num % 8 == 0) {
                    noticeIndex++
                }
                val count = noticeIndex
                requireView().findViewById<ViewPager2>(R.id.noticeViewPager2)?.let { pager ->
                    pager.setCurrentItem(count, if (count == 0) 250L else 500L, pagePxWidth = pager.height)
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * The value received is totalTime minus the timer count. With 600 and a count of 450, it gets
     * 150, so the arc shows 150/600 × 100 = 25. Notices scroll only for a non-zero value and when
     * the adapter's item count is not 1. Step audio and the phase view follow the step index found
     * for this value. Any exception, such as an empty step list, is swallowed.
     */
    private fun updateUIByCurrentTime(currentTime: Long) {
        try {
            if (currentTime != 0L) {
                noticeAdapter?.run {
                    if (itemCount != 1) {
                        scrollToNoticeVIewPosition(currentTime.toInt())
                    }
                }
            }
            val proportion = currentTime.toFloat() / totalTime.toFloat()
            requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).setProgress(proportion * 100f)
            treatment?.steps?.let {
                val index = findIntervalIndex(it, currentTime)
                playAudioByStep(it, currentTime, index)
                updatePhaseView(index)
            }

        } catch (_: Exception) {
        }

    }

    /**
     * Turns the time value into an offset inside the current step by subtracting the lengths of
     * the earlier steps. With steps 60 and 120 and a value of 100 at index 1, the offset is 40 s,
     * or 40000 ms. That offset is compared with the clip's duration in milliseconds, and the
     * player seeks to it.
     */
    @Throws(IOException::class)
    private fun playAudioByStep(list: List<Step>, currentTime: Long, index: Int) {
        list[index].audio?.let { audio ->
            audio.fileName?.let { f ->
                val file = viewModel.defaultContentRepository.getDestinationFile(
                        f,
                        audio.needLangCode != 1
                )
                // With no readable duration, the step's clip is not played.
                val runTime = geFileDurationTime(file)
                runTime?.let {
                    var time = currentTime * 1000
                    var cuTime = currentTime
                    if (index != 0) {
                        cuTime -= list.take(index).sumOf { l ->
                            l.time
                        }
                        time = cuTime * 1000
                    }
                    // The step audio starts once per step, only while the offset is still inside
                    // the clip. Once the step has run longer than its audio file, nothing is played.
                    if (time < it && index != stepAudioIndex) {
                        stepAudioIndex = index
                        playStepAudio(file, time)
                    }

                }
            }
        }

    }

    /**
     * Reads the file's duration in milliseconds from its metadata through a retriever opened on
     * the file descriptor. It returns null for a null file, for a read error, and when the
     * duration key is absent.
     */
    @Throws(IOException::class)
    private fun geFileDurationTime(file: File?): Long? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            if (file != null) {
                try {
                    MediaMetadataRetriever().apply {
                        try {
                            // 通过文件描述符设置数据源，设置完成后即可关闭文件流
                            FileInputStream(file.absolutePath).use { setDataSource(it.fd) }
                            return extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            release()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            mediaMetadataRetriever.release()
        }
        return null
    }


    /**
     * Returns the first step whose running total of times is at least currentTime. With steps 60,
     * 120 and 60, a value of 100 passes 60 and stops at 180, giving index 1. A value of exactly 60
     * gives index 0. It returns 0 for an empty list and for any value past the total.
     */
    private fun findIntervalIndex(list: List<Step>, currentTime: Long): Int {
        var index = 0
        var count = 0
        list.forEachIndexed { i, s ->
            count += s.time
            if (currentTime <= count) {
                index = i
                return index
            }
        }
        return index
    }

    /**
     * Takes seconds and returns whole minutes within the hour, with no padding. For 125 it returns
     * "2", and for 3725 it also returns "2", because hours are dropped.
     */
    private fun getMinutesText(minutes: Long): String {
        return "${(minutes % (60 * 60) / 60)}"
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05", and 42 stays "42".
     */
    private fun getSecondsText(seconds: Long): String {
        val secondText = "${(seconds % 60)}"
        return if (secondText.length % 2 == 0) {
            secondText
        } else {
            "0" + secondText
        }
    }

    /**
     * Falls back to internal storage when external storage is unavailable and getExternalFilesDir
     * returns null.
     */
    private fun getExternalDir(type: String?): File {
        return requireContext().let { nonNullContext ->
            nonNullContext.getExternalFilesDir(type) ?: nonNullContext.filesDir
        }
    }

    /**
     * Idle look: black status bar, transparent toolbar, progress at zero, the completion header
     * hidden, and the duration label.
     */
    private fun showMessageDefaultView() {
        activity?.let {
            BarUtils.setStatusBarColor(it, resources.getColor(R.color.black), 0)
        }
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(Color.TRANSPARENT)
        // The arc background gets one Triple per step: the step time as a Double and the step
        // color twice, with white when the color is null. An invalid color string throws from
        // Color.parseColor.
        treatment?.let { l ->
            val list = l.steps.map {
                Triple(it.time.toDouble(), Color.parseColor(it.color ?: "#FFFFFF"), Color.parseColor(it.color ?: "#FFFFFF"))
            }.toList()
            requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).setBackgroundPropData(*list.toTypedArray())
            // The step adapter is made only once and is shared by the main step list and the
            // completion header's list, so step progress appears in both.
            if (treatmentStepAdapter == null) {
                requireView().findViewById<RecyclerView>(R.id.rv_step)?.apply {
                    treatmentStepAdapter =
                            Faq202TreatmentStepAdapter(l.steps.toMutableList()) { // 左右平移一下
                                requireView().findViewById<RecyclerView>(R.id.rv_step).smoothScrollBy(2, 0)
                            }
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = treatmentStepAdapter
                }
                requireView().findViewById<View>(R.id.llCompleteTopLayout).findViewById<RecyclerView>(R.id.rv_step2)?.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    adapter = treatmentStepAdapter
                }

            }
        }
        requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar).setProgress(0f)
        requireView().findViewById<View>(R.id.llCompleteTopLayout).visibility = View.INVISIBLE

        requireView().findViewById<TextView>(R.id.currentTitle).text = getString(R.string.duration)
        requireView().findViewById<TextView>(R.id.currentColorText).text = ""
        requireView().findViewById<TextView>(R.id.currentColorText).setTextColor(Color.WHITE)
    }

    /**
     * Keeps at most one decimal and rounds toward negative infinity: 3.79 gives "3.7", 2.0 gives
     * "2", and -1.25 gives "-1.3".
     */
    fun getFloatNoMoreThanOneDigits(number: Float): String {
        val decimalFormat = DecimalFormat("#.#")
        decimalFormat.roundingMode = RoundingMode.FLOOR // 向下取整（截断小数点后多余的数字）
        return decimalFormat.format(number)
    }

    /**
     * Logs completion and clears the saved last-treatment name for this device. The view changes
     * run in a main-thread coroutine tied to the fragment's lifecycle. The reminder link is set up
     * outside that coroutine.
     */
    private fun showMessageCompleteView() {
        FbAnalyzeUtils.logEvent(
                "treatment_complete",
                bundleOf("treatment_name" to treatment?.titleKey, "device_name" to args.device.showName, "deviceID" to args.device.serialNumber, "source" to args.lunaArgs?.source)
        )
        CommonPreferencesUtil.saveValue(
                args.device.mac + FAQ_202_LAST_TREATMENT_NAME,
                ""
        )

        lifecycleScope.launch(Dispatchers.Main) {

            // The battery is shown again only when the battery view reports notAvailable as false.
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.let {
                it.visible(requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.notAvailable == false)
            }
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.visible(false)
            requireView().findViewById<TextView>(R.id.btnStatue).visibility = View.GONE
            requireView().findViewById<View>(R.id.llCompleteTopLayout).visibility = View.VISIBLE
            activity?.let {
                BarUtils.setStatusBarColor(it, resources.getColor(R.color.gray_1a1a1a), 0)
            }
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.gray_1a1a1a))

            // When isBack is set, the completion animation jumps to a fixed progress with no
            // entrance animation, and the flag is cleared.
            if (isBack) {
                requireView().findViewById<LottieAnimationView>(R.id.completed_lottie_animation)?.apply {
                    progress = 0.71f
                }
                isBack = false
            } else {
                // The top block starts shifted by the vertical gap between the completion step
                // list and the main step list. The bottom block starts half its height lower. Both
                // slide to 0 with overshoot and fade in over 1200 ms, and the completion animation
                // plays when they finish.
                val endX =
                        requireView().findViewById<View>(R.id.llCompleteTopLayout).findViewById<RecyclerView>(R.id.rv_step2).getGlobalVisibleRect().top - requireView().findViewById<RecyclerView>(
                                R.id.rv_step
                        ).getGlobalVisibleRect().top
                val endWidth = requireView().findViewById<LinearLayout>(R.id.llBottomLayout).height / 2
                AnimatorUtils.createAnimator()
                        .play(requireView().findViewById<LinearLayout>(R.id.llTopLayout), "TranslationY", OvershootInterpolator(0.8f), 0, 1200, -endX.toFloat(), 0f)
                        .with(AnimatorUtils.createAnimator()
                                .play(requireView().findViewById<LinearLayout>(R.id.llTopLayout), "Alpha", null, 0, 1200, 0f, 1f))
                        .with(AnimatorUtils.createAnimator()
                                .play(requireView().findViewById<LinearLayout>(R.id.llBottomLayout), "TranslationY", OvershootInterpolator(0.8f), 0, 1200, endWidth.toFloat(), 0f))
                        .with(AnimatorUtils.createAnimator()
                                .play(requireView().findViewById<LinearLayout>(R.id.llBottomLayout), "Alpha", null, 0, 1200, 0f, 1f))
                        .setAnimatorSetListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // view? is used because the view may be destroyed before the
                                // animation ends.
                                view?.findViewById<LottieAnimationView>(R.id.completed_lottie_animation)?.playAnimation()
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        .playAnim()
            }
            // The complete layout was made visible above, so the visibility check in
            // showReviewDialog passes when the subscription is active.
            showReviewDialog()

        }

        // 中国区隐藏设置提醒入口
        val setvalue = PreferencesUtil.getString("delivery_estimate_country_code", "US")
        // With the stored country code "CN" the link is hidden, and with no stored value the
        // default "US" shows it.
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout).findViewById<TextView>(R.id.tvSetUpReminder).setInvisible(setvalue.equals("CN", true))
        requireView().findViewById<LinearLayout>(R.id.llBottomLayout).findViewById<TextView>(R.id.tvSetUpReminder).setSafeOnClickListener {
            checkGuideAndPermission(it)
        }
    }

    /**
     * Only for active subscriptions while the completion header is visible. After two seconds in
     * the resumed state it checks the view still exists, then asks ReviewAppDialog to show itself
     * within its 14 to 365 day limits.
     */
    private fun showReviewDialog() {
        val device = args.device
        if (device.isSubscriptionActive() && requireView().findViewById<View>(R.id.llCompleteTopLayout)?.visibility == View.VISIBLE) {
            lifecycleScope.launchWhenResumed {
                delay(2000)
                if (view?.findViewById<View>(R.id.llCompleteTopLayout) != null) {
                    reviewDialog = ReviewAppDialog(
                            "Treatment ending",
                            Scene(V = treatment?.titleKey),
                            device
                    )
                    isReviewDialogShowing = reviewDialog?.show(childFragmentManager, limitMinDay = 14, limitMaxDay = 365)
                            ?: false
                }
            }
        }
    }

    /**
     * The reminder guide is shown once. The shown flag is saved only when the guide's callback
     * returns true, and only then is notification permission checked.
     */
    private fun checkGuideAndPermission(view: View) {
        if (CommonPreferencesUtil.getBoolean("HAS_ALREADY_SHOW_REMINDER_GUIDER")) {
            checkPushPermission(view.context, 1)
            return
        }
        TreatmentReminderSetGuiderFragment.show(childFragmentManager, 1) {
            if (it) {
                CommonPreferencesUtil.saveValue("HAS_ALREADY_SHOW_REMINDER_GUIDER", true)
                checkPushPermission(view.context, 1)
            }
        }
    }

    /**
     * With notifications enabled it goes straight to the reminder list. Otherwise a guide opens
     * the system settings and sets a flag, so onResume checks again when the user returns.
     */
    private fun checkPushPermission(context: Context, deviceType: Int) {
        if (ReminderUtils.checkPushSwitchStatus(context)) {
            checkHasReminder()
            return
        }
        OpenNotificationGuiderDialogFragment.show(childFragmentManager, deviceType) {
            needCheckNotificationPermission = true
            ReminderUtils.jumpToNotificationSettingsPage(context)
        }
    }

    private var needCheckNotificationPermission = false


    private fun checkHasReminder() {
        navigateToReminderListFragment()
    }

    /**
     * Runs on every tick. It hides the video and subtitles, shows the arc, animation and timer,
     * and sets the step's benefit text and colored subtitle. For the same step it returns early
     * when the adapter item is missing or already expanded, so the step list and animation are not
     * rebuilt each second.
     */
    private fun updatePhaseView(index: Int) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.releaseVideo()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.visibility = View.INVISIBLE

        requireView().findViewById<ConstraintLayout>(R.id.ll_subtitle)?.visibility = View.INVISIBLE

        requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar)?.visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.ivImageView)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.currentTitle)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.currentTime)?.visibility = View.VISIBLE


        requireView().findViewById<TextView>(R.id.currentTitle).text = getString(R.string.treatment_time_remain)
        requireView().findViewById<TextView>(R.id.tv_benefit).text = getUiStringText(treatment?.steps?.let {
            it[index].benefit
        })
        requireView().findViewById<TextView>(R.id.currentColorText).text = treatmentStepAdapter?.getSubTitle(index)
        treatmentStepAdapter?.let {
            val color = it.getSubTitleColor(index)
            requireView().findViewById<TextView>(R.id.currentColorText).setTextColor(color)
        }
        //防止切换出现重复
        treatmentStepAdapter?.let {
            if (it.currentStepPosition == index) {
                val item = it.getItem(index)
                if (item == null || item.isExpand) return
            }
        }
        try {
            treatmentStepAdapter?.updateStepData(index)
            val step = treatment?.steps?.let { it[index] }
            // A step jsonFile is looked up as local media content. The animation is read from the
            // local file when it exists, and loaded from its URL otherwise. Without a jsonFile, an
            // asset named by jsonFileName is played if it exists. Any exception is swallowed.
            if (step?.jsonFile != null) {
                step.jsonFile?.let {
                    viewModel.viewModelScope.launch {
                        val content = viewModel.getMediaContentByFileName(it)
                        if (content != null) {
                            val jsonLocalFile = File(content.filepath)
                            if (jsonLocalFile.isFileExists()) {
                                setComposition(jsonLocalFile.readFileAsString(), requireView().findViewById(R.id.ivImageView))
                            } else {
                                //如果拿到的json文件路径不正确时候处理
                                updatePhaseViewLoadAnimationFromUrl(this@FAQ202MessageFragment, step)
                            }
                        } else {
                            //如果json文件没有找到新的路径就直接url模式下载展示
                            updatePhaseViewLoadAnimationFromUrl(this@FAQ202MessageFragment, step)
                        }
                    }
                }
            } else if (FileUtil.isFileExistsAssetsDir(step?.jsonFileName ?: "", context)) {
                requireView().findViewById<LottieAnimationView>(R.id.ivImageView).setAnimation(step?.jsonFileName ?: "")
                requireView().findViewById<LottieAnimationView>(R.id.ivImageView).playAnimation()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Loads the step animation from the jsonFile URL in the current language, with "en" as the
     * fallback and an empty URL when there is no media content.
     */
    private fun updatePhaseViewLoadAnimationFromUrl(fragment: FAQ202MessageFragment, step: Step) {
        val languageCode = CommonEventDisposeUtils.languageInterface?.languageCode
                ?: "en"
        fragment.requireView().findViewById<LottieAnimationView>(R.id.ivImageView)
                .setAnimationFromUrl(step.jsonFile?.toMediaContent(languageCode)?.URL ?: "")
        fragment.requireView().findViewById<LottieAnimationView>(R.id.ivImageView).playAnimation()
    }

    /**
     * Plays the animation parsed from the given JSON text, with no cache key. The attached
     * listener has empty callbacks.
     */
    private fun setComposition(json: String, animationView: LottieAnimationView) {
        animationView.apply {
            setAnimationFromJson(
                    json,
                    null
            )
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            playAnimation()
        }
    }

    /**
     * A vertical pager of white full-size TextViews, one per tip, with each key passed through
     * getUiStringText. User swiping is off, so only the timer moves it. Every page is kept
     * off-screen so pages do not rebuild as it scrolls.
     */
    private fun setupStepNoticeView(list: List<String>) {
        requireView().findViewById<ViewPager2>(R.id.noticeViewPager2)?.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            val tips = list.map { getUiStringText(it) }.toMutableList()
            noticeAdapter = object : RecyclerView.Adapter<NoticeViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
                    val textView = TextView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setTextColor(Color.WHITE)
                    }
                    return NoticeViewHolder(textView)
                }

                override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
                    (holder.itemView as TextView).text = tips[position]
                }

                override fun getItemCount(): Int = tips.size
            }
            adapter = noticeAdapter
            offscreenPageLimit = tips.size
            isUserInputEnabled = false
        }
    }

    /**
     * Sets up the player with the video and, when a path is given, the subtitle file, and starts
     * it muted. setMediaPlayerVolume later applies the volume setting. The video then takes the
     * place of the arc, animation and timer texts until the first tick's phase view hides it
     * again.
     */
    private fun initializeExoPlayer(videoFilePath: String, subtitleFile: String?) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.setUpAutoChangePlayer(
                videoFilePath,
                2,
                5000L,
                subtitleFile = if (subtitleFile.isNullOrEmpty()) null else File(subtitleFile)
        )
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.play()
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.setVolume(0f)
        addPlayerListener(videoFilePath)
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.visibility = View.VISIBLE

        requireView().findViewById<ColorsArcProgressBar>(R.id.proparcProgressBar)?.visibility = View.INVISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.ivImageView)?.visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.currentTitle)?.visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.currentTime)?.visibility = View.INVISIBLE
    }

    /**
     * When the player reports state 8, the local video file is deleted. Subtitle callbacks show
     * the subtitle bar only for non-blank text.
     */
    private fun addPlayerListener(videoFilePath: String) {
        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.addListener { playbackState ->
            if (playbackState == 8) {
                FileUtil.delete(videoFilePath)
            }
        }

        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.addSubtitleListener { it ->
            requireView().findViewById<ConstraintLayout>(R.id.ll_subtitle)?.setVisible(!it.isNullOrBlank())
            requireView().findViewById<TextView>(R.id.tv_subtitle)?.text = it
        }
    }

    /**
     * Saves the new setting first, so a later resume reads it from preferences, then updates the
     * icon and every player.
     */
    private fun toggleVolumeButton() {
        volumeOn = !volumeOn
        CommonPreferencesUtil.saveValue("faq202_treatment_volume_switch", volumeOn)
        setVolumeButton()
        setMediaPlayerVolume()
    }

    /**
     * With sound on, a playing step clip is at full volume while the background and video drop to
     * 0.4, and with no clip playing both are at full. With sound off, all three are muted. Errors
     * from a released player are swallowed.
     */
    private fun setMediaPlayerVolume() {
        try {
            when (volumeOn) {
                true -> {
                    mediaPlayer?.setVolume(1f, 1f)
                    if (mediaPlayer?.isPlaying == true) {
                        bgMediaPlayer?.setVolume(1.0f * soundScaleDown, 1.0f * soundScaleDown)
                        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.setVolume(1f * soundScaleDown)
                    } else {
                        bgMediaPlayer?.setVolume(1f, 1f)
                        requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.setVolume(1f)
                    }
                }
                false -> {
                    mediaPlayer?.setVolume(0f, 0f)
                    bgMediaPlayer?.setVolume(0f, 0f)
                    requireView().findViewById<AutoVideoPlayer>(R.id.player_view)?.setVolume(0f)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Ramps only the background volume over one second, and only while sound is on. Going 1.0 to
     * 0.4 lowers it when a clip starts, and 0.4 to 1.0 restores it when the clip ends.
     */
    private fun setBgMediaPlayerSound(startValue: Float, endValue: Float) {
        if (volumeOn) {
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.duration = 1000 // 设置动画持续时间（以毫秒为单位）
            animator.addUpdateListener { animation ->
                try {
                    val audioValue = animation.animatedValue as Float
                    bgMediaPlayer?.setVolume(1.0f * audioValue, 1.0f * audioValue)
                } catch (e: Exception) {
                }
            }
            animator.start()
        }
    }


    /**
     * The icon follows volumeOn: on shows the volume-on drawable, and off shows the volume-off
     * drawable.
     */
    private fun setVolumeButton() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).rightBtn?.background =
                ContextCompat.getDrawable(
                        requireContext(),
                        if (volumeOn) R.drawable.ic_volume_on_white else R.drawable.ic_volume_off_white
                )
    }


    /**
     * 播放背景声音
     */
    fun playBgAudio(name: String, ignoreLanguageDir: Boolean) {
        // Nothing happens when the resolved file is missing or is not a regular file. The track
        // loops and starts once prepared, then gets the current volume. Setup errors are
        // swallowed.
        val file = viewModel.defaultContentRepository.getDestinationFile(name, ignoreLanguageDir)
        if (file.isFileExists() && file.isFile) {
            try {
                bgMediaPlayer = MediaPlayer()
                bgMediaPlayer?.apply {
                    setDataSource(file.absolutePath)
                    prepareAsync()
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    setOnCompletionListener {
                    }
                    isLooping = true
                    setOnPreparedListener {
                        bgMediaPlayer?.start()
                        setMediaPlayerVolume()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 播放对应步骤的声音
     */
    private fun playStepAudio(file: File, runTime: Long) {
        // The previous step clip is stopped and released before the next one is built, so only one
        // step player exists at a time.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        if (file.isFileExists() && file.isFile) {
            try {
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    setDataSource(file.absolutePath)
                    prepareAsync()
                    // The clip starts at the step's offset in milliseconds. Volumes are applied
                    // and the background is lowered.
                    setOnPreparedListener {
                        mediaPlayer?.start()
                        mediaPlayer?.seekTo(runTime.toInt())
                        setMediaPlayerVolume()
                        setBgMediaPlayerSound(1.0f, soundScaleDown)
                    }
                    // On completion the player is released and nulled, so isPlaying checks skip
                    // it, and the background comes back to full.
                    setOnCompletionListener {
                        mediaPlayer?.release()
                        mediaPlayer = null
                        setBgMediaPlayerSound(soundScaleDown, 1.0f)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 释放所有mediaPlayer
     */
    private fun releaseALlMediaPlayer() {
        try {
            // Playing players are stopped, and every existing player is released.
            if (bgMediaPlayer != null) {
                // The players are set to null after release, so later pause, resume and volume
                // calls skip them.
                if (bgMediaPlayer?.isPlaying == true) bgMediaPlayer?.stop()
                bgMediaPlayer?.release()
                bgMediaPlayer = null
            }
            if (mediaPlayer != null) {
                if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each player is paused in its own try block, so an error on one still lets the other pause.
     */
    private fun pausePlayerAndAudio() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        } catch (_: Exception) {
        }
        try {
            if (bgMediaPlayer?.isPlaying == true) {
                bgMediaPlayer?.pause()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Only players that exist and are not playing are restarted. A null player is skipped because
     * null == false is false.
     */
    private fun resumePlayerAndAudio() {
        try {
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        } catch (_: Exception) {
        }
        try {
            if (bgMediaPlayer?.isPlaying == false) {
                bgMediaPlayer?.start()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 设置当前项视图。
     *
     * @param item 要设置的项的索引。
     * @param duration 动画的持续时间。
     * @param interpolator 动画的插值器，默认为加速减速插值器。
     * @param pagePxWidth 每页拖动的像素距离，默认为控件宽度。
     */
    fun ViewPager2.setCurrentItem(
            item: Int,
            duration: Long,
            interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
            pagePxWidth: Int = width
    ) {
        // The distance in pixels is the page size times the number of pages to move. With a height
        // of 100, item 3 and current item 2, it drags 100 px.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0
        // Each update drags by the step since the last value, negated so positive progress moves
        // to later pages. The drag runs only while the fragment is resumed.
        animator.addUpdateListener { valueAnimator ->
            lifecycleScope.launchWhenResumed {
                val currentValue = valueAnimator.animatedValue as Int
                val currentPxToDrag = (currentValue - previousValue).toFloat()
                fakeDragBy(-currentPxToDrag)
                previousValue = currentValue
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                // The fake drag opened at the start is closed at the end so that the pager settles on a page.
                beginFakeDrag()
                endFakeDrag()
            }

            // The fake drag opens before the first update, and every fakeDragBy needs one to be
            // open.
            override fun onAnimationStart(p0: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }


    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Rechecks notifications after returning from system settings, and moves on to reminders only
     * when they are now enabled. The flag is cleared either way.
     */
    override fun onResume() {
        super.onResume()
        if (needCheckNotificationPermission) {
            context?.let {
                if (ReminderUtils.checkPushSwitchStatus(it)) {
                    checkHasReminder()
                }
            }
            needCheckNotificationPermission = false
        }
    }

    companion object {
        /**
         * Shared by every instance in the process. It is set after opening the reminder list and
         * cleared by the next view creation or by the completion view.
         */
        var isBack = false
        /**
         * Suffix added to the device MAC to form the preference key for the last started
         * treatment's title.
         */
        val FAQ_202_LAST_TREATMENT_NAME = "faq_202_last_treatment_name"
    }
}
