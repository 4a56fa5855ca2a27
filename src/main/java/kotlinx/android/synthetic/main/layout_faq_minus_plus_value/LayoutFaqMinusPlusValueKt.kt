/*
 * Exposes thirteen views of the FAQ minus/plus value layout as read-only properties on Activity
 * and Fragment. For each view, a private AndroidExtensionsBase property passes its receiver, the
 * id and the expected class to findViewByIdCached. A public Activity property and a public
 * Fragment property then cast their receiver and read that private property. The file holds no
 * state of its own, so any reuse of views already found depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_faq_minus_plus_value

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.card_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.card_layout, ConstraintLayout::class.java)

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase, and every Activity
 * property below needs the same kind of receiver.
 */
public val Activity.card_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).card_layout

/**
 * The Fragment is cast the same way, so the Fragment object itself, not its root view, is the
 * receiver handed to findViewByIdCached.
 */
public val Fragment.card_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).card_layout

private val AndroidExtensionsBase.title_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.title_layout, ConstraintLayout::class.java)

public val Activity.title_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).title_layout

public val Fragment.title_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).title_layout

private val AndroidExtensionsBase.icon: ImageView
  get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

public val Activity.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

public val Fragment.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

private val AndroidExtensionsBase.titleview: TextView
  get() = findViewByIdCached(this, R.id.titleview, TextView::class.java)

public val Activity.titleview: TextView
  get() = (this as AndroidExtensionsBase).titleview

public val Fragment.titleview: TextView
  get() = (this as AndroidExtensionsBase).titleview

private val AndroidExtensionsBase.infoIcon: ImageView
  get() = findViewByIdCached(this, R.id.infoIcon, ImageView::class.java)

public val Activity.infoIcon: ImageView
  get() = (this as AndroidExtensionsBase).infoIcon

public val Fragment.infoIcon: ImageView
  get() = (this as AndroidExtensionsBase).infoIcon

/**
 * Looked up and typed as TextView, so callers see only TextView members even if the layout
 * declares a subclass.
 */
private val AndroidExtensionsBase.tryNowButton: TextView
  get() = findViewByIdCached(this, R.id.tryNowButton, TextView::class.java)

public val Activity.tryNowButton: TextView
  get() = (this as AndroidExtensionsBase).tryNowButton

public val Fragment.tryNowButton: TextView
  get() = (this as AndroidExtensionsBase).tryNowButton

private val AndroidExtensionsBase.subtitle: TextView
  get() = findViewByIdCached(this, R.id.subtitle, TextView::class.java)

public val Activity.subtitle: TextView
  get() = (this as AndroidExtensionsBase).subtitle

public val Fragment.subtitle: TextView
  get() = (this as AndroidExtensionsBase).subtitle

private val AndroidExtensionsBase.value_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.value_layout, ConstraintLayout::class.java)

public val Activity.value_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).value_layout

public val Fragment.value_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).value_layout

/**
 * Fetched as a plain View, so only View members are available without a further cast by the
 * caller.
 */
private val AndroidExtensionsBase.view_size: View
  get() = findViewByIdCached(this, R.id.view_size, View::class.java)

public val Activity.view_size: View
  get() = (this as AndroidExtensionsBase).view_size

public val Fragment.view_size: View
  get() = (this as AndroidExtensionsBase).view_size

/**
 * The minus action, the value text and the plus action are three independent lookups, and nothing
 * in this file links the value shown to either action view.
 */
private val AndroidExtensionsBase.view_action_minus: ImageView
  get() = findViewByIdCached(this, R.id.view_action_minus, ImageView::class.java)

public val Activity.view_action_minus: ImageView
  get() = (this as AndroidExtensionsBase).view_action_minus

public val Fragment.view_action_minus: ImageView
  get() = (this as AndroidExtensionsBase).view_action_minus

/**
 * This is the only property here typed AppCompatTextView, so its class argument and declared type
 * must be changed together.
 */
private val AndroidExtensionsBase.view_text_value: AppCompatTextView
  get() = findViewByIdCached(this, R.id.view_text_value, AppCompatTextView::class.java)

public val Activity.view_text_value: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_value

public val Fragment.view_text_value: AppCompatTextView
  get() = (this as AndroidExtensionsBase).view_text_value

private val AndroidExtensionsBase.view_action_plus: ImageView
  get() = findViewByIdCached(this, R.id.view_action_plus, ImageView::class.java)

public val Activity.view_action_plus: ImageView
  get() = (this as AndroidExtensionsBase).view_action_plus

public val Fragment.view_action_plus: ImageView
  get() = (this as AndroidExtensionsBase).view_action_plus

/**
 * Adding another view from this layout takes all three properties: the private lookup plus the
 * Activity and Fragment wrappers.
 */
private val AndroidExtensionsBase.desc_text: TextView
  get() = findViewByIdCached(this, R.id.desc_text, TextView::class.java)

public val Activity.desc_text: TextView
  get() = (this as AndroidExtensionsBase).desc_text

public val Fragment.desc_text: TextView
  get() = (this as AndroidExtensionsBase).desc_text
