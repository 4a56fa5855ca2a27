/*
 * Gives activities and fragments direct named access to the views of the expanded treatment-step
 * layout. Each id has three properties: a private one on AndroidExtensionsBase and public ones on
 * Activity and Fragment. The public getters cast their receiver to AndroidExtensionsBase and call
 * its findViewByIdCached with the receiver itself, the id from the common resource R class and the
 * expected view class, so the host must implement that interface before any property is read. The
 * id set mostly matches the View-based accessors of the collapsed step layout, with
 * const_step_expanded in place of const_step, view_bg_1 added and the two LED entries absent.
 */
package kotlinx.android.synthetic.main.faq_treatment_step_tsonic_ems_rf_expanded

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private val AndroidExtensionsBase.`const_step_expanded`: ConstraintLayout 
      get() = findViewByIdCached(this, R.id.`const_step_expanded`, ConstraintLayout::class.java)
/**
 * The unchecked `as` cast throws ClassCastException on the first read if the activity does not
 * implement AndroidExtensionsBase, and there is no fallback to Activity.findViewById.
 */
public val Activity.`const_step_expanded`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_expanded`, ConstraintLayout::class.java) }
/**
 * The same cast rule applies to fragments. The fragment itself, not its view, is passed as the
 * host, so which root gets searched is decided inside findViewByIdCached.
 */
public val Fragment.`const_step_expanded`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_expanded`, ConstraintLayout::class.java) }
/**
 * view_dash_line_top and view_dash_line are separate ids, so renaming either in the layout means
 * changing its R reference in all three properties that use it.
 */
private val AndroidExtensionsBase.`view_dash_line_top`: View 
      get() = findViewByIdCached(this, R.id.`view_dash_line_top`, View::class.java)
public val Activity.`view_dash_line_top`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_dash_line_top`, View::class.java) }
public val Fragment.`view_dash_line_top`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_dash_line_top`, View::class.java) }
private val AndroidExtensionsBase.`iv_icon`: ImageView 
      get() = findViewByIdCached(this, R.id.`iv_icon`, ImageView::class.java)
public val Activity.`iv_icon`: ImageView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`iv_icon`, ImageView::class.java) }
public val Fragment.`iv_icon`: ImageView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`iv_icon`, ImageView::class.java) }
private val AndroidExtensionsBase.`tv_phase`: TextView 
      get() = findViewByIdCached(this, R.id.`tv_phase`, TextView::class.java)
public val Activity.`tv_phase`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_phase`, TextView::class.java) }
public val Fragment.`tv_phase`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_phase`, TextView::class.java) }
private val AndroidExtensionsBase.`tv_step_name`: TextView 
      get() = findViewByIdCached(this, R.id.`tv_step_name`, TextView::class.java)
public val Activity.`tv_step_name`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_step_name`, TextView::class.java) }
public val Fragment.`tv_step_name`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_step_name`, TextView::class.java) }
private val AndroidExtensionsBase.`tv_step_time`: TextView 
      get() = findViewByIdCached(this, R.id.`tv_step_time`, TextView::class.java)
public val Activity.`tv_step_time`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_step_time`, TextView::class.java) }
public val Fragment.`tv_step_time`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_step_time`, TextView::class.java) }
private val AndroidExtensionsBase.`view_dash_line`: View 
      get() = findViewByIdCached(this, R.id.`view_dash_line`, View::class.java)
public val Activity.`view_dash_line`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_dash_line`, View::class.java) }
public val Fragment.`view_dash_line`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_dash_line`, View::class.java) }
private val AndroidExtensionsBase.`tv_current_phase`: TextView 
      get() = findViewByIdCached(this, R.id.`tv_current_phase`, TextView::class.java)
public val Activity.`tv_current_phase`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_current_phase`, TextView::class.java) }
public val Fragment.`tv_current_phase`: TextView 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`tv_current_phase`, TextView::class.java) }
private val AndroidExtensionsBase.`layout_controller`: ConstraintLayout 
      get() = findViewByIdCached(this, R.id.`layout_controller`, ConstraintLayout::class.java)
public val Activity.`layout_controller`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`layout_controller`, ConstraintLayout::class.java) }
public val Fragment.`layout_controller`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`layout_controller`, ConstraintLayout::class.java) }
/**
 * The ShadowLayout type comes from the imported shadowlayoutlib, so the view with this id is
 * expected to be that class rather than a platform layout.
 */
private val AndroidExtensionsBase.`layout_shadow`: ShadowLayout 
      get() = findViewByIdCached(this, R.id.`layout_shadow`, ShadowLayout::class.java)
public val Activity.`layout_shadow`: ShadowLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`layout_shadow`, ShadowLayout::class.java) }
public val Fragment.`layout_shadow`: ShadowLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`layout_shadow`, ShadowLayout::class.java) }
private val AndroidExtensionsBase.`const_content`: ConstraintLayout 
      get() = findViewByIdCached(this, R.id.`const_content`, ConstraintLayout::class.java)
public val Activity.`const_content`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_content`, ConstraintLayout::class.java) }
public val Fragment.`const_content`: ConstraintLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_content`, ConstraintLayout::class.java) }
/**
 * view_bg_1 has no counterpart among the View-receiver accessors of the collapsed step layout, so
 * code shared between both layouts cannot reach it through those.
 */
private val AndroidExtensionsBase.`view_bg_1`: View 
      get() = findViewByIdCached(this, R.id.`view_bg_1`, View::class.java)
public val Activity.`view_bg_1`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_bg_1`, View::class.java) }
public val Fragment.`view_bg_1`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`view_bg_1`, View::class.java) }
/**
 * Typed LinearLayout here but FrameLayout in the collapsed layout's property of the same name.
 * Code that handles both layouts can share a reference to this container only as a ViewGroup.
 */
private val AndroidExtensionsBase.`const_content_intensity`: LinearLayout 
      get() = findViewByIdCached(this, R.id.`const_content_intensity`, LinearLayout::class.java)
public val Activity.`const_content_intensity`: LinearLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_content_intensity`, LinearLayout::class.java) }
public val Fragment.`const_content_intensity`: LinearLayout 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_content_intensity`, LinearLayout::class.java) }
/**
 * Both intensity properties are typed as plain View, so callers change them only through the base
 * View API unless they cast.
 */
private val AndroidExtensionsBase.`const_step_intensity1`: View 
      get() = findViewByIdCached(this, R.id.`const_step_intensity1`, View::class.java)
public val Activity.`const_step_intensity1`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_intensity1`, View::class.java) }
public val Fragment.`const_step_intensity1`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_intensity1`, View::class.java) }
private val AndroidExtensionsBase.`const_step_intensity2`: View 
      get() = findViewByIdCached(this, R.id.`const_step_intensity2`, View::class.java)
public val Activity.`const_step_intensity2`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_intensity2`, View::class.java) }
/**
 * Last of the per-id triplets. Adding a view means adding a private, an Activity and a Fragment
 * property in the same pattern.
 */
public val Fragment.`const_step_intensity2`: View 
      get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.`const_step_intensity2`, View::class.java) }
