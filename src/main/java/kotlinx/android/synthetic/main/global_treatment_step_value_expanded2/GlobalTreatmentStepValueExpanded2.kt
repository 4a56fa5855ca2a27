/*
 * Gives Activity and Fragment receivers typed access to the same layout ids, routing each lookup
 * through AndroidExtensionsBase.findViewByIdCached rather than searching a View directly. Every
 * public getter first casts its receiver to AndroidExtensionsBase. Any Activity or Fragment that
 * reads these properties must therefore be an AndroidExtensionsBase, or the cast throws
 * ClassCastException. Each id appears three times: as a private property on AndroidExtensionsBase
 * and as public ones on Activity and Fragment. Kotlin picks among them by the static receiver
 * type. No view is held in this file; each read calls the base again.
 */
package kotlinx.android.synthetic.main.global_treatment_step_value_expanded2

import android.app.Activity
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Works directly on an AndroidExtensionsBase receiver, so no cast is needed. The Activity and
 * Fragment variants below repeat the same call inline rather than delegating here.
 */
private val AndroidExtensionsBase.tv_tsonic_title: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_tsonic_title, AppCompatTextView::class.java)

public val Activity.tv_tsonic_title: AppCompatTextView
    get() {
        // The "as" cast is checked only at runtime, so an Activity that is not an
        // AndroidExtensionsBase compiles but fails on its first read of this property.
        val base = this as AndroidExtensionsBase
        // The same object is passed both as the receiver and as the first argument, matching the
        // call shape of the private variant above.
        return base.findViewByIdCached(base, R.id.tv_tsonic_title, AppCompatTextView::class.java)
    }

public val Fragment.tv_tsonic_title: AppCompatTextView
    get() {
        // A Fragment subclass carries the same precondition as the Activity case: it must extend
        // AndroidExtensionsBase for the cast to succeed.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_tsonic_title, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.tv_intensity_value: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

/**
 * tv_intensity_value and tv_intensity are separate ids with separate lookups. Both resolve to
 * AppCompatTextView, so using one in place of the other still compiles.
 */
public val Activity.tv_intensity_value: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_intensity_value, AppCompatTextView::class.java)
    }

public val Fragment.tv_intensity_value: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_intensity_value, AppCompatTextView::class.java)
    }

private val AndroidExtensionsBase.duration_minus: ImageButton
    get() = findViewByIdCached(this, R.id.duration_minus, ImageButton::class.java)

/**
 * duration_minus and duration_plus share the ImageButton type. The class argument and the declared
 * property type must stay in step for the return to type-check without a further cast.
 */
public val Activity.duration_minus: ImageButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.duration_minus, ImageButton::class.java)
    }

public val Fragment.duration_minus: ImageButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.duration_minus, ImageButton::class.java)
    }

private val AndroidExtensionsBase.duration_plus: ImageButton
    get() = findViewByIdCached(this, R.id.duration_plus, ImageButton::class.java)

public val Activity.duration_plus: ImageButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.duration_plus, ImageButton::class.java)
    }

public val Fragment.duration_plus: ImageButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.duration_plus, ImageButton::class.java)
    }

private val AndroidExtensionsBase.tv_intensity: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_intensity, AppCompatTextView::class.java)

public val Activity.tv_intensity: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_intensity, AppCompatTextView::class.java)
    }

public val Fragment.tv_intensity: AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_intensity, AppCompatTextView::class.java)
    }

/**
 * This property returns a ConstraintLayout container, so callers get the parent holding its
 * children rather than a single widget.
 */
private val AndroidExtensionsBase.cl_pattern_select: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_pattern_select, ConstraintLayout::class.java)

public val Activity.cl_pattern_select: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_pattern_select, ConstraintLayout::class.java)
    }

public val Fragment.cl_pattern_select: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_pattern_select, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_pattern_value: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

public val Activity.iv_pattern_value: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_pattern_value, ImageView::class.java)
    }

public val Fragment.iv_pattern_value: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_pattern_value, ImageView::class.java)
    }

private val AndroidExtensionsBase.iv_pattern_arrow: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_arrow, ImageView::class.java)

public val Activity.iv_pattern_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_pattern_arrow, ImageView::class.java)
    }

public val Fragment.iv_pattern_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_pattern_arrow, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_pattern: TextView
    get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

/**
 * tv_pattern is typed as a plain TextView, unlike the AppCompatTextView ids. A caller needing
 * AppCompatTextView members would have to cast it.
 */
public val Activity.tv_pattern: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pattern, TextView::class.java)
    }

public val Fragment.tv_pattern: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_pattern, TextView::class.java)
    }

private val AndroidExtensionsBase.pattern_view_group: Group
    get() = findViewByIdCached(this, R.id.pattern_view_group, Group::class.java)

/**
 * The returned Group controls the visibility of the views it references. Hiding it through this
 * property affects all of them at once, not just one widget.
 */
public val Activity.pattern_view_group: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pattern_view_group, Group::class.java)
    }

public val Fragment.pattern_view_group: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.pattern_view_group, Group::class.java)
    }

private val AndroidExtensionsBase.intensity_view_group: Group
    get() = findViewByIdCached(this, R.id.intensity_view_group, Group::class.java)

public val Activity.intensity_view_group: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.intensity_view_group, Group::class.java)
    }

/**
 * Adding a new id means writing all three properties, each with the same id and class, as this
 * final Fragment variant does.
 */
public val Fragment.intensity_view_group: Group
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.intensity_view_group, Group::class.java)
    }
