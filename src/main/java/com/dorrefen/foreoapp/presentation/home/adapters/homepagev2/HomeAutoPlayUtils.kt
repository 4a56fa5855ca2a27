/*
 * Auto-plays and releases Jzvd videos inside a RecyclerView as it scrolls. onScrollPlayVideo scans
 * the visible rows and starts the video with the largest visible fraction.
 * onScrollReleaseAllVideos stops playback once that row nears the list edges and its visible
 * fraction drops below the given threshold. Both methods share positionInList: playing sets it,
 * and releasing resets it to -1. getViewVisiblePercent supplies the visibility measure for both.
 */
package com.dorrefen.foreoapp.presentation.home.adapters.homepagev2

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

object HomeAutoPlayUtils {

    /**
     * Adapter position of the row whose video was last started, or -1 when none; it stops the same
     * row from being restarted on every scroll.
     */
    var positionInList = -1

    fun onScrollPlayVideo(
        recyclerView: RecyclerView?,
        jzvdId: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int
    ) {
        recyclerView ?: return
        // Child index 0 is the row at firstVisiblePosition; for example, first 4 and last 7 scan
        // children 0..3 and map them to positions 4..7.
        val videoViews =
            (0..(lastVisiblePosition - firstVisiblePosition)).mapNotNull { index ->
                val child =
                    recyclerView.getChildAt(index)?.findViewById<View>(jzvdId) ?: return@mapNotNull null
                if (child !is Jzvd) {
                    return@mapNotNull null
                }
                Triple(child, getViewVisiblePercent(child), index)
            }
        if (videoViews.isEmpty()) {
            return
        }
        // On ties maxByOrNull keeps the earliest row, so the topmost of equally visible videos
        // wins.
        val max = videoViews.maxByOrNull { it.second }
        val jzvd = max?.first ?: return
        val index = max.third
        // Visibility is measured again here, and a row already recorded in positionInList is
        // skipped.
        if (getViewVisiblePercent(jzvd) > 0f && positionInList != firstVisiblePosition + index) {
            if (jzvd.state == 5) return
            positionInList = firstVisiblePosition + index
            Jzvd.setVideoImageDisplayType(2)
            jzvd.resetProgressAndTime()
            jzvd.startVideo()
        }
    }

    fun onScrollReleaseAllVideos(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        percent: Float
    ) {
        if (null == Jzvd.CURRENT_JZVD) return
        if (positionInList >= 0) {
            // Only an edge row counts; with first 4 and last 9, positions 4 or less and 8 or more
            // qualify.
            if (positionInList <= firstVisiblePosition || positionInList >= lastVisiblePosition - 1) {
                if (getViewVisiblePercent(Jzvd.CURRENT_JZVD) < percent) {
                    Jzvd.releaseAllVideos()
                    positionInList = -1
                }
            }
        }
    }

    /**
     * Returns the visible height over the full height; for example, a 200 px view with 50 px shown
     * gives 0.25.
     */
    fun getViewVisiblePercent(view: View?): Float {
        view ?: return 0f
        val viewHeight = view.height.toFloat()
        val rect = Rect()
        if (!view.getLocalVisibleRect(rect)) {
            // view 完全滑出屏幕范围之外
            return 0f
        }
        val visibleHeight = (rect.bottom - rect.top).toFloat() // 可见的view的高度
        return visibleHeight / viewHeight
    }
}
