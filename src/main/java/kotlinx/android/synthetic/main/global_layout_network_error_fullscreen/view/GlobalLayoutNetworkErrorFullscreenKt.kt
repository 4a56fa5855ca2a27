/*
 * Reaches the same four fullscreen network-error views from any View instead of an Activity or
 * Fragment. Each getter passes its receiver, an id from commonresourcelib's R and the expected
 * AppCompat class to KaceViewUtils.findViewById, so no AndroidExtensionsBase cast is involved.
 * Each read calls the lookup again.
 */
package kotlinx.android.synthetic.main.global_layout_network_error_fullscreen.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.errorImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)

public val View.errorHeadline: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.errorHeadline, AppCompatTextView::class.java)

public val View.appCompatTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val View.retryButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
