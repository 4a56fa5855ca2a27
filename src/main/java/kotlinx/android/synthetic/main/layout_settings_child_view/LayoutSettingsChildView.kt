/*
 * Exposes the views of the settings child layout as extension properties on Activity and Fragment:
 * two containers, a divider line, intensity and duration groups with minus and plus buttons, and a
 * try-now control. Each public getter casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id from the commonresourcelib R class and the expected
 * view class. No property stores anything, so every read calls findViewByIdCached again. The
 * private AndroidExtensionsBase variants make the same call on the base type, and the public
 * getters repeat it inline rather than delegating to them.
 */
package kotlinx.android.synthetic.main.layout_settings_child_view

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * The outer ConstraintLayout; container is a generic name, so importing another package that also
 * defines container on Activity or Fragment makes each reference ambiguous and the call will not
 * compile.
 */
private val AndroidExtensionsBase.container: ConstraintLayout get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container, ConstraintLayout::class.java)

/**
 * The cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException when this property is read.
 */
internal val Activity.container: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container, ConstraintLayout::class.java)
    }

/**
 * Fragment counterpart, with the same cast and the same exception for a fragment outside
 * AndroidExtensionsBase.
 */
internal val Fragment.container: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container, ConstraintLayout::class.java)
    }

/**
 * A separate id from container, resolved by its own call; both return ConstraintLayout, so using
 * one name in place of the other compiles without any warning.
 */
private val AndroidExtensionsBase.container_inside: ConstraintLayout get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container_inside, ConstraintLayout::class.java)

internal val Activity.container_inside: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container_inside, ConstraintLayout::class.java)
    }

internal val Fragment.container_inside: ConstraintLayout get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.container_inside, ConstraintLayout::class.java)
    }

/**
 * line is the only accessor here typed as plain View, so callers get no widget-specific methods;
 * its generic name carries the same import-clash risk as container.
 */
private val AndroidExtensionsBase.line: View get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.line, View::class.java)

internal val Activity.line: View get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.line, View::class.java)
    }

internal val Fragment.line: View get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.line, View::class.java)
    }

/**
 * The intensity group starts here: an ImageView, then two TextViews, each looked up by its own id.
 */
private val AndroidExtensionsBase.intensity_image: ImageView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_image, ImageView::class.java)

internal val Activity.intensity_image: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_image, ImageView::class.java)
    }

internal val Fragment.intensity_image: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_image, ImageView::class.java)
    }

/**
 * Number and title are both TextView, so swapping the two names compiles and only shows up as the
 * wrong text in the wrong place.
 */
private val AndroidExtensionsBase.intensity_number: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_number, TextView::class.java)

internal val Activity.intensity_number: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_number, TextView::class.java)
    }

internal val Fragment.intensity_number: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_number, TextView::class.java)
    }

/**
 * The title of the intensity group has no tv_ prefix, unlike the duration title further down, so
 * the two titles cannot be addressed by changing one word of the name.
 */
private val AndroidExtensionsBase.intensity_title: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_title, TextView::class.java)

internal val Activity.intensity_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_title, TextView::class.java)
    }

internal val Fragment.intensity_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_title, TextView::class.java)
    }

/**
 * ImageButton extends ImageView, so these buttons can be passed where an ImageView is expected but
 * not the reverse.
 */
private val AndroidExtensionsBase.intensity_minus: ImageButton get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_minus, ImageButton::class.java)

internal val Activity.intensity_minus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_minus, ImageButton::class.java)
    }

internal val Fragment.intensity_minus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_minus, ImageButton::class.java)
    }

/**
 * The plus button getters mirror the minus ones and differ only in id.
 */
private val AndroidExtensionsBase.intensity_plus: ImageButton get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_plus, ImageButton::class.java)

internal val Activity.intensity_plus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_plus, ImageButton::class.java)
    }

internal val Fragment.intensity_plus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.intensity_plus, ImageButton::class.java)
    }

/**
 * The duration group repeats the intensity group's layout of image, number, title, minus and plus,
 * each under its own id.
 */
private val AndroidExtensionsBase.duration_image: ImageView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_image, ImageView::class.java)

internal val Activity.duration_image: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_image, ImageView::class.java)
    }

internal val Fragment.duration_image: ImageView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_image, ImageView::class.java)
    }

/**
 * The duration number is a TextView like the intensity number, so the two groups are told apart
 * only by id.
 */
private val AndroidExtensionsBase.duration_number: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_number, TextView::class.java)

internal val Activity.duration_number: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_number, TextView::class.java)
    }

internal val Fragment.duration_number: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_number, TextView::class.java)
    }

/**
 * The duration title has the tv_ prefix that the intensity title lacks.
 */
private val AndroidExtensionsBase.tv_duration_title: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration_title, TextView::class.java)

internal val Activity.tv_duration_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration_title, TextView::class.java)
    }

internal val Fragment.tv_duration_title: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tv_duration_title, TextView::class.java)
    }

/**
 * The duration minus and plus buttons are ImageButton, like their intensity counterparts.
 */
private val AndroidExtensionsBase.duration_minus: ImageButton get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_minus, ImageButton::class.java)

internal val Activity.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_minus, ImageButton::class.java)
    }

internal val Fragment.duration_minus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_minus, ImageButton::class.java)
    }

/**
 * The plus getters differ from the minus getters only in the id they pass.
 */
private val AndroidExtensionsBase.duration_plus: ImageButton get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_plus, ImageButton::class.java)

internal val Activity.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_plus, ImageButton::class.java)
    }

internal val Fragment.duration_plus: ImageButton get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.duration_plus, ImageButton::class.java)
    }

/**
 * tryNowButton is typed TextView, so callers get TextView methods only; a click listener still
 * attaches, since any View accepts one.
 */
private val AndroidExtensionsBase.tryNowButton: TextView get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tryNowButton, TextView::class.java)

/**
 * The same cast rule holds here: an Activity outside AndroidExtensionsBase throws
 * ClassCastException on read.
 */
internal val Activity.tryNowButton: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tryNowButton, TextView::class.java)
    }

/**
 * The Fragment variant is last and has the same cast and the same exception as the Activity
 * getter.
 */
internal val Fragment.tryNowButton: TextView get() = (this as AndroidExtensionsBase).run {
        findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.tryNowButton, TextView::class.java)
    }
