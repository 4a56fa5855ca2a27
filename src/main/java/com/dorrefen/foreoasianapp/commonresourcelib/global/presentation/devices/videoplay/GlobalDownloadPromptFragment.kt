/*
 * Shows a dialog with a description and confirm and cancel buttons, each of which notifies an
 * optional listener and then dismisses. Create it through newInstance so the description travels
 * in the arguments bundle: onCreate reads it and onViewCreated binds it to the views. The listener
 * lives only in a field set by setOnConfirmListener. After the fragment is recreated, clicks
 * therefore only dismiss until the listener is set again.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.videoplay

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.dorrefen.foreoasianapp.commonresourcelib.CommonLibConfig
import com.dorrefen.foreoasianapp.commonresourcelib.R

class GlobalDownloadPromptFragment : DialogFragment() {

    /**
     * Read from arguments in onCreate. If it is null, init shows the default description string
     * resource instead.
     */
    private var desc: String?= null

    /**
     * Not saved in arguments or instance state. While it is null, both buttons only dismiss.
     */
    private var onConfirmListener: OnConfirmListener ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            desc = it.getString(ARG_DESC)
        }
    }

    /**
     * The window is adjusted here because the dialog's window exists by onStart. It is set to full
     * width, content height and centered, with a transparent background so the layout's own
     * background shows.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Back presses and touches outside the dialog do not close it, so the dialog only closes
        // through the two buttons.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.global_fragment_download_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Outside the global configuration, the layout's colors are replaced with a dark scheme.
        // Under the global configuration, the colors from the layout file are kept.
        if (!CommonLibConfig.isGlobalType()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_backgroundbg).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.bg_color_202020))
            requireView().findViewById<TextView>(R.id.tv_desc).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(resources.getColor(R.color.color_F7F0D6))
            requireView().findViewById<TextView>(R.id.tv_confirm).setBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
            requireView().findViewById<TextView>(R.id.tv_cancel).setTextColor(resources.getColor(R.color.color_666666))
            requireView().findViewById<TextView>(R.id.tv_cancel).setBackgroundColor(resources.getColor(R.color.bg_color_ff3b3b3b))
        }
        val descTv = requireView().findViewById<TextView>(R.id.tv_desc)
        descTv.text = desc ?: getString(R.string.download_file_about_device_desc)
        requireView().findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
            // The listener runs before dismiss, while the fragment is still attached.
            onConfirmListener?.onClickConfirm()
            dismiss()
        }
        requireView().findViewById<CardView>(R.id.cv_cancel).setOnClickListener {
            onConfirmListener?.onClickCancel()
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener){
        this.onConfirmListener = onConfirmListener
    }

    companion object {
        const val ARG_DESC = "arg_desc"

        /**
         * An empty string is stored as-is rather than as null, so the dialog shows empty text
         * instead of the default description.
         */
        @JvmStatic
        fun newInstance(desc: String) =
            GlobalDownloadPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DESC, desc)
                }
            }
    }

    interface OnConfirmListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
