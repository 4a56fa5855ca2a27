/*
 * Exposes five typed views by id on Activity and Fragment receivers, using ids from the shop
 * module's R class. Each id has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached. Public Activity and Fragment getters cast the receiver and delegate to that
 * getter. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_warning

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.fragment_warning: ConstraintLayout
    get() = findViewByIdCached(this, R.id.fragment_warning, ConstraintLayout::class.java)

public val Activity.fragment_warning: ConstraintLayout
    get() = (this as AndroidExtensionsBase).fragment_warning

public val Fragment.fragment_warning: ConstraintLayout
    get() = (this as AndroidExtensionsBase).fragment_warning

/**
 * The lookup asks only for View, so callers get View members and nothing narrower is checked.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

public val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

public val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line

/**
 * The getter only returns this Guideline; it does not move it or any view placed against it.
 */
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

/**
 * Like the image above, this TextView is looked up again on each read through the Activity or
 * Fragment getter. Keep it in a local if it is used repeatedly.
 */
private inline val AndroidExtensionsBase.warningText: TextView
    get() = findViewByIdCached(this, R.id.warningText, TextView::class.java)

public val Activity.warningText: TextView
    get() = (this as AndroidExtensionsBase).warningText

public val Fragment.warningText: TextView
    get() = (this as AndroidExtensionsBase).warningText
