/*
 * Gives any View typed accessors for the children of the common minus/plus value layout, so
 * callers write view.view_text_value instead of calling findViewById themselves. Each getter is
 * inlined where it is used, and on every read it passes the resource id from the common resource
 * library and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.layout_common_minus_plus_value.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the view that gets searched, usually the inflated root of this layout. The
 * seekbar package declares the same names on Activity and Fragment, so the import decides which
 * lookup runs.
 */
public inline val View.title_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.title_layout, ConstraintLayout::class.java)

public inline val View.icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)

public inline val View.titleview: TextView
  get() = KaceViewUtils.findViewById(this, R.id.titleview, TextView::class.java)

public inline val View.infoIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.infoIcon, ImageView::class.java)

public inline val View.tryNowButton: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tryNowButton, TextView::class.java)

public inline val View.subtitle: TextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitle, TextView::class.java)

public inline val View.value_layout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.value_layout, ConstraintLayout::class.java)

public inline val View.view_size: View
  get() = KaceViewUtils.findViewById(this, R.id.view_size, View::class.java)

public inline val View.view_action_minus: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_minus, ImageView::class.java)

/**
 * Declared as AppCompatTextView, and the same class is passed to the lookup, so callers get the
 * AppCompat text API without casting.
 */
public inline val View.view_text_value: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java)

public inline val View.view_action_plus: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.view_action_plus, ImageView::class.java)

public inline val View.border_bottom_line: View
  get() = KaceViewUtils.findViewById(this, R.id.border_bottom_line, View::class.java)
