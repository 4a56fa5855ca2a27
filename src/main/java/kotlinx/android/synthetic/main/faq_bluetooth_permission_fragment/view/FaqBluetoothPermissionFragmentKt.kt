/*
 * Provides the same five lookups for a View receiver, so code holding an inflated root can reach
 * its children. Each getter forwards the receiver, the id and the target class to
 * KaceViewUtils.findViewById, and the type argument matches the class argument.
 */
package kotlinx.android.synthetic.main.faq_bluetooth_permission_fragment.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Unlike the Activity and Fragment forms, this one involves no AndroidExtensionsBase cast, so any
 * View can be the receiver.
 */
public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.guideline_horizontal: Guideline
  get() = KaceViewUtils.findViewById<Guideline>(this, R.id.guideline_horizontal, Guideline::class.java)

public val View.text_view_title: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.text_view_title, TextView::class.java)

public val View.text_view_message: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.text_view_message, TextView::class.java)

public val View.button_ok: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.button_ok, TextView::class.java)
