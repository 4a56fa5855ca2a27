/*
 * Shows a non-cancellable app-update notice as a DialogFragment whose texts, flags and update
 * callback come from the constructor. onViewCreated fills the texts and wires three actions:
 * update, cancel and skip-this-version. The skip action stores the version under
 * IGNORE_THE_VERSION. Outside a forced update, update and cancel record the day and version under
 * SHOW_UPDATE_APP_DIALOG_DATE and close the dialog. In a forced update, update switches the dialog
 * into an updating state, cancel ends the process and the skip link is hidden. onStart sizes and
 * dims the window, and show refuses a duplicate tag or a commit after state is saved.
 */
package com.dorrefen.foreoapp.presentation.customview.pop_up

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

import unnamed.PreferencesUtil

import java.util.Calendar
import kotlin.system.exitProcess

/**
 * Arguments are held only as constructor properties; newInstance passes them through unchanged, so
 * nothing goes into the fragment's arguments bundle.
 */
class UpdateAppNoticeDialog(
    private val updateDescribe: String = "",
    private val forceUpdate: Boolean = false,
    private val updateVersion: String = "",
    private val isDownloading: Boolean = false,
    private val onUpdateListener: () -> Unit = {}
) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_update_app_notice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The texts and update listener live only in the constructor, so a recreated instance
        // closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<AppCompatTextView>(R.id.view_text_update_describe).also {
            it.text = updateDescribe
        }
        // Scrolling movement lets a long description scroll inside its text view.
        view.findViewById<AppCompatTextView>(R.id.view_text_update_describe).also {
            it.movementMethod = ScrollingMovementMethod.getInstance()
        }
        view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).also {
            // The skip label is wrapped in u tags so it renders underlined.
            it.text = Html.fromHtml("<u>" + getString(R.string.update_skip) + "</u>", Html.FROM_HTML_MODE_LEGACY)
        }
        view.findViewById<AppCompatButton>(R.id.view_action_update).also {
            it.setSafeOnClickListener {
                // The callback runs before either branch, so the caller's update starts whether
                // the dialog then stays open or closes.
                onUpdateListener()
                if (forceUpdate) {
                    // A forced update keeps the dialog open: the title switches to the updating
                    // text and setVisible(false) is called on the update button so it is not
                    // pressed again.
                    view.findViewById<AppCompatTextView>(R.id.view_text_update_title)
                        .text = getString(R.string.contact_us_updating)
                    it.setVisible(false)
                } else {
                    // Stores the day of year, 1 to 366, and the version joined by a comma; on day
                    // 45 the value starts with "45," followed by updateVersion.
                    val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    PreferencesUtil.saveValue(
                        SHOW_UPDATE_APP_DIALOG_DATE,
                        "$dayOfYear,$updateVersion"
                    )
                    dismiss()
                }
            }
        }

        view.findViewById<AppCompatButton>(R.id.view_action_cancel).also {
            it.setSafeOnClickListener {
                // Forced update: cancelling clears notification id 0 when the context and
                // NotificationManager are available, then exitProcess terminates the process.
                if (forceUpdate) {
                    (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(
                        0
                    )
                    exitProcess(0)
                } else {
                    val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                    PreferencesUtil.saveValue(
                        SHOW_UPDATE_APP_DIALOG_DATE,
                        "$dayOfYear,$updateVersion"
                    )
                    dismiss()
                }
            }
        }
        view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version).also {
            it.setSafeOnClickListener {
                // Stores only the version, with no day, under IGNORE_THE_VERSION.
                PreferencesUtil.saveValue(IGNORE_THE_VERSION, updateVersion)
                dismiss()
            }
        }

        // Hidden for forced updates, so such a version cannot be skipped from here.
        view.findViewById<AppCompatTextView>(R.id.view_action_no_update_the_version)
            .also { it.setVisible(!forceUpdate) }

        // Opening while a download is in progress shows the same updating state that a forced
        // update reaches after its update button is pressed.
        if (isDownloading){
            view.findViewById<AppCompatTextView>(R.id.view_text_update_title).also {
                it.text = getString(R.string.contact_us_updating)
            }
            view.findViewById<AppCompatButton>(R.id.view_action_update).also {
                it.setVisible(false)
            }
        }

        // Back presses and taps outside do not close the dialog, so only the actions wired above
        // end it.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Width is 85% of the screen width, truncated: 1080 px gives 918 px; the height wraps the
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutParams = this.dialog?.window?.attributes
        layoutParams?.dimAmount = 0.75f
        this.dialog?.window?.attributes = layoutParams
        // A transparent window background leaves only the layout's own drawing visible over the
        // 0.75 dim.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skipping when state is saved avoids the FragmentManager exception for a commit after
        // onSaveInstanceState, and the tag check stops a second dialog with the same tag from
        // stacking.
        if (!manager.isStateSaved && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    companion object {
        fun newInstance(
            updateDescribe: String,
            forceUpdate: Boolean,
            updateVersion: String,
            isDownloading: Boolean,
            onUpdateListener: () -> Unit
        ) =
            UpdateAppNoticeDialog(
                updateDescribe,
                forceUpdate,
                updateVersion,
                isDownloading,
                onUpdateListener
            )

        /**
         * Preference keys: the date key holds "dayOfYear,version" and the ignore key holds a bare
         * version string.
         */
        const val SHOW_UPDATE_APP_DIALOG_DATE = "ShowUpdateAppDialogDate"
        const val IGNORE_THE_VERSION = "IgnoreTheVersion"
    }
}
