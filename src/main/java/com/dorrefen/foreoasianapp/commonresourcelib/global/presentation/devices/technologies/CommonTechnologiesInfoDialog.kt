/*
 * Shows one device technology as a single page in a ViewPager2, inside a full-screen window
 * anchored to the bottom of the screen. The constructor supplies a page key (targetIndex), a
 * ResourceType, and optional texts and an image. renderTitleView picks the header text, and
 * getTechnologiesMode builds the one TechnologiesMode that is handed to the adapter. In both, a
 * non-null constructor value wins over the resource default chosen by key and type. showDialog and
 * dismissDialog wrap the DialogFragment calls with checks against showing twice or dismissing a
 * dialog that is not up.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.technologies

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.bean.ResourceType
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesMode
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.adapters.technologies.TechnologiesViewPagerAdapter
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.utils.ZoomViewPager2Transformer
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.DeviceNavigateUtils
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * Technologies info dialog by ResourceType
 **/
class CommonTechnologiesInfoDialog @JvmOverloads constructor(
    val targetIndex: String? = null,
    val type: ResourceType? = null,
    @DrawableRes val titleImg: Int? = null,
    val pageTitle: String? = null,
    val title: String? = null,
    val content1: String? = null,
    val content2Title: String? = null,
    val content2: String? = null
) : DialogFragment() , AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Built on first access, which happens in setupView when it is attached to the pager; the
     * click lambda passed to it is empty.
     */
    private val mAdapter: TechnologiesViewPagerAdapter by lazy {
        TechnologiesViewPagerAdapter{
        }
    }

    /**
     * Returns without showing when this instance's dialog is already up, when the manager is
     * destroyed (a commit to it cannot succeed), or when the manager already holds a fragment
     * under the tag, whichever instance that fragment is.
     */
    fun showDialog(manager: FragmentManager, tag: String = "CommonTechnologiesInfoDialog") {
        if (isShowing() || manager.isDestroyed || manager.findFragmentByTag(tag) != null) {
            return
        }
        super.show(manager, tag)
    }

    /**
     * False while no Dialog exists, before the fragment has created one or after it is torn down,
     * so the null case counts as not showing.
     */
    private fun isShowing() = dialog?.isShowing ?: false

    /**
     * Dismisses only while the dialog is visible; the state-loss variant still runs after the host
     * has saved its state, where plain dismiss would throw.
     */
    fun dismissDialog() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the Dialog is created, for
        // CommonLibConfig.dialogThemeResId to apply to it.
        setStyle(STYLE_NORMAL, CommonLibConfig.dialogThemeResId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because a DialogFragment places the returned view into
        // its dialog itself.
        return inflater.inflate(R.layout.dialog_common_devices_technologies_info, container, false)
    }

    /**
     * Init TitleView by resources type
     */
    private fun renderTitleView() {
        // A non-null pageTitle always wins; otherwise the text depends first on the targetIndex
        // key and then on type, and a null or unlisted key falls to the else branch.
        val titleText = findViewByIdCached(this, R.id.titleText, TextView::class.java)
        titleText.text = when (targetIndex) {
            "page_smart_control_faq300","page_settings_faq300","page_treatments_faq300" ->{
                // The faq300, faq301 and faq302 groups apply the same rule: Redled, Laser and
                // Tsonic get their navigation titles, and any other type gets R.string.empty.
                // Example: key page_treatments_faq301, type Laser, pageTitle null gives
                // technologies_laser_navi_title.
                pageTitle ?:if (type == ResourceType.Redled) getString(R.string.technologies_navi_title)
                else if (type == ResourceType.Laser)  getString(R.string.technologies_laser_navi_title)
                else if (type == ResourceType.Tsonic)  getString(R.string.faq300_technologies_navi_title_tSonic)
                else getString(R.string.empty)
            }
            "page_smart_control_faq301","page_treatments_faq301" ->{
                pageTitle ?: if (type == ResourceType.Redled) getString(R.string.technologies_navi_title)
                else if (type == ResourceType.Laser)  getString(R.string.technologies_laser_navi_title)
                else if (type == ResourceType.Tsonic)  getString(R.string.faq300_technologies_navi_title_tSonic)
                else getString(R.string.empty)
            }
            "page_smart_control_faq302","page_treatments_faq302" ->{
                pageTitle ?:  if (type == ResourceType.Redled) getString(R.string.technologies_navi_title)
                else if (type == ResourceType.Laser)  getString(R.string.technologies_laser_navi_title)
                else if (type == ResourceType.Tsonic)  getString(R.string.faq300_technologies_navi_title_tSonic)
                else getString(R.string.empty)
            }
            "page_treatments_luna4hair", "page_smart_control_luna4hair", "page_settings_Luna4Hair" -> {
                // Luna4hair keys know only Redled and Tsonic, so Laser here yields the empty
                // string; page_settings_Luna4Hair matches only with that exact case.
                pageTitle ?: if (type == ResourceType.Redled) getString(R.string.luna4hair_technologies_navi_title)
                else if (type == ResourceType.Tsonic) getString(R.string.luna4hair_technologies_navi_title_tSonic)
                else getString(R.string.empty)
            }
            DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ202, DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ201, DeviceNavigateUtils.PAGE_SETTINGS_FAQ201,DeviceNavigateUtils.PAGE_SETTINGS_FAQ202 -> {
                // All types share one generic title for these four keys.
                pageTitle ?: getString(R.string.devices_technologies)
            }
            else -> {
                // Fallback for every other key, including a null targetIndex: Redled, Tsonic, Rf
                // and Ems get their own titles, while Laser or a null type get the empty string.
                pageTitle ?: when (type) {
                    ResourceType.Redled -> getString(R.string.technologies_led_title)
                    ResourceType.Tsonic -> getString(R.string.technologies_tsonic_title)
                    ResourceType.Rf -> getString(R.string.technologies_rf_title)
                    ResourceType.Ems -> getString(R.string.ems_pro)
                    else -> getString(R.string.empty)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and type live only in the constructor, so a recreated instance closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Both calls look views up through findViewByIdCached on this fragment, so they can only
        // run once the view from onCreateView exists.
        renderTitleView()
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so these window settings are reapplied each time the dialog returns
        // to the foreground; the window exists only after the Dialog is created, hence the
        // null-safe calls.
        dialog?.window?.run {
            // Full width and height, so the inflated layout alone decides how much of the screen
            // the content covers.
            setLayout(MATCH_PARENT, MATCH_PARENT)
            attributes?.windowAnimations = R.style.BottomToTopAnim
            // Assigning attributes to itself goes through Window.setAttributes, which pushes the
            // changed windowAnimations to the window; editing the returned object alone is not
            // applied.
            attributes = attributes
            // Anchors the window to the bottom, matching the bottom-to-top window animation set
            // above.
            setGravity(Gravity.BOTTOM)
            StatusBarUtils.setTextDark(this, true)
            // Force light status bar content only outside the global build
            immersive(this, 0, if (!CommonLibConfig.isGlobalType()) false else null)
            // The navigation bar gets light styling only in the global build.
            navigationBar().light(CommonLibConfig.isGlobalType())
        }
        // Lets a back press cancel the dialog; set on every start.
        isCancelable = true
    }


    /**
     * Init view
     */
    private fun setupView() {
        // A tap on emptyView closes the dialog with the state-loss dismiss, so it works whatever
        // state the host is in.
        findViewByIdCached(this, R.id.emptyView, View::class.java).setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).run {
            registerOnPageChangeCallback(onPageChangeCallback)
        }
        val currentItemHorizontalMarginPx: Float = resources
            .getDimensionPixelOffset(R.dimen.spacing_xs)
            .toFloat()
        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).setPageTransformer { page: View, f: Float ->
            val myOffset: Float = f * -(3 * currentItemHorizontalMarginPx)
            if (f < -1) {
                page.translationX = -myOffset
            } else {
                page.translationX = myOffset
            }
        }

        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).setPageTransformer(ZoomViewPager2Transformer())
        // The adapter is attached before its data is set, and the list always holds exactly one
        // TechnologiesMode, so the pager has a single page at position 0.
        findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).adapter = mAdapter
        mAdapter.data = arrayListOf(getTechnologiesMode())
        // Handler() binds to the calling thread's Looper, the main thread in onViewCreated, so 200
        // ms later the UI thread selects item 0 with smooth scrolling.
        Handler().postDelayed({
            findViewByIdCached(this, R.id.view_pager_content, ViewPager2::class.java).setCurrentItem(0,true)
        },200)
    }


    /**
     * Get technologies display resources
     */
    private fun getTechnologiesMode(): TechnologiesMode {
        // Each field falls back to a default only when its constructor value is null, so callers
        // can override single texts or the image. The when yields null for any key and type pair
        // that has no defaults, and the elvis at the end then builds the mode from the raw
        // constructor values, which may themselves be null.
        return when (targetIndex) {
             "page_treatments_luna4hair", "page_smart_control_luna4hair", "page_settings_Luna4Hair" -> {
                // Luna4hair keys have defaults only for Redled and Tsonic, each with its own
                // luna4hair image and texts.
                if (type == ResourceType.Redled) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_luna4hair,
                        title = title ?: getString(R.string.luna4hair_what_is_it_red_led),
                        content1 = content1 ?: getString(R.string.luna4hair_tech_info_red_led),
                        content2Title = content2Title ?: getString(R.string.luna4hair_how_does_it_work),
                        content2 = content2 ?: getString(R.string.luna4hair_tech_work_info_red_led)
                    )
                } else if (type == ResourceType.Tsonic) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_tsonic_pulse_luna4hair,
                        title = title ?: getString(R.string.luna4hair_what_is_it_tSonic),
                        content1 = content1 ?: getString(R.string.luna4hair_tech_info_tSonic),
                        content2Title = content2Title ?: getString(R.string.luna4hair_how_does_it_work_tSonic),
                        content2 = content2 ?: getString(R.string.luna4hair_tech_work_info_tSonic)
                    )
                } else null
            }
            "page_smart_control_faq300","page_settings_faq300","page_treatments_faq300" ->{
                // faq300 keys cover Redled and Tsonic but not Laser, although renderTitleView
                // gives Laser a title for these keys. A Laser request here therefore ends in the
                // raw-value fallback.
                if (type == ResourceType.Redled) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_faq300,
                        title = title ?: getString(R.string.what_is_it_red_led),
                        content1 = content1 ?: getString(R.string.tech_info_red_led),
                        content2Title = content2Title ?: getString(R.string.how_does_it_work),
                        content2 = content2 ?: getString(R.string.tech_work_info_red_led)
                    )
                }  else if (type == ResourceType.Tsonic) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_tsonic_pulse_faq300,
                        title = title ?: getString(R.string.faq300_what_is_it_tSonic),
                        content1 = content1 ?: getString(R.string.faq300_tech_info_tSonic),
                        content2Title = content2Title ?: getString(R.string.faq300_how_does_it_work_tSonic),
                        content2 = content2 ?: getString(R.string.faq300_tech_work_info_tSonic)
                    )
                } else null
            }
            "page_smart_control_faq301","page_treatments_faq301" ->{
                // faq301 adds Laser, which reuses the faq300 LED pulse image together with the
                // laser texts.
                if (type == ResourceType.Redled) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_faq300,
                        title = title ?: getString(R.string.what_is_it_red_led),
                        content1 = content1 ?: getString(R.string.tech_info_red_led),
                        content2Title = content2Title ?: getString(R.string.how_does_it_work),
                        content2 = content2 ?: getString(R.string.tech_work_info_red_led)
                    )
                }  else if (type == ResourceType.Laser) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_faq300,
                        title = title ?: getString(R.string.what_is_it_laser),
                        content1 = content1 ?: getString(R.string.tech_info_laser),
                        content2Title = content2Title ?: getString(R.string.how_does_it_work_laser),
                        content2 = content2 ?: getString(R.string.tech_work_info_laser)
                    )
                }else if (type == ResourceType.Tsonic) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_tsonic_pulse_faq300,
                        title = title ?: getString(R.string.faq300_what_is_it_tSonic),
                        content1 = content1 ?: getString(R.string.faq300_tech_info_tSonic),
                        content2Title = content2Title ?: getString(R.string.faq300_how_does_it_work_tSonic),
                        content2 = content2 ?: getString(R.string.faq300_tech_work_info_tSonic)
                    )
                } else null
            }
            "page_smart_control_faq302","page_treatments_faq302" ->{
                // faq302 uses the faq302 images but the same texts as faq301 for all three types,
                // Laser again sharing the LED pulse image.
                if (type == ResourceType.Redled) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_faq302,
                        title = title ?: getString(R.string.what_is_it_red_led),
                        content1 = content1 ?: getString(R.string.tech_info_red_led),
                        content2Title = content2Title ?: getString(R.string.how_does_it_work),
                        content2 = content2 ?: getString(R.string.tech_work_info_red_led)
                    )
                }else if (type == ResourceType.Laser) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse_faq302,
                        title = title ?: getString(R.string.what_is_it_laser),
                        content1 = content1 ?: getString(R.string.tech_info_laser),
                        content2Title = content2Title ?: getString(R.string.how_does_it_work_laser),
                        content2 = content2 ?: getString(R.string.tech_work_info_laser)
                    )
                } else if (type == ResourceType.Tsonic) {
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_tsonic_pulse_faq302,
                        title = title ?: getString(R.string.faq300_what_is_it_tSonic),
                        content1 = content1 ?: getString(R.string.faq300_tech_info_tSonic),
                        content2Title = content2Title ?: getString(R.string.faq300_how_does_it_work_tSonic),
                        content2 = content2 ?: getString(R.string.faq300_tech_work_info_tSonic)
                    )
                } else null
            }
            // These four keys have defaults only for Redled; any other type reaches the raw-value
            // fallback.
            DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ202,DeviceNavigateUtils.PAGE_SMART_CONTROL_FAQ201,DeviceNavigateUtils.PAGE_SETTINGS_FAQ202,DeviceNavigateUtils.PAGE_SETTINGS_FAQ201 ->{
                 if (type == ResourceType.Redled) {
                    // content1 joins three benefit strings with CRLF; with benefits A, B and C it
                    // becomes "A\r\nB\r\nC".
                    TechnologiesMode(
                        titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse,
                        title = title ?: getString(R.string.faq202_led_light),
                        content1 = content1 ?: "${getString(R.string.faq202_led_light_tech_benefits1)}\r\n${getString(R.string.faq202_led_light_tech_benefits2)}" +
                                "\r\n${getString(R.string.faq202_led_light_tech_benefits3)}",
                        content2Title = content2Title ?: getString(R.string.what_is_it),
                        content2 = content2 ?: getString(R.string.faq202_led_light_tech_info)
                    )
                } else null
            }

            else -> when (type) {
                    // Every other key, including a null targetIndex, gets per-type defaults titled
                    // with R.string.benefits and subtitled with R.string.what_is_it; Laser and a
                    // null type get none.
                    ResourceType.Redled -> {
                        TechnologiesMode(
                            titleImg = titleImg ?: R.drawable.ic_technologies_led_pulse,
                            title = title ?: getString(R.string.benefits),
                            content1 = content1 ?: getString(R.string.technologies_led_content_1),
                            content2Title = content2Title ?: getString(R.string.what_is_it),
                            content2 = content2 ?: getString(R.string.technologies_led_content_2)
                        )
                    }
                    ResourceType.Tsonic -> {
                        TechnologiesMode(
                            titleImg = titleImg ?: R.drawable.ic_technologies_t_sonic_pulsations,
                            title = title ?: getString(R.string.benefits),
                            content1 = content1 ?: getString(R.string.technologies_tsonic_content_1),
                            content2Title = content2Title ?: getString(R.string.what_is_it),
                            content2 = content2 ?: getString(R.string.technologies_tsonic_content_2)
                        )
                    }
                    ResourceType.Ems -> {
                        TechnologiesMode(
                            titleImg = titleImg ?: R.drawable.ic_technologies_ems_pro,
                            title = title ?: getString(R.string.benefits),
                            content1 = content1 ?: getString(R.string.technologies_ems_content_1),
                            content2Title = content2Title ?: getString(R.string.what_is_it),
                            content2 = content2 ?: getString(R.string.technologies_ems_content_2)
                        )
                    }
                    ResourceType.Rf -> {
                        TechnologiesMode(
                            titleImg = titleImg ?: R.drawable.ic_technologies_power_rf,
                            title = title ?: getString(R.string.benefits),
                            content1 = content1 ?: getString(R.string.technologies_rf_content_1),
                            content2Title = content2Title ?: getString(R.string.what_is_it),
                            content2 = content2 ?: getString(R.string.technologies_rf_content_2)
                        )
                    }
                    else -> null
                }
        }
            ?: TechnologiesMode(
                titleImg = titleImg,
                title = title,
                content1 = content1,
                content2Title = content2Title,
                content2 = content2
            )
    }

    /**
     * Held in a field so that the same instance is the one registered on the pager in setupView.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }
}
