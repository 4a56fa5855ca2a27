/*
 * Widget accessors for the permission-request dialog layout that work directly on an Activity or a
 * Fragment. Each widget has a public Activity getter and a public Fragment getter. Both cast the
 * receiver to AndroidExtensionsBase and forward to one private inline getter. That getter calls
 * findViewByIdCached with the receiver, an id from the resource library's R and the expected
 * class. Adding a widget means adding all three properties in this same pattern.
 */
package kotlinx.android.synthetic.main.request_permissions_dialog_dragment

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast is not checked at compile time, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
public val Activity.view_empty: View
    get() = (this as AndroidExtensionsBase).view_empty

/**
 * Forwards the same way as the Activity getter, and a Fragment must also implement
 * AndroidExtensionsBase or the cast fails at runtime.
 */
public val Fragment.view_empty: View
    get() = (this as AndroidExtensionsBase).view_empty

/**
 * Private and inline, so this lookup body is copied into both public getters and cannot be reached
 * from outside this file.
 */
private inline val AndroidExtensionsBase.view_empty: View
    get() = findViewByIdCached(this, R.id.view_empty, View::class.java)

public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

public val Activity.view_indicator: View
    get() = (this as AndroidExtensionsBase).view_indicator

public val Fragment.view_indicator: View
    get() = (this as AndroidExtensionsBase).view_indicator

private inline val AndroidExtensionsBase.view_indicator: View
    get() = findViewByIdCached(this, R.id.view_indicator, View::class.java)

public val Activity.ivPermissionsImg: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPermissionsImg

public val Fragment.ivPermissionsImg: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivPermissionsImg

private inline val AndroidExtensionsBase.ivPermissionsImg: AppCompatImageView
    get() = findViewByIdCached(this, R.id.ivPermissionsImg, AppCompatImageView::class.java)

public val Activity.tvTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvTitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvTitle, AppCompatTextView::class.java)

public val Activity.tvDesc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvDesc

public val Fragment.tvDesc: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvDesc

private inline val AndroidExtensionsBase.tvDesc: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvDesc, AppCompatTextView::class.java)

public val Activity.tvYes: TextView
    get() = (this as AndroidExtensionsBase).tvYes

public val Fragment.tvYes: TextView
    get() = (this as AndroidExtensionsBase).tvYes

private inline val AndroidExtensionsBase.tvYes: TextView
    get() = findViewByIdCached(this, R.id.tvYes, TextView::class.java)

public val Activity.tvNo: TextView
    get() = (this as AndroidExtensionsBase).tvNo

public val Fragment.tvNo: TextView
    get() = (this as AndroidExtensionsBase).tvNo

/**
 * The class passed here must agree with the TextView type that the two public tvNo getters above
 * return.
 */
private inline val AndroidExtensionsBase.tvNo: TextView
    get() = findViewByIdCached(this, R.id.tvNo, TextView::class.java)
