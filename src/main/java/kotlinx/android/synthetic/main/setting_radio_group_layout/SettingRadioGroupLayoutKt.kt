/*
 * Exposes views of the radio-group setting layout as properties on Activity and Fragment. Each
 * view has a private inline getter on AndroidExtensionsBase, which calls findViewByIdCached with
 * the resource id and expected class. Two public wrappers per view cast their receiver to
 * AndroidExtensionsBase and delegate to that getter. Because of the cast, only Activities and
 * Fragments that implement AndroidExtensionsBase can use these properties; any other receiver
 * throws ClassCastException on the first read. The names repeat those in the View-based layout
 * file, so the imported package decides which receiver type applies.
 */
@file:JvmName("SettingRadioGroupLayoutKt")

package kotlinx.android.synthetic.main.setting_radio_group_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private and inline, so it is copied into both public wrappers below. That keeps
 * each view's id and class pair in a single place, shared by the Activity and Fragment variants.
 */
private inline val AndroidExtensionsBase.cardView: CardView
  get() = findViewByIdCached(this, R.id.cardView, CardView::class.java)

/**
 * The "as" cast is unchecked at compile time. It succeeds only when this Activity also implements
 * AndroidExtensionsBase; otherwise reading the property throws ClassCastException.
 */
public val Activity.cardView: CardView
  get() = (this as AndroidExtensionsBase).cardView

public val Fragment.cardView: CardView
  get() = (this as AndroidExtensionsBase).cardView

private inline val AndroidExtensionsBase.icon: ImageView
  get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

public val Activity.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

public val Fragment.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

private inline val AndroidExtensionsBase.title: TextView
  get() = findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.introIcon: ImageView
  get() = findViewByIdCached(this, R.id.introIcon, ImageView::class.java)

public val Activity.introIcon: ImageView
  get() = (this as AndroidExtensionsBase).introIcon

public val Fragment.introIcon: ImageView
  get() = (this as AndroidExtensionsBase).introIcon

private inline val AndroidExtensionsBase.tryNow: TextView
  get() = findViewByIdCached(this, R.id.tryNow, TextView::class.java)

public val Activity.tryNow: TextView
  get() = (this as AndroidExtensionsBase).tryNow

public val Fragment.tryNow: TextView
  get() = (this as AndroidExtensionsBase).tryNow

private inline val AndroidExtensionsBase.name: TextView
  get() = findViewByIdCached(this, R.id.name, TextView::class.java)

public val Activity.name: TextView
  get() = (this as AndroidExtensionsBase).name

public val Fragment.name: TextView
  get() = (this as AndroidExtensionsBase).name

private inline val AndroidExtensionsBase.buttonGroup: RadioGroup
  get() = findViewByIdCached(this, R.id.buttonGroup, RadioGroup::class.java)

public val Activity.buttonGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).buttonGroup

public val Fragment.buttonGroup: RadioGroup
  get() = (this as AndroidExtensionsBase).buttonGroup

/**
 * basicButton and proButton are requested as DynamicColorRadioButton. The class argument must stay
 * in step with the widget type that the layout declares for each id.
 */
private inline val AndroidExtensionsBase.basicButton: DynamicColorRadioButton
  get() = findViewByIdCached(this, R.id.basicButton, DynamicColorRadioButton::class.java)

public val Activity.basicButton: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).basicButton

public val Fragment.basicButton: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).basicButton

private inline val AndroidExtensionsBase.proButton: DynamicColorRadioButton
  get() = findViewByIdCached(this, R.id.proButton, DynamicColorRadioButton::class.java)

public val Activity.proButton: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).proButton

public val Fragment.proButton: DynamicColorRadioButton
  get() = (this as AndroidExtensionsBase).proButton

/**
 * whatIsPro uses AppCompatTextView rather than TextView, so the type passed here must stay in step
 * with the layout's declaration for this id.
 */
private inline val AndroidExtensionsBase.whatIsPro: AppCompatTextView
  get() = findViewByIdCached(this, R.id.whatIsPro, AppCompatTextView::class.java)

public val Activity.whatIsPro: AppCompatTextView
  get() = (this as AndroidExtensionsBase).whatIsPro

public val Fragment.whatIsPro: AppCompatTextView
  get() = (this as AndroidExtensionsBase).whatIsPro
