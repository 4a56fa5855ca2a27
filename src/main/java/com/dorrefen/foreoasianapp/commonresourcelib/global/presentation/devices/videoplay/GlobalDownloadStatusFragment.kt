/*
 * A full-screen dialog that shows video download progress and lets the user confirm or back out of
 * cancelling. The host drives it through setStatus and setProgress. START and DOWNLOADING show the
 * progress panel, while ERROR, COMPLETED and CANCEL close the dialog. Tapping the cancel icon
 * swaps in a confirmation panel: cv_cancel notifies the listener registered through
 * setOnDownloadCancelListener and dismisses, while cv_confirm returns to the progress panel. Calls
 * that arrive before the view exists are ignored, except CANCEL, which dismisses directly.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.content.res.ColorStateList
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.StatusBarUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.navigationBar
import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible

class GlobalDownloadStatusFragment : DialogFragment() {

    /**
     * Stays null until setOnDownloadCancelListener is called, in which case cv_cancel only
     * dismisses the dialog.
     */
    private var onDownloadCancelListener: OnDownloadCancelListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = GlobalDownloadStatusFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.let {
            // A full-window layout on a transparent background means only the inflated layout is
            // visible.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            StatusBarUtils.setTextDark(it, true)
            // The second argument is null for the global config and false otherwise.
            it.immersive(0, if (CommonLibConfig.isGlobalType()) null else false)
            it.navigationBar()
                .light(CommonLibConfig.isGlobalType())
        }
        // Back presses and outside taps cannot close the dialog, so the only ways out are
        // setStatus and the cv_cancel button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null findViewById calls in init expect this layout to contain every id they look
        // up, so a missing id throws.
        return inflater.inflate(R.layout.global_fragment_download_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs requireView, so it can only run once the view has been created.
        init()
    }

    private fun init() {
        // The cancel icon opens the confirmation panel and hides cv_completed, leaving the
        // progress panel as it is.
        requireView().findViewById<View>(R.id.layout_video_downloading)
            .findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
                // show cancel layout
                requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                    .setVisible(true)
                requireView().findViewById<CardView>(R.id.cv_completed)
                    .setVisible(false)
            }
        // cv_confirm backs out of cancelling: it hides the confirmation panel and shows progress
        // again, which also reapplies the progress drawable.
        requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
            .findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
                requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                    .setVisible(false)
                showProgressLayout()
            }
        requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
            .findViewById<CardView>(R.id.cv_cancel).setOnClickListener {
                // The listener runs before dismiss; if no listener is set, the call is skipped.
                onDownloadCancelListener?.onDownloadCancel()
                dismiss()
            }

        // Outside the global config, these steps switch the tip and the confirmation panel to dark
        // colours; the global config keeps the colours from the layout.
        if (!CommonLibConfig.isGlobalType()) {
            requireView().findViewById<TextView>(R.id.tv_tip)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_tip)
                .setBackgroundColor(resources.getColor(R.color.bg_color_202020))

            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.bg_color_202020)
            )

            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .findViewById<TextView>(R.id.tv_desc)
                .setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .findViewById<TextView>(R.id.tv_confirm)
                .setTextColor(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .findViewById<TextView>(R.id.tv_confirm)
                .setBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .findViewById<TextView>(R.id.tv_cancel)
                .setTextColor(resources.getColor(R.color.color_666666))
            requireView().findViewById<View>(R.id.layout_video_downloading_cancel)
                .findViewById<TextView>(R.id.tv_cancel)
                .setBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
        }
    }

    /**
     * Public entry point for the host. For example, DOWNLOADING shows the progress panel, while
     * COMPLETED closes the dialog once a view exists.
     */
    fun setStatus(downloadStatus: DownloadStatus) {
        when (downloadStatus) {
            DownloadStatus.ERROR -> {
                showErrorLayout()
            }

            DownloadStatus.COMPLETED -> {
                showCompletedLayout()
            }

            DownloadStatus.START,
            DownloadStatus.DOWNLOADING -> {
                showProgressLayout()
            }

            DownloadStatus.CANCEL -> {
                dismiss()
            }
        }
    }

    private fun showErrorLayout() {
        // With no view, for example before onViewCreated, ERROR returns here without dismissing.
        this@GlobalDownloadStatusFragment.view ?: return

        dismiss()
    }

    private fun showCompletedLayout() {
        Log.d("FaqVideoPlayViewModel", "showCompletedLayout: ")
        // With no view, COMPLETED is ignored and the dialog stays open.
        this@GlobalDownloadStatusFragment.view ?: return
        Log.d("FaqVideoPlayViewModel", "showCompletedLayout: 1")

        dismiss()
    }

    private fun showProgressLayout() {
        Log.d("FaqVideoPlayViewModel", "showProgressLayout: ")
        // This guard makes requireView below safe to call.
        this@GlobalDownloadStatusFragment.view ?: return
        Log.d("FaqVideoPlayViewModel", "showProgressLayout: 1")

        val progressLayout: View? =
            requireView().findViewById<View>(R.id.layout_video_downloading)
        if (progressLayout != null) {
            val context = context
            if (context != null) {
                // The FAQ branch and the fallback branch pick the same drawable; only the global
                // config gets a different one.
                val bgRes = if (CommonLibConfig.isGlobalType()) {
                    R.drawable.global_ota_progress_bar_bg
                } else if (CommonLibConfig.isFaqType()) {
                    R.drawable.faq_ota_progress_bar_bg
                } else {
                    R.drawable.faq_ota_progress_bar_bg
                }
                // The drawable is swapped on every call, so the global or FAQ bar style always
                // matches the current config.
                progressLayout.findViewById<ProgressBar>(R.id.pb_progress)?.progressDrawable =
                    ResourcesCompat.getDrawable(context.resources, bgRes, context.theme)
            }
            progressLayout.setVisible(true)
        }

        // cv_completed is hidden whenever the progress panel is shown.
        requireView().findViewById<CardView>(R.id.cv_completed)
            .setVisible(false)
    }

    /**
     * Sets both the bar and the label from one value. For example, 42 fills the bar to 42 and
     * shows "42%". Calls made before the view exists are dropped.
     */
    fun setProgress(progress: Int) {
        this@GlobalDownloadStatusFragment.view ?: return;

        val progressLayout =
            requireView().findViewById<View>(R.id.layout_video_downloading) ?: return
        // The value is not clamped here. ProgressBar limits the bar to its own range, but the
        // label shows the raw number, so 150 gives "150%".
        progressLayout.findViewById<ProgressBar>(R.id.pb_progress).progress = progress

        progressLayout.findViewById<TextView>(R.id.tv_progress).text = "$progress%"
    }

    interface OnDownloadCancelListener {
        fun onDownloadCancel()
    }

    /**
     * Replaces any listener set before; only the most recent one is notified.
     */
    fun setOnDownloadCancelListener(onDownloadCancelListener: OnDownloadCancelListener) {
        this.onDownloadCancelListener = onDownloadCancelListener
    }
}
