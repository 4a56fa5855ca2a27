/*
 * Shows a swipeable pager of device technology pages, each with an image, a title and two text
 * blocks, with its content chosen from the navigation arguments. onViewCreated sets the toolbar
 * title, wires the back button and then builds the pager. It registers a page callback that copies
 * the selected page's title into a header, sets the adapter and its list, and then scrolls to the
 * requested page after a delay. The pending scroll is cancelled in onDestroyView, because it calls
 * requireView, which throws once the view is gone.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.technologies

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.DeviceType
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.base.BaseFragment
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesMode
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.ZoomViewPager2Transformer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar

class TechnologiesFragment : BaseFragment() {

    private val args by navArgs<TechnologiesFragmentArgs>()
    /**
     * Created with the thread's Looper when the fragment is constructed. It holds only the delayed
     * scroll posted in initUI.
     */
    private val scrollHandler = Handler()
    /**
     * Built on first access inside initUI. Its click callback forwards the tapped position to
     * onViewPagerItemClicked.
     */
    private val mAdapter by lazy {
        TechnologiesViewPagerAdapter(massageClickCallback = {
            onViewPagerItemClicked(it)
        })
    }

    override fun initLayoutResId() =
        R.layout.common_faq_devices_technologies_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        setListeners()
        initUI()
    }

    /**
     * A null or unmatched targetIndex falls through to the generic technologies title. Only the
     * two listed indexes get the navigation title.
     */
    private fun setToolbar() = with(requireView().findViewById<GlobalToolbar>(R.id.toolbar)) {
        titleText.text = when (args.targetIndex) {
            "page_settings_faq300",
            "page_smart_control_faq300" -> {
                getString(R.string.technologies_navi_title)
            }
            else -> {
                getString(R.string.devices_technologies)
            }
        }
    }

    private fun initUI() {
        requireView().findViewById<ViewPager2>(R.id.view_pager_content)
            .registerOnPageChangeCallback(onPageChangeCallback)

        val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_xs).toFloat()
        requireView().findViewById<ViewPager2>(R.id.view_pager_content)
            .setPageTransformer { page, position ->
                val translationFactor = -(3 * spacing) * position
                // With spacing 8 px, position -1.5 gives a factor of 36 and translationX -36,
                // position -0.5 gives 12, and position 0.5 gives -12.
                if (position < -1) {
                    page.translationX = -translationFactor
                } else if (position < 0) {
                    page.translationX = translationFactor
                } else {
                    page.translationX = translationFactor
                }
            }

        requireView().findViewById<ViewPager2>(R.id.view_pager_content)
            .setPageTransformer(ZoomViewPager2Transformer())


        val mode1: TechnologiesMode
        // The same two target indexes also pick the alternate LED texts and image, so page one
        // differs from the generic LED page.
        if (args.targetIndex == "page_smart_control_faq300" ||
            args.targetIndex == "page_settings_faq300"
        ) {
            mode1 = TechnologiesMode(
                titleImg = R.drawable.ic_technologies_led_pulse_faq300,
                title = getString(R.string.what_is_it_red_led),
                content1 = getString(R.string.tech_info_red_led),
                content2Title = getString(R.string.how_does_it_work),
                content2 = getString(R.string.tech_work_info_red_led)
            )
        } else {
            mode1 = TechnologiesMode(
                titleImg = R.drawable.ic_technologies_led_pulse,
                title = getString(R.string.technologies_led_title),
                content1 = getString(R.string.technologies_led_content_1),
                content2Title = getString(R.string.technologies_led_title),
                content2 = getString(R.string.technologies_led_content_2)
            )
        }

        val mode2 = TechnologiesMode(
            titleImg = R.drawable.ic_technologies_power_rf,
            title = getString(R.string.technologies_rf_title),
            content1 = getString(R.string.technologies_rf_content_1),
            content2Title = getString(R.string.technologies_rf_title),
            content2 = getString(R.string.technologies_rf_content_2)
        )


        val mode4 = TechnologiesMode(
            titleImg = R.drawable.ic_technologies_t_sonic_pulsations,
            title = getString(R.string.technologies_tsonic_title),
            content1 = getString(R.string.technologies_tsonic_content_1),
            content2Title = getString(R.string.technologies_tsonic_title),
            content2 = getString(R.string.technologies_tsonic_content_2)
        )


        // The two target indexes give one page. A Faq101 device gives three pages: LED, RF and
        // T-Sonic. Any other device type gets the EMS page inserted third, for four pages.
        var techList = if (args.targetIndex == "page_smart_control_faq300" ||
            args.targetIndex == "page_settings_faq300"
        ) {
            arrayListOf(mode1)
        } else {
            if (args.device.deviceType == DeviceType.Faq101) {
                arrayListOf(mode1, mode2, mode4)
            } else {
                val mode3 = TechnologiesMode(
                    titleImg = R.drawable.ic_technologies_ems_pro,
                    title = getString(R.string.ems_pro),
                    content1 = getString(R.string.technologies_ems_content_1),
                    content2Title = getString(R.string.ems_pro),
                    content2 = getString(R.string.technologies_ems_content_2)
                )
                arrayListOf(mode1, mode2, mode3, mode4)
            }
        }

        requireView().findViewById<ViewPager2>(R.id.view_pager_content).apply {
            adapter = mAdapter
            // Four pages kept alive on each side covers every page of the longest list.
            offscreenPageLimit = 4
        }

        // A single-page list hides the title group; two or more pages show it.
        requireView().findViewById<Group>(R.id.title_group).visibility =
            if (techList.size > 1) View.VISIBLE else View.GONE

        mAdapter.data = techList

        // args.position defaults to 0. The scroll runs 200 ms after the list is assigned and
        // animates to that index.
        scrollHandler.postDelayed({
            requireView().findViewById<ViewPager2>(R.id.view_pager_content)
                .setCurrentItem(args.position, true)
        }, 200)
    }

    override fun onDestroyView() {
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setListeners() {
        // The left toolbar action pops this destination off the navigation back stack.
        requireView().findViewById<GlobalToolbar>(R.id.toolbar).setClickListenersLeft {
            findNavController().popBackStack()
        }
    }

    private fun onViewPagerItemClicked(position: Int) {

    }


    /////////////////////////////////////////////////////
    //
    // OnPageChangeCallback for ViewPager2
    //
    ///////////////////////////////////////////////////
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position indexes the adapter list assigned in initUI. The header shows the title
            // of whichever page is selected.
            requireView().findViewById<TextView>(R.id.tv_title)
                .text = mAdapter.data[position].title
        }
    }
}
