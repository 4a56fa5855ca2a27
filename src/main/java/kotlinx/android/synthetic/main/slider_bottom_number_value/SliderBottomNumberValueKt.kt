/*
 * Binds six views of the slider_bottom_number_value layout to Activity and Fragment receivers: the
 * tv_left_value and tv_right_value labels, the Slider, the layout_number_value ConstraintLayout,
 * and the text_value and text_measure TextViews. Every public getter takes the same path: it casts
 * the receiver to AndroidExtensionsBase, then calls findViewByIdCached with that base, a
 * commonresourcelib R.id and the expected class. Each id also has a private AndroidExtensionsBase
 * extension that makes the same call without a cast.
 */
package kotlinx.android.synthetic.main.slider_bottom_number_value

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.sliders.Slider
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The id goes in together with TextView::class.java, so the lookup returns the type this property
 * declares.
 */
public val Activity.tv_left_value: TextView
        get()  {
            // The cast throws ClassCastException if the Activity does not implement
            // AndroidExtensionsBase, and the same holds for every getter below.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_left_value, TextView::class.java)
        }

/**
 * The Fragment form matches the Activity form: the fragment itself is passed as both receiver and
 * owner argument of findViewByIdCached.
 */
public val Fragment.tv_left_value: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_left_value, TextView::class.java)
        }

/**
 * Because it is private, only code in this file can call it, and it needs no cast since the
 * receiver already is an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tv_left_value: TextView
        get()  { return findViewByIdCached(this, R.id.tv_left_value, TextView::class.java)
}

/**
 * Follows the same lookup pattern as tv_left_value, keyed by R.id.tv_right_value.
 */
public val Activity.tv_right_value: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_right_value, TextView::class.java)
        }

public val Fragment.tv_right_value: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.tv_right_value, TextView::class.java)
        }

private val AndroidExtensionsBase.tv_right_value: TextView
        get()  { return findViewByIdCached(this, R.id.tv_right_value, TextView::class.java)
}

/**
 * Returns the commonresourcelib Slider custom view, not a platform widget, so Slider::class.java
 * is the class argument.
 */
public val Activity.slider: Slider
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.slider, Slider::class.java)
        }

public val Fragment.slider: Slider
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.slider, Slider::class.java)
        }

private val AndroidExtensionsBase.slider: Slider
        get()  { return findViewByIdCached(this, R.id.slider, Slider::class.java) }

/**
 * Looks up the container under R.id.layout_number_value, typed as a ConstraintLayout.
 */
public val Activity.layout_number_value: ConstraintLayout
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_number_value, ConstraintLayout::class.java)
        }

public val Fragment.layout_number_value: ConstraintLayout
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.layout_number_value, ConstraintLayout::class.java)
        }

private val AndroidExtensionsBase.layout_number_value: ConstraintLayout
        get()  { return findViewByIdCached(this, R.id.layout_number_value,
        ConstraintLayout::class.java) }

/**
 * text_value and text_measure are separate TextViews, each with its own id and therefore its own
 * lookup.
 */
public val Activity.text_value: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.text_value, TextView::class.java)
        }

public val Fragment.text_value: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.text_value, TextView::class.java)
        }

private val AndroidExtensionsBase.text_value: TextView
        get()  { return findViewByIdCached(this, R.id.text_value, TextView::class.java) }

public val Activity.text_measure: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.text_measure, TextView::class.java)
        }

public val Fragment.text_measure: TextView
        get()  {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R.id.text_measure, TextView::class.java)
        }

private val AndroidExtensionsBase.text_measure: TextView
        get()  { return findViewByIdCached(this, R.id.text_measure, TextView::class.java)
}
