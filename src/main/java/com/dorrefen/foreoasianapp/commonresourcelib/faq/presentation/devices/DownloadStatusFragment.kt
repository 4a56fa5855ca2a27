/*
 * Shows a full-screen, non-cancelable dialog that tracks a download driven from outside. The
 * caller pushes states through setStatus and percentages through setProgress. DOWNLOADING shows
 * the progress layout, while COMPLETED, ERROR and CANCEL dismiss the dialog. Tapping the cancel
 * icon opens a cancel prompt: its cv_confirm card goes back to the progress layout, and its
 * cv_cancel card notifies the OnDownloadCancelListener and dismisses. The methods that touch views
 * return early when the view does not exist yet, so calls made before onViewCreated are dropped,
 * not queued.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoapp.shop.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay.DownloadStatus
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class DownloadStatusFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        @JvmStatic
        fun newInstance(): DownloadStatusFragment {
            val fragment = DownloadStatusFragment()
            return fragment
        }
    }

    private var onDownloadCancelListener: OnDownloadCancelListener? = null

    // Views looked up through the cached view lookup of the fragment
    private val downloadingLayout: View
        get() = findViewByIdCached(this, R.id.layout_video_downloading, View::class.java)

    private val downloadingCancelLayout: View
        get() = findViewByIdCached(this, R.id.layout_video_downloading_cancel, View::class.java)

    private val completedLayout: CardView
        get() = findViewByIdCached(this, R.id.cv_completed, CardView::class.java)


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Both -1 values are MATCH_PARENT, so the window covers the whole screen.
            setLayout(-1, -1)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(this, true)
            // The bar styling depends on CommonLibConfig.isGlobalType(), and the navigation bar is
            // set light only for the global type.
            immersive(this, 0, if (CommonLibConfig.isGlobalType()) null else false)
            navigationBar(this).light(CommonLibConfig.isGlobalType())
        }
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.faq_fragment_download_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        downloadingLayout.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            // Shows the cancel prompt without hiding the progress layout, and hides the completed
            // card.
            downloadingCancelLayout.setVisible(true)
            completedLayout.setVisible(false)
        }

        downloadingCancelLayout.findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
            downloadingCancelLayout.setVisible(false)
            // Here cv_confirm means keep downloading: the prompt closes and the progress layout is
            // shown again.
            showProgressLayout()
        }
        downloadingCancelLayout.findViewById<CardView>(R.id.cv_cancel).setOnClickListener {
            // cv_cancel is the card that stops the download. The listener is optional, but the
            // dialog closes either way.
            onDownloadCancelListener?.onDownloadCancel()
            dismiss()
        }
    }

    fun setStatus(downloadStatus: DownloadStatus) {
        when (downloadStatus) {
            DownloadStatus.COMPLETED -> showCompletedLayout()
            DownloadStatus.DOWNLOADING -> showProgressLayout()
            DownloadStatus.ERROR -> showErrorLayout()
            // CANCEL dismisses without the view check that the other branches make. Any other
            // status is ignored.
            DownloadStatus.CANCEL -> dismiss()
            else -> {}
        }
    }

    private fun showErrorLayout() {
        // If the view does not exist yet, an error leaves the dialog open instead of dismissing
        // it.
        if (view == null) {
            return
        }
        dismiss()
    }

    private fun showCompletedLayout() {
        Log.d("FaqVideoPlayViewModel", "showCompletedLayout: ")

        if (view == null) {
            return
        }
        Log.d("FaqVideoPlayViewModel", "showCompletedLayout: 1")
        dismiss()
    }

    private fun showProgressLayout() {
        Log.d("FaqVideoPlayViewModel", "showProgressLayout: ")

        if (view == null) {
            return
        }
        Log.d("FaqVideoPlayViewModel", "showProgressLayout: 1")

        downloadingLayout.setVisible(true)
        completedLayout.setVisible(false)
    }


    fun setProgress(progress: Int) {
        if (view == null) {
            return
        }
        findViewByIdCached(this, R.id.layout_video_downloading, View::class.java)?.let {
            it.findViewById<ProgressBar>(R.id.pb_progress).progress = progress
            // For example, 42 sets the bar to 42 and the label to "42%". The value is not
            // range-checked here.
            it.findViewById<TextView>(R.id.tv_progress).text = "$progress%"
        }
    }


    interface OnDownloadCancelListener {
        fun onDownloadCancel()
    }

    fun setOnDownloadCancelListener(onDownloadCancelListener: OnDownloadCancelListener) {
        this.onDownloadCancelListener = onDownloadCancelListener
    }
}
