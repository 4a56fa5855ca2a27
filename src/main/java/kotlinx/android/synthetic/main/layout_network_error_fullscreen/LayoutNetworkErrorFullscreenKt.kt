/*
 * Gives Activity and Fragment receivers typed access to four widgets of the fullscreen
 * network-error layout, with ids taken from the shop module's R class. Each widget has one private
 * getter on AndroidExtensionsBase that calls findViewByIdCached, passing itself as both owner and
 * receiver. Two public getters then cast the Activity or Fragment to AndroidExtensionsBase and
 * forward to that private getter. The compiler does not check this cast, so reading any property
 * from a host that does not implement AndroidExtensionsBase throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_network_error_fullscreen

import android.app.Activity

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this lookup is reached only through the Activity and Fragment properties below,
 * and the same three-property pattern repeats for each later widget.
 */
private val AndroidExtensionsBase.errorImage: AppCompatImageView
  get() = this.findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

public val Activity.errorImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).errorImage

/**
 * The cast applies to the Fragment object itself, not its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
public val Fragment.errorImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).errorImage

private val AndroidExtensionsBase.errorHeadline: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.errorHeadline, AppCompatTextView::class.java)

public val Activity.errorHeadline: AppCompatTextView
  get() = (this as AndroidExtensionsBase).errorHeadline

public val Fragment.errorHeadline: AppCompatTextView
  get() = (this as AndroidExtensionsBase).errorHeadline

private val AndroidExtensionsBase.appCompatTextView: AppCompatTextView
  get() = this.findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val Activity.appCompatTextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).appCompatTextView

public val Fragment.appCompatTextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).appCompatTextView

private val AndroidExtensionsBase.retryButton: AppCompatButton
  get() = this.findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)

public val Activity.retryButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).retryButton

public val Fragment.retryButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).retryButton
