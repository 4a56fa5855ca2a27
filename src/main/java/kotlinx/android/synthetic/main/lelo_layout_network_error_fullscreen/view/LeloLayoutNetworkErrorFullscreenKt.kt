/*
 * Mirrors the Activity and Fragment getters of the same layout for any View receiver. Each read
 * calls KaceViewUtils.findViewById afresh, since the getters keep no backing field, and no cast to
 * AndroidExtensionsBase is needed.
 */
package kotlinx.android.synthetic.main.lelo_layout_network_error_fullscreen.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.errorImage: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)

public val View.appCompatTextView: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)

public val View.retryButton: AppCompatButton
    get() = KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
