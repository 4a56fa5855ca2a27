/*
 * Exposes the views of the full-screen network error layout as typed properties on Activity and
 * Fragment. Each public getter casts its receiver to AndroidExtensionsBase and hands off to a
 * private inline accessor. That accessor asks findViewByIdCached for the view by its R.id and
 * expected class, so callers get the concrete widget type without a manual lookup or cast.
 */
package kotlinx.android.synthetic.main.app_resource_layout_network_error_fullscreen

import android.app.Activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * These private inline accessors are copied into each public getter below. They are the one place
 * in this file where an id is paired with its widget class, so a changed view type in the layout
 * must be changed here.
 */
private inline val AndroidExtensionsBase.errorRootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.errorRootView, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.errorImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

private inline val AndroidExtensionsBase.errorHeadline: AppCompatTextView
    get() = findViewByIdCached(this, R.id.errorHeadline, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.appCompatTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

private inline val AndroidExtensionsBase.retryButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)

/**
 * The receiver must implement AndroidExtensionsBase. Otherwise the cast throws ClassCastException
 * at runtime, before any lookup runs.
 */
val Activity.errorRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).errorRootView

val Activity.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).errorImage

val Activity.errorHeadline: AppCompatTextView
    get() = (this as AndroidExtensionsBase).errorHeadline

val Activity.appCompatTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).appCompatTextView

val Activity.retryButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).retryButton

/**
 * The Fragment getters follow the same rule as the Activity ones and share the same private
 * accessors.
 */
val Fragment.errorRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).errorRootView

val Fragment.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).errorImage

val Fragment.errorHeadline: AppCompatTextView
    get() = (this as AndroidExtensionsBase).errorHeadline

val Fragment.appCompatTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).appCompatTextView

val Fragment.retryButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).retryButton
