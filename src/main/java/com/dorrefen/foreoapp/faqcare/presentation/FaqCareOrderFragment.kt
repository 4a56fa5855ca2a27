/*
 * Shows a device's plans for choosing and buying one, with the screen set up from navigation
 * arguments. onViewCreated reads pageType into one of three modes (advanced, proMode or default),
 * builds the views and the bottom sheet, wires the listeners and observers, then posts
 * args.position into the view model's planIndex. The planIndex observer rebuilds every view that
 * depends on the plan. Scroll events from the nested scroll view and bottom-sheet offsets drive
 * parallax, translation and visibility of the preview cards and the treatment step settings views.
 * The continue button asks for account info; the observers then fetch billing if needed and open
 * the pay dialog, and a successful payment leads to the success fragment and a back-stack pop.
 */
package com.dorrefen.foreoapp.faqcare.presentation

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.dorrefen.common.model.DeviceType
import com.dorrefen.common.model.GetNorverexAccountInfoData
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.PlanItemTreatment
import com.dorrefen.common.model.RqDoCreatePurchaseBean
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.common.utils.FbAnalyzeUtils
import com.dorrefen.foreoapp.faqcare.FaqCareConfig
import com.dorrefen.foreoapp.faqcare.R
import com.dorrefen.foreoapp.faqcare.customview.FaqCareNestedScrollView
import com.dorrefen.foreoapp.faqcare.customview.FaqCarePage
import com.dorrefen.foreoapp.faqcare.customview.FaqCareTreatmentStepSettingsView
import com.dorrefen.foreoapp.faqcare.customview.getProModeTopDistance
import com.dorrefen.foreoapp.faqcare.customview.isBackVisible
import com.dorrefen.foreoapp.faqcare.customview.isCloseVisible
import com.dorrefen.foreoapp.faqcare.customview.backViewColor
import com.dorrefen.foreoapp.faqcare.customview.isBackVisible
import com.dorrefen.foreoapp.faqcare.customview.closeViewColor
import com.dorrefen.foreoapp.faqcare.customview.isCloseVisible
import com.dorrefen.foreoapp.faqcare.customview.titleText
import com.dorrefen.foreoapp.faqcare.customview.titleTextColor
import com.dorrefen.foreoapp.faqcare.domain.model.toPlan
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPayDialogFragment
import com.dorrefen.foreoapp.faqcare.presentation.pay.NorverexPaySuccessFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumPreviewBean
import com.dorrefen.foreoapp.faqcare.utils.FragmentUtils
import com.dorrefen.foreoapp.faqcare.utils.setPlanIcon
import com.dorrefen.foreoapp.faqcare.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.R as AppResourceR
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.AppResourceWebViewActivity
import com.dorrefen.foreoasianapp.appresourcelib.presentation.pdfreader.PdfReadFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.PreferencesUtil
import com.dorrefen.foreoasianapp.appresourcelib.utils.dip2px
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.getThemeAttrDrawable
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.global_device_faq_care_order_fragment.*

import java.util.TimeZone

/**
 * Holds per-screen UI state in plain fields. Most of it is written once in onViewCreated and
 * initView and then read by the scroll and planIndex handlers, so those handlers assume the views
 * and flags are already set up.
 */
class FaqCareOrderFragment : AppResourceBaseFragment() {
    /**
     * Resolved again on every access from args.themeStyleIndex, so the result can be null. Code
     * that needs a concrete style, such as the settings-view builders, falls back to
     * FaqCareConfig.getThemeStyle().
     */
    override val themeStyle: ThemeStyle?
        get() {
        return ThemeStyle.fromIndex(args.themeStyleIndex)
    }

    /**
     * Navigation arguments read through the navArgs delegate. Every plan lookup in this class
     * indexes args.device.plans, so that list is the single source of plan data.
     */
    internal val args: FaqCareOrderFragmentArgs by navArgs()
    /**
     * The latest account info from the observers. Its billing field may be replaced by the
     * address-book billing before the pay dialog opens.
     */
    private var accountInfoData: GetNorverexAccountInfoData? = null
    /**
     * Set only by showMessage and dismissed in onDestroyView, so a message dialog does not outlive
     * the view.
     */
    private var popUpFragment: PopUpFragment? = null
    /**
     * When set, replaces onBackPressed for both fc_toolbar buttons. It receives true from the
     * close button and false from the back button.
     */
    var toolbarBackClick: ((Boolean) -> Unit)? = null
    /**
     * Both mode flags come from args.pageType, compared without regard to case. The two strings
     * differ, so at most one flag is true; both false means the default layout.
     */
    private var fromAdvancedSetting: Boolean = false
    private var isProMode: Boolean = false
    /**
     * Starts as args.settingVisibleHeight and grows by 105dp once the choose-plan card is hidden.
     * A value of zero makes advancedSettingViewParallaxScrollUpdate return without moving
     * anything.
     */
    private var treatmentSettingVisibleHeight: Int = 0
    /**
     * Rebuilt each time planIndex changes. It is told onViewVisible(false) before it is replaced
     * and in onDestroyView, so it never stays marked visible after it leaves the screen.
     */
    private var treatmentStepSettingsView: FaqCareTreatmentStepSettingsView? = null
    /**
     * Same lifecycle as treatmentStepSettingsView, but it lives in the preview container and is
     * only built in advanced mode.
     */
    private var previewTreatmentStepSettingsView: FaqCareTreatmentStepSettingsView? = null
    /**
     * Assigned in onViewCreated before initView and the observers run. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mViewModelGlobal: FaqCareOrderViewModel
    /**
     * Parsed once. It is null when the argument is absent or Color.parseColor throws on a
     * malformed string; for example "#FF112233" parses, while an unparsable value yields null.
     * Callers then fall back to the appResourceBackground theme attribute.
     */
    internal val backgroundColor by lazy {
        try {
            args.backgroundColorString?.let {
                Color.parseColor(it)
            }
        } catch (e: Exception) {
            null
        }
    }
    /**
     * True only when the screen was opened from registration for one of the four listed device
     * types. Any other device type, or any other entry point, gives false.
     */
    private val showPlanWelcome: Boolean
        get() {
            if (args.isFromRegister) {
                return when (device.deviceType) {
                    DeviceType.Faq401, DeviceType.Faq402, DeviceType.Faq411, DeviceType.Luna4 -> true
                    else -> false
                }
            } else {
                return false
            }
        }
    /**
     * Lists the same device types as showPlanWelcome except Luna4. So a Luna4 opened from
     * registration shows the welcome view and still keeps its plan content, LED layout and
     * treatment settings.
     */
    private val hidePlan: Boolean
        get() {
            if (args.isFromRegister) {
                return when (device.deviceType) {
                    DeviceType.Faq401, DeviceType.Faq402, DeviceType.Faq411 -> true
                    else -> false
                }
            } else {
                return false
            }
        }
    /**
     * Mirrors choosePlanCardView's visibility as set in initView, so it is true only when the
     * device has exactly two plans. The parallax math and the preview offsets branch on it.
     */
    private var isChoosePlanCardVisible: Boolean = true
    private var behavior: BottomSheetBehavior<LinearLayoutCompat>? = null
    /**
     * Read when the scroll view goes idle. A value at or below 0 makes the sheet expand and stop
     * being draggable.
     */
    internal var behaviorSlideOffset: Float = 0f
    /**
     * A dp amount converted with dip2px wherever it is used. It is added to the preview
     * container's height to get the snap target, the click scroll target and the stop-scroll slop,
     * so those three stay equal.
     */
    private var topSpaceHeight: Float = 20f
    private val targetIndex by lazy {
        args.targetIndex
    }

