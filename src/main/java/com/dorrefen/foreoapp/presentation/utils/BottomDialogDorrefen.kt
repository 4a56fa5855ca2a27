/*
 * Shows a bottom sheet from a fragment with a title, a message and one button, and returns it so
 * the caller can dismiss it; the button closes the sheet, then runs the optional callback.
 */
package com.dorrefen.foreoapp.presentation.utils

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.google.android.material.bottomsheet.BottomSheetDialog

fun Fragment.showBottomDialog(
    title: String,
    desc: String,
    rightButtonText: String = getString(R.string.popup_ok),
    snackClickCallback: (() -> Unit)?
): BottomSheetDialog? {
    // Null is returned when the fragment has no context.
    val bottomSheetDialog = context?.let { context -> BottomSheetDialog(context) } ?: return null
    // The container is passed only as the parent for layout parameters; attachToRoot is false
    // because setContentView adds the view.
    val sheetView = layoutInflater.inflate(
        R.layout.fragment_bottom_dialog,
        view?.findViewById<ConstraintLayout>(R.id.container),
        false
    )
    sheetView.findViewById<TextView>(R.id.dialogButton).apply {
        text = rightButtonText
        setOnClickListener {
            bottomSheetDialog.dismiss()
            snackClickCallback?.invoke()
        }
    }
    sheetView.findViewById<TextView>(R.id.dialogTitle).apply {
        text = title
    }
    sheetView.findViewById<TextView>(R.id.dialogMessage).apply {
        text = desc
    }
    // Back presses and outside taps are both ignored, so the button is the only way to close the
    // sheet.
    bottomSheetDialog.setCancelable(false)
    bottomSheetDialog.setCanceledOnTouchOutside(false)
    bottomSheetDialog.setContentView(sheetView)
    bottomSheetDialog.show()
    return bottomSheetDialog
}
