/*
 * Exposes the collapsed treatment-step view ids as typed properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase, then calls its findViewByIdCached
 * with the receiver, an id from the common resource R class and the expected class. The compiler
 * does not check that cast, so reading any of these from an Activity or Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException. The private AndroidExtensionsBase
 * variants do the same lookup directly on that type. The file-level suppression silences the
 * diagnostic raised when a public inline body reaches a declaration of narrower visibility.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.global_treatment_step_value_collapsed

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

public inline val Activity.tv_tsonic_title: TextView
    get() {
        // vc is both the receiver and the first argument of findViewByIdCached. Every getter below
        // repeats this cast-then-call pattern, differing only in id and class.
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_tsonic_title, TextView::class.java)
    }

public inline val Fragment.tv_tsonic_title: TextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_tsonic_title, TextView::class.java)
    }

/**
 * Declared on the base type itself, so it calls findViewByIdCached without a cast, and being
 * private it can be seen only inside this file.
 */
private inline val AndroidExtensionsBase.tv_tsonic_title: TextView
    get() = findViewByIdCached(this, R.id.tv_tsonic_title, TextView::class.java)

public inline val Activity.tv_intensity: TextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_intensity, TextView::class.java)
    }

public inline val Fragment.tv_intensity: TextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_intensity, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_intensity: TextView
    get() = findViewByIdCached(this, R.id.tv_intensity, TextView::class.java)

/**
 * Typed as AppCompatTextView rather than TextView, so the layout element with this id must be that
 * class or a subclass.
 */
public inline val Activity.tv_intensity_value: AppCompatTextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_intensity_value, AppCompatTextView::class.java)
    }

public inline val Fragment.tv_intensity_value: AppCompatTextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_intensity_value, AppCompatTextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_intensity_value: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_intensity_value, AppCompatTextView::class.java)

public inline val Activity.tv_pattern: TextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_pattern, TextView::class.java)
    }

public inline val Fragment.tv_pattern: TextView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.tv_pattern, TextView::class.java)
    }

private inline val AndroidExtensionsBase.tv_pattern: TextView
    get() = findViewByIdCached(this, R.id.tv_pattern, TextView::class.java)

public inline val Activity.iv_pattern_value: ImageView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.iv_pattern_value, ImageView::class.java)
    }

public inline val Fragment.iv_pattern_value: ImageView
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.iv_pattern_value, ImageView::class.java)
    }

private inline val AndroidExtensionsBase.iv_pattern_value: ImageView
    get() = findViewByIdCached(this, R.id.iv_pattern_value, ImageView::class.java)

/**
 * Group is the ConstraintLayout helper that applies visibility and elevation to the views it
 * references, so callers can toggle those views together through this one property.
 */
public inline val Activity.pattern_view_group: Group
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.pattern_view_group, Group::class.java)
    }

public inline val Fragment.pattern_view_group: Group
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.pattern_view_group, Group::class.java)
    }

private inline val AndroidExtensionsBase.pattern_view_group: Group
    get() = findViewByIdCached(this, R.id.pattern_view_group, Group::class.java)

/**
 * Same Group-typed lookup as pattern_view_group, for the intensity_view_group id.
 */
public inline val Activity.intensity_view_group: Group
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.intensity_view_group, Group::class.java)
    }

public inline val Fragment.intensity_view_group: Group
    get() {
        val vc = this as AndroidExtensionsBase
        return vc.findViewByIdCached(vc, R.id.intensity_view_group, Group::class.java)
    }

private inline val AndroidExtensionsBase.intensity_view_group: Group
    get() = findViewByIdCached(this, R.id.intensity_view_group, Group::class.java)
