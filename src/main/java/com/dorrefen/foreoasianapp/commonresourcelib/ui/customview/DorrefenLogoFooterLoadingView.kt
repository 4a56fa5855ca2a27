/*
 * A load-more footer for SmartRefreshLayout that plays a looping Lottie animation read from an
 * asset JSON file. initView lays out a centered horizontal row holding the animation view and a
 * hidden text view. onStateChanged starts and shows the animation on PullUpToLoad, then stops and
 * hides it on LoadFinish. setNoMoreData replaces the animation with the "nothing" string. Most
 * other RefreshFooter callbacks are empty, so the refresh layout drives the footer only through
 * state changes and the no-more-data flag.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.json.JSONException

class DorrefenLogoFooterLoadingView (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), RefreshFooter {

    var footerView: LottieAnimationView? = null
    var tvNoMoreData: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        footerView = LottieAnimationView(context)
        tvNoMoreData = TextView(context)

        // The animation loops until cancelAnimation is called on LoadFinish.
        footerView?.repeatCount = LottieDrawable.INFINITE

        // readLine drops line breaks, so the lines are joined with no separator. The JSON still
        // parses, because raw line breaks can only appear between tokens.
        val result = StringBuilder()
        var inputStream: InputStream? = null
        var reader: BufferedReader? = null

        // Load the Lottie animation JSON from assets
        try {
            inputStream = context.assets.open("DorrefenFooterLoading.json")
            reader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = null

            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }

            inputStream.close()
            reader.close()
            // A null cache key means this composition is not cached by key.
            footerView?.setAnimationFromJson(result.toString(), null)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            reader?.close()
        }

        // The animation view gets a fixed 120x60 dp size, whatever the composition's own size is.
        addView(footerView, SmartUtil.dp2px(120f), SmartUtil.dp2px(60f))
        tvNoMoreData?.setVisible(false)
        addView(tvNoMoreData)
        // The minimum height matches the animation height, so the footer never collapses below it.
        minimumHeight = SmartUtil.dp2px(60f)
    }

    override fun getView() = this

    /**
     * With Translate, the footer moves together with the content while it is dragged.
     */
    override fun getSpinnerStyle() = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * Returns 0, so no extra time is requested for a finish animation.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            RefreshState.PullUpToLoad -> {
                // Playback starts before the view is shown, so the first visible frame is already
                // animating.
                footerView?.playAnimation()
                footerView?.let { it.setVisible(true) }
            }

            RefreshState.LoadFinish -> {
                footerView?.cancelAnimation()
                footerView?.let { it.setVisible(false) }
            }

            else -> {}
        }
    }

    /**
     * A false argument changes nothing here, and the method returns true in both cases.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            footerView?.also {
                it.setVisible(false)
            }
            tvNoMoreData?.text = resources.getString(R.string.refresh_footer_nothing)
            tvNoMoreData?.let { it.setVisible(true) }
        }
        return true
    }

    override fun isSupportHorizontalDrag() : Boolean = false

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
}
