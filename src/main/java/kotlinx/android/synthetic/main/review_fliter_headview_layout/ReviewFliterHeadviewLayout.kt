/*
 * Exposes the header views of the review filter layout as extension properties on Activity and
 * Fragment, using ids from the shop module's R class: a title, five star-rating checkboxes and a
 * clear-all control. The public getters cast the receiver to AndroidExtensionsBase, then pass it,
 * the id and the expected class to findViewByIdCached. The private AndroidExtensionsBase getters
 * make the same call directly. Nothing in this file ties the star checkboxes to each other or to
 * the clear-all control.
 */
package kotlinx.android.synthetic.main.review_fliter_headview_layout

import android.app.Activity
import android.widget.CheckBox
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoapp.shop.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so any property here must be read only on such an activity.
 */
public val Activity.review_head_fliter_tvtitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.review_head_fliter_tvtitle, AppCompatTextView::class.java) }

public val Activity.checkbox_5stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_5stars, CheckBox::class.java) }

public val Activity.checkbox_4stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_4stars, CheckBox::class.java) }

public val Activity.checkbox_3stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_3stars, CheckBox::class.java) }

public val Activity.checkbox_2stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_2stars, CheckBox::class.java) }

public val Activity.checkbox_1stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_1stars, CheckBox::class.java) }

/**
 * Unlike the star entries, checkbox_clearAll is typed RadioButton, so callers get a RadioButton
 * rather than a CheckBox despite the name.
 */
public val Activity.checkbox_clearAll: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_clearAll, RadioButton::class.java) }

/**
 * This Fragment set repeats the Activity names. Kotlin chooses between them by the receiver's
 * static type, and the cast fails the same way when the fragment lacks AndroidExtensionsBase.
 */
public val Fragment.review_head_fliter_tvtitle: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.review_head_fliter_tvtitle, AppCompatTextView::class.java) }

public val Fragment.checkbox_5stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_5stars, CheckBox::class.java) }

public val Fragment.checkbox_4stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_4stars, CheckBox::class.java) }

public val Fragment.checkbox_3stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_3stars, CheckBox::class.java) }

public val Fragment.checkbox_2stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_2stars, CheckBox::class.java) }

public val Fragment.checkbox_1stars: CheckBox
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_1stars, CheckBox::class.java) }

public val Fragment.checkbox_clearAll: RadioButton
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.checkbox_clearAll, RadioButton::class.java) }

/**
 * These private versions skip the cast because the receiver already has the base type. They are
 * visible only inside this file.
 */
private val AndroidExtensionsBase.review_head_fliter_tvtitle: AppCompatTextView
    get() = findViewByIdCached(this, R.id.review_head_fliter_tvtitle, AppCompatTextView::class.java)

private val AndroidExtensionsBase.checkbox_5stars: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox_5stars, CheckBox::class.java)

private val AndroidExtensionsBase.checkbox_4stars: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox_4stars, CheckBox::class.java)

private val AndroidExtensionsBase.checkbox_3stars: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox_3stars, CheckBox::class.java)

private val AndroidExtensionsBase.checkbox_2stars: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox_2stars, CheckBox::class.java)

private val AndroidExtensionsBase.checkbox_1stars: CheckBox
    get() = findViewByIdCached(this, R.id.checkbox_1stars, CheckBox::class.java)

/**
 * This uses the same RadioButton class as the public clear-all properties, so all three ask
 * findViewByIdCached for the same type.
 */
private val AndroidExtensionsBase.checkbox_clearAll: RadioButton
    get() = findViewByIdCached(this, R.id.checkbox_clearAll, RadioButton::class.java)
