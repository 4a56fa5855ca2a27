/*
 * Gives an Activity or Fragment typed access to the three widgets of a full-screen error layout:
 * an image, a text and a retry button. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver as owner, plus the id and
 * the expected class. The host class must therefore implement that interface, or the cast throws
 * ClassCastException. The private AndroidExtensionsBase twins make the same call with no cast.
 */
package kotlinx.android.synthetic.main.lelo_layout_network_error_fullscreen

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
 * Inside this getter, this is the Activity itself, used both as the cast target and as the owner
 * argument.
 */
public val Activity.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

public val Fragment.errorImage: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

private val AndroidExtensionsBase.appCompatTextView: AppCompatTextView
    get() = findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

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
