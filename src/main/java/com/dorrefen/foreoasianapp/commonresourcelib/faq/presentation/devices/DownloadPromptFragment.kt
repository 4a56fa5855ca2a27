/*
 * Shows a non-cancelable dialog with a description and confirm and cancel cards, and reports which
 * card was tapped. newInstance puts the text into the arguments Bundle and onCreate reads it back.
 * Once the view exists, init writes the text to tv_desc, falling back to
 * download_file_about_device_desc when none was given. The caller registers a listener with
 * setOnConfirmListener. Each card notifies that listener, if one is set, and then dismisses the
 * dialog.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class DownloadPromptFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        const val ARG_DESC = "arg_desc"

        @JvmStatic
        fun newInstance(desc: String): DownloadPromptFragment {
            val fragment = DownloadPromptFragment()
            val bundle = Bundle()
            bundle.putString(ARG_DESC, desc)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var desc: String? = null
    /**
     * Held only in memory, unlike desc, so an instance rebuilt by the system has no listener until
     * one is set again, and its cards then only dismiss.
     */
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            desc = it.getString(ARG_DESC)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the dialog full width and the
            // height of its content.
            setLayout(-1, -2)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Back presses and outside touches are ignored, so the two cards are the only way to close
        // the dialog.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.faq_fragment_download_prompt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.tv_desc).text =
            desc ?: getString(R.string.download_file_about_device_desc)

        requireView().findViewById<CardView>(R.id.cv_confirm).setOnClickListener {
            onConfirmListener?.onClickConfirm()
            dismiss()
        }

        requireView().findViewById<CardView>(R.id.cv_cancel).setOnClickListener {
            onConfirmListener?.onClickCancel()
            dismiss()
        }
    }

    interface OnConfirmListener {
        fun onClickConfirm()
        fun onClickCancel()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.onConfirmListener = onConfirmListener
    }
}
