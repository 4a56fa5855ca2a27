/*
 * Builds image tabs for a ViewPager in a MagicIndicator navigator and, while the pager scrolls,
 * blends background and text colors between neighbouring pages. Each blended pair goes to
 * registered listeners, the tab images, the line indicator, the status bar, the window background
 * and an optional toolbar. getIndicator stores the indicator that the scroll callback later
 * dereferences, so it must run before any scroll. setToolBarManager supplies the toolbar, a
 * listener and the window-background flag. Color lists cycle by modulo and fall back to shared
 * white/black defaults when null.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview.tablistview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dorrefen.common.utils.DensityUtils
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * tabTitle holds one image resource per page, read at the tab's index; bgColors and textColors are
 * per-page colors taken modulo their own size, so they may be shorter than the page count.
 */
class TabVpNavigator(
    val viewPager: ViewPager,
    val tabTitle: List<Int>,
    val bgColors: List<Int>? = null,
    val textColors: List<Int>? = null
) :
    CommonNavigatorAdapter() {
    /**
     * Keyed by tab index, so building a title again for the same index replaces the stored view;
     * every stored image is tinted on each scroll step.
     */
    private val imageViewMap = hashMapOf<Int, ImageView>()
    /**
     * Assigned in getIndicator; onEnter uses it with !!, so scrolling before the indicator exists
     * throws.
     */
    private var linePagerIndicator: LinePagerIndicator? = null
    override fun getCount(): Int {
        // Follows the pager's adapter and reports zero tabs while no adapter is attached.
        return viewPager.adapter?.count ?: 0
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val navigatorTitle = CommonPagerTitleView(context)

        val titleImage: ImageView =
            ImageView(context)
        // Every tab image gets the same fixed 85x16 dp box, centered in the title view.
        val lp =
            FrameLayout.LayoutParams(DensityUtils.dp2px(85), DensityUtils.dp2px(16))
        lp.gravity = Gravity.CENTER
        titleImage.apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(tabTitle[index])
        }

        navigatorTitle.apply {
            setContentView(titleImage, lp)
            onPagerTitleChangeListener =
                object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Status bar icons switch only when more than one text color was given;
                        // with textColors [BLACK, WHITE] and index 2, 2 % 2 = 0 picks BLACK, so
                        // dark icons are set.
                        if((textColors?.size?:0)>1){
                            setAndroidNativeLightStatusBar(context as? Activity,(textColors?: textColorFilterList).let { it[index % it.size] } == Color.BLACK)
                        }
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {}
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        val size = (bgColors?: bgColorFilterList).size
                        // i is the neighbouring page the color comes from; with size 2 and
                        // leftToRight, index 1 gives 0, while index 0 gives -1 because Kotlin's %
                        // keeps the sign.
                        val i = if (leftToRight) (index - 1) %size else (index + 1)%size
                        // Rejects the negative neighbour produced when index 0 is entered left to
                        // right, so no blending happens then.
                        if (i < size && i >= 0 &&size != 0) {
                            // At enterPercent 0 the result is the neighbour's color and at 1 it is
                            // this page's color, taken modulo the list size.
                            val bgColor = ArgbEvaluatorHolder.eval(
                                enterPercent,
                               ( bgColors?: bgColorFilterList)[i],
                                bgColors?.get(index % size) ?: bgColorFilterList[index % bgColorFilterList.size]
                            )
                            // The neighbour index is reduced again by the text list's size, since
                            // text and background lists can differ in length.
                            val textColor = ArgbEvaluatorHolder.eval(
                                enterPercent,
                                (textColors?: textColorFilterList).let { it[i % it.size] },
                              textColors?.get(  index%textColors.size) ?: textColorFilterList[ index%textColorFilterList.size]
                            )

                            // Listeners are called on every scroll step, in insertion order, with
                            // direction and the blended pair.
                            mColorChangedListener.forEach { listener ->
                                listener.scrollListener(leftToRight, enterPercent)
                                listener.colorChanged(bgColor, textColor)

                            }

                            // Compared with == true because the flag is nullable; it is set only
                            // through setToolBarManager.
                            if (activityNeedColorChanged == true) {
                                (context as? Activity)?.window?.apply {
                                    decorView.setBackgroundColor(bgColor)
                                }
                            }
                            imageViewMap.values.forEach { view -> view.setColorFilter(textColor) }
                            linePagerIndicator!!.setColors(textColor)

                            // The status bar follows the blended background only when more than
                            // one background color was supplied.
                            if((bgColors?.size?:0)>1){
                                (context as? Activity)?.window?.apply {
                                    statusBarColor = bgColor
                                }
                            }
                            // Toolbar drawables are captured lazily here, so a toolbar set after
                            // scrolling starts is still picked up.
                            initToolbarDrawable()

                            //set the background of toolbar button
                            toolBarLeftDrawable?.let {
                                // SRC_ATOP paints the color only over the drawable's opaque
                                // pixels, keeping the button's shape.
                                it.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                                toolBarManage?.leftBtn?.apply {
                                    setBackgroundDrawable(it)
                                }
                            }
                            toolBarTitleDrawable?.let {
                                it.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                                toolBarManage?.logoView?.apply {
                                    setBackgroundDrawable(it)
                                }

                            }

                            toolBarRightDrawable?.let {
                                it.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                                toolBarManage?.rightBtn?.apply {
                                    setBackgroundDrawable(it)
                                }

                            }

                            toolBarManage?.titleText?.setTextColor(textColor)

                        }

                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
            setOnClickListener {
                // Tapping a tab moves the pager there, which in turn drives the color callbacks.
                viewPager.currentItem = index
            }
        }
        imageViewMap[index] = titleImage
        return navigatorTitle
    }

    private var toolBarManage: GlobalToolbar? = null
    private var toolBarLeftDrawable: Drawable? = null
    private var toolBarRightDrawable: Drawable? = null
    private var toolBarTitleDrawable: Drawable? = null

    /**
     * mutate() gives each background its own state so the tint does not spread to other views
     * sharing that drawable; each field is captured once and stays null, to be retried, while the
     * toolbar or its background is missing.
     */
    private fun initToolbarDrawable() {
        if (toolBarLeftDrawable == null) {
            toolBarLeftDrawable = toolBarManage?.leftBtn?.background?.mutate()
        }
        if(toolBarTitleDrawable == null){
            toolBarTitleDrawable = toolBarManage?.logoView?.background?.mutate()
        }
        if (toolBarRightDrawable == null) {
            toolBarRightDrawable = toolBarManage?.rightBtn?.background?.mutate()
        }
    }

    // dark: dark status bar icons over a light background, drawn behind the status bar
    private fun setAndroidNativeLightStatusBar(activity: Activity?, dark: Boolean) {
        val decorView = activity?.window?.decorView
        if (dark) {
            // Both branches overwrite all flags and keep LAYOUT_FULLSCREEN; only the dark branch
            // adds the light-status-bar flag.
            decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator: LinePagerIndicator = LinePagerIndicator(context)
        linePagerIndicator = indicator
        indicator.apply {
            // MODE_EXACTLY draws the line at the fixed 30 dp lineWidth instead of the title's
            // width.
            setMode(LinePagerIndicator.MODE_EXACTLY)
            lineWidth = DensityUtils.dp2px(30).toFloat()
            lineHeight = DensityUtils.dp2px(4).toFloat()
            roundRadius = DensityUtils.dp2px(2).toFloat()
            return indicator
        }
    }

    /**
     * A null listener is ignored and a non-null one is appended, not replaced; drawables already
     * cached from an earlier toolbar keep being used.
     */
    fun setToolBarManager(
        toolBarManage: GlobalToolbar?,
        colorChangedListener: ColorChangedListener?,
        activityNeedColorChanged: Boolean
    ) {
        this.toolBarManage = toolBarManage
        colorChangedListener?.let {
            mColorChangedListener.add(colorChangedListener)
        }
        this.activityNeedColorChanged = activityNeedColorChanged
    }

    /**
     * Listeners accumulate with no removal, and a listener added twice is called twice.
     */
    fun addColorChangedLister(colorChangedListener: ColorChangedListener) {
        this.mColorChangedListener.add(colorChangedListener)
    }

    private val mColorChangedListener = ArrayList<ColorChangedListener>()
    private var activityNeedColorChanged: Boolean? = false


    interface ColorChangedListener {
        fun colorChanged(bgColor: Int, textColor: Int)

        fun scrollListener(leftToRight: Boolean, percent: Float)
    }

    /**
     * No-op base so callers can override only the callback they need.
     */
    open class ColorChangedListenerAdapter : ColorChangedListener {
        override fun colorChanged(bgColor: Int, textColor: Int) {

        }

        override fun scrollListener(leftToRight: Boolean, percent: Float) {

        }


    }

    companion object {
        /**
         * Shared by all instances; the defaults pair a white background with black text and a
         * black background with white text, page by page.
         */
        private val bgColorFilterList = mutableListOf(Color.WHITE, Color.BLACK)
        private val textColorFilterList = mutableListOf(Color.BLACK, Color.WHITE)
    }
}
