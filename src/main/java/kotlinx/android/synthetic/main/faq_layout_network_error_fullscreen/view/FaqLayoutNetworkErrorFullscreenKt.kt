/*
 * Offers View receivers the four lookups of the full-screen network error layout, each passing the
 * receiver, id and expected class to KaceViewUtils.findViewById. No cast is involved, so any View
 * can be the starting point for the search.
 */
package kotlinx.android.synthetic.main.faq_layout_network_error_fullscreen.view

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.errorImage: AppCompatImageView
    get() {
        // Nothing in the shown getter keeps the result, so every access performs the lookup again.
        return KaceViewUtils.findViewById(this, R.id.errorImage, AppCompatImageView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.errorHeadline: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.errorHeadline, AppCompatTextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.appCompatTextView: AppCompatTextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.appCompatTextView, AppCompatTextView::class.java)
    }

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
public inline val View.retryButton: AppCompatButton
    get() {
        return KaceViewUtils.findViewById(this, R.id.retryButton, AppCompatButton::class.java)
    }
