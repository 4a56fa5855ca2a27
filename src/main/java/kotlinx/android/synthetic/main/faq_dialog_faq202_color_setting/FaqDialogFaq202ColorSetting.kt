/*
 * Gives typed, cached access to the widgets of the LED color-setting FAQ dialog from an Activity,
 * a Fragment or an AndroidExtensionsBase. Each view id gets three inline getters. The private one
 * extends AndroidExtensionsBase directly, while the public Activity and Fragment ones cast their
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the id from the shared
 * common R class and the widget class. The file-level suppression lets these public inline getters
 * call members the compiler would otherwise reject inside a public inline body.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.faq_dialog_faq202_color_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.appresourcelib.customview.RichTextView
import com.dorrefen.foreoasianapp.appresourcelib.customview.shapeofview.shapes.BubbleView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private form for code that already holds an AndroidExtensionsBase; it needs no cast because the
 * receiver is the base itself.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_close, ImageView::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast below, before any lookup runs.
 */
public inline val Activity.iv_close: ImageView
  get() {
    // The same object is passed twice, once as the receiver of the call and once as its first
    // argument, matching the private getter above.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
  }

/**
 * The Fragment form repeats the Activity logic, so a Fragment that does not implement
 * AndroidExtensionsBase fails with ClassCastException on first access.
 */
public inline val Fragment.iv_close: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_close, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.ll_top_content: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_top_content, LinearLayout::class.java)

public inline val Activity.ll_top_content: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_top_content, LinearLayout::class.java)
  }

public inline val Fragment.ll_top_content: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_top_content, LinearLayout::class.java)
  }

/**
 * Every remaining id repeats this three-getter pattern unchanged; a new id needs all three, or
 * Activity and Fragment callers cannot reach it.
 */
private inline val AndroidExtensionsBase.massage_name_text: TextView
  get() = this.findViewByIdCached(this, R.id.massage_name_text, TextView::class.java)

public inline val Activity.massage_name_text: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.massage_name_text, TextView::class.java)
  }

public inline val Fragment.massage_name_text: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.massage_name_text, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_led_light: TextView
  get() = this.findViewByIdCached(this, R.id.tv_led_light, TextView::class.java)

public inline val Activity.tv_led_light: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_light, TextView::class.java)
  }

public inline val Fragment.tv_led_light: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_light, TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_led_light_end: TextView
  get() = this.findViewByIdCached(this, R.id.tv_led_light_end, TextView::class.java)

public inline val Activity.tv_led_light_end: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_light_end, TextView::class.java)
  }

public inline val Fragment.tv_led_light_end: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_light_end, TextView::class.java)
  }

private inline val AndroidExtensionsBase.ll_led: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_led, LinearLayout::class.java)

public inline val Activity.ll_led: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_led, LinearLayout::class.java)
  }

public inline val Fragment.ll_led: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_led, LinearLayout::class.java)
  }

private inline val AndroidExtensionsBase.tv_led_desc_subtitle: TextView
  get() = this.findViewByIdCached(this, R.id.tv_led_desc_subtitle, TextView::class.java)

public inline val Activity.tv_led_desc_subtitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_desc_subtitle, TextView::class.java)
  }

public inline val Fragment.tv_led_desc_subtitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_led_desc_subtitle, TextView::class.java)
  }

/**
 * The class passed to the cached lookup is BubbleView, a custom view from the app resource
 * library, rather than a platform widget.
 */
private inline val AndroidExtensionsBase.shapeView: BubbleView
  get() = this.findViewByIdCached(this, R.id.shapeView, BubbleView::class.java)

public inline val Activity.shapeView: BubbleView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.shapeView, BubbleView::class.java)
  }

public inline val Fragment.shapeView: BubbleView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.shapeView, BubbleView::class.java)
  }

/**
 * Declared as RichTextView, another custom view class, so changing this widget's type in the
 * layout means changing the class here too.
 */
private inline val AndroidExtensionsBase.ledColorDesc: RichTextView
  get() = this.findViewByIdCached(this, R.id.ledColorDesc, RichTextView::class.java)

public inline val Activity.ledColorDesc: RichTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ledColorDesc, RichTextView::class.java)
  }

public inline val Fragment.ledColorDesc: RichTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ledColorDesc, RichTextView::class.java)
  }

/**
 * Although the name suggests a button, this id is looked up as a TextView, so callers see it only
 * through TextView's API.
 */
private inline val AndroidExtensionsBase.massage_start_button: TextView
  get() = this.findViewByIdCached(this, R.id.massage_start_button, TextView::class.java)

public inline val Activity.massage_start_button: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.massage_start_button, TextView::class.java)
  }

/**
 * Like every getter here, this one returns a non-null TextView, so the type gives no signal when
 * the id is missing under this Fragment.
 */
public inline val Fragment.massage_start_button: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.massage_start_button, TextView::class.java)
  }
