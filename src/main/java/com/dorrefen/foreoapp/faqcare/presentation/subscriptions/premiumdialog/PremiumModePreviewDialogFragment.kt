/*
 * Shows a full-screen, bottom-anchored preview of a device's premium features as swipeable pages,
 * with a tab strip when there is more than one page. onStart sizes and styles the window, and
 * getTheme picks the dialog style from themeStyle. On a fresh start, onViewCreated builds the
 * toolbar, the pager and the tab background, then wires the click listeners. getShowFragments
 * decides which pages exist from the device's plans. All inputs come through the constructor, and
 * the subscribe button both closes the dialog and forwards the tap through subscribeClickCallback.
 */
package com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.model.Device
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoapp.faqcare.customview.closeViewColor
import com.dorrefen.foreoapp.faqcare.customview.isBackVisible
import com.dorrefen.foreoapp.faqcare.customview.isCloseVisible
import com.dorrefen.foreoapp.faqcare.customview.titleText
import com.dorrefen.foreoapp.faqcare.customview.titleTextColor
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumAIAssistantPreviewFragment
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumPreviewBean
import com.dorrefen.foreoapp.faqcare.presentation.subscriptions.premiumdialog.children.PremiumSettingsPreviewFragment
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.dialog_fragment_premium_mode_preview.*

