/*
 * Runs a promo bar that flips a cube layout between a main face and a strip of rotating promo
 * texts. start(promobarInfo) turns the resource's messages into plain strings, and setDatas hands
 * them to the RotatingTextWrapper. start() then schedules the first flip. Each flip goes through
 * toggle, whose animation-start callback reads the cube's nextFlagShowMainView: true restarts the
 * texts, and false pauses them and queues the next toggle after RotatingTextWrapper.duration. When
 * the wrapper completes, its listener calls toggle again, so the loop runs until pause or detach
 * clears the shared mHandler.
 */
package com.dorrefen.foreoapp.presentation.customview.promobarview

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
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoapp.shop.api.model.MessageInfo
import com.dorrefen.foreoapp.shop.api.model.PromobarInfoResource
import com.dorrefen.foreoapp.shop.product.mapper.HtmlMapper
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.CubeRotateLayout
import com.dorrefen.foreoapp.shop.weight.promotionsview.cubeview.RotateAnimListener
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.Rotatable
import com.dorrefen.foreoapp.shop.weight.promotionsview.rotaingtext.RotatingTextWrapper

/**
 * Expects the inflated layout to contain switcherTextWrapper and switchModeCubeLayout. Every
 * method looks these views up by id on each call rather than caching them.
 */
class AppPromoActionbar : ConstraintLayout {

    private val TAG = this.javaClass.simpleName
    /**
     * Holds the pending delayed toggles, and each entry point clears it before queuing a new flip,
     * so stale flips are dropped.
     */
    var mHandler = Handler()


    /**
     * promobar 显示每条 文本 change callback
     */
    var onTextChangedListener: ((Int, String) -> Unit)? = null

    /**
     * promobar 显示文本 click callback
     */
    var onTextClickListener: ((Int, String, Bundle?) -> Unit)? = null

    /**
     * Texts currently set. start() and showMainViewAndstartTimer check this list to decide whether
     * any timer is queued.
     */
    var stringList: List<String>? = null

