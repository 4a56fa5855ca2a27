/*
 * Drives the start-treatment button's progress display from download monitors on the content items
 * whose media file path is known. An empty filtered list sets the button to 100 at once. The block
 * given to elseLet resets the button, restores the progress saved for the current pager page, and
 * registers one monitor per item. downloadProgressMap, keyed by pager position, keeps each page's
 * last progress for later runs.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna.luna3.treatment

import android.util.Log
import androidx.viewpager2.widget.ViewPager2
import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.kanyun.kace.AndroidExtensionsBase

suspend fun GlobalLuna3TreatmentFragment.subscribeProgress(listContent: List<Content>) {
        // Filter the list to include only the contents that have a non-null filePath
        val runningContent = listContent.filter {
            mViewModelGlobal?.getMediaContentByFileName(
                it.name,
                CommonConfig.handle.isCommonFile(it.url)
            )?.filepath != null
        }
        val isEmpty = runningContent.isNullOrEmpty()
        val result = if (isEmpty) {
            setButtonState(100)
            NotDoElse(isEmpty)
        } else {
            DoElse(isEmpty)
        }
        result.elseLet {
            // Views are resolved through the kace view cache of this fragment
            val views = this as AndroidExtensionsBase
            views.findViewByIdCached(views, R.id.button_start_treatment, ProgressButton::class.java)?.reset()
            val progress = downloadProgressMap[
                views.findViewByIdCached(views, R.id.view_pager_massage, ViewPager2::class.java)?.currentItem
            ]
            // With no pager view the lookup key is null, and with no saved value the button gets
            // -1.
            setButtonState(progress ?: -1)
            // Every item starts at 0, so getProgress sees all items from the first callback on.
            // For items a and b, a callback for a with 500 gives {a=500, b=0}. Items with the same
            // name share one entry.
            val progressState = mutableMapOf<String, Long>()
            runningContent.forEach {
                progressState[it.name] = 0L
                mViewModelGlobal?.addMonitors(it.name) { totalLoaded ->
                    progressState[it.name] = totalLoaded
                    val currentProgress = getProgress(progressState)
                    setButtonState(currentProgress)
                    Log.d("currentProgress", "subscribeProgress: $currentProgress")
                    views.findViewByIdCached(views, R.id.view_pager_massage, ViewPager2::class.java)?.let { pg ->
                        downloadProgressMap[pg.currentItem] = currentProgress
                    }
                }
            }
        }
}
