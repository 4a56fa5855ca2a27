/*
 * Gives any View receiver typed access to the same seven ids as the Activity and Fragment getters
 * of the FAQ treatment continue-now dialog. Each getter calls KaceViewUtils.findViewById on the
 * view itself and does no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.layout_dialog_faq_treatment_continue_now_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.KaceViewUtils

/**
 * Each read calls KaceViewUtils.findViewById again, because the inline body stores nothing, so a
 * caller that reads a view repeatedly can keep it in a local.
 */
public inline val View.ivImage: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.ivImage, ImageView::class.java) }

public inline val View.list_item_text_title: AutoAdjustTextSizeByRowsTextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)
        }

public inline val View.llLedColor: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.llLedColor, LinearLayout::class.java) }

public inline val View.led_color_text_desc: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.led_color_text_desc, TextView::class.java) }

public inline val View.llColorPlaceholder: LinearLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.llColorPlaceholder, LinearLayout::class.java) }

public inline val View.list_item_text_duration: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.list_item_text_duration, TextView::class.java) }

public inline val View.progressBar: ProgressBar
  get() {
    return KaceViewUtils.findViewById(this, R.id.progressBar, ProgressBar::class.java) }
