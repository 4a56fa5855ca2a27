/*
 * Shows a tip for one treatment step: a localized title, an icon and a description of up to four
 * lines that scrolls on its own when the text is longer. Setting stepTip redraws the view, or
 * hides it when the tip is null. Each redraw first cancels the running scroll animation. After
 * layout, the description is measured and gets a new animator only if it overflows. Touching the
 * text stops the animation, and detaching the view from its window cancels it too.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.stepview

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.text.StaticLayout
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.dorrefen.common.model.StepsTips
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.TreatmentStepTipViewBinding

class TreatmentStepTipView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = TreatmentStepTipViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the scroll animation for the current description, so that a new tip or a detach can
     * stop it before it keeps scrolling old text.
     */
    private var autoScrollAnimator1: ObjectAnimator? = null

    /**
     * Every assignment renders again, even when the same tip is assigned twice.
     */
    var stepTip: StepsTips? = null
        set(value) {
            field = value
            renderStepTip()
        }

    fun setRoundedContentClippingEnabled(enabled: Boolean) {
        binding.root.clipToOutline = enabled
    }

    private fun renderStepTip() {
        if (context == null) return
        val hostedActivity = context as? Activity
        // Rendering stops if the host activity is destroyed, so Glide is never asked to load into
        // a dead activity.
        if (hostedActivity != null && hostedActivity.isDestroyed) return
        val lifecycleOwnerActivity = context as? FragmentActivity
        if (lifecycleOwnerActivity != null && lifecycleOwnerActivity.isDestroyed) return

        autoScrollAnimator1?.cancel()
        autoScrollAnimator1 = null
        // A null tip hides the whole view. The let block below runs only for a non-null tip.
        if (stepTip == null) visibility = GONE
        stepTip?.let { stepTip ->

            // 步骤Tip 可见
            visibility = VISIBLE

            // 标题
            val tipTitle = getText(stepTip.stepsTipsTitle)
            binding.tvTitle.apply {
                // A missing or blank localized title collapses the title row instead of leaving an
                // empty gap.
                visibility = if (tipTitle.isNullOrBlank()) GONE else VISIBLE
                text = tipTitle
            }

            //  图标
            Glide.with(context).load(stepTip.stepsTipsIcon).dontTransform()
                .into(binding.tipIcon)

            //Tip内容
            val desc = getText(stepTip.stepsTipsDesc)
            binding.tipDesc.apply {
                setText(desc)
                maxLines = 4
                ellipsize = null
                isVerticalScrollBarEnabled = true
                movementMethod = ScrollingMovementMethod()
                scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
                // The code posts the call because the width is only known after layout, and the
                // line measurement in autoScrollTextView needs that width.
                post {
                    autoScrollAnimator1 = autoScrollTextView(
                        this@apply, this@apply.text.toString(), this@apply.width
                    )
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollAnimator1?.cancel()
        autoScrollAnimator1 = null
    }

    /**
     * Looks up a localized string by key. The result is null when the repository is unavailable or
     * has no text for the key.
     */
    private fun getText(stringKey: String?): String? {
        return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()
            ?.getTextOrNull(stringKey.orEmpty())?.toString()
    }

    /**
     * The text is laid out at the given width to count its lines. Only the lines beyond maxLines
     * are scrolled, at one line per second. For example, 7 lines with maxLines 4 and a line height
     * of 40 px give scrollHeight 120 and a duration of 3000 ms.
     */
    private fun autoScrollTextView(tvDesc: TextView, text: String, textMaxWidth: Int): ObjectAnimator? {
        //对TextView中文本的属性进行测量
        val staticLayout: StaticLayout =
            StaticLayout.Builder.obtain(text, 0, text.length, tvDesc.paint, textMaxWidth)
                .setLineSpacing(tvDesc.lineSpacingExtra, tvDesc.lineSpacingMultiplier)
                .build()

        //TextView中文本的行数
        val totalLines = staticLayout.lineCount
        //初始化默认的TextView行数
        val maxLines = tvDesc.maxLines
        //如果文本行数超出默认的行数，才进行自动滚屏
        if (totalLines > maxLines) {
            //TextView中文本的高度
            val scrollHeight = (totalLines - maxLines) * tvDesc.lineHeight

            //TextView中文本自动滚屏的速度。默认是1行/秒
            val defaultSpeed = 1

            //根据速度计算滚屏的持续时间
            val duration = scrollHeight / tvDesc.lineHeight * 1000L / defaultSpeed

            //定义TextView的滚屏动画效果
            return ObjectAnimator.ofInt(tvDesc, "scrollY", tvDesc.scrollY, scrollHeight).apply {
                this.duration = duration
                this.start()
                // The listener returns false, so the movement method still handles manual
                // scrolling after a touch has cancelled the animation.
                tvDesc.setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE) {
                        Log.d("autoScrollTextView", "${tvDesc.text} 取消动画")
                        this.cancel()
                    }
                    false
                }
                Log.d(
                    "autoScrollTextView",
                    "${tvDesc.text} 自动滚动 totalLines=$totalLines  maxLines=${tvDesc.maxLines}"
                )
            }
        } else {
            Log.d("autoScrollTextView", "${tvDesc.text} 不需要滚动")
        }
        // Returns null when no scrolling is needed, so the field ends up empty for short text.
        return null
    }
}
