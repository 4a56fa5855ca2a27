/*
 * Shows a completion screen after a quiz is submitted, with a return button whose click is
 * forwarded to returnCallback. Setting isShowCompleted toggles visibility and, when true, plays
 * the completedAnimation.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.beautyquiz.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrefen.foreoasianapp.appresourcelib.databinding.BeautyQuizSubmitSuccessLayoutBinding

class BeautyQuizSubmitSuccessLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BeautyQuizSubmitSuccessLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null means the return button does nothing; it is read on each click, so it can be assigned
     * later.
     */
    var returnCallback: (() -> Unit)? = null

    init {
        binding.returnButton.setOnClickListener {
            returnCallback?.invoke()
        }
    }

    var isShowCompleted: Boolean = false
        set(isCompleted) {
            field = isCompleted
            visibility = if (isCompleted) View.VISIBLE else View.GONE
            if (isCompleted) {
                // Drives progress from 0 to 0.6 over 2000 ms, so the animation stops partway; each
                // true assignment starts a new animator.
                val animator = ValueAnimator.ofFloat(0f, 0.6f)
                animator.duration = 2000
                animator.addUpdateListener { valueAnimator ->
                    binding.completedAnimation.progress = valueAnimator.animatedValue as Float
                }
                animator.start()
            }
        }
}
