/*
 * Gives Activity and Fragment typed properties for eleven view ids: five TextViews, two plain
 * Views, two ConstraintLayouts, an ImageView and a ShadowLayout. Each id has its own private
 * inline helper, which calls findViewByIdCached on the receiver with the receiver itself, the id
 * and the target class. Both the Activity getter and the Fragment getter cast their receiver to
 * AndroidExtensionsBase and go through that helper. No state is held here, and every property read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.treatment_multiitem_finish

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the result type. It is plain View here, so callers get only base View
 * methods unless they cast.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getView_dash_line_top(): android.view.View = this.findViewByIdCached(this, R.id.view_dash_line_top, android.view.View::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup runs.
 */
public val Activity.view_dash_line_top: android.view.View
    get()  {
    	return (this as AndroidExtensionsBase).getView_dash_line_top()
    }

/**
 * Same lookup as the Activity form. The cast Fragment is both the receiver of findViewByIdCached
 * and its first argument.
 */
public val Fragment.view_dash_line_top: android.view.View
    get()  {
    	return (this as AndroidExtensionsBase).getView_dash_line_top()
    }

/**
 * Passing ImageView::class.java asks findViewByIdCached for an ImageView, which matches the
 * declared return type.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getIv_icon(): android.widget.ImageView = this.findViewByIdCached(this, R.id.iv_icon, android.widget.ImageView::class.java)

public val Activity.iv_icon: android.widget.ImageView
    get()  {
    	return (this as AndroidExtensionsBase).getIv_icon()
    }

/**
 * A Fragment host needs the same AndroidExtensionsBase implementation, or this cast fails.
 */
public val Fragment.iv_icon: android.widget.ImageView
    get()  {
    	return (this as AndroidExtensionsBase).getIv_icon()
    }

/**
 * Because the helper is inline, its body is copied into both tv_phase getters rather than called.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_phase(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_phase, android.widget.TextView::class.java)

public val Activity.tv_phase: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_phase()
    }

public val Fragment.tv_phase: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_phase()
    }

/**
 * Each id gets its own helper, so a changed view type is edited in one place and both getters
 * follow.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_step_name(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_step_name, android.widget.TextView::class.java)

public val Activity.tv_step_name: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_step_name()
    }

public val Fragment.tv_step_name: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_step_name()
    }

/**
 * The declared TextView return type must agree with the class passed, or the two disagree about
 * what is returned.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_step_time(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_step_time, android.widget.TextView::class.java)

public val Activity.tv_step_time: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_step_time()
    }

public val Fragment.tv_step_time: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_step_time()
    }

/**
 * This id is separate from view_dash_line_top, and each has its own helper and getters.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getView_dash_line(): android.view.View = this.findViewByIdCached(this, R.id.view_dash_line, android.view.View::class.java)

public val Activity.view_dash_line: android.view.View
    get()  {
    	return (this as AndroidExtensionsBase).getView_dash_line()
    }

public val Fragment.view_dash_line: android.view.View
    get()  {
    	return (this as AndroidExtensionsBase).getView_dash_line()
    }

/**
 * tv_current_phase has its own id, separate from tv_phase, so each returns its own view.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_current_phase(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_current_phase, android.widget.TextView::class.java)

public val Activity.tv_current_phase: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_current_phase()
    }

public val Fragment.tv_current_phase: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_current_phase()
    }

/**
 * Typed as ConstraintLayout, so callers can use its API without a cast.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getLayout_controller(): androidx.constraintlayout.widget.ConstraintLayout = this.findViewByIdCached(this, R.id.layout_controller, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.layout_controller: androidx.constraintlayout.widget.ConstraintLayout
    get()  {
    	return (this as AndroidExtensionsBase).getLayout_controller()
    }

public val Fragment.layout_controller: androidx.constraintlayout.widget.ConstraintLayout
    get()  {
    	return (this as AndroidExtensionsBase).getLayout_controller()
    }

/**
 * ShadowLayout comes from the shadowlayoutlib library, and passing its class types the result as
 * ShadowLayout.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getLayout_shadow(): com.flyjingfish.shadowlayoutlib.ShadowLayout = this.findViewByIdCached(this, R.id.layout_shadow, com.flyjingfish.shadowlayoutlib.ShadowLayout::class.java)

public val Activity.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout
    get()  {
    	return (this as AndroidExtensionsBase).getLayout_shadow()
    }

public val Fragment.layout_shadow: com.flyjingfish.shadowlayoutlib.ShadowLayout
    get()  {
    	return (this as AndroidExtensionsBase).getLayout_shadow()
    }

/**
 * const_content is a second ConstraintLayout with its own id and helper, separate from
 * layout_controller.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getConst_content(): androidx.constraintlayout.widget.ConstraintLayout = this.findViewByIdCached(this, R.id.const_content, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.const_content: androidx.constraintlayout.widget.ConstraintLayout
    get()  {
    	return (this as AndroidExtensionsBase).getConst_content()
    }

public val Fragment.const_content: androidx.constraintlayout.widget.ConstraintLayout
    get()  {
    	return (this as AndroidExtensionsBase).getConst_content()
    }

/**
 * tv_content follows the same pattern: one helper, then an Activity getter and a Fragment getter.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
private inline fun AndroidExtensionsBase.getTv_content(): android.widget.TextView = this.findViewByIdCached(this, R.id.tv_content, android.widget.TextView::class.java)

public val Activity.tv_content: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_content()
    }

/**
 * Like every getter here, this one does no null check of its own and returns whatever the helper
 * gives for the id.
 */
public val Fragment.tv_content: android.widget.TextView
    get()  {
    	return (this as AndroidExtensionsBase).getTv_content()
    }
