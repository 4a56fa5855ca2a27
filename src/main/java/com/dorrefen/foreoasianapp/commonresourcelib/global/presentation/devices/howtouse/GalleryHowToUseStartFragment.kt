/*
 * Shows the opening page of a device how-to-use flow, filling a toolbar, a title and description,
 * a one-page image pager and a progress bar from navigation arguments. onViewCreated builds the
 * view model, may request one location fix, then sets up views, pager and listeners in that order.
 * The start button passes the same device, target page item and fromRegister flag on to the next
 * how-to-use screen. Back handling branches on fromRegister: it either opens the all-device screen
 * in a new host activity and closes this one, or pops the back stack.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.howtouse

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrefen.common.model.PageParameters
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.base.CommonEventDisposeUtils
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.isLocServiceEnable
import com.dorrefen.foreoasianapp.commonresourcelib.ui.NavHostActivity
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GalleryHowToUseStartFragment : BaseFragment() {
    override fun initLayoutResId(): Int = R.layout.faq_fragment_gallery_how_to_use_start

    private val args: GalleryHowToUseStartFragmentArgs by navArgs()

    private lateinit var viewModel: HowToUseV2ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleBackPressedEnable = true
        // The view model must exist before the next line, which calls requestSingleLocation on it.
        viewModel = determineViewModel()
        // A location is requested only when isLocServiceEnable() returns true; otherwise this
        // screen makes no request.
        if (isLocServiceEnable()) viewModel.requestSingleLocation()
        init()
    }

    /**
     * The toolbar's left button also calls this, so the system back action and the toolbar share
     * the same branching.
     */
    override fun onBackPressed() {
        if (args.fromRegister) {
            navigateAllDeviceFragment()
            // NavHostActivity.start runs first, then this activity finishes 350 ms later;
            // lifecycleScope cancels the wait if the lifecycle is destroyed before then.
            lifecycleScope.launch {
                delay(350L)
                activity?.finish()
            }
        } else {
            popBackStack()
        }
    }

    private fun navigateAllDeviceFragment() {
        // With no attached activity nothing is started; argDevice travels under the key "device".
        activity?.let { activity ->
            NavHostActivity.start(
                activity,
                R.id.jump_to_global_all_device,
                1,
                bundleOf(
                    "device" to args.argDevice
                ),
                R.color.black
            )
        }
    }

    private fun init() {
        initView()
        initViewPage2()
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.btnStart).setSafeOnClickListener {
            navigate(
                GalleryHowToUseStartFragmentDirections.actionGalleryHowToUseStartFragmentToGalleryHowToUseFragment(
                    argDevice = args.argDevice,
                    argTargetPageItem = args.argTargetPageItem,
                    fromRegister = args.fromRegister
                )
            )
        }
    }

    private fun initViewPage2() {
        // If the target page item or its startPageParameters is null, no adapter is attached and
        // the pager stays empty.
        args.argTargetPageItem?.startPageParameters?.also {
            // The list holds only startPageParameters, so the pager always has exactly one page.
            val lottieDemoList = mutableListOf(it)

            requireView().findViewById<ViewPager2>(R.id.view_pager_content).adapter = object :
                BaseQuickAdapter<PageParameters, BaseViewHolder>(
                    R.layout.faq_fragment_gallery_how_to_use_item,
                    lottieDemoList
                ) {
                override fun convert(holder: BaseViewHolder, item: PageParameters) {
                    val lottieAnimationView = holder.getView<ImageView>(R.id.lottieAnimationView)
                    // Glide loads imageUrl into the item's ImageView, despite its lottie-style id.
                    Glide.with(context).load(item.imageUrl).into(lottieAnimationView)
                }
            }
        }
    }

    private fun initView() {
        requireView().apply {
            findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setSafeOnClickListener {
                onBackPressed()
            }
            // Global type colors both the toolbar title and back icon slate; any other type makes
            // both white.
            if (CommonLibConfig.isGlobalType()) {
                findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                    context.resources.getColor(
                        R.color.slate
                    )
                )
                findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.slate))
            } else {
                findViewById<GlobalToolbar>(R.id.toolbar).titleText.setTextColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                findViewById<GlobalToolbar>(R.id.toolbar).leftBtn.setColorFilter(resources.getColor(R.color.white))
            }
            findViewById<GlobalToolbar>(R.id.toolbar).titleText.text =
                CommonEventDisposeUtils.languageInterface?.getText(args.argTargetPageItem?.title.orEmpty())
            findViewById<TextView>(R.id.tvTitle).text =
                CommonEventDisposeUtils.languageInterface?.getText(args.argTargetPageItem?.startPageParameters?.title.orEmpty())
            findViewById<TextView>(R.id.tvDesc).text =
                CommonEventDisposeUtils.languageInterface?.getText(args.argTargetPageItem?.startPageParameters?.description.orEmpty())
            // (100 * (0 + 1)) / 10 evaluates to 10, so the bar is set to progress 10.
            findViewById<ProgressBar>(R.id.progressBar).progress = (100 * (0 + 1)) / 10
        }
    }

    private fun determineViewModel(): HowToUseV2ViewModel {
        // The view model is scoped to this fragment and built with BaseFragment's
        // viewModelFactory, so repeat calls return the same instance while the fragment's store
        // lives.
        return ViewModelProvider(this, viewModelFactory).get(HowToUseV2ViewModel::class.java)
    }
}
