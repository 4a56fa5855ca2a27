/*
 * Shows one device's technology explanation as a full-screen dialog that holds a ViewPager2.
 * onCreate applies the library theme. onViewCreated sets the toolbar title and back action, then
 * builds the page list from the constructor values, replacing each null one with a string or
 * drawable picked by targetIndex. Three targetIndex groups are recognised: the faq300 ids, the
 * Luna4Hair ids, and everything else. When a page is selected the toolbar title is recomputed, and
 * onStart sizes and styles the dialog window.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq202.technologies

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesMode
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.ZoomViewPager2Transformer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * Full-screen dialog showing technology pages for one device. Null arguments fall back to
 * per-device defaults chosen by targetIndex. The arguments live only in fields, not in a Bundle,
 * so a system-recreated instance has all of them null and closes itself.
 */
class Faq202TechnologiesFragment @JvmOverloads constructor(
    val targetIndex: String? = null,
    val titleImg: Int? = null,
    val pageTitle: String? = null,
    val title: String? = null,
    val content1: String? = null,
    val content2Title: String? = null,
    val content2: String? = null,
) : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Created on first access; the adapter's item-click lambda forwards the clicked position to
     * onViewPagerItemClicked.
     */
    private val mAdapter by lazy { TechnologiesViewPagerAdapter { onViewPagerItemClicked(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, so that CommonLibConfig.themeResId
        // applies to it.
        setStyle(STYLE_NORMAL, CommonLibConfig.themeResId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(
            R.layout.common_faq202_devices_technologies_fragment,
            container, false
        )
    }

    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Recomputes the toolbar title on every page change, upper-cased through isAllCaps. For
        // the faq300 and Luna4Hair groups the title does not depend on position. For other targets
        // it becomes the selected item's title, which replaces the pageTitle or
        // devices_technologies text that setToolbar set. Example: targetIndex null and title null,
        // page 0 selected, so the toolbar shows the faq202_led_light string in capitals.
        override fun onPageSelected(position: Int) {
            findViewByIdCached(this@Faq202TechnologiesFragment, R.id.toolbar, GlobalToolbar::class.java)?.titleText?.apply {
                isAllCaps = true
            }
            findViewByIdCached(this@Faq202TechnologiesFragment, R.id.toolbar, GlobalToolbar::class.java)?.titleText?.text =
                when (targetIndex) {
                    "page_settings_faq300", "page_treatments_faq300", "page_smart_control_faq300" -> (pageTitle
                        ?: getString(R.string.technologies_navi_title))
                    "page_smart_control_luna4hair", "page_settings_Luna4Hair", "page_treatments_luna4hair" -> (pageTitle
                        ?: getString(R.string.luna4hair_technologies_navi_title))
                    else -> mAdapter.data[position].title
                }
        }
    }

    private fun setToolbar() {
        // Gives the toolbar its first title, before any page is selected; it uses the same
        // per-group fallbacks as onPageChangeCallback.
        val tvTitle = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java).titleText
        // Only these exact id strings match, so "page_settings_Luna4Hair" and
        // "page_treatments_luna4hair" differ in case, and any other value, null included, falls to
        // else.
        tvTitle.text = when (targetIndex) {
            "page_settings_faq300", "page_treatments_faq300", "page_smart_control_faq300" -> (pageTitle
                ?: getString(R.string.technologies_navi_title))
            "page_smart_control_luna4hair", "page_settings_Luna4Hair", "page_treatments_luna4hair" -> (pageTitle
                ?: getString(R.string.luna4hair_technologies_navi_title))
            else -> (pageTitle ?: getString(R.string.devices_technologies))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Target and texts live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // setToolbar runs before initUI, so onPageChangeCallback can overwrite its title once
        // pages arrive.
        setToolbar()
        setListeners()
        initUI()
    }

    override fun onStart() {
        super.onStart()
        // Window settings go here because the dialog window exists by onStart.
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.attributes = window.attributes?.apply {
                windowAnimations = R.style.RightToLeftAnim
            }
            // A transparent window background lets the inflated layout supply everything that is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(window, true)
            // The second argument is false when the app is not the global type, and null
            // otherwise.
            window.immersive(0, if (!CommonLibConfig.isGlobalType()) false else null)
        }
        // Lets the back key and outside touches dismiss the dialog.
        isCancelable = true
    }

    private fun initUI() {
        // Registers the callback before the adapter is set, so selections caused by the data are
        // seen too.
        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).apply {
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        //viewpager2列表展示
        val offset = resources.getDimensionPixelOffset(R.dimen.spacing_xs).toFloat()
        // Each branch yields a one-item list. Every TechnologiesMode field takes the constructor
        // value when it is given, and otherwise the group's default resource.
        val dataList = when (targetIndex) {
            "page_settings_faq300", "page_treatments_faq300", "page_smart_control_faq300" ->

                //列表展示数据
                arrayListOf(
                    TechnologiesMode(
                        titleImg ?: R.drawable.ic_technologies_led_pulse_faq300,
                        title ?: getString(R.string.what_is_it_red_led),
                        content1 ?: getString(R.string.tech_info_red_led),
                        content2Title ?: getString(R.string.how_does_it_work),
                        content2 ?: getString(R.string.tech_work_info_red_led)
                    )
                )
            "page_smart_control_luna4hair", "page_settings_Luna4Hair", "page_treatments_luna4hair" ->

                //列表展示数据
                arrayListOf(
                    TechnologiesMode(
                        titleImg ?: R.drawable.ic_technologies_led_pulse_luna4hair,
                        title
                            ?: getString(R.string.luna4hair_what_is_it_red_led),
                        content1
                            ?: getString(R.string.luna4hair_tech_info_red_led),
                        content2Title ?: getString(R.string.luna4hair_how_does_it_work),
                        content2
                            ?: getString(R.string.luna4hair_tech_work_info_red_led)
                    )
                )
            else ->
                arrayListOf(
                    TechnologiesMode(
                        titleImg ?: R.drawable.ic_technologies_led_pulse,
                        title ?: getString(R.string.faq202_led_light),
                        content1
                            ?: (getString(R.string.faq202_led_light_tech_benefits1) + "\r\n" + getString(
                                R.string.faq202_led_light_tech_benefits2
                            ) + "\r\n" + getString(R.string.faq202_led_light_tech_benefits3)),
                        content2Title ?: getString(R.string.what_is_it),
                        content2 ?: getString(R.string.faq202_led_light_tech_info)
                    )
                )
        }

        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).apply {
            //viewpager2页面切换动画
            setPageTransformer { page, position ->
                val myOffset = -(3 * offset) * position
                if (position < -1) {
                    page.translationX = -myOffset
                } else {
                    page.translationX = myOffset
                }
            }
            // Applies ZoomViewPager2Transformer to the pages as they scroll.
            setPageTransformer(ZoomViewPager2Transformer())
        }
        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).adapter = mAdapter
        // The adapter is attached to the pager before its data is assigned.
        mAdapter.data = dataList
        // After 200 ms, smooth-scrolls to page 0 through a Handler bound to the calling thread's
        // looper, which is the main thread here.
        Handler().postDelayed({ findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java)?.setCurrentItem(0, true) }, 200)
    }

    private fun onViewPagerItemClicked(position: Int) {
    }

    private fun setListeners() {
        // The toolbar's left button closes the dialog; dismissAllowingStateLoss avoids an
        // exception if state has already been saved.
        findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java).setClickListenersLeft {
            dismissAllowingStateLoss()
        }
    }

}
