package com.dorrefen.foreoasianapp.commonresourcelib.ui.treatmentreminder

import androidx.fragment.app.DialogFragment

// Forwards button clicks of the delete-reminder dialog to the fragment.
internal class DeleteReminderTipHandler(private val owner: ReminderEditFragment) : kotlin.Function2<DialogFragment?, String, Unit> {
    /**
     * dialog may be null; it is passed on unchanged with the button label.
     */
    override fun invoke(
        dialog: DialogFragment?,
        button: String,
    ) {
        owner.onDeleteReminderDialogButtonClick(
            dialog,
            button,
        )
    }
}
