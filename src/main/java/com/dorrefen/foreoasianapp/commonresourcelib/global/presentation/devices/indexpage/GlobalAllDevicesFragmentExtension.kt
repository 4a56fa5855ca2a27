/*
 * Extension helpers for GlobalAllDevicesFragment. startShareEnterAnim slides and fades in the
 * device button list, then shows a caution dialog or runs the first-use check once the fragment is
 * resumed. The other two helpers control the visibility of the recommendation list and the text of
 * its subtitle.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.indexpage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq.warning.CommonWarningTipsDialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getScreenSize

fun GlobalAllDevicesFragment.startShareEnterAnim() {
    // Only FAQ1 and Bear series lose touch during the animation, but the end listener enables the
    // list for every device.
    if (device.isFAQ1Series() || device.isBearSeries()) {
        requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).setEnabled(false)
    }
    // The start offset is 0.68 of the screen width. On a 1080px-wide screen the list starts
    // 734.4px to the right and slides to 0.
    val screenWidth = activity.getScreenSize()[0]
    val startAnimDuration = 1250L
    val topSpace = screenWidth.times(0.68f)

    val animSet = AnimatorSet()
    animSet.duration = startAnimDuration
    animSet.playTogether(
        //button
        ObjectAnimator.ofFloat(
            requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view),
            "Alpha",
            0f,
            1.0f,
        ), ObjectAnimator.ofFloat(
            requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view),
            "TranslationX",
            topSpace * 1.0f,
            0f,
        )
    )
    // With a tension of 0.8 the slide passes 0 slightly and then settles back.
    animSet.interpolator = OvershootInterpolator(0.8f)
    animSet.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // launchWhenResumed holds the block until the fragment is resumed, so an animation
            // that ends while the fragment is paused shows its dialog later.
            lifecycleScope.launchWhenResumed {
                requireView().findViewById<RecyclerView>(R.id.device_buttons_recycler_view).setEnabled(true)
                if (device.isFAQ1Series()) {
                    cautionDialog =
                        CommonWarningTipsDialogFragment.newInstance(device, {
                            mViewModelGlobal.setIsFirstTimeUsingDevice(device, false)
                            checkOTAFlag()
                        }, {})
                    cautionDialog?.show(
                        childFragmentManager,
                        "CommonWarningTipsDialogFragment"
                    )
                } else {
                    checkIsFirstUseDevice()
                }
            }
        }
    })
    animSet.start()
}

/**
 * While the recommendations load, their list is hidden; once loaded it shows again.
 */
internal fun setupBottomViewState(showLoading: Boolean, fragment: GlobalAllDevicesFragment) {
    // INVISIBLE keeps the layout's space, so content below does not shift. With no view yet,
    // nothing happens.
    fragment.view?.findViewById<View>(R.id.recommend_list_layout)?.visibility =
        if (showLoading) View.INVISIBLE else View.VISIBLE
}

/**
 * Puts the localized recommendations subtitle, with "_DeviceName_" replaced by the device's show
 * name, over the built-in one when the language data has it.
 */
internal fun GlobalAllDevicesFragment.refreshRecommendSubtitle() {
    // Empty text returns early and leaves the built-in subtitle. A null showName removes the
    // placeholder.
    val text = getUiStringText("device_index_recommend_subTitle").takeIf { it.isNotEmpty() } ?: return
    view?.findViewById<View>(R.id.recommend_title_layout)?.findViewById<TextView>(R.id.subtitle)?.text =
        text.replace("_DeviceName_", device.showName ?: "")
}
