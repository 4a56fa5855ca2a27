/*
 * Runs a promotional bar that flips a CubeRotateLayout between a main face, which cycles text
 * messages in a RotatingTextWrapper, and a secondary face. `start(promobarInfo)` turns the
 * messages' HTML into display strings and passes them to `setDatas`, then `start()` begins the
 * cycle. On each flip the animation-start callback reads `nextFlagShowMainView`: true restarts the
 * text rotation, and false pauses it and posts the next flip after `RotatingTextWrapper.duration`.
 * When the text rotation completes, it triggers the next flip. All timing goes through the one
 * `mHandler`, which is cleared before any new flip is scheduled and again on detach.
 */
package com.dorrefen.foreoapp.shop.weight.promotionsview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.api.model.MessageInfo
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.RotateAnimListener
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.Rotatable
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper

class ShopPromobar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Holds only entries with a non-empty message, set by `start(promobarInfo)`. The fallback
     * branch leaves it untouched. The click listener searches it for a tapped string's link.
     */
    private var messageInfoList: List<MessageInfo>? = null
    private val TAG = javaClass.simpleName
    /**
     * Both callbacks simply forward the wrapper's viewType and string; click events add a link
     * bundle.
     */
    var onTextChangedListener: ((viewType: Int, data: String) -> Unit)? = null
    var onTextClickListener: ((viewType: Int, data: String, bundle: Bundle?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_shop_promobar_view, this, true)
    }

    fun getMessageInfoList(): List<MessageInfo>? {
        return messageInfoList
    }

    fun setMessageInfoList(messageInfoList: List<MessageInfo>?) {
        this.messageInfoList = messageInfoList
    }

    /**
     * Prefers `messageInfo` and uses the plain `message` list only when `messageInfo` is null or
     * empty. For example, three infos with one empty message give two strings.
     */
    fun start(promobarInfo: PromobarInfoResource?) {
        val stringList = mutableListOf<String>()
        if (!promobarInfo?.messageInfo.isNullOrEmpty()) {
            messageInfoList = promobarInfo?.messageInfo?.filterNot { it.message.isNullOrEmpty() }
            messageInfoList?.forEach {
                // This HTML-to-text conversion is repeated in the click listener so that displayed
                // strings can be matched back to their MessageInfo.
                stringList.add(HtmlMapper().fromResource(it.message).toString())
            }
        } else {
            promobarInfo?.message?.forEach {
                if (it.isNotEmpty()) stringList.add(HtmlMapper().fromResource(it).toString())
            }
        }
        setDatas(stringList)
        start()
    }

    /**
     * The strings currently shown. `start()` and `showMainViewAndstartTimer` check it and schedule
     * no flips while it is empty.
     */
    var stringList: List<String>? = null
    fun setDatas(texts: List<String>) {
        this.stringList = texts
        Log.d(TAG, "setTexts")
        setupRotatingTextWrapper(findViewById(R.id.switcherTextWrapper), texts)
        // INVISIBLE hides an empty wrapper but keeps its layout space.
        if (texts.isEmpty()) findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.visibility = View.INVISIBLE else findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.visibility = View.VISIBLE
    }

    private fun setupRotatingTextWrapper(rotatingTextWrapper: RotatingTextWrapper?, texts: List<String>) {
        val ralewayRegular = Typeface.create("montserrat_regular", Typeface.NORMAL)
        val color = "#ffffff"
        rotatingTextWrapper?.setSize(10)
        rotatingTextWrapper?.setColor(Color.WHITE)
        rotatingTextWrapper?.setLeftImageResource("shop_anim_promotions_json.json")
        // Uses the same duration and animation-duration constants as the flip timer, so the text
        // cycle and the cube flips share timing.
        val switcher = Rotatable(Color.parseColor(color), RotatingTextWrapper.duration, *texts.toTypedArray())
        switcher.setSize(10f)
        switcher.setTypeface(ralewayRegular)
        switcher.setInterpolator(DecelerateInterpolator())
        switcher.setAnimationDuration(RotatingTextWrapper.animationDuration)
        rotatingTextWrapper?.setContent("?", switcher)

        // When the wrapper finishes its rotation, the cube is flipped, which continues the
        // main/secondary cycle.
        rotatingTextWrapper?.setOnCompleteListener {
            Log.d("rotatingTextWrapper", "setOnCompleteListener")
            toggle()
        }
        rotatingTextWrapper?.setOnTextChangedListener { viewType, string ->
            onTextChangedListener?.invoke(viewType, string)
        }

        rotatingTextWrapper?.setOnTextClickListener { viewType, string ->
            val bundle: Bundle? = messageInfoList?.find { HtmlMapper().fromResource(it.message).toString() == string }?.linking?.let {
                bundleOf(it.getLinkPair()?.first.toString() to it.getLinkPair()?.second)
            }
            onTextClickListener?.invoke(viewType, string, bundle)
        }
    }

    /**
     * One queue for all pending flips. Every scheduling path calls
     * removeCallbacksAndMessages(null) first, so at most one timed flip is queued.
     */
    var mHandler: Handler = Handler()
    fun start() {
        mHandler.removeCallbacksAndMessages(null)
        // With no texts, the cube flips only if its next face is the main one, and no timer is
        // set.
        if (stringList.isNullOrEmpty()) {
            val cubeAnim = findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)
            if (cubeAnim?.nextFlagShowMainView == true) toggle(true)
            return
        }
        Log.d(TAG, "start")
        val cubeAnim = findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)
        // If the main face is next, it flips at once as a first animation; otherwise it waits one
        // duration before flipping.
        if (cubeAnim?.nextFlagShowMainView == true) {
            toggle(true)
        } else {
            mHandler.postDelayed({ toggle() }, RotatingTextWrapper.duration)
        }
    }

    fun pause() {
        mHandler.removeCallbacksAndMessages(null)
        pauseTextWrapper()
    }

    /**
     * `isFirstAnim` goes to the cube and is false for flips from the timer and the completion
     * listener.
     */
    fun toggle(isFirstAnim: Boolean = false) {
        Log.d(TAG, "nextPage")
        // Cancels any queued timed flip so that a completion-triggered or manual flip does not run
        // alongside it.
        mHandler.removeCallbacksAndMessages(null)
        // 设置动画的监听回调，时机=（动画开始的时候）
        val rotateAnimListener = object : RotateAnimListener {
            override fun onAnimationStart() {
                Log.d("RotateAnimListener", "onAnimationStart")
                // The flag is read when the animation starts; if the cube view is missing, the
                // null branch only logs.
                when (findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.nextFlagShowMainView) {
                    true -> {
                        // 转好主界面，开启文字规则播放
                        reStartTextWrapper()
                    }
                    false -> {
                        // 转好次界面，暂停文字轮播，重启定时器，等定时器时机到再转主界面
                        showMainViewAndstartTimer()
                    }
                    else -> {
                        Log.d("RotateAnimListener", "showMainViewFlag == null")
                    }
                }
            }

            override fun onAnimationEnd() {
                Log.d("RotateAnimListener", "onAnimationEnd")
            }
        }

        // 2. 开始设置动画
        val cubeAnim = findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)
        // The listener and duration are set again before every rotation.
        cubeAnim?.setAnimListener(rotateAnimListener)
        cubeAnim?.setAnimDuration(RotatingTextWrapper.animationDuration)
        findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.startRotateAnim(
            isNoAnim = false,
            isLandAnim = false,
            isFirstAnim = isFirstAnim
        )
    }

    private fun showMainViewAndstartTimer() {
        // 转好次界面，暂停文字轮播，重启定时器，等定时器时机到再转主界面
        pauseTextWrapper()

        // With no texts, no return flip is posted, so the bar stays on the secondary face.
        if (stringList.isNullOrEmpty()) {
            return
        }
        // 处理主界面
        mHandler.postDelayed({ toggle() }, RotatingTextWrapper.duration)
    }

    fun reStartTextWrapper() {
        Log.d(TAG, "reStartTextWrapper")
        val switcherList = findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper).switcherList

        // Only the first switcher gets `resumeFirstRender` before the wrapper resumes index 0.
        switcherList?.firstOrNull()?.resumeFirstRender()
        resumeTextWrapper()
    }

    fun resumeTextWrapper() {
        Log.d(TAG, "resumeTextWrapper")
        findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.resume(0)
    }

    fun pauseTextWrapper() {
        Log.d(TAG, "pauseTextWrapper")
        findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.pause(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending flips so no toggle runs on a detached view; `start()` is needed to resume
        // after reattaching.
        mHandler.removeCallbacksAndMessages(null)
    }
}
