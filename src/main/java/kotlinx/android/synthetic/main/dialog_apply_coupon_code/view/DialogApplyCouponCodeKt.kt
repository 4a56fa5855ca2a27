/*
 * Gives any View typed properties for the ids of the coupon dialog layout, using the shop module's
 * R ids. Each getter calls KaceViewUtils.findViewById on the receiver view with the id and the
 * expected class. No value is stored, so every read runs a new lookup, and callers that touch a
 * property often may keep the result in a local. The receiver must be a view whose subtree holds
 * these ids, such as the dialog's inflated root.
 */
package kotlinx.android.synthetic.main.dialog_apply_coupon_code.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.KaceViewUtils

public val View.ivBackground: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBackground, AppCompatImageView::class.java)

public val View.guide_line1: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guide_line1, Guideline::class.java)

public val View.guide_line2: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guide_line2, Guideline::class.java)

public val View.close_button: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.close_button, ImageView::class.java)

public val View.subtitle_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitle_text, TextView::class.java)

public val View.title_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title_text, TextView::class.java)

public val View.code_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.code_text, TextView::class.java)

public val View.code_value_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.code_value_text, TextView::class.java)

public val View.expires_time_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.expires_time_text, TextView::class.java)

public val View.save_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.save_button, TextView::class.java)
