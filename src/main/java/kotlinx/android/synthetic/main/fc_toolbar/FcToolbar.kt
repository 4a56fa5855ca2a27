/*
 * Adds back, close and title view properties to both Fragment and Activity. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with the id and widget class. One helper per view therefore serves both
 * receiver types.
 */
package kotlinx.android.synthetic.main.fc_toolbar

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
private inline val AndroidExtensionsBase.`back_view`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.back_view, AppCompatImageView::class.java)

/**
 * The cast is unchecked at compile time, so a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
val Fragment.`back_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`back_view`

val Activity.`back_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`back_view`

private inline val AndroidExtensionsBase.`close_view`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.close_view, AppCompatImageView::class.java)

val Fragment.`close_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`close_view`

val Activity.`close_view`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`close_view`

private inline val AndroidExtensionsBase.`title_view`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.title_view, AppCompatTextView::class.java)

val Fragment.`title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`title_view`

val Activity.`title_view`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`title_view`
