/*
 * Exposes three TextView children of any View as extension properties, each resolving its id
 * through KaceViewUtils.findViewById on the receiver view whenever it is read.
 */
package kotlinx.android.synthetic.main.faqcare_treatment_step_intensity_un_expand.view

import android.view.View
import android.widget.TextView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must be the view whose subtree holds this id, and the class argument fixes the
 * result type as TextView.
 */
public val View.tv_intensity_title: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_title, TextView::class.java)

public val View.tv_intensity: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_intensity, TextView::class.java)

/**
 * The getter has no backing field, so every read performs a fresh lookup instead of returning a
 * stored reference.
 */
public val View.tv_intensity_value: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_intensity_value, TextView::class.java)
