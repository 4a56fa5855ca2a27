/*
 * Gives Activity and Fragment receivers typed access to the title, intensity, pattern text and
 * pattern image views of the un_expand layout. Each public getter casts its receiver to
 * AndroidExtensionsBase and, inside with, calls findViewByIdCached with an id and the expected
 * class, so the host must implement that type. The file-level Suppress silences the warning about
 * public inline getters reaching a non-public inline call.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.treatment_multiitem_t_sonic_un_expand

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val `AndroidExtensionsBase`.tv_tsonic_title: TextView
    get() = findViewByIdCached(this,R.id.tv_tsonic_title,TextView::class.java)

/**
 * The cast runs on every read. An Activity that does not implement AndroidExtensionsBase fails
 * here with ClassCastException rather than at compile time.
 */
public inline val Activity.tv_tsonic_title: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_tsonic_title,TextView::class.java) }

/**
 * Inside with, this refers to the cast receiver, so the Fragment itself is passed as the first
 * argument.
 */
public inline val Fragment.tv_tsonic_title: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_tsonic_title,TextView::class.java) }

private inline val `AndroidExtensionsBase`.tv_intensity: TextView
    get() = findViewByIdCached(this,R.id.tv_intensity,TextView::class.java)

public inline val Activity.tv_intensity: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_intensity,TextView::class.java) }

public inline val Fragment.tv_intensity: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_intensity,TextView::class.java) }

private inline val `AndroidExtensionsBase`.tv_intensity_value: TextView
    get() = findViewByIdCached(this,R.id.tv_intensity_value,TextView::class.java)

public inline val Activity.tv_intensity_value: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_intensity_value,TextView::class.java) }

public inline val Fragment.tv_intensity_value: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_intensity_value,TextView::class.java) }

private inline val `AndroidExtensionsBase`.tv_pattern: TextView
    get() = findViewByIdCached(this,R.id.tv_pattern,TextView::class.java)

public inline val Activity.tv_pattern: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_pattern,TextView::class.java) }

public inline val Fragment.tv_pattern: TextView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.tv_pattern,TextView::class.java) }

private inline val `AndroidExtensionsBase`.iv_pattern_value: ImageView
    get() = findViewByIdCached(this,R.id.iv_pattern_value,ImageView::class.java)

/**
 * Because the getter is inline, its body, including the R.id reference, is placed in each caller.
 * Every read runs the lookup again instead of reading a stored field.
 */
public inline val Activity.iv_pattern_value: ImageView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.iv_pattern_value,ImageView::class.java) }

public inline val Fragment.iv_pattern_value: ImageView
    get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this,R.id.iv_pattern_value,ImageView::class.java) }
