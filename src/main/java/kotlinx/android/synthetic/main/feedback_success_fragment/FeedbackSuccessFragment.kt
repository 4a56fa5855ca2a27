/*
 * Adds Fragment and Activity properties for four views: the open shop action, the content text,
 * the title text and the submit image. Their ids come from the presentation module's R class
 * rather than the faqcare one. Each public getter casts its receiver to AndroidExtensionsBase and
 * inlines a private property that calls findViewByIdCached with the id and expected class.
 */
package kotlinx.android.synthetic.main.feedback_success_fragment

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.presentation.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
private inline val AndroidExtensionsBase.`view_action_open_shop`: TextView
  get() = findViewByIdCached(this, R.id.view_action_open_shop, TextView::class.java)

/**
 * This getter and the Activity getter below both inline the same private property, so changing its
 * id or type changes both.
 */
val Fragment.`view_action_open_shop`: TextView
  get() = (this as AndroidExtensionsBase).`view_action_open_shop`

/**
 * An Activity that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException rather than return null.
 */
val Activity.`view_action_open_shop`: TextView
  get() = (this as AndroidExtensionsBase).`view_action_open_shop`

private inline val AndroidExtensionsBase.`view_text_content`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_content, AppCompatTextView::class.java)

val Fragment.`view_text_content`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_content`

val Activity.`view_text_content`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_content`

private inline val AndroidExtensionsBase.`view_text_title`: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_title, AppCompatTextView::class.java)

val Fragment.`view_text_title`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_title`

val Activity.`view_text_title`: AppCompatTextView
  get() = (this as AndroidExtensionsBase).`view_text_title`

/**
 * The submit control is typed AppCompatImageView, so findViewByIdCached is handed that class
 * instead of a text view class.
 */
private inline val AndroidExtensionsBase.`view_image_submit`: AppCompatImageView
  get() = findViewByIdCached(this, R.id.view_image_submit, AppCompatImageView::class.java)

val Fragment.`view_image_submit`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`view_image_submit`

val Activity.`view_image_submit`: AppCompatImageView
  get() = (this as AndroidExtensionsBase).`view_image_submit`
