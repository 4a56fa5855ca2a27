/*
 * Gives any View typed, property-style access to the children of one layout. Each getter passes
 * the receiver, a resource id from the shared R class and the expected view class to
 * KaceViewUtils.findViewById. No property has a backing field, so every read runs the lookup
 * again, and code that reads one often can keep the result in a local. The JvmName annotation sets
 * the name of the Java class that holds these accessors.
 */
@file:JvmName("GlobalDeviceCareFragmentKt")

package kotlinx.android.synthetic.main.global_device_care_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver should be a view whose hierarchy holds R.id.toolbar. The class argument sets the
 * type the lookup returns, here GlobalToolbar.
 */
public val View.toolbar: GlobalToolbar
  get() = KaceViewUtils.findViewById<GlobalToolbar>(this, R.id.toolbar, GlobalToolbar::class.java)

public val View.start_guideline: Guideline
  get() = KaceViewUtils.findViewById<Guideline>(this, R.id.start_guideline, Guideline::class.java)

public val View.end_guideline: Guideline
  get() = KaceViewUtils.findViewById<Guideline>(this, R.id.end_guideline, Guideline::class.java)

public val View.device_care_image: ImageView
  get() = KaceViewUtils.findViewById<ImageView>(this, R.id.device_care_image, ImageView::class.java)

/**
 * This is typed as plain View, so only View members can be used on it without a cast; bottom_line
 * is the same.
 */
public val View.top_line: View
  get() = KaceViewUtils.findViewById<View>(this, R.id.top_line, View::class.java)

public val View.device_care_title_text: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.device_care_title_text, TextView::class.java)

public val View.device_care_text: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.device_care_text, TextView::class.java)

public val View.rv_step: RecyclerView
  get() = KaceViewUtils.findViewById<RecyclerView>(this, R.id.rv_step, RecyclerView::class.java)

public val View.bottom_line: View
  get() = KaceViewUtils.findViewById<View>(this, R.id.bottom_line, View::class.java)

public val View.tv_bottom_foroe_name: TextView
  get() = KaceViewUtils.findViewById<TextView>(this, R.id.tv_bottom_foroe_name, TextView::class.java)
