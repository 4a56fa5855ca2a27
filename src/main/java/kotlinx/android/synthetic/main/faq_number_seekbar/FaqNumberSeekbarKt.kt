/*
 * Gives Activity and Fragment receivers typed access to the views of the number-seekbar layout.
 * Each view has a private getter on AndroidExtensionsBase that calls findViewByIdCached with that
 * receiver, the id from commonresourcelib R and the expected class. The public Activity and
 * Fragment properties cast their receiver to AndroidExtensionsBase and delegate to that getter. No
 * property stores a value, so every read makes the lookup call again.
 */
package kotlinx.android.synthetic.main.faq_number_seekbar

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.sliders.FaqSeekbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so only the Activity and Fragment wrappers below reach it. Both paths share this one
 * lookup, which keeps each id and type in one place.
 */
private val AndroidExtensionsBase.`tv_left_value`: TextView
    get() = `findViewByIdCached`(this, R.id.tv_left_value, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only activities that do can use these properties.
 */
public val Activity.`tv_left_value`: TextView
    get() = (this as AndroidExtensionsBase).`tv_left_value`

/**
 * The same cast rule holds here: a Fragment that is not an AndroidExtensionsBase fails on first
 * access.
 */
public val Fragment.`tv_left_value`: TextView
    get() = (this as AndroidExtensionsBase).`tv_left_value`

private val AndroidExtensionsBase.`tv_right_value`: TextView
    get() = `findViewByIdCached`(this, R.id.tv_right_value, TextView::class.java)

public val Activity.`tv_right_value`: TextView
    get() = (this as AndroidExtensionsBase).`tv_right_value`

public val Fragment.`tv_right_value`: TextView
    get() = (this as AndroidExtensionsBase).`tv_right_value`

private val AndroidExtensionsBase.`slider`: FaqSeekbar
    get() = `findViewByIdCached`(this, R.id.slider, FaqSeekbar::class.java)

public val Activity.`slider`: FaqSeekbar
    get() = (this as AndroidExtensionsBase).`slider`

public val Fragment.`slider`: FaqSeekbar
    get() = (this as AndroidExtensionsBase).`slider`

private val AndroidExtensionsBase.`layout_number_value`: ConstraintLayout
    get() = `findViewByIdCached`(this, R.id.layout_number_value, ConstraintLayout::class.java)

public val Activity.`layout_number_value`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`layout_number_value`

public val Fragment.`layout_number_value`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).`layout_number_value`

private val AndroidExtensionsBase.`text_value`: TextView
    get() = `findViewByIdCached`(this, R.id.text_value, TextView::class.java)

public val Activity.`text_value`: TextView
    get() = (this as AndroidExtensionsBase).`text_value`

public val Fragment.`text_value`: TextView
    get() = (this as AndroidExtensionsBase).`text_value`

private val AndroidExtensionsBase.`text_unit`: TextView
    get() = `findViewByIdCached`(this, R.id.text_unit, TextView::class.java)

public val Activity.`text_unit`: TextView
    get() = (this as AndroidExtensionsBase).`text_unit`

public val Fragment.`text_unit`: TextView
    get() = (this as AndroidExtensionsBase).`text_unit`
