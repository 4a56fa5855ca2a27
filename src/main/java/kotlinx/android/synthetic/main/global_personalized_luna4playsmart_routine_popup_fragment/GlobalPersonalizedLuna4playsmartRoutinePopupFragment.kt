/*
 * Exposes the views of one layout as typed properties on Activity and Fragment receivers, each
 * looked up by its resource ID from the common resource library's R class. Every view gets three
 * properties. The first is a private inline one on AndroidExtensionsBase that calls
 * findViewByIdCached with the ID and the expected class. The other two are public Activity and
 * Fragment ones that cast their receiver to AndroidExtensionsBase and read the private property.
 * Nothing in this file stores a view, so each read of a property makes a new lookup call.
 */
package kotlinx.android.synthetic.main.global_personalized_luna4playsmart_routine_popup_fragment

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below,
 * so code outside this file only sees the Activity and Fragment forms. The class argument fixes
 * the returned type as TextView.
 */
private inline val AndroidExtensionsBase.`recommendation_title_text_view`: TextView
    get() = findViewByIdCached(this, R.id.`recommendation_title_text_view`, TextView::class.java)

/**
 * The receiver must implement AndroidExtensionsBase. For an Activity that does not, the cast
 * throws ClassCastException before any lookup happens.
 */
public val Activity.`recommendation_title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).`recommendation_title_text_view`

/**
 * The same cast rule holds as in the Activity form: a Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.`recommendation_title_text_view`: TextView
    get() = (this as AndroidExtensionsBase).`recommendation_title_text_view`

/**
 * This view is typed as a plain View, so callers who need methods of a subclass must cast the
 * result themselves.
 */
private inline val AndroidExtensionsBase.`line`: View
    get() = findViewByIdCached(this, R.id.`line`, View::class.java)

public val Activity.`line`: View
    get() = (this as AndroidExtensionsBase).`line`

public val Fragment.`line`: View
    get() = (this as AndroidExtensionsBase).`line`

private inline val AndroidExtensionsBase.`pulsation_view`: LinearLayout
    get() = findViewByIdCached(this, R.id.`pulsation_view`, LinearLayout::class.java)

public val Activity.`pulsation_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).`pulsation_view`

public val Fragment.`pulsation_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).`pulsation_view`

private inline val AndroidExtensionsBase.`pulsation_text_value`: TextView
    get() = findViewByIdCached(this, R.id.`pulsation_text_value`, TextView::class.java)

public val Activity.`pulsation_text_value`: TextView
    get() = (this as AndroidExtensionsBase).`pulsation_text_value`

public val Fragment.`pulsation_text_value`: TextView
    get() = (this as AndroidExtensionsBase).`pulsation_text_value`

private inline val AndroidExtensionsBase.`duration_view`: LinearLayout
    get() = findViewByIdCached(this, R.id.`duration_view`, LinearLayout::class.java)

public val Activity.`duration_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).`duration_view`

public val Fragment.`duration_view`: LinearLayout
    get() = (this as AndroidExtensionsBase).`duration_view`

private inline val AndroidExtensionsBase.`duration_image`: TextView
    get() = findViewByIdCached(this, R.id.`duration_image`, TextView::class.java)

public val Activity.`duration_image`: TextView
    get() = (this as AndroidExtensionsBase).`duration_image`

public val Fragment.`duration_image`: TextView
    get() = (this as AndroidExtensionsBase).`duration_image`

private inline val AndroidExtensionsBase.`duration_text_value`: TextView
    get() = findViewByIdCached(this, R.id.`duration_text_value`, TextView::class.java)

public val Activity.`duration_text_value`: TextView
    get() = (this as AndroidExtensionsBase).`duration_text_value`

public val Fragment.`duration_text_value`: TextView
    get() = (this as AndroidExtensionsBase).`duration_text_value`

private inline val AndroidExtensionsBase.`question_text_view`: TextView
    get() = findViewByIdCached(this, R.id.`question_text_view`, TextView::class.java)

public val Activity.`question_text_view`: TextView
    get() = (this as AndroidExtensionsBase).`question_text_view`

public val Fragment.`question_text_view`: TextView
    get() = (this as AndroidExtensionsBase).`question_text_view`

/**
 * The button properties follow the same three-part pattern, with AppCompatButton passed as the
 * class so the result can be used as that type without a further cast.
 */
private inline val AndroidExtensionsBase.`apply_button`: AppCompatButton
    get() = findViewByIdCached(this, R.id.`apply_button`, AppCompatButton::class.java)

public val Activity.`apply_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).`apply_button`

public val Fragment.`apply_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).`apply_button`

private inline val AndroidExtensionsBase.`cancel_button`: AppCompatButton
    get() = findViewByIdCached(this, R.id.`cancel_button`, AppCompatButton::class.java)

public val Activity.`cancel_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).`cancel_button`

public val Fragment.`cancel_button`: AppCompatButton
    get() = (this as AndroidExtensionsBase).`cancel_button`