    /**
     * Kept only to resolve link data when a text is clicked. It is assigned only when the resource
     * has messageInfo.
     */
    var messageInfoList: List<MessageInfo>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_app_promobar_view, this, true)

    }

    /**
     * 启动并刷新数据
     */
    fun start(promobarInfo: PromobarInfoResource?) {
        val datas = arrayListOf<String>()
        // 优先使用 messageInfo 数据
        if (promobarInfo?.messageInfo?.isNotEmpty() == true) {
            // Entries with a null or empty message are dropped, so positions here need not match
            // those in the resource.
            messageInfoList = promobarInfo?.messageInfo?.filter { !it.message.isNullOrEmpty() }
            messageInfoList?.forEach {
                datas.add(HtmlMapper().fromResource(it.message).toString())
            }
        } else {
            promobarInfo?.message?.forEach {
                if (it.isNotEmpty())
                    datas.add(HtmlMapper().fromResource(it).toString())
            }
        }
        setDatas(datas)
        start()
    }

    /**
     * 刷新数据
     */
    fun setDatas(texts: List<String>) {
        stringList = texts
        Log.d(TAG, "setTexts")
        setupRotatingTextWrapper(findViewById(R.id.switcherTextWrapper), texts)
        // An empty list still configures the wrapper but hides it with INVISIBLE, so it keeps its
        // space in the layout.
        if (texts.isEmpty())
            findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.visibility = View.INVISIBLE
        else
            findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.visibility = View.VISIBLE

    }

    /**
     * 真正刷新数据
     */
    private fun setupRotatingTextWrapper(
        rotatingTextWrapper: RotatingTextWrapper?,
        texts: List<String>
    ) {

        val textColor = Color.parseColor("#ffffff")
        val typeface = Typeface.create("montserrat_regular", Typeface.NORMAL)
        rotatingTextWrapper?.size = 10
        rotatingTextWrapper?.color = Color.WHITE

        rotatingTextWrapper?.setLeftImageResource("shop_anim_promotions_json.json")

        // Every text shares one colour, size, typeface and timing, and the list is spread into the
        // vararg constructor.
        val rotatable: Rotatable = Rotatable(
            textColor,
            RotatingTextWrapper.duration,
            *texts.toTypedArray()
        )
        rotatable.setSize(10F)
        rotatable.setTypeface(typeface)
        rotatable.setInterpolator(DecelerateInterpolator())
        rotatable.setAnimationDuration(RotatingTextWrapper.animationDuration)

        rotatingTextWrapper?.setContent("?", rotatable)

        // Once the wrapper finishes its texts, this flips the cube, which continues the loop
        // through toggle's listener.
        rotatingTextWrapper?.setOnCompleteListener {
            Log.d("rotatingTextWrapper", "setOnCompleteListener")

            toggle()
        }

        //外部设置文字变化的callback
        rotatingTextWrapper?.setOnTextChangedListener { pos, string ->
            onTextChangedListener?.invoke(pos, string)
        }

        //外部设置文字点击的callback
        rotatingTextWrapper?.setOnTextClickListener { pos, string ->
            val url = messageInfoList?.firstOrNull { HtmlMapper().fromResource(it.message).toString() == string }?.linking

            // A bundle is built only when the link pair and its second value exist. For example, a
            // pair (k, v) gives a one-entry bundle keyed by k.toString(); otherwise listeners
            // receive null.
            val bundle: Bundle? =
                if (url?.getLinkPair() != null && url?.getLinkPair()?.second != null) bundleOf(url?.getLinkPair()?.first.toString() to url?.getLinkPair()?.second) else null
            onTextClickListener?.invoke(pos, string, bundle)


        }


    }

    /**
     * 开始
     */
    fun start() {
        mHandler.removeCallbacksAndMessages(null)
        // With no texts, no timer is queued here, and the cube is flipped only when its flag is
        // set.
        if (stringList.isNullOrEmpty()) {
            // 重启第一个文字动画
            if (findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.nextFlagShowMainView == true) {
                toggle(true)
            }
            return
        }

        Log.d(TAG, "start")

        // 重启第一个文字动画
        if (findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.nextFlagShowMainView == true) {
            toggle(true)
            return
        }
        // Otherwise the current face stays for RotatingTextWrapper.duration before the first flip.
        mHandler.postDelayed(
            {
                toggle()
            },
            RotatingTextWrapper.duration
        )
    }

    /**
     * Stops both the pending flip and the text rotation; start() resumes the cycle.
     */
    fun pause() {
        mHandler.removeCallbacksAndMessages(null)
        pauseTextWrapper()
    }

    /**
     * 开始翻转动画
     */
    fun toggle(isFirstAnim: Boolean = false) {
        Log.d(TAG, "toggle")
        mHandler.removeCallbacksAndMessages(null)
        findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.setAnimListener(object :
            RotateAnimListener {
            override fun onAnimationStart() {
                Log.d("RotateAnimListener", "onAnimationStart")
                val showMainViewFlag =
                    findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.nextFlagShowMainView
                // The listener is replaced on every toggle and reads the flag when the animation
                // starts. A null result, for example when the cube view is missing, only logs.
                when (showMainViewFlag) {
                    true -> {
                        reStartTextWrapper()
                    }
                    false -> {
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

        })
        findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.setAnimDuration(RotatingTextWrapper.animationDuration)
        // The first two arguments are always false here. isFirstAnim is true only when toggle is
        // called from start().
        findViewById<CubeRotateLayout>(R.id.switchModeCubeLayout)?.startRotateAnim(
            false,
            false,
            isFirstAnim
        )
    }


    /**
     * 显示主文件 开启 倒计时器
     */
    private fun showMainViewAndstartTimer() {
        // 先暂停文字动画
        pauseTextWrapper()
        // 重启倒数
        if (stringList?.isNotEmpty() == true) {
            // Queues the next flip only when there are texts, so an empty list leaves the bar on
            // this face.
            mHandler.postDelayed(
                {
                    toggle()
                },
                RotatingTextWrapper.duration
            )
        }
    }

    /**
     * 文字动画重启
     */
    fun reStartTextWrapper() {
        Log.d(TAG, "reStartTextWrapper")

        // Only the first switcher's render is reset, and resume(0) then restarts the rotation.
        findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper).switcherList?.firstOrNull()?.resumeFirstRender()


        resumeTextWrapper()
    }

    /**
     * 重启
     */
    fun resumeTextWrapper() {
        Log.d(TAG, "resumeTextWrapper")
        findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.resume(0)

    }

    /**
     * 暂停
     */
    fun pauseTextWrapper() {
        Log.d(TAG, "pauseTextWrapper")
        findViewById<RotatingTextWrapper>(R.id.switcherTextWrapper)?.pause(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops queued toggles so no flip runs on a detached view. The cycle restarts only when
        // start() is called again.
        mHandler.removeCallbacksAndMessages(null)
    }
}
