/*
 * Supplies a load-more footer for SmartRefreshLayout: a centred LinearLayout that holds an
 * animated GIF loader and a text view for the end-of-list message. The refresh layout drives it
 * through RefreshFooter callbacks. onStateChanged shows the GIF when the user pulls up to load and
 * hides it when loading finishes. setNoMoreData hides the GIF and shows the text instead. Most
 * other callbacks are empty, so drag progress, colours and animation hooks do not affect this
 * footer.
 */
package com.dorrefen.foreoapp.blog.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import pl.droidsonroids.gif.GifImageView

class LELOFooterLoadingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RefreshFooter {
    /**
     * Built in initView during construction, so it is set once init has run; nullable only because
     * it is assigned after the property is declared.
     */
    var footerView: GifImageView? = null

    var tvNoMoreData: TextView? = null

    /**
     * 初始化
     */
    private fun initView() {
        gravity = Gravity.CENTER
        footerView = GifImageView(context)
        footerView?.setImageResource(R.drawable.lelo_loading)
        tvNoMoreData = TextView(context)
        // The loader is fixed at 120×60 dp, and the 60 dp minimum height keeps the footer from
        // shrinking below the GIF's height when only the text is shown.
        addView(footerView, SmartUtil.dp2px(120f),SmartUtil.dp2px(60f))
        addView(tvNoMoreData)
        minimumHeight = SmartUtil.dp2px(60f)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move along with the content as it is pulled, instead of being
        // revealed behind it.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Returning 0 lets the refresh layout close the footer with no extra delay once loading ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullUpToLoad -> {
                footerView?.setVisible(true)
            }
            RefreshState.LoadFinish -> {
                footerView?.setVisible(false)
            }
            else -> {
            }

        }
    }

    /**
     * Only a true flag changes the views; returning true tells the refresh layout that this footer
     * handles the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            footerView?.setVisible(false)
            tvNoMoreData?.text = resources.getString(R.string.refresh_footer_nothing)
            tvNoMoreData?.setVisible(true)
        }
        return true
    }

    init {
        initView()
    }
}
