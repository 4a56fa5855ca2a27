/*
 * Extension properties that find the bottom dialog's views under any View receiver by resource id.
 * Each read calls KaceViewUtils.findViewById again with the expected widget class, so a caller
 * that needs a view often can keep the result instead of reading the property again.
 */
package kotlinx.android.synthetic.main.bottom_dialog.view

import android.view.View
import android.widget.TextView

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.KaceViewUtils

val View.line_filled: View inline get() = KaceViewUtils.findViewById(this, R.id.line_filled, View::class.java)
val View.brownField: View inline get() = KaceViewUtils.findViewById(this, R.id.brownField, View::class.java)
val View.dialogTitle: TextView inline get() = KaceViewUtils.findViewById(this, R.id.dialogTitle, TextView::class.java)
val View.dialogButton: TextView inline get() = KaceViewUtils.findViewById(this, R.id.dialogButton, TextView::class.java)
val View.dialogMessage: TextView inline get() = KaceViewUtils.findViewById(this, R.id.dialogMessage, TextView::class.java)
