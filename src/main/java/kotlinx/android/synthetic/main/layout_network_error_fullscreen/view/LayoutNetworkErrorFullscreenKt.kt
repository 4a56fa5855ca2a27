/*
 * Offers the same four fullscreen network-error widgets as the Activity and Fragment variant, but
 * on any View receiver, looking each id from the shop module's R class up from that view through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_network_error_fullscreen.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

/**
 * This form fits an inflated layout root or item view that has no AndroidExtensionsBase host, and
 * it repeats the lookup on each read.
 */
public val View.errorImage: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)

public val View.errorHeadline: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.errorHeadline, AppCompatTextView::class.java)

public val View.appCompatTextView: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val View.retryButton: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
