/*
 * Provides typed access from an Activity or Fragment to one screen's toolbar, description text,
 * duration seek bar and save button. For each view, a private inline property on
 * AndroidExtensionsBase performs the findViewByIdCached lookup for one resource id. The Activity
 * and Fragment properties cast their receiver to AndroidExtensionsBase and then reuse that
 * property.
 */
package kotlinx.android.synthetic.main.luna4_play_setttings_fragment

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NumberSeekbarLayout
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.toolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
val Activity.toolbar
    get() = (this as AndroidExtensionsBase).toolbar
val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.description get() = findViewByIdCached(this, R.id.description, TextView::class.java)
val Activity.description
    get() = (this as AndroidExtensionsBase).description
val Fragment.description
    get() = (this as AndroidExtensionsBase).description

/**
 * The class argument makes this lookup return the custom NumberSeekbarLayout type. Reading it from
 * a host that does not implement AndroidExtensionsBase fails at the cast with ClassCastException.
 */
private inline val AndroidExtensionsBase.durationSeekbar get() = findViewByIdCached(this, R.id.durationSeekbar, NumberSeekbarLayout::class.java)
val Activity.durationSeekbar
    get() = (this as AndroidExtensionsBase).durationSeekbar
val Fragment.durationSeekbar
    get() = (this as AndroidExtensionsBase).durationSeekbar

private inline val AndroidExtensionsBase.saveButton get() = findViewByIdCached(this, R.id.saveButton, TextView::class.java)
val Activity.saveButton
    get() = (this as AndroidExtensionsBase).saveButton
val Fragment.saveButton
    get() = (this as AndroidExtensionsBase).saveButton
