/*
 * Hosts a ViewPager and a tab indicator inflated from one layout and wires them together at
 * runtime. Nothing is shown until setFragments runs. It swaps in a fixed-speed scroller, installs
 * a new pager adapter holding the given fragments, then builds a TabVpNavigator as the
 * CommonNavigator's adapter and binds the indicator to the pager. The tab_count XML attribute is
 * read once during construction. Listener and position methods act on whatever pager and navigator
 * exist when they are called.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablistview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import kotlinx.android.synthetic.main.common_layout_tablist_view.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * XmlBindingControl:
 * @app:tab_count="integer" 数量
 */
class TabListView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Stays -1 when the XML omits tab_count.
     */
    private var tabCount = -1
    private var tabVpNavigator: TabVpNavigator? = null
    private var tabListViewPagerAdapter: TabListViewPagerAdapter? = null

    init {
        initDefaultValue(context, attrs)
    }

    private fun initDefaultValue(context: Context, attrs: AttributeSet) {
        // Attaching to this view during inflation is what makes view_pager and magic_indicator
        // resolvable as child views.
        LayoutInflater.from(context).inflate(R.layout.common_layout_tablist_view, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.TabListView).apply {
            tabCount = getInt(R.styleable.TabListView_tab_count, -1)
        }.recycle()
    }

    private fun initViewPager(fragmentManager: FragmentManager) {
        // Replace the pager's internal scroller to get a fixed page-switch duration
        try {
            // This reads ViewPager's private field by reflection. If the field is missing or
            // inaccessible, the exception is caught and the pager keeps its own scroller.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            val mScroller = FixedSpeedScroller(view_pager.context, LinearInterpolator())
            mScroller.setmDuration(300)
            field.set(view_pager, mScroller)
        } catch (e: Exception) {
        }

        // Each call creates a fresh adapter and replaces whatever adapter the pager already had.
        tabListViewPagerAdapter = TabListViewPagerAdapter(fragmentManager)
        view_pager.adapter = tabListViewPagerAdapter
        view_pager.setPageTransformer(true, TransparentPageTransformer())
    }

    /**
     * 绑定indicator
     */
    private fun bindVpIndicator(
        tabTitle: List<Int>,
        bgColors: List<Int>? = null,
        textColors: List<Int>? = null,
        toolBar: GlobalToolbar?,
        colorChangedListener: TabVpNavigator.ColorChangedListener?,
        activityNeedColorChanged: Boolean
    ) {
        val commonNavigator = CommonNavigator(context)
        // apply returns the navigator itself, so the field holds the instance already configured
        // with the toolbar and listener.
        tabVpNavigator = TabVpNavigator(
            view_pager,
            tabTitle,
            bgColors,
            textColors
        ).apply {
            setToolBarManager(
                toolBar,
                colorChangedListener,
                activityNeedColorChanged
            )
        }
        commonNavigator.apply {
            adapter = tabVpNavigator
            isAdjustMode = true
        }
        magic_indicator.navigator = commonNavigator
        // This forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(magic_indicator, view_pager)
    }

    fun setFragments(
        fragmentManager: FragmentManager,
        fragments: List<Fragment>,
        tabTitle: List<Int>,
        toolBar: GlobalToolbar? = null,
        colorChangedListener: TabVpNavigator.ColorChangedListener? = null,
        activityNeedColorChanged: Boolean = false,
        bgColors: List<Int>? = null,
        textColors: List<Int>? = null
    ) {
        initViewPager(fragmentManager)
        tabListViewPagerAdapter?.data = fragments
        tabListViewPagerAdapter?.notifyDataSetChanged()
        // The limit equals the page count, so pages are not destroyed for being off screen. With 3
        // fragments the limit is 3.
        view_pager?.offscreenPageLimit = fragments.size
        // With zero or one fragment the tab strip is hidden, because there is nothing to switch
        // between.
        magic_indicator.visibility = if (fragments.size > 1) VISIBLE else GONE
        bindVpIndicator(
            tabTitle,
            bgColors,
            textColors,
            toolBar,
            colorChangedListener,
            activityNeedColorChanged
        )
    }

    fun addVpPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener) {
        view_pager?.addOnPageChangeListener(onPageChangeListener)
    }

    fun addColorChangeListener(colorChangedListener: TabVpNavigator.ColorChangedListener) {
        // tabVpNavigator is null until setFragments has run, so calling this earlier has no
        // effect.
        tabVpNavigator?.addColorChangedLister(colorChangedListener)
    }

    fun getVpCurrentPosition(): Int {
       // Returns 0 when the pager view is absent.
       return view_pager?.currentItem?:0
    }

    fun setVpSelectPosition(position: Int) {
        // Only the upper bound is checked. With 3 pages, position 3 is ignored and 2 is applied.
        if (position < ( view_pager?.adapter?.count ?: 0)) {
            view_pager?.currentItem =position
        }

    }
}
