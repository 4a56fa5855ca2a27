/*
 * Exposes the children of the common number seekbar layout as properties on Activity and Fragment.
 * Each id has three declarations: a private inlined getter on AndroidExtensionsBase, plus public
 * Activity and Fragment getters. The private getter resolves the view through findViewByIdCached,
 * using the resource id and the expected class. The public getters cast their receiver to
 * AndroidExtensionsBase and delegate to it. The host must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup happens.
 */
package kotlinx.android.synthetic.main.layout_common_number_seekbar

import android.app.Activity
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so that only the Activity and Fragment wrappers below can reach it. Because it is
 * inline, its body is copied into each wrapper instead of being called.
 */
private inline val AndroidExtensionsBase.card_view: CardView
  get() = findViewByIdCached(this, R.id.card_view, CardView::class.java)

public val Activity.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

/**
 * For a Fragment the cast applies to the fragment itself, not to its host activity, so the
 * fragment class has to implement AndroidExtensionsBase on its own.
 */
public val Fragment.card_view: CardView
  get() = (this as AndroidExtensionsBase).card_view

/**
 * title_layout, icon, titleview, infoIcon and value_layout use the same R ids as the View
 * accessors of the minus/plus layout. Those search a given view, while these search the Activity
 * or Fragment, so the import picks which lookup runs.
 */
private inline val AndroidExtensionsBase.title_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.title_layout, ConstraintLayout::class.java)

public val Activity.title_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).title_layout

public val Fragment.title_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).title_layout

private inline val AndroidExtensionsBase.icon: ImageView
  get() = findViewByIdCached(this, R.id.icon, ImageView::class.java)

public val Activity.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

public val Fragment.icon: ImageView
  get() = (this as AndroidExtensionsBase).icon

private inline val AndroidExtensionsBase.titleview: TextView
  get() = findViewByIdCached(this, R.id.titleview, TextView::class.java)

public val Activity.titleview: TextView
  get() = (this as AndroidExtensionsBase).titleview

public val Fragment.titleview: TextView
  get() = (this as AndroidExtensionsBase).titleview

private inline val AndroidExtensionsBase.infoIcon: ImageView
  get() = findViewByIdCached(this, R.id.infoIcon, ImageView::class.java)

public val Activity.infoIcon: ImageView
  get() = (this as AndroidExtensionsBase).infoIcon

public val Fragment.infoIcon: ImageView
  get() = (this as AndroidExtensionsBase).infoIcon

private inline val AndroidExtensionsBase.seekbar_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.seekbar_layout, ConstraintLayout::class.java)

public val Activity.seekbar_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).seekbar_layout

public val Fragment.seekbar_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).seekbar_layout

private inline val AndroidExtensionsBase.min_value: TextView
  get() = findViewByIdCached(this, R.id.min_value, TextView::class.java)

public val Activity.min_value: TextView
  get() = (this as AndroidExtensionsBase).min_value

public val Fragment.min_value: TextView
  get() = (this as AndroidExtensionsBase).min_value

private inline val AndroidExtensionsBase.max_value: TextView
  get() = findViewByIdCached(this, R.id.max_value, TextView::class.java)

public val Activity.max_value: TextView
  get() = (this as AndroidExtensionsBase).max_value

public val Fragment.max_value: TextView
  get() = (this as AndroidExtensionsBase).max_value

/**
 * Typed as the platform SeekBar, so callers can attach a listener or set progress without casting.
 * min_value, max_value and current_value are separate TextViews, and nothing here keeps them in
 * step with the bar.
 */
private inline val AndroidExtensionsBase.seekBar: SeekBar
  get() = findViewByIdCached(this, R.id.seekBar, SeekBar::class.java)

public val Activity.seekBar: SeekBar
  get() = (this as AndroidExtensionsBase).seekBar

public val Fragment.seekBar: SeekBar
  get() = (this as AndroidExtensionsBase).seekBar

private inline val AndroidExtensionsBase.value_layout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.value_layout, ConstraintLayout::class.java)

public val Activity.value_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).value_layout

public val Fragment.value_layout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).value_layout

private inline val AndroidExtensionsBase.current_value: TextView
  get() = findViewByIdCached(this, R.id.current_value, TextView::class.java)

public val Activity.current_value: TextView
  get() = (this as AndroidExtensionsBase).current_value

public val Fragment.current_value: TextView
  get() = (this as AndroidExtensionsBase).current_value

/**
 * Adding another id means adding the private getter and both public wrappers, so that Activity and
 * Fragment expose the same set.
 */
private inline val AndroidExtensionsBase.unitView: TextView
  get() = findViewByIdCached(this, R.id.unitView, TextView::class.java)

public val Activity.unitView: TextView
  get() = (this as AndroidExtensionsBase).unitView

public val Fragment.unitView: TextView
  get() = (this as AndroidExtensionsBase).unitView
