/*
 * Gives an Activity or Fragment typed access to the fullscreen network-error layout's image,
 * headline, second text view and retry button. Every getter follows the same path as the dialog
 * properties. It casts the receiver to AndroidExtensionsBase, then calls findViewByIdCached with
 * itself as owner, an id from commonresourcelib's R and the AppCompat class that sets the
 * property's type. The getters keep no state of their own.
 */
package kotlinx.android.synthetic.main.global_layout_network_error_fullscreen

import android.app.Activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.errorImage: AppCompatImageView
    get() = findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only Activities built on it may read these properties.
 */
public val Activity.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

/**
 * As in the Activity version, the Fragment itself, not its host Activity, is passed as the owner
 * of the lookup.
 */
public val Fragment.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

private val AndroidExtensionsBase.errorHeadline: AppCompatTextView
    get() = findViewByIdCached(this, R.id.errorHeadline, AppCompatTextView::class.java)

public val Activity.errorHeadline: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorHeadline, AppCompatTextView::class.java)

public val Fragment.errorHeadline: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorHeadline, AppCompatTextView::class.java)

private val AndroidExtensionsBase.appCompatTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

/**
 * Each property name matches its R.id name exactly, so renaming an id in the layout means renaming
 * the property and all its callers too.
 */
public val Activity.appCompatTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val Fragment.appCompatTextView: AppCompatTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

private val AndroidExtensionsBase.retryButton: AppCompatButton
    get() = findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)

public val Activity.retryButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)

public val Fragment.retryButton: AppCompatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)