class PremiumModePreviewDialogFragment(
    private val treatmentTitleKey: String? = null,
    private val device: Device? = null,
    private val themeStyle: ThemeStyle? = null,
    private val subscribeClickCallback: (() -> Unit)? = null
) :
    BaseDialogFragment() {

    // Window settings are applied here, once the dialog and its window exist; with a null dialog
    // or window the whole block is skipped.
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            //设置 gravity 和背景
            setGravity(Gravity.BOTTOM)
            //设置透明背景，去除默认阴影
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.AppResourceDialogBottomAnimator)

            // Dark status-bar text is set first, then light system bars are requested only when
            // the theme is not dark.
            StatusBarUtils.setTextDark(this, true)
            immersive(0, null)
            systemBars().light(!isDarkTheme())
        }
        setCancelable(true)
    }

    // FAQ and LELO map to the Faq bottom-sheet style and any other non-null style maps to the
    // Global one. A null themeStyle falls back to the default in AppResourceConfig.
    override fun getTheme(): Int {
        return themeStyle?.let {
            when (it) {
                ThemeStyle.FAQ, ThemeStyle.LELO -> R.style.Theme_AppResource_Faq_BottomSheetDialog
                else -> R.style.Theme_AppResource_Global_BottomSheetDialog
            }
        } ?: AppResourceConfig.appResourceBottomSheetDialogStyle
    }

    override fun getThemeStyle(): ThemeStyle? = themeStyle

    override fun initLayoutResId(): Int =
        com.dorrefen.foreoapp.faqcare.R.layout.dialog_fragment_premium_mode_preview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The device and callback live only in the constructor, so a recreated instance closes
        // itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // initView runs before setListener, and both use the layout's views, which exist only once
        // the view has been created.
        initView()
        setListener()
    }

    private fun initView() {
        setupToolbar()
        setupViewPager2()
        // A dark theme gets the golden selector and any other theme gets the blue one.
        if (isDarkTheme()) {
            tab_layout.updatemTabBackground(com.dorrefen.foreoapp.faqcare.R.drawable.tab_selector_golden_and_gray)
        } else {
            tab_layout.updatemTabBackground(com.dorrefen.foreoapp.faqcare.R.drawable.tab_selector_blue_and_gray)
        }

    }

    private fun setupToolbar() {
        fc_toolbar.titleText = resources.getString(com.dorrefen.foreoapp.faqcare.R.string.ai_premium_mode_treatment_settings)
        // The back arrow is hidden, but its listener still dismisses the dialog, so both toolbar
        // buttons end the dialog the same way.
        fc_toolbar?.isCloseVisible = true
        fc_toolbar?.isBackVisible = false
        fc_toolbar.setCloseListener {
            dismissAllowingStateLoss()
        }
        fc_toolbar.setOnBackListener {
            dismissAllowingStateLoss()
        }
        // The theme's title colour is reused as the close icon tint, so the title and the icon
        // always match.
        val normalTitleColor = getThemeAttrColor(R.attr.faqCareNormalTitleColor)

        fc_toolbar.titleTextColor = normalTitleColor
        fc_toolbar.closeViewColor = ColorStateList.valueOf(normalTitleColor)
    }

    private fun setListener() {
        //点击空白区域关闭
        view_empty.setSafeOnClickListener {
            // Taps on the empty area go through the same path as the back key, not through a
            // direct dismiss.
            onBackPressed()
        }
        subscribeButton.setSafeOnClickListener {
            // The dialog is dismissed first, then the callback runs, so any screen it opens
            // appears after the dismiss has been requested.
            dismissAllowingStateLoss()
            subscribeClickCallback?.invoke()
        }
    }

    private fun setupViewPager2() {
        viewPager2?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val showFragments = getShowFragments()
            // The adapter is scoped to this dialog fragment and returns the page instances that
            // getShowFragments built once, by position.
            adapter = object : FragmentStateAdapter(this@PremiumModePreviewDialogFragment) {
                override fun getItemCount(): Int = showFragments.size
                override fun createFragment(position: Int): Fragment = showFragments[position]
            }
            // ViewPager2 rejects a limit of zero, so an empty page list still sets 1. With 2
            // pages, both stay alive while swiping.
            offscreenPageLimit = showFragments.size.coerceAtLeast(1)
            isUserInputEnabled = true
            // The tabs appear, and are linked to the pager, only when there are at least two
            // pages. The empty configure lambda leaves each tab without text.
            tab_layout.setVisible(showFragments.size > 1)
            // 绑定 TabLayout 和 ViewPager2
            if (showFragments.size > 1) TabLayoutMediator(
                tab_layout,
                this
            ) { _, _ ->
            }.attach()
        }
    }

    private fun getShowFragments(): List<Fragment> {
        // Only the first plan with isAiAssistant == 1 and a non-null aiAssistant is used. A null
        // device or null plans gives no AI page.
        val planItem = device?.plans?.firstOrNull {
            it.isAiAssistant == 1 && it.aiAssistant != null
        }
        val hasAssistantPlan = planItem != null
        // The settings page needs just one plan with showTreatmentSettings == 1, and it always
        // comes after the AI page.
        val hasTreatmentSettings = device?.plans?.firstOrNull {
            it.showTreatmentSettings == 1
        } != null
        val fragments = mutableListOf<Fragment>()
        if (hasAssistantPlan) {
            fragments.add(
                PremiumAIAssistantPreviewFragment.newInstance(
                    themeStyle,
                    PremiumPreviewBean(
                        planItem?.showName,
                        planItem?.tips?.careImage,
                        planItem?.planType,
                        planItem?.aiAssistant?.image,
                        planItem?.aiAssistant?.subTitle,
                        planItem?.aiAssistant?.content
                    )
                )
            )
        }
        if (hasTreatmentSettings) {
            fragments.add(
                PremiumSettingsPreviewFragment.newInstance(
                    themeStyle,
                    device,
                    treatmentTitleKey
                )
            )
        }
        // For example, a device with both kinds of plan yields two pages and visible tabs, while a
        // null device yields an empty list.
        return fragments
    }


    /**
     * 使用反射设置tabBackgroundResId属性的值，同时关闭Ripple无边界效果
     *
     * @param tabDrawableResId 要设置的背景资源
     */
    private fun TabLayout.updatemTabBackground(tabDrawableResId: Int) {
        // tabBackgroundResId is a private field of TabLayout, so it is written through reflection.
        // If it is missing or not accessible, the stack trace is printed and the background stays
        // unchanged.
        try {
            val field = this.javaClass.getDeclaredField("tabBackgroundResId")
            field.isAccessible = true
            field.set(this, tabDrawableResId)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } finally {
            // This runs in finally, so the unbounded ripple is turned off even when setting the
            // field fails.
            setUnboundedRipple(false)
        }
    }

}
