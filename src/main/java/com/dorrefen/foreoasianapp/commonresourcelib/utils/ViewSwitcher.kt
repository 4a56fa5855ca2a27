/*
 * Swaps a view's content under a fade. Alpha animates from 1 down to 0.1, the given action runs
 * when that fade ends, and then alpha animates back from 0.1 to 1 over the same duration.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

class ViewSwitcher {
    companion object {

        /**
         * 对指定视图进行内容切换，支持淡入淡出效果。
         * @param view 需要切换内容的视图。
         * @param switchAction 切换内容时执行的逻辑。
         * @param duration 淡出与淡入各自的时长，默认为250毫秒。
         */
        @JvmStatic
        fun switchContent(view: View, switchAction: () -> Unit,  duration: Long = 250L) {
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.1f).apply {
                this.duration = duration
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The content changes only once the fade-out has ended. Alpha is then set
                        // to 0, and the fade-in animator starts from 0.1.
                        switchAction.invoke()
                        view.alpha = 0f
                        ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f).apply {
                            this.duration = duration
                            start()
                        }
                    }
                })
            }
            alpha.start()
        }
    }
}
