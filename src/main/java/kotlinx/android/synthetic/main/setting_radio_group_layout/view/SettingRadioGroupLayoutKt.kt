/*
 * Extension properties on View that reach the children of a settings radio-group layout by id.
 * Each getter hands the receiver, an id from the common resource library's R and the expected
 * widget class to KaceViewUtils.findViewById. No property has a backing field, so every read
 * repeats the lookup, and code that touches a widget often can keep the result in a local. The
 * lookup starts from the receiver, so call these on the inflated layout or on a view that contains
 * it.
 */
package kotlinx.android.synthetic.main.setting_radio_group_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton
import com.kanyun.kace.KaceViewUtils

/**
 * Marked inline, so each use expands to the lookup call at the call site; the class argument fixes
 * the type the result is returned as.
 */
inline
val View.cardView: CardView get() = KaceViewUtils.findViewById(this, R.id.cardView, androidx.cardview.widget.CardView::class.java)

inline
val View.icon: ImageView get() = KaceViewUtils.findViewById(this, R.id.icon, android.widget.ImageView::class.java)

inline
val View.title: TextView get() = KaceViewUtils.findViewById(this, R.id.title, android.widget.TextView::class.java)

inline
val View.introIcon: ImageView get() = KaceViewUtils.findViewById(this, R.id.introIcon, android.widget.ImageView::class.java)

inline
val View.tryNow: TextView get() = KaceViewUtils.findViewById(this, R.id.tryNow, android.widget.TextView::class.java)

inline
val View.name: TextView get() = KaceViewUtils.findViewById(this, R.id.name, android.widget.TextView::class.java)

inline
val View.buttonGroup: RadioGroup get() = KaceViewUtils.findViewById(this, R.id.buttonGroup, android.widget.RadioGroup::class.java)

inline
val View.basicButton: DynamicColorRadioButton get() = KaceViewUtils.findViewById(this, R.id.basicButton, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

inline
val View.proButton: DynamicColorRadioButton get() = KaceViewUtils.findViewById(this, R.id.proButton, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.DynamicColorRadioButton::class.java)

inline
val View.whatIsPro: AppCompatTextView get() = KaceViewUtils.findViewById(this, R.id.whatIsPro, androidx.appcompat.widget.AppCompatTextView::class.java)
