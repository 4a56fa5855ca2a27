/*
 * Shows a rounded, dimmed dialog with an optional title, a message and one OK button whose press
 * is reported through a callback. Callers attach createBundle's output as arguments before
 * showing. Window size and dim are applied in onStart, once the dialog window exists. The
 * synthetic layout view properties are used only after the view is created.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.dialog_success.*
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class SuccessDialog() : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        private const val TITLE_EXTRA = "title"
        private const val MESSAGE_EXTRA = "message"

        const val BUTTON_OK = "ok"

        fun createBundle(title: String?, message: String) = bundleOf(
            TITLE_EXTRA to title,
            MESSAGE_EXTRA to message
        )

        fun newInstance(onSuccessDialogButtonClick: (dialog: SuccessDialog, which: String) -> Unit) =
            SuccessDialog(onSuccessDialogButtonClick)
    }

    /**
     * Receives the dialog and BUTTON_OK on an OK tap. Nothing here dismisses the dialog, so the
     * callback must do so if needed. The callback is held in a field, not in the arguments.
     */
    var onSuccessDialogButtonClick: ((dialog: SuccessDialog, which: String) -> Unit)? = null

    constructor(dialogButtonClick: (dialog: SuccessDialog, which: String) -> Unit) : this() {
        onSuccessDialogButtonClick = dialogButtonClick
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_success,
            container, false
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog is 85% of the screen width, for example 918 px on a 1080 px wide display, and
        // its height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

        val window = dialog?.window
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.dimAmount = 0.75f
        dialog?.window?.attributes = lp
        dialog?.window?.setBackgroundDrawableResource(R.drawable.popup_dialog_round_corners)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if no arguments were set, so createBundle's output must be attached first.
        val bundle = arguments!!

        val title = bundle.getString(TITLE_EXTRA)
        // A null, empty or whitespace-only title hides both the title and its divider line.
        if (title.isNullOrBlank()) {
            dialog_title.visibility = View.GONE
            dialog_line.visibility = View.GONE
        } else {
            dialog_title.text = title
        }

        dialog_message.text = bundle.getString(MESSAGE_EXTRA)
        btn_ok.setSafeOnClickListener {
            onSuccessDialogButtonClick?.invoke(this, BUTTON_OK)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped after state is saved, where committing the fragment transaction would
        // throw, and when the dialog is already added, which avoids adding it a second time.
        if (manager.isStateSaved || isAdded)
            return

        super.show(manager, tag)
    }
}
