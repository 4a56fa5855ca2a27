/*
 * Shows the screen that appears after a treatment finishes, and offers reminder setup and an
 * app-review prompt from it. The device comes either from a coroutine that resolves it from the
 * arguments when a token is present, or straight from the nav args. Then the view model is built,
 * and the page is styled, filled, animated and bound to battery updates. The companion flag
 * `isBack` links this page to the reminder list: navigating there sets it, and the next
 * initialization clears it and leaves for the source page instead of rendering again. Reminder
 * setup runs from guide to notification check to list, with `onResume` resuming after a trip to
 * system settings.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.dorrefen.common.bluetooth.BatteryLevel
import com.dorrefen.common.model.Device
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.ReviewAppDialog
import com.dorrefen.foreoasianapp.appresourcelib.presentation.appreview.Scene
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faqledpanel.treatment.FaqPanelTreatmentStepAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage.GlobalAllDevicesFragment
import com.dorrefen.foreoapp.shop.utils.AnimatorUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.loadTreatmentDeviceOrNull
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.BarUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.CommonPreferencesUtil
import com.dorrefen.foreoasianapp.commonresourcelib.utils.ReminderUtils
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setInvisible
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DecimalFormatSymbols

class TreatmentCompletedFragment : BaseFragment() {
    /**
     * Assigned in `onViewCreated`, or inside its coroutine, before `initializeCompletedPage` runs.
     * Every later method reads it, so touching it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var device: Device
    private var treatmentId: String? = null
    /**
     * Created in `initializeCompletedPage`. All calls go through `?.`, so before creation they
     * silently do nothing.
     */
    private var mViewModel: TreatmentCompletedViewModel? = null
    private val args by navArgs<TreatmentCompletedFragmentArgs>()
    /**
     * Lazy, so the nav args are read on first access rather than at construction, when arguments
     * may not be attached yet.
     */
    private val deviceType: Int by lazy { args.deviceType }
    private val completedTreatment: CompletedTreatmentNavArgs? by lazy { args.completedTreatment }

    override fun initLayoutResId(): Int {
        return R.layout.fragment_treatment_completed
    }

    /**
     * Kept so `onDestroyView` can dismiss the dialog together with the view.
     */
    private var reviewDialog: ReviewAppDialog? = null

    /**
     * Holds what `show` returned; it stays false when no dialog was created or `show` reported
     * that it did not display.
     */
    private var isReviewDialogShowing: Boolean = false

    /**
     * Set just before the user is sent to the system notification settings. `onResume` consumes it
     * once, so returning from settings continues the reminder flow.
     */
    private var needCheckNotificationPermission = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // Token path: the device is loaded asynchronously in a scope tied to the view lifecycle.
        // When nothing can be resolved the page pops itself. The early return keeps the code from
        // falling through to `args.device`, which is absent on this path.
        if (args.treatmentDeviceToken != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                val tuple = requireArguments().loadTreatmentDeviceOrNull()
                if (tuple == null) {
                    popBackStack()
                    return@launch
                }
                device = tuple
                initializeCompletedPage()
            }
            return
        }

        // Non-token entry must carry a device; when it is null, `requireNotNull` throws
        // `IllegalArgumentException` with the given message.
        device =
            requireNotNull(args.device) { "普通 Treatment 完成页入口必须传入 Device" }
        initializeCompletedPage()
    }

    private fun initializeCompletedPage() {
        // The view model must be initialized before `initView`, because `setToolbar` may ask it to
        // read the battery and `setObserver` observes its state.
        mViewModel = ViewModelProvider(this, viewModelFactory)[TreatmentCompletedViewModel::class.java]
        mViewModel?.init(device)
        // Copies the resolved device into the nav-arg object, because `showReviewDialog` reads the
        // device from there, not from the field.
        if (null != completedTreatment) {
            completedTreatment?.device = device
        }

        // A true flag means the user came back from the reminder list, so the page returns
        // directly to its source screen and skips rendering and the review prompt.
        if (isBack) {
            isBack = false
            actionBack(completedTreatment?.fromIndex)
        } else {
            initView()
            showReviewDialog()
        }
        // The flag lives on the instance, so when the view is recreated for the same fragment
        // instance the completion event is not logged a second time.
        if (!logHasUploaded) {
            logHasUploaded = true
            FbAnalyzeUtils.logEvent(
                "treatment_complete",
                bundleOf(
                    "treatment_name" to completedTreatment?.titleKey,
                    "device_name" to device.showName,
                    "deviceID" to device.serialNumber,
                    "source" to args.completedTreatment?.source
                )
            )
        }
    }

    override fun onDestroyView() {
        // Only non-global builds call the activity's `setView`; global builds skip it.
        if (!CommonLibConfig.isGlobalType()) {
            (activity as? NavHostActivity)?.setView()
        }
        // The dialog is dismissed before `super` so it does not outlive the view it was shown
        // over.
        if (isReviewDialogShowing) {
            reviewDialog?.dismissDialog()
        }
        super.onDestroyView()
    }

    private fun initView() {
        // Theme first, so the toolbar and content colours are set before text and images are
        // filled. `setObserver` runs last, after `setToolbar` may already have requested a battery
        // read; `LiveData` still delivers the latest value on observe.
        setThemeStyle()
        setToolbar()
        renderCompleted()
        startAnimation()
        setObserver()
    }

    /**
     * 是否展示评论引导
     * 条件：已购买订阅 || 绑定 bear || 绑定 bear mini
     */
    private fun showReviewDialog() {
        // Null whenever no completed-treatment argument was passed, and then no prompt is shown.
        val device = completedTreatment?.device
        if (device != null && (device.isBear() || device.isBearMini() || device.isSubscriptionActive())) {
            // Runs on the fragment's lifecycle, not the view's. The block suspends while the
            // fragment is not resumed, so the two-second wait only finishes on a resumed screen.
            lifecycleScope.launchWhenResumed {
                delay(2000)
                val rootView = requireView().findViewById<ConstraintLayout>(R.id.rootView)
                if (null != rootView) {
                    reviewDialog = ReviewAppDialog("Treatment ending", Scene(V = completedTreatment?.titleKey), device)
                    // The min and max day limits are handed to the dialog, which decides whether
                    // to display; a null dialog yields false.
                    isReviewDialogShowing =
                        reviewDialog?.show(childFragmentManager, limitMinDay = 14, limitMaxDay = 365) ?: false
                }
            }
        }
    }

    private fun setObserver() {
        mViewModel?.apply {
            // Bound to `viewLifecycleOwner`, so the observer is removed when the view is
            // destroyed. An unknown level shows the not-available state; a value makes the battery
            // view visible and sets its level.
            this.batteryLevelState?.observe(viewLifecycleOwner) { batteryLevel ->
                when (batteryLevel) {
                    BatteryLevel.Unknown -> {
                        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
                    }

                    is BatteryLevel.Value -> {
                        requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setVisible(true)
                        requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setBatteryLevel(batteryLevel.batteryLevel)
                    }
                }
            }
        }
    }

    private fun navigateToReminderListFragment() {
        // Passes the same device type and completed-treatment object, so the reminder list can
        // refer back to this treatment.
        navigate(
            R.id.action_treatmentCompletedFragment_to_reminderListFragment,
            bundleOf(
                "device_type" to deviceType,
                "from_treatment_completed" to true,
                "completed_treatment" to completedTreatment
            )
        )
        // Set after navigating, so that when this page initializes again on return,
        // `initializeCompletedPage` goes straight back to the source page.
        isBack = true
    }

    private fun renderCompleted() {
        completedTreatment?.apply {
            // The FAQ-panel source swaps the info card for a horizontal strip of treatment steps.
            val isFaq = fromIndex == "faq_panel_common"
            requireView().findViewById<ConstraintLayout>(R.id.card_info_bg).setVisible(!isFaq)
            requireView().findViewById<ConstraintLayout>(R.id.stepView).setVisible(isFaq)
            if (isFaq) {
                val recyclerView = requireView().findViewById<RecyclerView>(R.id.stepRecycleView)
                if (recyclerView != null && mViewModel != null) {
                    // The step list is mapped by the view model from the device, target index and
                    // title key. A null result leaves the strip visible but without an adapter.
                    val list = mViewModel?.getMappedStepList(
                        this@TreatmentCompletedFragment.device,
                        targetIndex,
                        titleKey
                    )
                    list?.let {
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                        val adapter = FaqPanelTreatmentStepAdapter(list, true) {
                            requireView().findViewById<ConstraintLayout>(R.id.stepView).visibility = View.VISIBLE
                        }
                        recyclerView.adapter = adapter
                        // Waits for a layout pass in which the list has a nonzero size, then
                        // removes itself so it runs only once, and only then tells the adapter the
                        // step count. Without the removal it would fire on every layout.
                        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    adapter.updateStepData(list.size)
                                }
                            }
                        })
                    }
                }

            }
            this@TreatmentCompletedFragment.treatmentId = completedTreatment!!.treatmentId
            // A non-empty image URL wins; a null or empty one falls back to the bundled resource
            // id.
            if (!image.isNullOrEmpty()) {
                Glide.with(this@TreatmentCompletedFragment)
                    .load(completedTreatment!!.image)
                    .into(requireView().findViewById<ImageView>(R.id.iv_treatment_img))
            } else {
                Glide.with(this@TreatmentCompletedFragment)
                    .load(completedTreatment!!.imageResourceId)
                    .into(requireView().findViewById<ImageView>(R.id.iv_treatment_img))
            }
            requireView().findViewById<AppCompatImageView>(R.id.view_sheet_mask_label)
                .setVisible(isSheetMask)
            requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe)
                .text = parseSecTimeToMinuteStr(time ?: 0)
            requireView().findViewById<AppCompatTextView>(R.id.view_text_treatment_describe).text =
                if (descriptionKey.isNullOrEmpty()) {
                    description
                } else {
                    CommonEventDisposeUtils.languageInterface?.getText(descriptionKey!!)
                }
            // The button stays invisible, keeping its space, unless `isReminder` is exactly 1 and
            // the stored country code is not "CN" (case-insensitive). An unset code defaults to
            // "US".
            val deliveryCode = PreferencesUtil.getString("delivery_estimate_country_code", "US")
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder)
                .setInvisible(isReminder != 1 || deliveryCode.equals("CN", true))

        }


        // Attached even when no completed-treatment argument exists. The click starts the guide
        // and permission flow, and then logs the tap.
        requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).setSafeOnClickListener {
            checkGuideAndPermission(it)
            FbAnalyzeUtils.logEvent(
                "treatment_finish_setReminder",
                bundleOf(
                    "treatment_name" to completedTreatment?.titleKey,
                    "device_name" to device.showName
                )
            )
        }
    }


    /**
     * Seconds become minutes with at most one decimal; a trailing 0 in the tenths drops the
     * fraction. For example, 90 s gives "1.50", the tenths digit is 5, so "1.5". 120 s gives
     * "2.00", so "2". 125 s gives "2.08", the tenths digit is 0, so "2". The locale's decimal
     * separator is used to find the fraction.
     */
    private fun parseSecTimeToMinuteStr(totalTime: Int): SpannableString {
        var minute =
            String.format("%.2f", totalTime.toDouble() / 60)
        val index = minute.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        if (index != -1) {
            val minuteAfter = minute.substring(index + 1, index + 2)
            minute = if ("0".equals(minuteAfter, true)) {
                minute.substring(0, index)
            } else {
                minute.substring(0, index + 2)
            }
        }
        val spannableString = SpannableString(
            getString(R.string.bear_treatments_duration_android, minute)
        )
        // Bolds the first occurrence of the minute text inside the formatted resource string.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), spannableString.indexOf(minute),
            spannableString.indexOf(minute) + minute.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    private fun checkHasReminder() {
        navigateToReminderListFragment()
    }

    private fun checkGuideAndPermission(view: View) {
        // The guide appears until the user confirms it. The flag is saved only on a true callback;
        // any other answer leaves the flow stopped, and the guide shows again on the next tap.
        if (CommonPreferencesUtil.getBoolean("HAS_ALREADY_SHOW_REMINDER_GUIDER")) {
            checkPushPermission(view.context, deviceType)
        } else {
            TreatmentReminderSetGuiderFragment.show(childFragmentManager, deviceType) {
                if (it) {
                    CommonPreferencesUtil.saveValue("HAS_ALREADY_SHOW_REMINDER_GUIDER", true)
                    checkPushPermission(view.context, deviceType)
                }
            }
        }
    }

    private fun checkPushPermission(context: Context, deviceType: Int) {
        // With notifications on, the flow goes straight to the reminder list. Otherwise a dialog
        // is shown, and its callback marks the pending check and opens system settings, so
        // `onResume` can continue.
        if (ReminderUtils.checkPushSwitchStatus(context)) {
            checkHasReminder()
        } else {
            OpenNotificationGuiderDialogFragment.show(childFragmentManager, deviceType) {
                needCheckNotificationPermission = true
                ReminderUtils.jumpToNotificationSettingsPage(context)
            }
        }
    }

    private fun setThemeStyle() {
        // Global builds get a light palette; other builds get a dark palette with a matching
        // status bar colour and a different back button background.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<NestedScrollView>(R.id.scrollview).setBackgroundColor(resources.getColor(R.color.color_F8F8FA))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.slate))
            requireView().findViewById<ConstraintLayout>(R.id.llTopLayout)
                .setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.white)))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tvCongrats).setTextColor(resources.getColor(R.color.color_445461))
            requireView().findViewById<TextView>(R.id.tv_finish_desc).setTextColor(resources.getColor(R.color.color_445461))
            requireView().findViewById<ConstraintLayout>(R.id.card_info_bg)
                .setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.color_f4f5f7)))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe).setTextColor(resources.getColor(R.color.blue_425563))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_treatment_describe).setTextColor(resources.getColor(R.color.blue_425563))
            requireView().findViewById<TextView>(R.id.tv_reminder_desc).setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).iconTint =ColorStateList.valueOf(resources.getColor(R.color.color_445461))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).setTextColor(resources.getColor(R.color.slate))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).strokeColor =  ColorStateList.valueOf(resources.getColor(R.color.color_445461))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.common_icon_time), null, null, null)
        } else {
            activity?.let {
                BarUtils.setStatusBarColor(it, resources.getColor(R.color.gray_1a1a1a), 0)
            }
            requireView().findViewById<NestedScrollView>(R.id.scrollview).setBackgroundColor(resources.getColor(R.color.transparent))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.white))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.background = resources.getDrawable(R.drawable.ic_back_shop)
            requireView().findViewById<ConstraintLayout>(R.id.llTopLayout)
                .setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.gray_1a1a1a)))
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.gray_1a1a1a))

            requireView().findViewById<TextView>(R.id.tvCongrats).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_finish_desc).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<ConstraintLayout>(R.id.card_info_bg)
                .setBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.color_2b2b2b)))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_treatment_describe).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_reminder_desc).setTextColor(resources.getColor(R.color.gray_999999))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).iconTint = ColorStateList.valueOf(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).setTextColor(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<MaterialButton>(R.id.tvSetUpReminder).strokeColor = ColorStateList.valueOf(resources.getColor(R.color.color_979797))
            requireView().findViewById<AppCompatTextView>(R.id.view_text_time_describe).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.common_icon_white_time), null, null, null)
        }
    }


    private fun startAnimation() {
        // Returning path: the Lottie animation jumps to 0.71 progress, its end frame in this
        // screen, without replaying.
        if (isBack) {
            requireView().findViewById<LottieAnimationView>(R.id.completed_animation)?.progress = 0.71f
            isBack = false
        } else {
            // Posted so the layouts are measured first; otherwise both heights would read 0 and
            // the slide distances would be zero.
            requireView().findViewById<ConstraintLayout>(R.id.llTopLayout)?.post {
                val topLayoutHeight =
                    requireView().findViewById<ConstraintLayout>(R.id.llTopLayout)?.height ?: 0
                val bottomLayoutHeight =
                    (requireView().findViewById<ConstraintLayout>(R.id.llBottomLayout)?.height
                        ?: 0) / 2

                // The top block slides in from one full height above and the bottom block from
                // half its height below. Both fade in over 1200 ms, with an overshoot tension of
                // 0.8.
                val fIn = AnimatorUtils.createAnimator().play(
                    requireView().findViewById<ConstraintLayout>(R.id.llTopLayout),
                    "TranslationY",
                    OvershootInterpolator(0.8f),
                    0,
                    1200,
                    -topLayoutHeight.toFloat(), 0f
                )
                val fInAlpha = AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<ConstraintLayout>(R.id.llTopLayout),
                        "Alpha",
                        null,
                        0,
                        1200,
                        0f, 1f
                    )
                val fInBottomTy = AnimatorUtils.createAnimator().play(
                    requireView().findViewById<ConstraintLayout>(R.id.llBottomLayout),
                    "TranslationY",
                    OvershootInterpolator(0.8f),
                    0,
                    1200,
                    bottomLayoutHeight.toFloat(), 0f
                )
                val fInBottomAlpha = AnimatorUtils.createAnimator()
                    .play(
                        requireView().findViewById<ConstraintLayout>(R.id.llBottomLayout),
                        "Alpha",
                        null,
                        0,
                        1200,
                        0f, 1f
                    )
                if (requireView().findViewById<ConstraintLayout>(R.id.llTopLayout) != null) {
                    val play = fIn.with(fInAlpha)
                    (if (requireView().findViewById<ConstraintLayout>(R.id.llBottomLayout) != null) {
                        play?.with(fInBottomTy)?.with(fInBottomAlpha)
                    } else {
                        null
                    })?.setAnimatorSetListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {

                            // After the entrance finishes, the Lottie progress is driven from 0 to
                            // 0.71 over 2000 ms. The view is looked up on each frame, so updates
                            // after the view is destroyed do nothing.
                            ValueAnimator.ofFloat(0f, 0.71f).apply {
                                duration = 2000
                                addUpdateListener { parentAnimator ->
                                    val animVal = parentAnimator.animatedValue as Float
                                    this@TreatmentCompletedFragment.view
                                        ?.findViewById<LottieAnimationView>(R.id.completed_animation)?.progress = animVal
                                }
                                start()
                            }
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }
                    })?.playAnim()
                }
            }
        }
    }

    private fun setToolbar() {
        completedTreatment?.apply {
            // The "ufo" source always uses the plain title. Other sources prefer the localized
            // title key, falling back to `title` when the key is null or empty.
            if (fromIndex == "ufo") {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text = title
            } else {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
                    if (titleKey.isNullOrEmpty()) {
                        title
                    } else {
                        CommonEventDisposeUtils.languageInterface?.getText(titleKey!!)
                    }
            }
        }
        // Battery handling by connection state. When connected, a cached nonzero level is shown
        // directly; 0 counts as not yet known, so the view model is asked to read it and the
        // result arrives through `setObserver`. When disconnected, the battery view shows not
        // available.
        if (BleManager.getInstance().isConnected(device.mac)) {
            if (GlobalAllDevicesFragment.BATTERY_LEVEL != 0) {
                requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setVisible(true)
                requireView().findViewById<GlobalToolbar>(R.id.toolbar)?.batteryView?.setBatteryLevel(GlobalAllDevicesFragment.BATTERY_LEVEL)
            } else {
                mViewModel?.readBatteryLevel(completedTreatment?.fromIndex)
            }
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).batteryView?.setNotAvailableState()
        }

        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // `super` runs first; then the back destination is chosen from the source key.
        super.onBackPressed()
        actionBack(completedTreatment?.fromIndex)
    }

    private fun actionBack(fromIndex: String? = null) {
        // 按来源页面返回对应的一级页面，来源未知则直接返回上一页
        val destinationId = when (fromIndex) {
            "bear" -> {
                R.id.bearFamilyAdvancedFragment
            }
            "ufo" -> {
                R.id.ufotreatmentsfragment
            }
            "luna" -> {
                R.id.luna3TreatmentFragment
            }
            "luna_telink" -> {
                R.id.globalTelinkLuna3PlusTreatmentFragment
            }
            "common" -> {
                R.id.globalCommonAdvancedFragment
            }
            "faq_common" -> {
                R.id.globalCommonAdvancedFragment
            }
            "faq_panel_common" -> {
                R.id.globalCommonAdvancedFragment
            }
            else -> {
                0
            }
        }

        // Zero means there is no known source, so only one step is popped. Otherwise the stack is
        // popped down to the destination, which stays on top because `inclusive` is false.
        if (destinationId == 0) {
            popBackStack()
        } else {
            findNavController().popBackStack(destinationId, inclusive = false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending check is consumed whether or not notifications were turned on. If they are
        // still off, the user must tap the button again.
        if (needCheckNotificationPermission) {
            if (context?.let { context ->
                    ReminderUtils.checkPushSwitchStatus(context)
                } == true) {
                checkHasReminder()
            }
            needCheckNotificationPermission = false
        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by all instances and survives this fragment's
         * view being destroyed. That is what lets the flag set before opening the reminder list be
         * seen when this page initializes again.
         */
        var isBack = false
    }

    /**
     * Per instance, unlike `isBack`; a new fragment instance logs the completion event again.
     */
    var logHasUploaded = false
}
