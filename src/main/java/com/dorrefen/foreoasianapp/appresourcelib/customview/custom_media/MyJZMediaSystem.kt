package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import android.graphics.SurfaceTexture
import android.media.MediaPlayer

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * The platform MediaPlayer engine of [AutoVideoPlayer]: it mirrors the picture when
 * [AutoVideoPlayer.isMirror] is set and reports the first rendered frame.
 */
open class MyJZMediaSystem(jzvd: Jzvd) : JZMediaSystem(jzvd) {

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        jzvd.textureView?.scaleX = if (AutoVideoPlayer.isMirror) -1f else 1f
        super.onSurfaceTextureAvailable(surface, width, height)
    }

    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            handler?.post { (jzvd as? AutoVideoPlayer)?.notifyRenderedFirstFrame() }
        }
        return super.onInfo(mediaPlayer, what, extra)
    }
}
