/*
 * Gives any View typed properties for the children of the FAQ minus/plus value layout: a card and
 * title area with an icon, title, info icon, try-now button and subtitle, a value row with minus
 * and plus image controls around a value text, and a description text. Each getter searches below
 * its receiver with KaceViewUtils.findViewById, passing the id and the class of the declared type.
 * Nothing is stored here, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.layout_faq_minus_plus_value.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * Call this on a view that contains this layout. The id from R and the class argument must stay
 * matched to the declared type, here ConstraintLayout.
 */
public val View.card_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.card_layout, ConstraintLayout::class.java)
public val View.title_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.title_layout, ConstraintLayout::class.java)
public val View.icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.icon, ImageView::class.java)
public val View.titleview: TextView
    get() = KaceViewUtils.findViewById(this, R.id.titleview, TextView::class.java)
public val View.infoIcon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.infoIcon, ImageView::class.java)
public val View.tryNowButton: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tryNowButton, TextView::class.java)
public val View.subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.subtitle, TextView::class.java)
public val View.value_layout: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.value_layout, ConstraintLayout::class.java)
public val View.view_size: View
    get() = KaceViewUtils.findViewById(this, R.id.view_size, View::class.java)
public val View.view_action_minus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_minus, ImageView::class.java)
/**
 * This property is typed as AppCompatTextView, not TextView, so the class passed must stay
 * AppCompatTextView too.
 */
public val View.view_text_value: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_text_value, AppCompatTextView::class.java)
public val View.view_action_plus: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_plus, ImageView::class.java)
public val View.desc_text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.desc_text, TextView::class.java)
