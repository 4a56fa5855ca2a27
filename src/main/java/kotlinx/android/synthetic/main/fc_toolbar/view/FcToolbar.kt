/*
 * Gives any View the same three toolbar properties that the Activity and Fragment versions expose,
 * each calling KaceViewUtils.findViewById with the view as the lookup root. Because they live in
 * the .view package, they do not clash with those names.
 */
package kotlinx.android.synthetic.main.fc_toolbar.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.dorrefen.foreoapp.faqcare.R
import com.kanyun.kace.KaceViewUtils

val View.`back_view`: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.back_view, AppCompatImageView::class.java)

val View.`close_view`: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.close_view, AppCompatImageView::class.java)

val View.`title_view`: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.title_view, AppCompatTextView::class.java)
