/*
 * Offers the same three views as the Activity and Fragment variant, but reads them from any View
 * receiver through KaceViewUtils.findViewById. The separate package lets both files use one
 * JvmName without clashing as Java classes.
 */
@file:JvmName("LayoutBlogNetworkErrorFullscreenKt")

package kotlinx.android.synthetic.main.layout_blog_network_error_fullscreen.view

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrefen.foreoapp.blog.R
import com.kanyun.kace.KaceViewUtils

public val View.errorImage: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)

public val View.appCompatTextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val View.retryButton: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
