/*
 * Finds which of a treatment's contents have a known media path whose file is not on disk, and
 * drives the start-treatment ProgressButton from that result. If no file is missing, the button is
 * set to 100 and the start label at once. Otherwise the button is reset, the fragment's shared
 * progressMap is refilled with one entry per missing content, and each download monitor callback
 * writes its percentage into that map. The fragment's getProgress turns the map into a single
 * value. The view model's isStartDownLoad flag then picks between a download label and a
 * percentage text.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.ufo.securethemask

import com.dorrefen.common.model.Content
import com.dorrefen.common.utils.isFileExists
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.ProgressButton
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.utils.getDownloadProgressString
import com.dorrefen.foreoasianapp.commonresourcelib.utils.DoElse
import com.dorrefen.foreoasianapp.commonresourcelib.utils.NotDoElse
import com.kanyun.kace.AndroidExtensionsBase
import java.io.File

/**
 * A null list is treated like an empty one, so no file counts as missing.
 */
class GlobalSecureTheMaskFragmentSubscribeProgress(private val list: List<Content>?, private val fragment: GlobalSecureTheMaskFragment) {

    // Start-treatment button, looked up through the kace view cache of the fragment
    private val buttonStartTreatment: ProgressButton?
        get() {
            // The getter looks the button up again on every access. The cast throws
            // ClassCastException if the fragment is not an AndroidExtensionsBase.
            val base = fragment as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.button_start_treatment, ProgressButton::class.java)
        }

    suspend fun run(){
        // Contents whose media file is not on disk yet
        val currentTreatmentPathList = ArrayList<Content>()
        list?.forEach{
            // A content with a blank name, no media entry or a null filepath is skipped, so it
            // never counts as missing.
            if(!it.name.isBlank()) {
                val filepath = fragment.mViewModelGlobal.getMediaContentByFileName(it.name, false)?.filepath
                filepath?.let { path ->
                    val isFileExists = File(path).isFileExists()

                    if(!isFileExists){
                        currentTreatmentPathList.add(it)
                    }
                }
            }
        }

        val isEmpty = currentTreatmentPathList.size == 0
        val result = if (isEmpty) {
            buttonStartTreatment?.setProgress(100)
            buttonStartTreatment?.setText(fragment.getString(R.string.start_device))
            NotDoElse(isEmpty)
        } else {
            DoElse(isEmpty)
        }
        result.elseLet{
                fragment.buttonStartTreatmentReset()
                // The map is cleared and then seeded at 0 for every missing content, so each one
                // has an entry before any callback arrives and entries left from an earlier run
                // are dropped.
                fragment.progressMap.clear()
                currentTreatmentPathList.forEach { content ->
                    fragment.progressMap[content.name] = 0

                    // Each callback stores the latest percentage for its own content and then
                    // recomputes the combined value from the whole map.
                    fragment.mViewModelGlobal.addMonitors(content.name) {
                        fragment.progressMap[content.name] = it
                        fragment.getProgress(fragment.progressMap).let {  progress ->

                            val isDone = progress == 100
                            val progressResult = if (isDone) {
                                buttonStartTreatment?.setProgress(progress)
                                buttonStartTreatment?.setText(fragment.getString(R.string.start_device))
                                NotDoElse(isDone)
                            } else {
                                DoElse(isDone)
                            }
                            progressResult
                                .elseLet {
                                    // While no download has started, only the label changes and
                                    // the progress bar is left as it was. Once a download is
                                    // running, the bar and a formatted percentage text follow the
                                    // combined value.
                                    when(fragment.mViewModelGlobal.isStartDownLoad.not()){
                                        true -> buttonStartTreatment?.setText(fragment.getString(R.string.download_treatment))
                                        else ->{
                                            buttonStartTreatment?.setProgress(progress)
                                            buttonStartTreatment?.setText(getDownloadProgressString(fragment.requireContext(),progress))
                                        }
                                    }
                                }
                        }
                    }
                }
            }
    }

    private fun GlobalSecureTheMaskFragment.buttonStartTreatmentReset() {
        buttonStartTreatment?.reset()
    }

}
