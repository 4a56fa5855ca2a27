/*
 * Gives Activities and Fragments direct property access to the device-button layout's views by id.
 * Each public getter casts its receiver to AndroidExtensionsBase and calls that object's
 * findViewByIdCached with the id and the expected class. The host class must therefore implement
 * that interface before any of these properties is read. Because each body is a get(), every read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.global_device_buttons

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rootview: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootview, ConstraintLayout::class.java)

/**
 * This unchecked cast is the precondition. Reading the property on an Activity that is not an
 * AndroidExtensionsBase throws ClassCastException instead of returning a view.
 */
public val Activity.rootview: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rootview, ConstraintLayout::class.java) }

/**
 * This follows the same path for Fragments: the cast receiver is both the object whose method runs
 * and its first argument.
 */
public val Fragment.rootview: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rootview, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.item_bg_view: ConstraintLayout
    get() = findViewByIdCached(this, R.id.item_bg_view, ConstraintLayout::class.java)

public val Activity.item_bg_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.item_bg_view, ConstraintLayout::class.java) }

public val Fragment.item_bg_view: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.item_bg_view, ConstraintLayout::class.java) }

private val AndroidExtensionsBase.device_button_text: TextView
    get() = findViewByIdCached(this, R.id.device_button_text, TextView::class.java)

public val Activity.device_button_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_text, TextView::class.java) }

public val Fragment.device_button_text: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_text, TextView::class.java) }

/**
 * Typed as RelativeLayout while its sibling image is an ImageView. The class argument here and in
 * the two public getters below must match the widget in the layout.
 */
private val AndroidExtensionsBase.device_button_image_rl: RelativeLayout
    get() = findViewByIdCached(this, R.id.device_button_image_rl, RelativeLayout::class.java)

public val Activity.device_button_image_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_image_rl, RelativeLayout::class.java) }

public val Fragment.device_button_image_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_image_rl, RelativeLayout::class.java) }

private val AndroidExtensionsBase.device_button_image: ImageView
    get() = findViewByIdCached(this, R.id.device_button_image, ImageView::class.java)

public val Activity.device_button_image: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_image, ImageView::class.java) }

public val Fragment.device_button_image: ImageView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.device_button_image, ImageView::class.java) }
