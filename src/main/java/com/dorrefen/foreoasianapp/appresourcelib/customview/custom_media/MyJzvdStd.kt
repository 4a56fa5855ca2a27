package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import android.content.Context
import android.util.AttributeSet

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

/**
 * The app's standard video player, the base of [AutoVideoPlayer].
 */
open class MyJzvdStd : JzvdStd {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        fun releaseAllVideos() {
            Jzvd.releaseAllVideos()
        }
    }
}
