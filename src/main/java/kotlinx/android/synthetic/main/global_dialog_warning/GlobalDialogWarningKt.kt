/*
 * Gives Activity and Fragment receivers typed access to the views of the warning dialog layout.
 * Each getter casts the receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, an id from the common resource library's R and a target class. The Activity and
 * Fragment properties of each name therefore resolve the same id to the same type.
 */
package kotlinx.android.synthetic.main.global_dialog_warning

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The host class must implement it before any of these properties is read.
 */
public val Activity.line
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

public val Fragment.line
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Fragment.guideline
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline, Guideline::class.java)

/**
 * Only warningImage is typed as ImageView. The other properties return View, Guideline or
 * TextView.
 */
public val Activity.warningImage
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warningImage, ImageView::class.java)

public val Fragment.warningImage
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warningImage, ImageView::class.java)

public val Activity.warningText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warningText, TextView::class.java)

public val Fragment.warningText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.warningText, TextView::class.java)
