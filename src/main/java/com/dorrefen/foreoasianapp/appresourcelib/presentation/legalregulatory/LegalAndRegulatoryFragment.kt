/*
 * Shows legal and regulatory content as one tab per brand, with colours that follow the selected
 * tab. onViewCreated gets the view model, wires the toolbar back button and observes the loaded
 * brand list. Each emission goes through render, which rebuilds the child fragments and seven
 * colour and icon lists that stay aligned by index, then hands them to TabLayoutListView in
 * initView. Tab switches repaint the root layout and the system bars. Leaving through the back
 * button or a back press resets the bars to the theme default before popping.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.legalregulatory

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorrefen.common.model.BrandProductRegulationList
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutColors
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutListView
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutNavigatorAdapter
import com.dorrefen.foreoasianapp.appresourcelib.customview.tablayout.TabLayoutResources
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.systemBars

class LegalAndRegulatoryFragment : AppResourceBaseFragment() {
    override val isShowFakeStatusBar = false

    /**
     * Null until onViewCreated assigns it, so every use goes through a safe call.
     */
    private var viewModel: LegalAndRegulatoryViewModel? = null

    override var handleBackPressedEnable = true

    override fun initLayoutResId(): Int {
        return R.layout.legal_and_regulatory_fragment
    }

    /**
     * These lists are fields reused across renders, so clear() must empty all of them before a
     * render refills them.
     */
    private val fragments = mutableListOf<Fragment>()
    private var tabArray = mutableListOf<Int>()
    private var bgColors = mutableListOf<Int>()
    private var textColors = mutableListOf<Int>()
    private var indicatorBgColors = mutableListOf<Int>()
    private var indicatorColors = mutableListOf<Int>()
    private var normalTintColors = mutableListOf<Int>()
    private var selectedTintColors = mutableListOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment rather than its view, so its one-time load in
        // init is not repeated when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[LegalAndRegulatoryViewModel::class.java]
        // Both calls need the created view: setListeners looks up the toolbar, and setObserver
        // binds to viewLifecycleOwner.
        setListeners()
        setObserver()
    }

    override fun onBackPressed() {
        //恢复系统栏默认背景色
        setSystemBarBackgroundColor(if (AppResourceConfig.isDarkTheme()) Color.TRANSPARENT else Color.WHITE)
        // The reset happens before popping, so the previous screen does not keep this screen's tab
        // colour.
        popBackStack()
    }

    //切换主题默认背景色
    private fun setSystemBarBackgroundColor(color: Int) {
        // Does nothing once the fragment has no activity, because the safe calls skip the block.
        activity?.window?.run {
            systemBars().color(color)
            // Light mode is on only for exact Color.WHITE, so the black FAQSwiss background and
            // the transparent dark-theme reset both turn it off.
            systemBars().light(color == Color.WHITE)
        }
    }

    override fun onLoginCallback(loginSuccess: Boolean) {
    }

    private fun setObserver() {
        // LiveData gives a new observer its latest value, so a recreated view renders again from
        // the cached list without a new load.
        viewModel?.getListEvent?.observe(viewLifecycleOwner) {
            // Renders only when the flag is true, which is the only value the view model posts.
            if (it.first) {
                it.second?.let {
                    render(it)
                }
            }
        }
    }

    private fun render(list: List<BrandProductRegulationList>) {
        // 清空集合
        clear()
        // Brands whose regulation list is null or empty are dropped, so such a brand gets no tab
        // even if its name matches.
        val filterList = list.filter { it.productRegulationList?.isNotEmpty() == true }
        // Each brand block appends exactly one entry to every list, so index i in all of them
        // describes the same tab. DORREFEN is always added before FAQSwiss, and only the first
        // case-insensitive name match counts.
        filterList.firstOrNull { "DORREFEN".equals(it.brandName, true) }?.let { item ->
            fragments.add(GlobalLegalAndRegulatoryFragment(item.productRegulationList ?: emptyList()))
            tabArray.add(R.drawable.ic_device_brand_dorrefen)
            bgColors.add(Color.WHITE)
            textColors.add(Color.BLACK)
            indicatorBgColors.add(resources.getColor(R.color.color_f1f1f1))
            indicatorColors.add(resources.getColor(R.color.color_ffffff))
            normalTintColors.add(resources.getColor(R.color.color_777777))
            selectedTintColors.add(resources.getColor(R.color.color_375a73))
        }
        filterList.firstOrNull { "FAQSwiss".equals(it.brandName, true) }?.let { item ->
            fragments.add(FaqLegalAndRegulatoryFragment(item.productRegulationList ?: emptyList()))
            tabArray.add(R.drawable.ic_device_brand_faq)
            bgColors.add(Color.BLACK)
            textColors.add(Color.WHITE)
            indicatorBgColors.add(resources.getColor(R.color.color_191919))
            indicatorColors.add(resources.getColor(R.color.color_333333))
            normalTintColors.add(resources.getColor(R.color.color_eabf4f))
            selectedTintColors.add(resources.getColor(R.color.color_f5dfb0))
        }
        // Called after both brand blocks so the lists are complete; if neither brand matches,
        // every list passed on is empty.
        initView()
    }

    private fun initView() {
        val tabLayoutListView = requireView().findViewById<TabLayoutListView>(R.id.tb_list_view)
        // Child fragments use childFragmentManager and the view's lifecycle, so they are torn down
        // with this view rather than the fragment.
        tabLayoutListView.setFragments(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments,
            toolBar = requireView().findViewById(R.id.toolbar),
            tabLayoutResources = TabLayoutResources(
                imgResIds = tabArray,
            ),
            tabLayoutColors = TabLayoutColors(bgColors, textColors, indicatorBgColors, indicatorColors, normalTintColors, selectedTintColors),
            colorChangedListener = object : TabLayoutNavigatorAdapter.ColorChangedListenerAdapter() {
                // Each tab change repaints the root layout and the system bars with that tab's
                // background, e.g. white for DORREFEN and black for FAQSwiss.
                override fun colorChanged(bgColor: Int, textColor: Int) {
                    requireView().findViewById<ConstraintLayout>(R.id.rootLayout).setBackgroundColor(bgColor)
                    setSystemBarBackgroundColor(bgColor)
                }
            }
        )
    }

    private fun setListeners() {
        requireView().findViewById<AppResourceToolbar>(R.id.toolbar)
            .leftBtn.setSafeOnClickListener {
                onBackPressed()
            }
    }

    override fun onDestroyView() {
        // Unbinds the tab view before super tears down the view hierarchy.
        requireView().findViewById<TabLayoutListView>(R.id.tb_list_view)?.unBind()
        super.onDestroyView()
    }

    private fun clear() {
        // Clearing first means a second emission replaces the tabs instead of adding a duplicate
        // set.
        fragments.clear()
        tabArray.clear()
        bgColors.clear()
        textColors.clear()
        indicatorColors.clear()
        indicatorBgColors.clear()
        normalTintColors.clear()
        selectedTintColors.clear()
    }
}
