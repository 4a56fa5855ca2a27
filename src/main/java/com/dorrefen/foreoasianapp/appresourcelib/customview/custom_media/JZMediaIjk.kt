// Stand-in for the IjkPlayer engine (native ijkplayer, not served): plays through the platform MediaPlayer like MyJZMediaSystem.
package com.dorrefen.foreoasianapp.appresourcelib.customview.custom_media

import cn.jzvd.Jzvd

/**
 * The third engine [AutoVideoPlayer] tries.
 */
class JZMediaIjk(jzvd: Jzvd) : MyJZMediaSystem(jzvd)
