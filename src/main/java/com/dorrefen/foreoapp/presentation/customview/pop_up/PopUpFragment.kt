/*
 * Shows a pop-up dialog that is set up through its fields and addButton calls before show, with an
 * optional title, divider, message, progress bar, custom layout and up to three buttons. When an
 * active button is tapped, it passes this dialog and the button's tag to onDialogButtonClick. The
 * configuration is not saved, so an instance recreated from saved state dismisses itself.
 */
package com.dorrefen.foreoapp.presentation.customview.pop_up

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import kotlinx.android.synthetic.main.alert_dialog.view.*

class PopUpFragment() : DialogFragment() {

    // dialogBasic -------------------
    var title: String = ""
    // Divider visibility, applied even when the title and message are empty.
    var line: Boolean = true
    var message: CharSequence = ""
    var progressBar: Boolean = false

    // custom view -------------------
    var customViewResId = 0
    // Called with the inflated custom layout right after it is added, so the caller can bind its
    // views.
    var inflateCustomViewSuccess: ((View) -> Unit)? = null

    // close action button -------------------
    var isBasic: Boolean = false
    private var button1: PopUpButton? = null
    private var button2: PopUpButton? = null
    private var button3: PopUpButton? = null
    // Gets the dialog and the tapped button's tag; nothing here dismisses the dialog, so this
    // callback must.
    var onDialogButtonClick: ((DialogFragment, String) -> Unit)? = null

    // Ctor
    constructor(onDialogButtonClick: (DialogFragment, String) -> Unit): this() {
        this.onDialogButtonClick = onDialogButtonClick
    }

    companion object {
        fun newInstance(onDialogButtonClick: (DialogFragment, String) -> Unit): PopUpFragment {
            return PopUpFragment(onDialogButtonClick)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.alert_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen, e.g. 1080 px gives 918 px, and height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        this.dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val params = this.dialog?.window?.attributes
        if (params != null) {
            // Sets how strongly content behind the dialog is dimmed, from 0 (none) to 1 (black).
            params.dimAmount = 0.75f
        }
        this.dialog?.window?.setAttributes(params)
        this.dialog?.window?.setBackgroundDrawableResource(R.drawable.popup_dialog_round_corners)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts, buttons and callback live only in the instance, so a recreated one closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }

        if (isBasic) {
            // Puts the OK button in slot 1 with tag "ok", replacing any button1 added earlier.
            addButton1(getString(R.string.popup_ok), "ok")
        }

        // Everything starts hidden, and the lines below re-show only the parts that have content
        // or are switched on.
        view.title?.setVisible(false)
        view.line?.setVisible(false)
        view.message?.setVisible(false)
        view.progressBar?.setVisible(false)
        view.button1?.setVisible(false)
        view.button2?.setVisible(false)
        view.button3?.setVisible(false)
        view.title?.setTextUI(title)
        view.line?.setVisible(line)
        view.message?.setTextUI(message)
        view.progressBar?.setVisible(progressBar)
        showOrHideCustomView(view)


        // MARK: - ボタン
        button1?.let {
            if(it.active) {
                view.button1?.setButtonUI(it.text)
                view.button1?.setSafeOnClickListener {
                    // Reports the slot's tag, not its text, so callers tell buttons apart by tag.
                    onDialogButtonClick?.let { action -> action(this, button1!!.tag) }
                }
            }
        }
        button2?.let {
            if(it.active) {
                view.button2?.setButtonUI(it.text)
                view.button2?.setSafeOnClickListener {
                    onDialogButtonClick?.let{ action -> action(this, button2!!.tag) }
                }
            }
        }
        button3?.let {
            if(it.active) {
                view.button3?.setButtonUI(it.text)
                view.button3?.setSafeOnClickListener {
                    onDialogButtonClick?.let { action -> action(this, button3!!.tag) }
                }
            }
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Ties tap-outside cancelling to the same flag; when the dialog does not exist yet, only
        // the super call takes effect.
        this.dialog?.setCanceledOnTouchOutside(cancelable)
    }

    private fun showOrHideCustomView(view: View) {

        // A zero or negative id means there is no custom layout, so its container stays hidden.
        if (customViewResId <= 0) {
            view.view_group_custom_layout?.setVisible(false)
            return
        }
        val inflatedView = LayoutInflater.from(context)
            .inflate(customViewResId, view.view_group_custom_layout, false)
        // Inflated without attaching, so addView attaches it once and the container still supplies
        // the layout params.
        view.view_group_custom_layout?.addView(inflatedView)
        view.view_group_custom_layout?.setVisible(true)

        inflateCustomViewSuccess?.let { it.invoke(inflatedView) }
    }

    private fun TextView.setTextUI(text: CharSequence) {
        // Empty text leaves the view hidden by the reset in onViewCreated.
        if (text.isNotEmpty()) {
            this.setVisible(true)
            this.text = text
        }
    }

    private fun TextView.setButtonUI(text: String) {
        this.setVisible(true)
        this.text = text
    }

    // Call this before the view is created; later calls do not change a dialog already shown.
    fun addButton1(text: String, tag: String) {
        button1 = addButton(text, tag)
    }

    fun addButton2(text: String, tag: String) {
        button2 = addButton(text, tag)
    }

    fun addButton3(text: String, tag: String) {
        button3 = addButton(text, tag)
    }

    private fun addButton(text: String, tag: String): PopUpButton {
        return PopUpButton(true, text, tag)
    }

    // Preset for a cancellable alert that gets an OK button through isBasic.
    fun dialogBasic(title: String, message: String) {
        this.title = title
        this.line = true
        this.isBasic = true
        this.message = message
        setCancelable(true)
    }

    // Like dialogBasic plus a progress bar, but with no OK button.
    fun dialogBasicIndefiniteProgress(title: String, message: String) {
        this.title = title
        this.line = true
        this.message = message
        this.progressBar = true
        setCancelable(true)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing once state is saved, when the commit would throw, or when this instance is
        // already added, so repeat calls do nothing.
        if (manager.isStateSaved || isAdded) return
        super.show(manager, tag)
    }
}
