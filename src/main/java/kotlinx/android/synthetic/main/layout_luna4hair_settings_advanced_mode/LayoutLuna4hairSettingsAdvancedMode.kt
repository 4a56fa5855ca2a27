/*
 * Exposes the views of one layout as read-only properties on any Activity or Fragment, so callers
 * can write, for example, activity.switch_button instead of looking the view up by id. Each of the
 * 17 ids gets a matching Activity and Fragment property, and every getter takes the same path:
 * cast the receiver to AndroidExtensionsBase, then call findViewByIdCached with the receiver and
 * the id from the shared R class of commonresourcelib. No state lives in this file; any reuse of
 * earlier lookups depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.layout_luna4hair_settings_advanced_mode

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna4hair.settings.customview.Luna4HairSettingsAdjustValueLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.findViewByIdCached

/**
 * The receiver must implement AndroidExtensionsBase. Otherwise the unchecked "as" cast throws
 * ClassCastException before any lookup happens, and the Fragment getters follow the same rule.
 */
public val Activity.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.con)
/**
 * The Fragment getter has the same id and type as the Activity getter above. It passes the
 * Fragment itself as the first argument, so the lookup runs against that Fragment and not its host
 * Activity.
 */
public val Fragment.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.con)
public val Activity.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_rectangle)
public val Fragment.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_rectangle)
/**
 * The top, back, left and right properties all have the Luna4HairSettingsAdjustValueLayout type.
 * Each reads a different id, so the four are separate views even though they share a type.
 */
public val Activity.top_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_phase_layout)
public val Fragment.top_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_phase_layout)
public val Activity.image_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_area)
public val Fragment.image_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_area)
public val Activity.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_phase)
public val Fragment.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_phase)
/**
 * The declared type is ImageView, not TextView. Callers get ImageView members only, and casting
 * the result to TextView would fail.
 */
public val Activity.text_image_phase: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_image_phase)
public val Fragment.text_image_phase: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_image_phase)
/**
 * switch_button is also typed as ImageView. Any switching behaviour has to be wired up by the
 * caller, because these getters only return the view.
 */
public val Activity.switch_button: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_button)
public val Fragment.switch_button: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_button)
public val Activity.back_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.back_phase_layout)
public val Fragment.back_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.back_phase_layout)
public val Activity.left_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_phase_layout)
public val Fragment.left_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.left_phase_layout)
public val Activity.right_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_phase_layout)
public val Fragment.right_phase_layout: Luna4HairSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_phase_layout)
/**
 * The four space_ getters return plain Space views. Each one has its own id.
 */
public val Activity.space_top: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_top)
public val Fragment.space_top: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_top)
public val Activity.space_right: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_right)
public val Fragment.space_right: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_right)
public val Activity.space_bottom: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_bottom)
public val Fragment.space_bottom: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_bottom)
public val Activity.space_left: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_left)
public val Fragment.space_left: Space
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space_left)
/**
 * ll is typed as LinearLayout. Use the name as written, since the getter says nothing more about
 * it.
 */
public val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll)
public val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll)
/**
 * Of all the views here, only the two properties total_duration_text and duration_text_value
 * return TextView. Only these two are typed for setting text directly.
 */
public val Activity.total_duration_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.total_duration_text)
public val Fragment.total_duration_text: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.total_duration_text)
public val Activity.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.duration_text_value)
/**
 * Every getter declares a non-null type. The behaviour when the id is missing from the inflated
 * view tree therefore depends on findViewByIdCached.
 */
public val Fragment.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.duration_text_value)
