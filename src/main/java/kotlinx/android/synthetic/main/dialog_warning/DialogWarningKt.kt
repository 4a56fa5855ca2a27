/*
 * Gives an Activity or Fragment typed access to the views of the warning dialog layout, using the
 * presentation module's R ids. Each id has a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached, and an Activity property and a Fragment property wrap that getter. The
 * wrappers cast the host to AndroidExtensionsBase, so a host that does not implement it throws
 * ClassCastException when a property is read.
 */
package kotlinx.android.synthetic.main.dialog_warning

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as plain View, so callers get only View members unless they cast the result themselves.
 */
private inline val AndroidExtensionsBase.line: View
  get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
  get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
  get() = (this as AndroidExtensionsBase).line

private inline val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

private inline val AndroidExtensionsBase.warningImage: ImageView
  get() = findViewByIdCached(this, R.id.warningImage, ImageView::class.java)

public val Activity.warningImage: ImageView
  get() = (this as AndroidExtensionsBase).warningImage

public val Fragment.warningImage: ImageView
  get() = (this as AndroidExtensionsBase).warningImage

private inline val AndroidExtensionsBase.warningText: TextView
  get() = findViewByIdCached(this, R.id.warningText, TextView::class.java)

public val Activity.warningText: TextView
  get() = (this as AndroidExtensionsBase).warningText

public val Fragment.warningText: TextView
  get() = (this as AndroidExtensionsBase).warningText
