/*
 * Shows a paged how-to-use guide for a device, with one Lottie animation per page, built from the
 * navigation arguments. When the view is created it asks the view model to switch off all device
 * functions, and requests a single location if location services are on. When the view is
 * destroyed it switches the functions off again. Each page selection arrives through the
 * ViewPager2 callback and refreshes the counter, progress bar, title, description and buttons. It
 * also replays that page's animation and writes that page's command to the device. Going back
 * either pops the screen or, after registration, opens a plan or all-devices screen and finishes
 * the activity.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PageParameters
import com.dorrefen.common.model.PlanItem
import com.dorrefen.common.model.showPlan
import com.dorrefen.common.model.showPurchaseEntrance
import com.dorrefen.foreoapp.faqcare.presentation.navhost.FaqCareNavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.utils.TextAndPictureUtil
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.isLocServiceEnable
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GalleryHowToUseFragment : BaseFragment() {

    /**
     * argDevice and argTargetPageItem may be null, and every use here goes through a safe call.
     */
    private val args by navArgs<GalleryHowToUseFragmentArgs>()
    private lateinit var viewModel: HowToUseV2ViewModel
    /**
     * Stays null when the page item has no parameters, so the three button listeners then do
     * nothing.
     */
    var adapter: BaseQuickAdapter<PageParameters, BaseViewHolder>? = null

    override fun initLayoutResId() = R.layout.faq_fragment_gallery_how_to_use

    private fun getDevice() = args.argDevice

    /**
     * Picks the first plan whose purchase entrance shows for "register" and that either shows for
     * "register" itself or belongs to a device with isPlanPeriod 0. Returns null when there is no
     * device, no plans or no match.
     */
    private fun getPlan(): PlanItem? {
        return getDevice()?.plans?.firstOrNull { plan ->
            plan.showPurchaseEntrance("register") &&
                    (getDevice()?.isPlanPeriod == 0 || plan.showPlan("register"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        viewModel = ViewModelProvider(this, viewModelFactory)[HowToUseV2ViewModel::class.java]
        args.argDevice?.let { viewModel.allFunctionsOff(it) } //关闭设备的所有功能
        if (isLocServiceEnable()) {
            viewModel.requestSingleLocation()
        }
        // init registers the page callback, which calls viewModel.write, so the lateinit viewModel
        // must already be assigned here.
        init()
    }

    private fun init() {
        initView()
        initListener()
    }

    /**
     * Also reached from the toolbar back button and from btnNext on the last page, so all three
     * exits share this branching.
     */
    override fun onBackPressed() {
        if (args.fromRegister) {
            navigateAllDeviceFragment()
            activity?.finish()
        } else {
            popBackStack()
        }
    }

    /**
     * If getPlan finds a plan, opens the plan-choice destination in FaqCareNavHostActivity with
     * the device and register flags. Otherwise opens the all-devices destination in
     * NavHostActivity with only the device.
     */
    private fun navigateAllDeviceFragment() {
        activity?.let {
            if (getPlan() != null) {
                FaqCareNavHostActivity.start(
                    it,
                    com.dorrefen.foreoapp.faqcare.R.id.jump_to_faqcare_chooseYourPlan, bundleOf(
                        "device" to getDevice(),
                        "finishFlag" to true,
                        "source" to "register",
                        "isFromRegister" to true,
                        "entranceSource" to "register",
                    )
                )
            } else {
                NavHostActivity.start(
                    it,
                    R.id.jump_to_global_all_device,
                    1,
                    bundleOf(
                        "device" to getDevice(),
                    ), R.color.black
                )
            }

        }

    }

    private fun initListener() {
        // Moves forward one page, or leaves the guide when already on the last one. For example,
        // with 4 pages, position 2 goes to 3, and a click at 3 calls onBackPressed.
        requireView().findViewById<TextView>(R.id.btnNext).setSafeOnClickListener {
            adapter?.let {
                val vp = requireView().findViewById<ViewPager2>(R.id.view_pager_content)
                var pos = vp.currentItem
                if (pos < it.itemCount - 1) {
                    pos += 1
                    vp.currentItem = pos
                } else if (pos == it.itemCount - 1) {
                    onBackPressed()
                }
            }
        }

        // Moves back one page and stops at page 0 without wrapping.
        requireView().findViewById<TextView>(R.id.leftButton).setSafeOnClickListener {
            adapter?.let {
                val vp = requireView().findViewById<ViewPager2>(R.id.view_pager_content)
                var pos = vp.currentItem
                if (pos > 0) {
                    pos -= 1
                    vp.currentItem = pos
                }
            }
        }

        // Like btnNext but stops on the last page instead of leaving.
        requireView().findViewById<TextView>(R.id.rightButton).setSafeOnClickListener {
            adapter?.let {
                val vp = requireView().findViewById<ViewPager2>(R.id.view_pager_content)
                var pos = vp.currentItem
                if (pos < it.itemCount - 1) {
                    pos += 1
                    vp.currentItem = pos
                }
            }
        }
    }

    private fun initView() {
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setSafeOnClickListener {
            onBackPressed()
        }

        // The page item title is used as the lookup key; if languageInterface is null, the title
        // is set to null.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
            CommonEventDisposeUtils.languageInterface?.getText(args.argTargetPageItem?.title.orEmpty())

        // The toolbar title and back icon are tinted slate for the global type and white
        // otherwise.
        if (CommonLibConfig.isGlobalType()) {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                resources.getColor(
                    R.color.slate
                )
            )

            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                resources.getColor(
                    R.color.slate
                )
            )
        } else {
            requireView().findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                resources.getColor(
                    R.color.white
                )
            )

            requireView().findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(
                resources.getColor(
                    R.color.white
                )
            )
        }

        val parameters = args.argTargetPageItem?.parameters
        // With no parameters the pager never gets an adapter or a page callback, so it stays empty
        // and the buttons are inert.
        if (parameters.isNullOrEmpty()) {
            return
        }
        initViewPage2()
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroyView.
     */
    val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateUIByPosition(position)
            }
        }

    private fun initViewPage2() {
        val vp = requireView().findViewById<ViewPager2>(R.id.view_pager_content)
        // Registered before the adapter is attached, so selections made once pages exist reach
        // updateUIByPosition.
        vp.registerOnPageChangeCallback(onPageChangeCallback)
        args.argTargetPageItem?.parameters?.let { parameters ->
            adapter = object : BaseQuickAdapter<PageParameters, BaseViewHolder>(
                R.layout.faq_fragment_gallery_how_to_use_item,
                parameters.toMutableList()
            ) {
                // Uses the bundled animation named by jsonFileName when jsonFile is null.
                // Otherwise loads from the URL of jsonFile's media content for the current
                // language code, falling back to "en".
                override fun convert(holder: BaseViewHolder, item: PageParameters) {
                    val animation = holder.getView<LottieAnimationView>(R.id.lottieAnimationView)
                    if (item.jsonFile == null) {
                        animation.setAnimation(item.jsonFileName)
                    } else {
                        val content = CommonEventDisposeUtils.languageInterface?.languageCode ?: "en"
                        animation.setAnimationFromUrl(
                            item.jsonFile?.toMediaContent(content)?.URL
                        )
                    }
                }
            }
            vp.adapter = adapter
            // A limit equal to the page count keeps every page bound, which helps the
            // getViewByPosition lookup in updateUIByPosition find the selected page's animation
            // view.
            vp.offscreenPageLimit = parameters.size
        }
    }

    private fun updateUIByPosition(position: Int) {
        requireView().findViewById<TextView>(R.id.tvCurrentIndex).text = (position + 1).toString()
        requireView().findViewById<TextView>(R.id.tvTotalCount).text =
            args.argTargetPageItem?.parameters?.size.toString()

        // Float so the progress division below is not integer division.
        val newPosition = position + 1f

        // item is null when argTargetPageItem or its parameters are null, and the steps below then
        // fall back to empty text and the transparent colour.
        val item = args.argTargetPageItem?.parameters?.get(position)

        // Animates the progress from its current value to (position + 1) / pageCount * 110. For
        // page index 1 of 4, that is 2 / 4 * 110 = 55.
        val animator = ValueAnimator.ofInt(
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress,
            (newPosition / (requireView().findViewById<ViewPager2>(R.id.view_pager_content).adapter?.itemCount
                ?: 0) * 110).toInt()
        )
        animator.duration = 500
        animator.addUpdateListener {
            // The view may already be gone while the animation is still running
            view?.findViewById<ProgressBar>(R.id.progressBar)?.progress =
                it.animatedValue.toString().toInt()
        }
        animator.start()

        // getViewByPosition can return null when the page's view is not bound, and then the
        // animation steps are skipped.
        val view = adapter?.getViewByPosition(position, R.id.lottieAnimationView) as LottieAnimationView?
        if (item?.jsonFile == null) {
            view?.setAnimation(item?.jsonFileName)
        } else {
            view?.setAnimationFromUrl(item.jsonFile?.toMediaContent(CommonEventDisposeUtils.languageInterface?.languageCode
                ?: "en")?.URL)
        }

        view?.playAnimation()

        requireView().findViewById<TextView>(R.id.tvDesc).text = CommonEventDisposeUtils.languageInterface?.getText(item?.description.orEmpty())

        val tiT = CommonEventDisposeUtils.languageInterface?.getText(item?.title.orEmpty())

        // The dot drawable is tinted with the page colour, falling back to fully transparent, and
        // is passed with the title text to TextAndPictureUtil.
        val drawable = resources.getDrawable(R.drawable.shape_blue_dot)
        drawable.setColorFilter(Color.parseColor(item?.color ?: "#00000000"), PorterDuff.Mode.SRC_ATOP)

        requireView().findViewById<TextView>(R.id.tvTitle).text =
            TextAndPictureUtil.getText(tiT.toString(), drawable)

        // The first page shows btnNext labelled next, the last page shows it labelled exit, and
        // middle pages hide it and show the left/right button layout instead.
        if (position == 0) {
            requireView().findViewById<TextView>(R.id.btnNext).text = resources.getText(R.string.how_to_use_next)
            requireView().findViewById<TextView>(R.id.btnNext).setVisible(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_btn_layout).setVisible(false)
        } else if (position == (requireView().findViewById<ViewPager2>(R.id.view_pager_content).adapter?.itemCount
                ?: 0) - 1
        ) {
            requireView().findViewById<TextView>(R.id.btnNext).text = resources.getText(R.string.how_to_use_exit)
            requireView().findViewById<TextView>(R.id.btnNext).setVisible(true)
            requireView().findViewById<RelativeLayout>(R.id.rl_btn_layout).setVisible(false)
        } else {
            requireView().findViewById<TextView>(R.id.btnNext).text = ""
            requireView().findViewById<TextView>(R.id.btnNext).setVisible(false)
            requireView().findViewById<RelativeLayout>(R.id.rl_btn_layout).setVisible(true)
        }

        args.argDevice?.let { viewModel.write(it, item?.uuid, item?.writeData) }// 向设备发送指定功能命令(用于让设备执行如how to use等指定功能)
    }

    /**
     * Runs before super.onDestroyView while requireView still returns the view, so the callback
     * can be unregistered and the device functions switched off once more.
     */
    override fun onDestroyView() {
        requireView().findViewById<ViewPager2>(R.id.view_pager_content)
            .unregisterOnPageChangeCallback(onPageChangeCallback)
        args.argDevice?.let { viewModel.allFunctionsOff(it) } //关闭设备的所有功能
        super.onDestroyView()
    }
}
