/*
 * Provides View-receiver versions of the expanded intensity-step getters, for code that holds the
 * inflated layout itself rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById on the receiver with no caching in this file. No cast is involved, so
 * any View can be the receiver.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_intensity_expanded.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_intensity_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_title, TextView::class.java)

public val View.tv_intensity_value: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)

public val View.duration_minus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_minus, ImageButton::class.java)

public val View.duration_plus: ImageButton
  get() = KaceViewUtils.findViewById(this, R.id.duration_plus, ImageButton::class.java)

public val View.tv_intensity: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)
