/*
 * Exposes the views of one treatment-step layout as read-only extension properties on any View, so
 * code holding a view that contains these ids can reach each child by name. Every getter runs on
 * each access and passes the receiver, an id from the shared common resource R class and the
 * expected view class to KaceViewUtils.findViewById. No result is stored in this file. The
 * properties declare non-null types, so Kotlin callers use them without null checks.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_tsonic_ems_rf.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is what gets passed as the search root, so each property can be read from any view
 * that contains these ids, not only from the layout's root.
 */
public val View.`const_step`: androidx.constraintlayout.widget.ConstraintLayout 
      get() = KaceViewUtils.findViewById(this, R.id.`const_step`, ConstraintLayout::class.java)
public val View.`view_dash_line_top`: android.view.View 
      get() = KaceViewUtils.findViewById(this, R.id.`view_dash_line_top`, View::class.java)
public val View.`iv_icon`: android.widget.ImageView 
      get() = KaceViewUtils.findViewById(this, R.id.`iv_icon`, ImageView::class.java)
public val View.`tv_phase`: android.widget.TextView 
      get() = KaceViewUtils.findViewById(this, R.id.`tv_phase`, TextView::class.java)
public val View.`tv_step_name`: android.widget.TextView 
      get() = KaceViewUtils.findViewById(this, R.id.`tv_step_name`, TextView::class.java)
public val View.`tv_step_time`: android.widget.TextView 
      get() = KaceViewUtils.findViewById(this, R.id.`tv_step_time`, TextView::class.java)
public val View.`view_dash_line`: android.view.View 
      get() = KaceViewUtils.findViewById(this, R.id.`view_dash_line`, View::class.java)
public val View.`tv_current_phase`: android.widget.TextView 
      get() = KaceViewUtils.findViewById(this, R.id.`tv_current_phase`, TextView::class.java)
public val View.`layout_controller`: androidx.constraintlayout.widget.ConstraintLayout 
      get() = KaceViewUtils.findViewById(this, R.id.`layout_controller`, ConstraintLayout::class.java)
public val View.`layout_shadow`: com.flyjingfish.shadowlayoutlib.ShadowLayout 
      get() = KaceViewUtils.findViewById(this, R.id.`layout_shadow`, ShadowLayout::class.java)
public val View.`const_content`: androidx.constraintlayout.widget.ConstraintLayout 
      get() = KaceViewUtils.findViewById(this, R.id.`const_content`, ConstraintLayout::class.java)
public val View.`tv_led_title`: android.widget.TextView 
      get() = KaceViewUtils.findViewById(this, R.id.`tv_led_title`, TextView::class.java)
public val View.`led_color_view`: android.view.View 
      get() = KaceViewUtils.findViewById(this, R.id.`led_color_view`, View::class.java)
/**
 * Declared here as FrameLayout, while the expanded layout's property of the same name is typed
 * LinearLayout, so the class for this id depends on which package is imported.
 */
public val View.`const_content_intensity`: android.widget.FrameLayout 
      get() = KaceViewUtils.findViewById(this, R.id.`const_content_intensity`, FrameLayout::class.java)
/**
 * Both intensity properties are typed as plain View, so callers get only the base View API unless
 * they cast.
 */
public val View.`const_step_intensity1`: android.view.View 
      get() = KaceViewUtils.findViewById(this, R.id.`const_step_intensity1`, View::class.java)
public val View.`const_step_intensity2`: android.view.View 
      get() = KaceViewUtils.findViewById(this, R.id.`const_step_intensity2`, View::class.java)
