/*
 * Exposes four views of one layout as typed extension properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property,
 * which calls findViewByIdCached with the layout's R id and the expected class. A receiver that
 * does not implement AndroidExtensionsBase fails that cast with a ClassCastException before any
 * lookup runs.
 */
package kotlinx.android.synthetic.main.common_lelo_device_pdf_fragment_view

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this property is private and inline, its body is copied into both the Activity and the
 * Fragment getters below, so both receivers share one lookup path per id.
 */
private inline val AndroidExtensionsBase.article_layout: RelativeLayout
  get() = findViewByIdCached(this, R.id.article_layout, RelativeLayout::class.java)

public val Activity.article_layout: RelativeLayout
  /**
   * Pins the Java getter name, so Java callers use getArticle_layout on either receiver; the two
   * overloads differ only in parameter type.
   */
  @JvmName(name = "getArticle_layout")
  get() = (this as AndroidExtensionsBase).article_layout

public val Fragment.article_layout: RelativeLayout
  @JvmName(name = "getArticle_layout")
  get() = (this as AndroidExtensionsBase).article_layout

private inline val AndroidExtensionsBase.web_view: WebView
  get() = findViewByIdCached(this, R.id.web_view, WebView::class.java)

public val Activity.web_view: WebView
  @JvmName(name = "getWeb_view")
  get() = (this as AndroidExtensionsBase).web_view

public val Fragment.web_view: WebView
  @JvmName(name = "getWeb_view")
  get() = (this as AndroidExtensionsBase).web_view

private inline val AndroidExtensionsBase.circular_progress_bar: ProgressBar
  get() = findViewByIdCached(this, R.id.circular_progress_bar, ProgressBar::class.java)

public val Activity.circular_progress_bar: ProgressBar
  @JvmName(name = "getCircular_progress_bar")
  get() = (this as AndroidExtensionsBase).circular_progress_bar

public val Fragment.circular_progress_bar: ProgressBar
  @JvmName(name = "getCircular_progress_bar")
  get() = (this as AndroidExtensionsBase).circular_progress_bar

private inline val AndroidExtensionsBase.close_image: ImageView
  get() = findViewByIdCached(this, R.id.close_image, ImageView::class.java)

public val Activity.close_image: ImageView
  @JvmName(name = "getClose_image")
  get() = (this as AndroidExtensionsBase).close_image

public val Fragment.close_image: ImageView
  @JvmName(name = "getClose_image")
  get() = (this as AndroidExtensionsBase).close_image
