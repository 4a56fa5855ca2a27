/*
 * Gives Activities and Fragments typed access to the views of a cleansing mode value layout. Each
 * public property casts its receiver to AndroidExtensionsBase and hands off to a private inline
 * property of the same name. That property calls findViewByIdCached with a fixed resource id and
 * view class, so both receiver kinds go through one lookup path.
 */
package kotlinx.android.synthetic.main.luna4_cleansing_mode_value_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that implement it may read these properties.
 */
val Activity.flag
    get() = (this as AndroidExtensionsBase).flag
val Fragment.flag
    get() = (this as AndroidExtensionsBase).flag

/**
 * This getter is private and inline, so its body is expanded into the Activity and Fragment
 * getters rather than called.
 */
private inline val AndroidExtensionsBase.flag get() = findViewByIdCached(this, R.id.flag, ImageView::class.java)
val Activity.phaseLayout
    get() = (this as AndroidExtensionsBase).phaseLayout
val Fragment.phaseLayout
    get() = (this as AndroidExtensionsBase).phaseLayout

private inline val AndroidExtensionsBase.phaseLayout get() = findViewByIdCached(this, R.id.phaseLayout, ConstraintLayout::class.java)
val Activity.verticalGuideline1
    get() = (this as AndroidExtensionsBase).verticalGuideline1
val Fragment.verticalGuideline1
    get() = (this as AndroidExtensionsBase).verticalGuideline1

private inline val AndroidExtensionsBase.verticalGuideline1 get() = findViewByIdCached(this, R.id.verticalGuideline1, Guideline::class.java)
val Activity.durationIcon
    get() = (this as AndroidExtensionsBase).durationIcon
val Fragment.durationIcon
    get() = (this as AndroidExtensionsBase).durationIcon

private inline val AndroidExtensionsBase.durationIcon get() = findViewByIdCached(this, R.id.durationIcon, ImageView::class.java)
val Activity.durationValue
    get() = (this as AndroidExtensionsBase).durationValue
val Fragment.durationValue
    get() = (this as AndroidExtensionsBase).durationValue

private inline val AndroidExtensionsBase.durationValue get() = findViewByIdCached(this, R.id.durationValue, TextView::class.java)
