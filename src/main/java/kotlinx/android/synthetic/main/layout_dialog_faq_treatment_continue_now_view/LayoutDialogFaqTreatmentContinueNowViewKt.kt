/*
 * Gives Activity and Fragment receivers property-style access to the views of the FAQ treatment
 * continue-now dialog layout, with three getters per view id. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and call its findViewByIdCached with the id and
 * expected class. The private AndroidExtensionsBase getters make the same call without the cast.
 * The suppressions let these public inline getters use declarations the compiler would otherwise
 * reject from them, such as the kotlin.internal LowPriorityInOverloadResolution annotation.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.layout_dialog_faq_treatment_continue_now_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.AutoAdjustTextSizeByRowsTextView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private to the file and marked low priority, so where a receiver matches this
 * getter and a public one of the same name, overload resolution picks the other. The receiver is
 * passed twice, once as the object called on and once as the first argument.
 */
private inline val AndroidExtensionsBase.ivImage: ImageView
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.ivImage, ImageView::class.java)

public inline val Activity.ivImage: ImageView
  get() {
    // The cast throws ClassCastException if this Activity does not implement
    // AndroidExtensionsBase, so only activities that do can read these properties.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.ivImage, ImageView::class.java) }

public inline val Fragment.ivImage: ImageView
  get() {
    // Fragments follow the same rule. A Fragment that is not an AndroidExtensionsBase fails at
    // this cast on every read, before any lookup runs.
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.ivImage, ImageView::class.java) }

/**
 * The title's class is AutoAdjustTextSizeByRowsTextView, not a plain TextView, so the class
 * literal passed in all three title getters must change if the layout changes that view's type.
 */
private inline val AndroidExtensionsBase.list_item_text_title: AutoAdjustTextSizeByRowsTextView
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.list_item_text_title,
      AutoAdjustTextSizeByRowsTextView::class.java)

public inline val Activity.list_item_text_title: AutoAdjustTextSizeByRowsTextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)
        }

public inline val Fragment.list_item_text_title: AutoAdjustTextSizeByRowsTextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.list_item_text_title, AutoAdjustTextSizeByRowsTextView::class.java)
        }

private inline val AndroidExtensionsBase.llLedColor: LinearLayout
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.llLedColor, LinearLayout::class.java)

public inline val Activity.llLedColor: LinearLayout
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.llLedColor, LinearLayout::class.java) }

public inline val Fragment.llLedColor: LinearLayout
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.llLedColor, LinearLayout::class.java) }

private inline val AndroidExtensionsBase.led_color_text_desc: TextView
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.led_color_text_desc, TextView::class.java)

public inline val Activity.led_color_text_desc: TextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.led_color_text_desc, TextView::class.java)
        }

public inline val Fragment.led_color_text_desc: TextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.led_color_text_desc, TextView::class.java)
        }

private inline val AndroidExtensionsBase.llColorPlaceholder: LinearLayout
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.llColorPlaceholder, LinearLayout::class.java)

public inline val Activity.llColorPlaceholder: LinearLayout
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.llColorPlaceholder, LinearLayout::class.java)
        }

public inline val Fragment.llColorPlaceholder: LinearLayout
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.llColorPlaceholder, LinearLayout::class.java)
        }

/**
 * The duration text uses the same pattern as the title, but with a plain TextView class literal.
 */
private inline val AndroidExtensionsBase.list_item_text_duration: TextView
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.list_item_text_duration, TextView::class.java)

public inline val Activity.list_item_text_duration: TextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.list_item_text_duration, TextView::class.java)
        }

public inline val Fragment.list_item_text_duration: TextView
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.list_item_text_duration, TextView::class.java)
        }

/**
 * The name progressBar also exists as a View extension in the view subpackage. An Activity or
 * Fragment receiver can only match these getters, and a View receiver can only match that
 * extension, so importing both packages does not make the name ambiguous.
 */
private inline val AndroidExtensionsBase.progressBar: ProgressBar
  @kotlin.internal.LowPriorityInOverloadResolution
  get() = this.findViewByIdCached(this, R.id.progressBar, ProgressBar::class.java)

public inline val Activity.progressBar: ProgressBar
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.progressBar, ProgressBar::class.java) }

public inline val Fragment.progressBar: ProgressBar
  get() {
    val receiver = this as AndroidExtensionsBase
    return receiver.findViewByIdCached(receiver, R.id.progressBar, ProgressBar::class.java) }
