/*
 * A JzvdStd video player that uses its own layout and keeps every standard control hidden.
 * Whatever visibilities the base class requests, only the poster image follows them. The
 * start-button image is never updated.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cn.jzvd.JzvdStd

import com.dorrefen.foreoasianapp.appresourcelib.R

class MyJzvdStdNoUI: JzvdStd {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.layout_jzstd_noui

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        topContainer.visibility = View.INVISIBLE
        bottomContainer.visibility = View.INVISIBLE
        startButton.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        // The poster is the only control that follows the requested visibility, so it can still
        // show before playback starts.
        posterImageView.visibility = posterImg
        bottomProgressBar.visibility = View.INVISIBLE
        mRetryLayout.visibility = View.INVISIBLE
    }

    override fun updateStartImage() {

    }
}
