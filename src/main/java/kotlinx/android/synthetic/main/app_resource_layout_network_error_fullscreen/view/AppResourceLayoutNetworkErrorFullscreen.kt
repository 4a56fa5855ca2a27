/*
 * Gives the same five views of the network error layout as properties on any View, such as an
 * inflated layout root, instead of an Activity or Fragment. No cast is needed: each getter passes
 * the receiver as the search root to KaceViewUtils.findViewById, along with the id and expected
 * class.
 */
package kotlinx.android.synthetic.main.app_resource_layout_network_error_fullscreen.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.appresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * These names match the Activity and Fragment properties, so the version that applies depends on
 * which package is imported.
 */
val View.errorRootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.errorRootView, ConstraintLayout::class.java)

val View.errorImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)

val View.errorHeadline: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.errorHeadline, AppCompatTextView::class.java)

val View.appCompatTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)

val View.retryButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