    private val device by lazy {
        args.device
    }

    private val eventArgs by lazy {
        args.eventArgs
    }

    /**
     * One shared listener instance. updateProModeView attaches it to the main card or removes it,
     * depending on mode and on whether the preview card is showing.
     */
    internal val choosePlanOnClickListener = ChoosePlanClickListener(this)

    override fun initLayoutResId(): Int {
        return R.layout.global_device_faq_care_order_fragment
    }

    /**
     * Sets the mode flags and the visible height before super and before the init calls that read
     * them. The planIndex post comes last, so the observer registered in setupObserve fills in the
     * plan views only after they are configured; postValue delivers the value on the main thread
     * later, not inline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fromAdvancedSetting = "advanced".equals(args.pageType, ignoreCase = true)
        isProMode = "proMode".equals(args.pageType, ignoreCase = true)
        treatmentSettingVisibleHeight = args.settingVisibleHeight
        super.onViewCreated(view, savedInstanceState)
        setHandleBackPressedEnable(true)
        mViewModelGlobal = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FaqCareOrderViewModel::class.java)
        initView()
        initBehavior()
        setUpListeners()
        setupObserve()
        mViewModelGlobal.planIndex.postValue(args.position)
    }

    /**
     * Chooses between two sheet behaviours. Pro mode gets a draggable, collapsed sheet whose peek
     * height is 80% of the screen (a 2000 px screen peeks 1600 px) plus a callback. Every other
     * mode gets a fixed, expanded sheet that cannot be dragged. updateProModeView may later
     * replace the pro-mode peek height with the measured header height.
     */
    private fun initBehavior() {
        // init behavior
        behavior = BottomSheetBehavior.from(faqCareContainerView)
        if (isProMode) {
            behavior?.apply {
                isHideable = false
                isDraggable = true
                state = BottomSheetBehavior.STATE_COLLAPSED
                peekHeight = ((context?.screenHeight ?: 0) * 0.8).toInt()
                expandedOffset = 0
                addBottomSheetCallback(BottomSheetStateCallback(this, this@FaqCareOrderFragment))
            }
        } else {
            behavior?.apply {
                isHideable = false
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Runs once per view creation. It sets welcome, toolbar and settings visibility before the
     * plan data arrives through planIndex.
     */
    private fun initView() {
        if (showPlanWelcome) {
            planWelcome.visibility = View.VISIBLE
            planWelcome.device = args.device
        } else {
            planWelcome.visibility = View.GONE
        }
        initToolBar()
        initSettingView()
        choosePlanCardView.visibility =
            if (args.device.plans?.size == 2) View.VISIBLE else View.GONE
        isChoosePlanCardVisible = choosePlanCardView.visibility == View.VISIBLE
        // With a single plan the card is hidden, and after the next layout pass 105dp is added to
        // the visible height of the settings area. At density 3 that is about 315 px, so 300
        // becomes about 615. Because the change is posted, parallax before that frame still uses
        // the old value.
        if (!isChoosePlanCardVisible) {
            choosePlanCardView.post {
                treatmentSettingVisibleHeight += (context?.dip2px(105.0f) ?: 0)
            }
        }
        // Advanced and pro modes show a subscribe label because their continue click is logged as
        // a subscribe event in setUpListeners.
        button_continue.text = context?.getString(
            if (fromAdvancedSetting || isProMode) {
                R.string.subscribe_now
            } else {
                R.string.faqcare_continue_button
            }
        )
        if (args.device.plans?.size == 2) {
            tvSelectLayoutHint.gravity = Gravity.LEFT
        } else {
            tvSelectLayoutHint.gravity = Gravity.CENTER
        }
        // Assigning flags replaces every existing paint flag with underline only, so anti-aliasing
        // has to be set again afterwards.
        tvFaqCareIcontvFaqCareHint1.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        // A terms URL ending in .pdf opens in PdfReadFragment, and any other URL opens in the web
        // view activity (see openWebViewFragment).
        tvFaqCareIcontvFaqCareHint1.setSafeOnClickListener {
            val url = resources.getString(R.string.faqCare_termsLink)
            openWebViewFragment(url, resources.getString(R.string.faqcare_terms_and_conditions))
        }

        // Both the main card and the preview card get the same plan list. Their selected
        // background is later synced from planIndex.
        choosePlanCardView.setPlanData(args.device.plans)
        previewChoosePlanCardView.setPlanData(args.device.plans)

        // onScrollState gets no position, so this listener remembers the last scrollY and
        // direction for it. scrollUp is true only when scrollY grew; equal values count as not up.
        scrollView.addScrollChangeListener(object :
            FaqCareNestedScrollView.AddScrollChangeListener {
            var currentScrollY = 0
            var scrollUp = true
            override fun onScrollChange(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                currentScrollY = scrollY
                scrollUp = scrollY > oldScrollY
                dispatchOnScrollChanged(scrollY)
            }

            override fun onScrollState(state: FaqCareNestedScrollView.ScrollState) {
                dispatchScrollState(state, currentScrollY, scrollUp)
            }
        })
    }

    /**
     * Uses one of two text sources. Plans with isDeviceIntro == 1 supply their own image and keys,
     * resolved by FaqCareConfig.getTextByKey with _DeviceName_ and _PlanName_ passed in a bundle.
     * All other plans use the device photo and string resources where those placeholders are
     * replaced literally.
     */
    private fun updateDeviceIntroView(plan: PlanItem?) {
        if (plan?.isDeviceIntro == 1) {
            Glide.with(ivDevice).load(plan.deviceIntro?.image)
                .into(ivDevice)
            ivDeviceTitle.text = FaqCareConfig.getTextByKey(
                plan.deviceIntro?.titleKey,
                bundleOf(
                    "_DeviceName_" to args.device.showName,
                    "_PlanName_" to plan.showName
                )
            )
            ivDeviceDesc.text = FaqCareConfig.getTextByKey(
                plan.deviceIntro?.content,
                bundleOf(
                    "_DeviceName_" to args.device.showName,
                    "_PlanName_" to plan.showName
                )
            )
        } else {
            Glide.with(ivDevice).load(args.device.photo)
                .into(ivDevice)
            ivDeviceTitle.text =
                resources.getString(R.string.enjoy_faqcare_title_new).replace(
                    "_PlanName_",
                    "${plan?.showName}"
                ).replace(
                    "_DeviceName_",
                    "${args.device.showName}"
                )
            // This check is case-sensitive, unlike the planType checks in the list setups. A null
            // plan or null planType selects the essentials description.
            if (plan?.planType.equals("care")) {
                ivDeviceDesc.text =
                    resources.getString(
                        R.string.enjoy_faqcare_desc,
                        args.device.showName,
                        plan?.showName,
                        plan?.showName
                    )
            } else {
                ivDeviceDesc.text =
                    resources.getString(R.string.enjoy_faqessentials_desc)
            }
        }
    }

    /**
     * With hidePlan set, the pro card is hidden and the main card stays clickable, and nothing
     * else runs. Otherwise the pro card is refreshed. In pro mode, the toolbar title is taken from
     * the first proMode setting and, while the preview card is shown, the preview card is
     * refreshed and the sheet's peek height is set to toolbar plus preview plus hint heights once
     * layout has run.
     */
    private fun updateProModeView(plan: PlanItem?) {
        if (hidePlan) {
            proModeCardView.visibility = View.GONE
            choosePlanCardView.setPlanClickListener(choosePlanOnClickListener)
            return
        }
        proModeCardView.device = args.device
        proModeCardView.updateCardView(
            plan,
            false,
            themeResId
        )
        if (isProMode) {
            val firstSetting = plan?.proMode?.data?.firstOrNull()
            fc_toolbar.titleText =
                FaqCareConfig.getTextByKey(firstSetting?.titleKey)
            if (previewCardView.visibility == View.VISIBLE) {
                previewProModeCardView.device = args.device
                val updateUI = previewProModeCardView.updateCardView(
                    plan,
                    true,
                    themeResId
                )
                // updateCardView reports whether the preview changed. Only then is the preview
                // choose-plan card shown, for two plans, and the peek height measured; otherwise
                // the preview choose-plan card is hidden.
                if (updateUI) {
                    previewChoosePlanCardView.visibility =
                        if (args.device.plans?.size == 2) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    faqCareRootView?.post {
                        behavior?.peekHeight = fc_toolbar.measuredHeight +
                                previewCardView.measuredHeight +
                                button_hint_view.measuredHeight
                    }
                } else {
                    previewChoosePlanCardView.visibility = View.GONE
                }
            }
            // While the preview card is visible, its own choose-plan card gets the listener in
            // setUpListeners, so the main card's listener is removed to leave a single entry
            // point.
            choosePlanCardView.setPlanClickListener(
                if (previewCardView.visibility != View.VISIBLE) {
                    choosePlanOnClickListener
                } else {
                    null
                }
            )
        } else {
            choosePlanCardView.setPlanClickListener(choosePlanOnClickListener)
        }
    }

    /**
     * Maps a sheet offset to background, toolbar style and preview positions. Offsets at or above
     * 1 return at once. Offsets of 0.5 and above give a solid background and the back style; lower
     * offsets give the themed drawable and the close style. The preview pro card is then shifted
     * by targetOffset * slideOffset.
     */
    internal fun proModeCardViewScrollUpdate(slideOffset: Float) {
        if (slideOffset >= 1) {
            return
        }
        if (slideOffset >= 0.5f) {
            faqCareContainerView?.setBackgroundColor(
                (backgroundColor ?: getThemeAttrColor(AppResourceR.attr.appResourceBackground))
            )
            updateToolBar(isCloseStyle = false)
        } else {
            faqCareContainerView?.background =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        requireContext().getThemeAttrDrawable(
                            AppResourceR.attr.faqCareBackground,
                            themeResId
                        )
                    )
                }

            updateToolBar(isCloseStyle = true)
        }
        previewProModeCardView?.let { previewProModeCardView ->
            if (previewProModeCardView.visibility != View.VISIBLE) {
                // do nothing
            } else {
                val screenHeight = context?.screenHeight ?: 0
                val toolbarHeaderHeight = fc_toolbar.measuredHeight +
                        previewCardView.measuredHeight +
                        button_hint_view.measuredHeight

                // Worked example: screen 2000, header 600 gives originMarginTop 1400. A pro-card
                // top distance of 1700 gives originTopOffset 300, and a 150 px toolbar gives
                // targetOffset 150. At slideOffset 0.4 the preview moves 60 px.
                val originMarginTop = screenHeight - toolbarHeaderHeight

                val originTopOffset =
                    proModeCardView.getProModeTopDistance() - originMarginTop
                val targetOffset = originTopOffset - fc_toolbar.measuredHeight
                val translationY = targetOffset * slideOffset

                previewProModeCardView.translationY = translationY

                // The preview choose-plan card stays visible only while the preview's shift is no
                // more than the card's height, and it rises by slideOffset times that height. With
                // height 200 and offset 0.4 it moves up 80 px; once the shift exceeds 200 it
                // becomes invisible.
                if (isChoosePlanCardVisible) {
                    if (translationY <= previewChoosePlanCardView.measuredHeight) {
                        previewChoosePlanCardView.visibility = View.VISIBLE
                        previewChoosePlanCardView.translationY =
                            -(slideOffset * previewChoosePlanCardView.measuredHeight)
                    } else {
                        previewChoosePlanCardView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Acts only on a change of style: if the requested button is already visible, nothing happens.
     * The close style adds a card-colour tint to the container, and the back style clears the tint
     * so the solid colour set by the caller shows.
     */
    private fun updateToolBar(isCloseStyle: Boolean) {
        if (isCloseStyle) {
            if (fc_toolbar?.isCloseVisible == true) {
                // do nothing
            } else {
                fc_toolbar?.isCloseVisible = true
                fc_toolbar?.isBackVisible = false
                faqCareContainerView?.backgroundTintList = ColorStateList.valueOf(
                    getThemeAttrColor(AppResourceR.attr.faqCareNormalCardBackgroundColor2)
                )
            }
        } else {
            if (fc_toolbar?.isBackVisible == true) {
                // do nothing
            } else {
                fc_toolbar?.isCloseVisible = false
                fc_toolbar?.isBackVisible = true
                faqCareContainerView?.backgroundTintList = null
            }
        }
    }

    /**
     * Called for every scroll position change. It updates the parallax first and then checks
     * whether the settings views are visible enough to be marked visible.
     */
    private fun dispatchOnScrollChanged(scrollY: Int) {
        advancedSettingViewParallaxScrollUpdate(scrollY)
        updateTreatmentSettingsViewVisible()
    }

    /**
     * Called on scroll state changes. It passes the position and direction that the listener in
     * initView stored.
     */
    private fun dispatchScrollState(
        state: FaqCareNestedScrollView.ScrollState,
        scrollY: Int,
        scrollUp: Boolean = true
    ) {
        treatmentCardViewScrollStateUpdate(state, scrollY, scrollUp)
        proModeCardViewScrollStateUpdate(state, scrollY, scrollUp)
    }

    /**
     * Acts only while the preview pro card is visible. When scrolling stops with the sheet at or
     * below its collapsed offset, the sheet is forced to expanded and locked; every other state is
     * ignored.
     */
    private fun proModeCardViewScrollStateUpdate(
        state: FaqCareNestedScrollView.ScrollState,
        scrollY: Int,
        scrollUp: Boolean = true
    ) {
        previewProModeCardView?.let { previewProModeCardView ->
            if (previewProModeCardView.visibility != View.VISIBLE) {
                return
            }
            when (state) {
                FaqCareNestedScrollView.ScrollState.IDLE -> {
                    if (behaviorSlideOffset <= 0) {
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior?.isDraggable = false
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Gives the preview settings a snap behaviour. When scrolling stops anywhere above baseScroll
     * (container height plus the top space), the view scrolls to baseScroll if the last move was
     * upward, logging the plan-detail entry, or back to 0 otherwise. For example, container 900
     * and a top space of 60 px give 960: stopping at 500 while moving up goes to 960, and stopping
     * there while moving down goes to 0.
     */
    private fun treatmentCardViewScrollStateUpdate(
        state: FaqCareNestedScrollView.ScrollState,
        scrollY: Int,
        scrollUp: Boolean = true
    ) {
        previewTreatmentSettingsContainer?.let { previewTreatmentSettingsContainer ->
            if (previewTreatmentSettingsContainer.visibility != View.VISIBLE) {
                return
            }
            previewTreatmentStepSettingsView?.let { previewTreatmentStepSettingsView ->
                when (state) {
                    FaqCareNestedScrollView.ScrollState.IDLE -> {
                        updateTreatmentSettingsViewVisible()
                        context?.let { context ->
                            val baseScroll =
                                previewTreatmentSettingsContainer.measuredHeight +
                                        context.dip2px(topSpaceHeight)
                            if (scrollY < baseScroll) {
                                if (scrollUp) {
                                    logEventPlanDetailEnter()
                                }
                                scrollView?.smoothScrollTo(
                                    0,
                                    if (scrollUp) baseScroll else 0
                                )
                            }
                        }
                    }
                    else -> {
                        // While a scroll is in progress, both settings views are told they are not
                        // visible. The idle branch turns them back on through
                        // updateTreatmentSettingsViewVisible.
                        treatmentStepSettingsView?.onViewVisible(false)
                        previewTreatmentStepSettingsView.onViewVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Reuses one Rect for both containers; getLocalVisibleRect overwrites it with that container's
     * visible part in its own coordinates. A view is marked visible once the visible bottom
     * reaches three quarters of the container's height, e.g. 600 for 800. It is marked invisible
     * only when no part is visible, so a partial view below the threshold keeps its previous
     * state.
     */
    private fun updateTreatmentSettingsViewVisible() {
        val rect = Rect()
        scrollView?.getHitRect(rect)
        treatmentSettingsContainer?.let { treatmentSettingsContainer ->
            if (
                treatmentSettingsContainer.visibility == View.VISIBLE
                && treatmentSettingsContainer.getLocalVisibleRect(rect)
            ) {
                if (rect.bottom >= treatmentSettingsContainer.height * 3 / 4) {
                    treatmentStepSettingsView?.onViewVisible(true)
                }
            } else {
                treatmentStepSettingsView?.onViewVisible(false)
            }
        }
        previewTreatmentSettingsContainer?.let { previewTreatmentSettingsContainer ->
            if (previewTreatmentSettingsContainer.visibility == View.VISIBLE) {
                if (previewTreatmentSettingsContainer.getLocalVisibleRect(rect)) {
                    if (rect.bottom >= previewTreatmentSettingsContainer.height * 3 / 4) {
                        previewTreatmentStepSettingsView?.onViewVisible(true)
                    }
                } else {
                    previewTreatmentStepSettingsView?.onViewVisible(false)
                }
            }
        }
    }

    /**
     * Runs only in advanced mode with a preview view, and only after every height it needs is
     * non-zero, so it does nothing before the first layout. It moves the plan header, icon and
     * title together. In all three branches, at scrollY == frontHeight the offset comes to
     * foreSpaceHeight + chooseTitleRef, so the header comes to rest at the same place whichever
     * branch runs.
     */
    private fun advancedSettingViewParallaxScrollUpdate(scrollY: Int) {
        context?.let { context ->
            previewTreatmentSettingsContainer?.let { previewTreatmentSettingsContainer ->
                if (previewTreatmentSettingsContainer.visibility != View.VISIBLE) {
                    return
                }
                previewTreatmentStepSettingsView?.let {
                    val settingViewHeight = previewTreatmentSettingsContainer.measuredHeight
                    if (
                        settingViewHeight == 0 ||
                        choosePlanIconView.measuredHeight == 0 ||
                        choosePlanTitleView.measuredHeight == 0 ||
                        treatmentSettingVisibleHeight == 0
                    ) {
                        return
                    }
                    val foreSpaceHeight = context.dip2px(topSpaceHeight)
                    val frontHeight = foreSpaceHeight + settingViewHeight
                    val chooseTitleRef = choosePlanIconView.measuredHeight +
                            choosePlanTitleView.measuredHeight +
                            context.dip2px(16.0f)
                    if (isChoosePlanCardVisible) {
                        // Tall preview, for example settingViewHeight 1000 with a visible height
                        // of 600, gives originMarginTop -400. Up to scrollY 400 the header moves
                        // with the scroll (100 gives -300). After that the remaining distance
                        // shrinks in proportion: with top space 60 and chooseTitleRef 200, scrollY
                        // 1060 gives t 660 and dst 660 - 400 = 260. Beyond frontHeight the last
                        // offset is kept.
                        if (settingViewHeight >= treatmentSettingVisibleHeight) {
                            val originMarginTop =
                                treatmentSettingVisibleHeight - settingViewHeight.toFloat()
                            if (scrollY <= settingViewHeight - treatmentSettingVisibleHeight) {
                                val translateY = scrollY + originMarginTop
                                faqCareView.translationY = translateY
                                choosePlanIconView.translationY = translateY
                                choosePlanTitleView.translationY = translateY
                            } else if (scrollY <= frontHeight) {
                                val translateY = scrollY + originMarginTop
                                val dstY =
                                    translateY - (treatmentSettingVisibleHeight - chooseTitleRef) * translateY / (treatmentSettingVisibleHeight.toFloat() + foreSpaceHeight)
                                faqCareView.translationY = dstY
                                choosePlanIconView.translationY = dstY
                                choosePlanTitleView.translationY = dstY
                            }
                        } else if (scrollY <= frontHeight) {
                            val originMarginTop =
                                treatmentSettingVisibleHeight - settingViewHeight.toFloat()
                            val translateY =
                                scrollY + originMarginTop - (settingViewHeight + originMarginTop - chooseTitleRef) * scrollY / (settingViewHeight.toFloat() + foreSpaceHeight)
                            faqCareView.translationY = translateY
                            choosePlanIconView.translationY = translateY
                            choosePlanTitleView.translationY = translateY
                        }
                    } else if (scrollY <= frontHeight) {
                        val translateY = scrollY - (settingViewHeight - chooseTitleRef) *
                                scrollY / (settingViewHeight.toFloat() + foreSpaceHeight)
                        faqCareView.translationY = translateY
                        choosePlanIconView.translationY = translateY
                        choosePlanTitleView.translationY = translateY
                    }

                    // Icon and title fade in over the first settingViewHeight pixels of scroll.
                    // For example 500 of 1000 gives alpha 0.5, clamped to the range 0 to 1.
                    val alpha = (scrollY.toFloat() / settingViewHeight).coerceAtLeast(0f)
                        .coerceAtMost(1f)
                    choosePlanIconView.alpha = alpha
                    choosePlanTitleView.alpha = alpha
                }
            }
        }
    }

    /**
     * Advanced mode has no app bar and the root stops fitting system windows. Pro mode uses
     * fc_toolbar coloured with the normal title colour and starts in the close style. The default
     * mode uses the collapsing toolbar titled choose plan, with the inner toolbar title cleared
     * and its right action going back.
     */
    private fun initToolBar() {
        if (fromAdvancedSetting) {
            faqCareRootView.fitsSystemWindows = false
            appbar_layout.visible(false)
        } else if (isProMode) {
            appbar_layout.visible(false)
            fc_toolbar.visibility = View.VISIBLE
            var title_color = getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor)
            fc_toolbar.titleTextColor = title_color
            fc_toolbar.backViewColor = ColorStateList.valueOf(title_color)
            fc_toolbar.closeViewColor = ColorStateList.valueOf(title_color)
            updateToolBar(isCloseStyle = true)
        } else {
            appbar_layout.visible(true)
            toolbar.visible(true)
            collapsing_toolbar_layout.title =
                resources.getString(R.string.choose_plan)
            choosePlanTitleView.text = resources.getString(R.string.choose_plan)
            collapsing_toolbar_layout.setCollapsedTitleTextColor(
                ColorStateList.valueOf(
                    getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor)
                )
            )
            collapsing_toolbar_layout.setExpandedTitleTextColor(
                ColorStateList.valueOf(
                    getThemeAttrColor(AppResourceR.attr.faqCareNormalTitleColor)
                )
            )
            toolbar.titleText?.apply {
                text = ""
                isAllCaps = true
            }
            toolbar?.setClickListenersRight {
                onBackPressed()
            }
        }
    }

    /**
     * Advanced mode shows the title group and the preview settings and paints root, container tint
     * and hint view with backgroundColor or the theme background. Pro mode makes the root
     * transparent and shows the preview cards, the choose-plan one only for two plans. The default
     * mode hides the title group and the preview settings.
     */
    private fun initSettingView() {
        if (fromAdvancedSetting) {
            choosePlanTitleGroup.visibility = View.VISIBLE
            previewTreatmentSettingsContainer.visibility = View.VISIBLE
            faqCareRootView.setBackgroundColor(
                (backgroundColor ?: getThemeAttrColor(AppResourceR.attr.appResourceBackground))
            )
            faqCareContainerView.backgroundTintList = ColorStateList.valueOf(
                (backgroundColor ?: getThemeAttrColor(AppResourceR.attr.appResourceBackground))
            )
            button_hint_view.setBackgroundColor(
                (backgroundColor ?: getThemeAttrColor(AppResourceR.attr.appResourceBackground))
            )
        } else if (isProMode) {
            faqCareRootView.setBackgroundColor(Color.TRANSPARENT)
            choosePlanTitleGroup.visibility = View.VISIBLE
            proModeCardView.visibility = View.VISIBLE
            previewCardView.visibility = View.VISIBLE
            previewChoosePlanCardView.visibility =
                if (args.device.plans?.size == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            previewProModeCardView.visibility = View.VISIBLE
        } else {
            choosePlanTitleGroup.visibility = View.GONE
            previewTreatmentSettingsContainer.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the main settings view for the plan at planIndex. An index outside the list, a plan
     * without showTreatmentSettings == 1, or a null from the factory leaves the container empty
     * and hidden. Layout params default to match-parent width and wrap-content height when the
     * factory sets none. The Order page's second argument is false only for AI-assistant plans.
     */
    private fun createFaqCareTreatmentSettingsView(planIndex: Int) {
        context?.let { context ->
            treatmentSettingsContainer?.let {
                treatmentStepSettingsView?.onViewVisible(false)
                it.removeAllViews()
                this.treatmentStepSettingsView =
                    args.device.plans?.getOrNull(planIndex)
                        ?.takeIf {
                            it.showTreatmentSettings == 1
                        }?.let {
                            FaqCareConfig.createFaqCareTreatmentStepSettingsView(
                                context,
                                args.device,
                                planIndex = planIndex,
                                themeStyle = this.themeStyle ?: FaqCareConfig.getThemeStyle()
                            )?.apply {
                                if (layoutParams == null) {
                                    layoutParams = ViewGroup.MarginLayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                                setFaqCarePage(
                                    FaqCarePage.Order(
                                        it.showName,
                                        args.device.plans?.getOrNull(planIndex)
                                            ?.isAiAssistant != 1,
                                        ADVANCED_SETTING_VIEW_HEIGHT,
                                        fromAdvancedSetting,
                                        args.treatmentKey
                                    )
                                )
                            }
                        }
                it.visibility = if (treatmentStepSettingsView != null) View.VISIBLE else View.GONE
                treatmentStepSettingsView?.let { view ->
                    it.addView(view)
                }
            }
        }
    }

    /**
     * Puts a PremiumAIAssistantPreviewFragment into the child container only for plans with
     * isAiAssistant == 1. The container's layout is visible exactly when such a fragment was
     * built.
     */
    private fun createFaqCareTreatmentAIAssistantView(planIndex: Int) {
        this.context?.let { context ->
            val target = args.device.plans?.getOrNull(planIndex)
                ?.takeIf {
                    it.isAiAssistant == 1
                }?.let {
                    PremiumAIAssistantPreviewFragment.newInstance(
                        this.themeStyle,
                        PremiumPreviewBean(
                            it.showName,
                            it.tips?.careImage,
                            it.planType,
                            it.aiAssistant?.image,
                            it.aiAssistant?.subTitle,
                            it.aiAssistant?.content
                        )
                    )
                }
            llTreatmentAIAssistantLayout.visible(target != null)
            target?.let {
                FragmentUtils.replace(
                    childFragmentManager,
                    it,
                    R.id.treatmentAIAssistantContainer
                )
            }
        }
    }

    /**
     * Works like createFaqCareTreatmentSettingsView but only in advanced mode, and always passes
     * false as the Order page's second argument. Container visibility and header offsets are left
     * to initPreviewTreatmentSettingsView, which runs after the rebuild.
     */
    private fun createFaqCarePreviewTreatmentSettingsView(planIndex: Int) {
        if (!fromAdvancedSetting) {
            return
        }
        previewTreatmentStepSettingsView?.onViewVisible(false)
        context?.let { context ->
            previewTreatmentSettingsContainer?.let {
                it.removeAllViews()
                this.previewTreatmentStepSettingsView =
                    args.device.plans?.getOrNull(planIndex)
                        ?.takeIf {
                            it.showTreatmentSettings == 1
                        }?.let {
                            FaqCareConfig.createFaqCareTreatmentStepSettingsView(
                                context,
                                args.device,
                                planIndex = planIndex,
                                themeStyle = this.themeStyle ?: FaqCareConfig.getThemeStyle()
                            )?.apply {
                                if (layoutParams == null) {
                                    layoutParams = ViewGroup.MarginLayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                                setFaqCarePage(
                                    FaqCarePage.Order(
                                        it.showName,
                                        false,
                                        ADVANCED_SETTING_VIEW_HEIGHT,
                                        fromAdvancedSetting,
                                        args.treatmentKey
                                    )
                                )
                            }
                        }
                previewTreatmentStepSettingsView?.let { view ->
                    it.addView(view)
                }
            }
            initPreviewTreatmentSettingsView()
        }
    }

    /**
     * Lays out the preview area for whatever view the rebuild produced. With no preview view, the
     * header is reset to full alpha and zero offset, the scroll slop becomes 0, the bottom space
     * is 40dp and entering the plan detail is logged. With a view, icon and title start hidden for
     * the parallax to fade in, and offsets, bottom space and slop are set after layout. Both paths
     * scroll back to the top.
     */
    private fun initPreviewTreatmentSettingsView() {
        this.context?.let { context ->
            previewTreatmentSettingsContainer?.let { previewTreatmentSettingsContainer ->
                if (previewTreatmentStepSettingsView == null) {
                    scrollView.setStopScrollSlop(0)
                    previewTreatmentSettingsContainer.visible(false)
                    choosePlanIconView?.alpha = 1f
                    choosePlanTitleView?.alpha = 1f
                    faqCareView?.translationY = 0f
                    choosePlanIconView?.translationY = 0f
                    choosePlanTitleView?.translationY = 0f

                    bottomSpace.apply {
                        val layoutParams = layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = context.dip2px(40.0f)
                        this.layoutParams = layoutParams
                    }
                    previewTreatmentSettingsContainer.setOnClickListener(null)

                    logEventPlanDetailEnter()
                } else {
                    previewTreatmentStepSettingsView?.onViewVisible(true)
                    previewTreatmentSettingsContainer.visible(true)
                    choosePlanIconView?.alpha = 0f
                    choosePlanTitleView?.alpha = 0f
                    // Posted so that measured heights are available. The isAdded and view checks
                    // skip the work if the fragment lost its view first. firstOffset equals what
                    // advancedSettingViewParallaxScrollUpdate computes at scrollY 0 in each
                    // branch, so the header does not jump on the first scroll.
                    previewTreatmentSettingsContainer.post {
                        if (!isAdded || view == null) {
                            return@post
                        }
                        val settingViewHeight =
                            previewTreatmentSettingsContainer.measuredHeight
                        val firstOffset = if (isChoosePlanCardVisible) {
                            treatmentSettingVisibleHeight - settingViewHeight.toFloat()
                        } else {
                            0f
                        }
                        faqCareView?.translationY = firstOffset
                        choosePlanIconView?.translationY = firstOffset
                        choosePlanTitleView?.translationY = firstOffset
                        // measured on the fragment views, not inside the Space receiver
                        val chooseTitleHeight = choosePlanIconView.measuredHeight +
                                choosePlanTitleView.measuredHeight
                        // Padding the bottom by 40dp plus the header height plus 16dp leaves
                        // enough content below to scroll the preview fully off screen.
                        bottomSpace.apply {
                            val layoutParams = layoutParams as ViewGroup.LayoutParams
                            layoutParams.height =
                                context.dip2px(40.0f) +
                                        chooseTitleHeight +
                                        context.dip2px(16.0f)
                            this.layoutParams = layoutParams
                        }
                        // Uses the same value as treatmentCardViewScrollStateUpdate's baseScroll
                        // and the container click target below, so all three stop at the same
                        // position.
                        scrollView.setStopScrollSlop(
                            settingViewHeight +
                                    context.dip2px(topSpaceHeight)
                        )
                    }

                    previewTreatmentSettingsContainer.setSafeOnClickListener {
                        scrollView?.let { scrollView ->
                            scrollView.smoothScrollTo(
                                0,
                                previewTreatmentSettingsContainer.measuredHeight +
                                        context.dip2px(topSpaceHeight)
                            )
                        }
                    }
                }
                scrollView?.let {
                    it.smoothScrollTo(0, 0)
                }
            }
        }
    }

    /**
     * Registers every observer with viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setupObserve() {
        // Without a payment method, billing is requested from the address book and the loading
        // overlay stays on until the billing event arrives. With one, the loading overlay is
        // hidden and the pay dialog opens at once.
        mViewModelGlobal.getNorverexAccountInfo.observe(viewLifecycleOwner) {
            accountInfoData = it
            if (it?.billing?.paymentMethod == null) {
                mViewModelGlobal.getNorverexAccountInfoBillingFromAddressBook(null)
            } else {
                hideFullScreenLoading()
                showNorverexPayDialog(it)
            }
        }

        // Merges the returned billing into the stored account info, or builds new account info
        // holding only billing when none is stored. The pay dialog opens even when billing is
        // null.
        mViewModelGlobal.getAccountInfoBillingEvent.observe(viewLifecycleOwner) {
            hideFullScreenLoading()
            if (it != null) {
                if (accountInfoData != null) {
                    accountInfoData?.billing = it
                } else {
                    accountInfoData = GetNorverexAccountInfoData(it, null, null, null, null)
                }
            }
            showNorverexPayDialog(accountInfoData)
        }

        // Only the exact message "Login Expire" leads to the login screen, after the toast. Any
        // other message is just shown as a toast.
        mViewModelGlobal.errorMessageEvent.observe(viewLifecycleOwner) { msg ->
            hideFullScreenLoading()
            if (msg == "Login Expire") {
                toast(getString(R.string.login_expired)) {
                    FaqCareConfig.openLoginActivity(
                        requireActivity() as AppCompatActivity,
                        LoginTarget.LOGIN,
                        "plan detail"
                    )
                }
            } else {
                toast(msg)
            }
        }

        // Runs first for the value posted in onViewCreated and again for each later plan choice.
        // An empty or null plan list resets every plan view to its null state; otherwise every
        // plan-dependent view is rebuilt for the plan at index.
        mViewModelGlobal.planIndex.observe(viewLifecycleOwner) { index ->
            if (args.device.plans.isNullOrEmpty()) {
                collapsing_toolbar_layout.title =
                    resources.getString(R.string.choose_plan)
                choosePlanTitleView.text =
                    resources.getString(R.string.choose_plan)
                tvFaqCareHint0.text = ""
                setupTretamentRecycleview(null)
                setupBenefitsSpecialRecycleview(null)
                setupBenefitsRecycleview(null)
                updateProModeView(null)
                updateDeviceIntroView(null)
                ledLightsLayout.plan = null
            } else {
                choosePlanCardView.setCardBackground(
                    index,
                    themeResId
                )
                previewChoosePlanCardView.setCardBackground(
                    index,
                    themeResId
                )
                // The non-null assertion holds because the list was checked non-empty above. The
                // index is expected to lie within the list.
                val selectPlan = args.device.plans!!.toList()[index]
                logEventPlanDetailDisplay(args.source, selectPlan.showName, args.device.showName)
                updateProModeView(selectPlan)
                updateDeviceIntroView(selectPlan)
                // hidePlan hides the LED layout and the main treatment settings. The AI-assistant
                // and preview views are still rebuilt.
                if (hidePlan) {
                    ledLightsLayout.visibility = View.GONE
                } else {
                    ledLightsLayout.plan = selectPlan.toPlan
                }
                createFaqCareTreatmentAIAssistantView(index)
                if (hidePlan) {
                    treatmentSettingsContainer.visibility = View.GONE
                } else {
                    createFaqCareTreatmentSettingsView(index)
                }
                createFaqCarePreviewTreatmentSettingsView(index)
                tvSelectLayoutHint.text =
                    FaqCareConfig.getTextByKey(
                        selectPlan.description
                    )
                tvFaqCareHint0.text =
                    getString(
                        R.string.faqcare_payment_instructions,
                        "${selectPlan.showPrice}"
                    )
                setupTretamentRecycleview(selectPlan)
                setupBenefitsSpecialRecycleview(selectPlan)
                setupBenefitsRecycleview(selectPlan)
                // With more than one plan, the title stays choose plan; with one plan, the plan's
                // own name is the title.
                val plancount = args.device.plans?.size ?: 0
                if (plancount > 1) {
                    collapsing_toolbar_layout.title =
                        resources.getString(R.string.choose_plan)
                    choosePlanTitleView.text =
                        resources.getString(R.string.choose_plan)
                } else {
                    collapsing_toolbar_layout.title =
                        selectPlan.showName
                    choosePlanTitleView.text =
                        selectPlan.showName
                }
                // plan icon
                ivFaqCareIcon.setPlanIcon(
                    selectPlan.tips?.careImage,
                    selectPlan.planType
                )

                choosePlanIconView.setPlanIcon(
                    selectPlan.tips?.careImage,
                    selectPlan.planType
                )
            }
        }
    }

    /**
     * Builds the purchase request from the plan at the current planIndex, falling back to 0 when
     * no value is set. It uses the stored geo country preference (defaulting to US), the device
     * identifiers, the user uuid and the default time zone id. The dialog callback shows only a
     * toast when login expired, and otherwise opens the success fragment for the same plan.
     */
    private fun showNorverexPayDialog(accountInfoData: GetNorverexAccountInfoData?) {
        val planItem = args.device.plans?.toList()?.get(mViewModelGlobal.planIndex.value ?: 0)
        val rqDoCreatePurchaseBean = RqDoCreatePurchaseBean(
            null,
            PreferencesUtil.getString(
                "Lfi_Geo_Country",
                "US"
            ),
            args.device.mac,
            planItem?.productPlanId,
            args.device.osProductId,
            args.device.purchaseDate.toString(),
            args.device.serialNumber,
            null,
            AppResourceConfig.getHandle().appResourceUserProvider?.uuid(),
            TimeZone.getDefault().id
        )
        val norverexPayDialogFragment = NorverexPayDialogFragment(
            themeStyle = this.themeStyle
        ) { loginExpired, orderNumber ->
            if (loginExpired) {
                toast(getString(R.string.login_expired)) {}
            } else {
                showNorverexPaySuccessFragment(planItem)
            }
        }

        norverexPayDialogFragment.arguments = NorverexPayDialogFragment.createBundle(
            args.source,
            null,
            args.device.showName,
            planItem?.showName,
            planItem?.showPrice,
            planItem?.currency,
            planItem?.unitAmount,
            rqDoCreatePurchaseBean,
            accountInfoData
        )
        //Show the dialog fragment.
        norverexPayDialogFragment.show(childFragmentManager, "norverexPayDialogFragment")
    }

    /**
     * Shown on the activity's fragment manager. Its callback navigates back and returns true only
     * when args.navActionId is positive, and returns false otherwise.
     */
    private fun showNorverexPaySuccessFragment(plan: PlanItem? = null) {
        activity?.let {
            NorverexPaySuccessFragment(
                device = args.device,
                source = args.source,
                deviceName = args.device.showName,
                planName = plan?.showName,
                finishFlag = args.finishFlag,
                paymentMethod = "card",
                descriptionText = plan?.tips?.subscriptionSuccessTips,
                themeStyle = this.themeStyle
            ) {
                if (args.navActionId > 0) {
                    doPaySuccessActionBack(actionId = args.navActionId)
                    true
                } else {
                    false
                }
            }.show(it.supportFragmentManager)
        }
    }

    /**
     * Pops to the destination given by actionId, keeping it, or does a plain pop when actionId is
     * 0. The subscription list destination first refreshes the list in the view model and, after a
     * successful pop, posts true on is_refresh_subscription_list. For any other id the result of
     * the pop is not checked.
     */
    private fun doPaySuccessActionBack(@IdRes actionId: Int = 0) {
        val navController = findNavController()
        if (actionId > 0) {
            // actionId == R.id.[navigationId]，用于确定需要返回的路由
            when (actionId) {
                R.id.subscriptionListFragment -> {
                    mViewModelGlobal.refreshDeviceSubscriptionList()
                    if (navController.popBackStack(actionId, false)) {
                        LiveEventBus.get("is_refresh_subscription_list", Boolean::class.javaObjectType)
                            .post(true)
                    } else {
                        // 无法返回指定Fragment, 则直接关闭当前Activity
                        activity?.finish()
                    }
                    return
                }
                else -> {}
            }
            navController.popBackStack(actionId, false)
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Keeps only benefits with isSpecial == 1. The card is hidden when none remain, and the
     * adapter receives the filtered list.
     */
    private fun setupBenefitsSpecialRecycleview(plan: PlanItem? = null) {
        val benefits = plan?.benefits?.toMutableList() ?: mutableListOf()
        val specialBenefits = benefits.filter {
            it.isSpecial == 1
        }.toMutableList()
        cvPlusTreatmentTitleRecyclerView.setVisible(specialBenefits.isNotEmpty())

        plusTreatmentTitleRecyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = SpecialBenefitsAdapter(specialBenefits, this, plan, R.layout.item_device_faq_care_faqcare_plus_treatment_title)
        }
    }

    /**
     * The header is shown when the plan has any benefits. Its text is the benefits string for
     * essentials plans, compared without regard to case, and the premium string for every other
     * type, including a null plan.
     */
    private fun setupBenefitsRecycleview(plan: PlanItem? = null) {
        val planType = plan?.planType
        val benefits = (plan?.benefits?.toMutableList() ?: mutableListOf()).apply {
            tvRecyclerViewHead.setVisible(this.isNotEmpty())
        }
        tvRecyclerViewHead.text = if (planType.equals("essentials", ignoreCase = true)) {
            resources.getString(R.string.faq_care_benefits)
        } else {
            resources.getString(R.string.premium_protection_plan)
        }
        benefitsRecycleview.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = BenefitsAdapter(benefits, planType, this, plan, R.layout.item_device_faq_care_desc_list)
        }
    }

    /**
     * The head stays visible when the plan shows treatment settings even if it has no treatments.
     * Sub-head and foot appear only when treatments exist, and the foot text is chosen by plan
     * type, empty for unknown types.
     */
    private fun setupTretamentRecycleview(plan: PlanItem?) {
        val planType = plan?.planType
        val treatments = (plan?.treatments?.toMutableList<PlanItemTreatment?>() ?: mutableListOf<PlanItemTreatment?>()).apply {
            tvTreatmentRecyclerViewHead.visibility = if (this.isEmpty() && plan?.showTreatmentSettings != 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            tvTreatmentRecyclerViewSubHead.setVisible(this.isNotEmpty())
            tvTreatmentRecyclerViewFoot.setVisible(this.isNotEmpty())
        }
        tvTreatmentRecyclerViewFoot.text = when {
            planType.equals("care", ignoreCase = true) -> resources.getString(R.string.unlock_exclusive_treatments_desc)
            planType.equals("essentials", ignoreCase = true) ->  resources.getString(R.string.unlock_exclusive_treatments_desc_2)
            else -> ""
        }
        treatmentRecyclerView.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // A list with a single treatment gets a trailing null entry, so the horizontal adapter
            // always receives at least two items in that case.
            if (treatments.size == 1) {
                treatments.add(null)
            }
            adapter = TreatmentAdapter(treatments, planType, this, this@FaqCareOrderFragment, plan, R.layout.item_device_faq_care_treatment_list)
        }
    }

    /**
     * Logs the close, then leaves in one of three ways. finishFlag jumps to the all-devices screen
     * and finishes the activity. Non-pro modes, advanced included, pop the back stack. Pro mode
     * finishes the activity with a slide-down transition.
     */
    override fun onBackPressed() {
        firebaseLogEvent(
            "planDetail_close",
            bundleOf("device_name" to args.device.showName)
        )
        if (args.finishFlag) {
            FaqCareConfig.handle.jumpToGlobalAllDevice(requireActivity(), args.device, true)
            activity?.finish()
        } else if (!isProMode) {
            popBackStack()
        } else {
            activity?.finish()
            activity?.overridePendingTransition(
                AppResourceR.anim.slide_in_bottom,
                AppResourceR.anim.slide_out_down
            )
        }
    }

    /**
     * The continue button takes the plan at the current planIndex, or index 0 when none is set. It
     * logs a subscribe click in advanced or pro mode and a continue click otherwise, then shows
     * the loading overlay and asks for account info; the observers in setupObserve hide the
     * overlay.
     */
    private fun setUpListeners() {
        button_continue.setSafeOnClickListener {
            val plan = args.device.plans?.let {
                it.toList()[mViewModelGlobal.planIndex.value ?: 0]
            }

            if (fromAdvancedSetting) {
                logEventPlanDetailSubscribeClick(plan?.showName)
            } else if (isProMode) {
                logEventPlanDetailSubscribeClick(plan?.showName)
            } else {
                logEventPlanDetailContinueClick(
                    args.source,
                    plan?.showName,
                    args.device.showName
                )
            }

            showFullScreenLoading()
            mViewModelGlobal.getNorverexAccountInfo()
        }
        tvContactUs.setSafeOnClickListener {
            FaqCareConfig.handle.toContactUs(requireActivity())
            FbAnalyzeUtils.logEvent(
                "contactSupport_click",
                Pair(
                    "source",
                    "FAQ Care plan detail bottom"
                )
            )
        }
        // Both toolbar buttons defer to toolbarBackClick when it is set. They fall back to
        // onBackPressed otherwise.
        fc_toolbar.setCloseListener {
            if (toolbarBackClick != null) {
                toolbarBackClick?.invoke(true)
            } else {
                onBackPressed()
            }
        }
        fc_toolbar.setOnBackListener {
            if (toolbarBackClick != null) {
                toolbarBackClick?.invoke(false)
            } else {
                onBackPressed()
            }
        }
        // Only pro mode closes on a tap outside the sheet and makes the preview choose-plan card
        // switch plans.
        if (isProMode) {
            touch_outside.setSafeOnClickListener {
                onBackPressed()
            }
            previewChoosePlanCardView.setPlanClickListener(choosePlanOnClickListener)
        }
    }

    /**
     * Dismisses any message dialog and marks both settings views invisible before the view
     * hierarchy is torn down.
     */
    override fun onDestroyView() {
        popUpFragment?.dismissAllowingStateLoss()
        treatmentStepSettingsView?.onViewVisible(false)
        previewTreatmentStepSettingsView?.onViewVisible(false)
        super.onDestroyView()
    }

    override val isShowFakeStatusBar: Boolean
        get() {
        return false
    }

    /**
     * The .pdf check ignores case. PDFs open in a PdfReadFragment dialog on the child fragment
     * manager, and every other URL opens in AppResourceWebViewActivity.
     */
    private fun openWebViewFragment(url: String, title: String? = null) {
        if (url.endsWith(".pdf", ignoreCase = true)) {
            PdfReadFragment().apply {
                arguments = PdfReadFragment.createBundle(title, url, themeStyle)
            }.show(childFragmentManager, "PdfReadActivity")
            return
        }
        AppResourceWebViewActivity.start(requireContext(), title, url, false, null, themeStyle)
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    /**
     * Keeps a reference to the dialog so onDestroyView can dismiss it. The OK button dismisses it
     * through showErrorDialogButtonOKClick.
     */
    private fun showMessage(title: String, message: String) {
        popUpFragment = PopUpFragment.newInstance(::showErrorDialogButtonOKClick)
        popUpFragment?.dialogBasic(title, message)
        popUpFragment?.show(childFragmentManager, "PopUpFragment")
    }

    companion object {
        /**
         * Passed as the third argument of FaqCarePage.Order for both the main and the preview
         * settings views.
         */
        const val ADVANCED_SETTING_VIEW_HEIGHT = 448f
    }

    internal fun showErrorDialogButtonOKClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
    }

    private fun logEventPlanDetailDisplay(source: String?, planName: String?, deviceName: String?) {
        FbAnalyzeUtils.logEvent("planDetail_display", Pair.create("source", source), Pair.create("plan_name", planName), Pair.create("device_name", deviceName))
    }

    internal fun logEventPlanDetailTreamentClick(source: String?, planName: String?, deviceName:String?) {
        FbAnalyzeUtils.logEvent("planDetail_treament_click", Pair.create("source", source), Pair.create("plan_name", planName), Pair.create("device_name", deviceName))
    }

    internal fun logEventPlanDetailContinueClick(source: String?, planName: String?, deviceName: String?) {
        FbAnalyzeUtils.logEvent("planDetail_continue_click", Pair.create("source", source), Pair.create("plan_name", planName), Pair.create("device_name", deviceName))
    }

    /**
     * A name from eventArgs always wins. Otherwise pro mode picks the smart-control name for the
     * two listed targetIndex values and the pro-settings name for all others, and non-pro mode
     * uses the advanced-setting name. Extra eventArgs params are written last, so a key such as
     * plan_name overrides the value set here.
     */
    private fun logEventPlanDetailSubscribeClick(planName: String? = null) {
        val evenName: String = eventArgs?.eventName ?: if (isProMode) {
            if (targetIndex == "page_settings_Luna4Hair" ||
                targetIndex == "page_settings_faq300"
                ) {
                "settings_smartControl_subscribeClick"
            } else {
                "peach2SettingsPro_subscribeClick"
            }
        } else {
            "treatmentAdvancedSetting_subscribeClick"
        }
        val bundle = bundleOf(
            "device_name" to args.device.showName,
            "SN" to args.device.serialNumber,
            "plan_name" to planName
        )
        eventArgs?.params?.let {
            for ((k, v) in it.entries) {
                bundle.putString(k, v)
            }
        }
        FbAnalyzeUtils.logEvent(evenName, bundle)
    }

    /**
     * Logged when the preview snaps to the plan detail while scrolling up, and when no preview
     * settings view exists.
     */
    private fun logEventPlanDetailEnter() {
        FbAnalyzeUtils.logEvent("treatmentAdvancedSetting_enterPlanDetail", bundleOf(
            "device_name" to args.device.showName,
            "SN" to args.device.serialNumber
        ))
    }

    /**
     * A thin wrapper that gives the bundle an empty default.
     */
    private fun firebaseLogEvent(eventName: String, bundle: Bundle = bundleOf()) {
        FbAnalyzeUtils.logEvent(eventName, bundle)
    }
}
