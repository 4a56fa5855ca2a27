/*
 * Gives Activities and Fragments typed properties for the views of the bottom_dialog layout: a
 * line view, a brownField view and title, button and message text views. Each id has a private
 * inline getter on AndroidExtensionsBase that calls findViewByIdCached with the id and class, and
 * public Activity and Fragment getters cast their receiver and delegate to it.
 */
package kotlinx.android.synthetic.main.bottom_dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * line_filled and brownField are typed as plain View, so callers get only View methods unless they
 * cast further.
 */
private inline val AndroidExtensionsBase.line_filled: View
  get() = findViewByIdCached(this, R.id.line_filled, View::class.java)

/**
 * The Activity must implement AndroidExtensionsBase; otherwise the as cast throws
 * ClassCastException on first access.
 */
public val Activity.line_filled: View
  get() = (this as AndroidExtensionsBase).line_filled

public val Fragment.line_filled: View
  get() = (this as AndroidExtensionsBase).line_filled

private inline val AndroidExtensionsBase.brownField: View
  get() = findViewByIdCached(this, R.id.brownField, View::class.java)

public val Activity.brownField: View
  get() = (this as AndroidExtensionsBase).brownField

public val Fragment.brownField: View
  get() = (this as AndroidExtensionsBase).brownField

/**
 * The ids come from the presentation module's R, not the blog module's, so this layout's ids must
 * be declared there.
 */
private inline val AndroidExtensionsBase.dialogTitle: TextView
  get() = findViewByIdCached(this, R.id.dialogTitle, TextView::class.java)

public val Activity.dialogTitle: TextView
  get() = (this as AndroidExtensionsBase).dialogTitle

public val Fragment.dialogTitle: TextView
  get() = (this as AndroidExtensionsBase).dialogTitle

private inline val AndroidExtensionsBase.dialogButton: TextView
  get() = findViewByIdCached(this, R.id.dialogButton, TextView::class.java)

public val Activity.dialogButton: TextView
  get() = (this as AndroidExtensionsBase).dialogButton

public val Fragment.dialogButton: TextView
  get() = (this as AndroidExtensionsBase).dialogButton

private inline val AndroidExtensionsBase.dialogMessage: TextView
  get() = findViewByIdCached(this, R.id.dialogMessage, TextView::class.java)

public val Activity.dialogMessage: TextView
  get() = (this as AndroidExtensionsBase).dialogMessage

public val Fragment.dialogMessage: TextView
  get() = (this as AndroidExtensionsBase).dialogMessage
