/*
 * Serves as the load-more footer for a SmartRefreshLayout: it plays a looping Lottie animation
 * while the user pulls up and shows a line of text once there is no more data. The init block
 * loads the animation JSON from assets and adds both children; the refresh layout then drives what
 * is visible through onStateChanged and setNoMoreData.
 */
package com.dorrefen.foreoapp.blog.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.dorrefen.foreoapp.blog.R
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

class DorrefenLogoFooterLoadingView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs),
    RefreshFooter {
    var footerView: LottieAnimationView? = null
    var tvNoMoreData: TextView? = null

    init {
        initView()
    }

    // Loads the footer Lottie animation from the bundled asset
    private fun initView() {
        gravity = Gravity.CENTER
        footerView = LottieAnimationView(context)
        tvNoMoreData = TextView(context)
        // Loops until LoadFinish cancels it in onStateChanged.
        footerView?.repeatCount = LottieDrawable.INFINITE
        var `is`: InputStream? = null
        var br: BufferedReader? = null
        val sb = StringBuilder()
        var line: String? = null
        try {
            `is` = context.assets.open("DorrefenFooterLoading.json")
            br = BufferedReader(InputStreamReader(`is`!!))
            // Lines are joined without their line breaks, which JSON parsing does not need.
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
            `is`.close()
            br.close()
            footerView?.setAnimationFromJson(sb.toString(), null)
        } catch (e: IOException) {
            // On a read or JSON error the exception is only printed, and the footer is still added
            // without an animation.
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            `is`?.close()
            br?.close()
        }
        // A LinearLayout is horizontal by default, so the text sits beside the 120 by 60 dp
        // animation, both centred by the gravity set above.
        addView(footerView, SmartUtil.dp2px(120f), SmartUtil.dp2px(60f))
        addView(tvNoMoreData)
        minimumHeight = SmartUtil.dp2px(60f)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only these two states matter; any other state, such as loading, leaves the animation
        // running as it was started at pull-up.
        when (newState) {
            RefreshState.PullUpToLoad -> {
                footerView?.playAnimation()
                footerView?.setVisible(true)
            }

            RefreshState.LoadFinish -> {
                footerView?.cancelAnimation()
                footerView?.setVisible(false)
            }

            else -> {}
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * The remaining callbacks do nothing, since the footer reacts only to state changes and the
     * no-more-data flag.
     */
    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the refresh layout for no extra delay before it finishes.
        return 0
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // False leaves both views as they are, so the text stays visible once shown; true is
        // returned either way.
        if (noMoreData) {
            footerView?.setVisible(false)
            tvNoMoreData?.text = resources.getString(R.string.refresh_footer_nothing)
            tvNoMoreData?.setVisible(true)
        }
        return true
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
}
