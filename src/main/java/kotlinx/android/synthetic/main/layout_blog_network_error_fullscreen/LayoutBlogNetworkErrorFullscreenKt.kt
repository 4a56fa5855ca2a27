/*
 * Gives Activity and Fragment receivers typed access to the three views of the full-screen blog
 * network error layout. For each view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the id and the view class. Two public getters cast the Activity or the
 * Fragment to AndroidExtensionsBase and reuse that inline body.
 */
@file:JvmName("LayoutBlogNetworkErrorFullscreenKt")

package kotlinx.android.synthetic.main.layout_blog_network_error_fullscreen

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this body is copied into both public getters below, so the id and
 * class are written once per view.
 */
private inline val AndroidExtensionsBase.errorImage: AppCompatImageView
  get() = findViewByIdCached(this, R.id.errorImage, AppCompatImageView::class.java)

/**
 * The cast compiles for any Activity. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException when this property is read.
 */
public val Activity.errorImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).errorImage

public val Fragment.errorImage: AppCompatImageView
  get() = (this as AndroidExtensionsBase).errorImage

private inline val AndroidExtensionsBase.appCompatTextView: AppCompatTextView
  get() = findViewByIdCached(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val Activity.appCompatTextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).appCompatTextView

public val Fragment.appCompatTextView: AppCompatTextView
  get() = (this as AndroidExtensionsBase).appCompatTextView

private inline val AndroidExtensionsBase.retryButton: AppCompatButton
  get() = findViewByIdCached(this, R.id.retryButton, AppCompatButton::class.java)

public val Activity.retryButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).retryButton

public val Fragment.retryButton: AppCompatButton
  get() = (this as AndroidExtensionsBase).retryButton
