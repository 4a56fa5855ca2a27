/*
 * A load-more footer for a SmartRefreshLayout that plays a looping Lottie animation while the user
 * pulls up to load, and shows a line of text once there is no more data. The animation is read
 * from a JSON asset during construction. If reading or parsing fails, the error is printed and the
 * animation view stays empty. onStateChanged starts the animation on PullUpToLoad and stops and
 * hides it on LoadFinish, while setNoMoreData swaps the animation for the text. Most other
 * RefreshFooter callbacks do nothing.
 */
package com.dorrefen.foreoapp.shop.weight

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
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

class DorrefenLogoFooterLoadingView : LinearLayout, RefreshFooter {

    /**
     * Declared nullable but assigned in initView, which the only constructor calls.
     */
    var footerView: LottieAnimationView? = null
    var tvNoMoreData: TextView? = null

    /**
     * This is the only constructor, so the view must be built with an AttributeSet argument, as
     * when it is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        gravity = Gravity.CENTER
        footerView = LottieAnimationView(context)
        tvNoMoreData = TextView(context)

        // Loops until onStateChanged calls cancelAnimation.
        footerView?.repeatCount = ValueAnimator.INFINITE

        // The asset is read line by line into sb. Line breaks are dropped, which JSON tolerates
        // because a raw newline can only be whitespace between tokens.
        var input: InputStream? = null
        val sb = StringBuilder()
        var br : BufferedReader? =null
        try {
            input = context.assets.open("DorrefenFooterLoading.json")
            br =  BufferedReader(InputStreamReader(input))

            // readLine returns null at the end of the stream, and the also block appends each
            // non-null line, so the loop needs no body.
            while (br.readLine()?.also { sb.append(it) } != null) {
            }

            input.close()
            br.close()
            footerView?.setAnimationFromJson(sb.toString(), null)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            // These closes release the streams when an exception skips the ones above; closing an
            // already closed stream has no effect.
            input?.close()
            br?.close()
        }

        // The animation area is 120 by 60 dp. The text view after it stays hidden until
        // setNoMoreData(true).
        addView(footerView, SmartUtil.dp2px(120f), SmartUtil.dp2px(60f))
        tvNoMoreData?.visibility = View.GONE
        addView(tvNoMoreData)
        minimumHeight = SmartUtil.dp2px(60f)
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    /**
     * Returns 0 milliseconds, so no delay is requested before the load finishes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Starts the animation and shows it as soon as the pull begins.
            RefreshState.PullUpToLoad -> {
                footerView?.playAnimation()
                footerView?.setVisible(true)
            }

            // Stops the animation and hides it when the load finishes.
            RefreshState.LoadFinish -> {

                footerView?.cancelAnimation()
                footerView?.setVisible(false)

            }
            else -> {
            }
        }
    }

    override fun getView(): View = this

    /**
     * The footer moves along with the content instead of staying fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * Passing false only hides the text. The animation becomes visible again on the next
     * PullUpToLoad, not here.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            footerView?.setVisible(false)
            tvNoMoreData?.text = resources.getString(R.string.refresh_footer_nothing)
            tvNoMoreData?.setVisible(true)
        } else {
            tvNoMoreData?.setVisible(false)
        }
        return true
    }

    override fun setPrimaryColors(vararg colors: Int) {}
}
