/*
 * Exposes the views of the advanced-mode settings layout as typed properties on Activity and
 * Fragment. Each view has three declarations. The first is private, on AndroidExtensionsBase, and
 * calls findViewByIdCached with the view's id and expected class. The other two are internal, on
 * Activity and Fragment, and cast the receiver to AndroidExtensionsBase before delegating to that
 * private one. Since all of them are inline, every access expands at the call site into the cast
 * plus the cached lookup. A host that does not implement AndroidExtensionsBase fails that cast
 * with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.layout_faq_settings_advanced_mode

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.settings.FaqSettingsAdjustValueLayout
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.con: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con, ConstraintLayout::class.java)
/**
 * The as-cast is the only link between an Activity and the cache. It throws rather than yielding
 * null, and there is no fallback to a plain findViewById.
 */
internal inline val Activity.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con
/**
 * The cast is applied to the fragment itself, so the fragment, not its host activity, must
 * implement AndroidExtensionsBase.
 */
internal inline val Fragment.con: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con
/**
 * The AndroidExtensionsBase variant is private, so code outside this file reaches the view only
 * through the Activity or Fragment extension that follows it.
 */
private inline val AndroidExtensionsBase.image_rectangle: ImageView
    get() = findViewByIdCached(this, R.id.image_rectangle, ImageView::class.java)
internal inline val Activity.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle
internal inline val Fragment.image_rectangle: ImageView
    get() = (this as AndroidExtensionsBase).image_rectangle
/**
 * Four properties share the FaqSettingsAdjustValueLayout type: top, back, left and right. Each is
 * told apart only by its own id, so renaming an id in the layout must be mirrored in the matching
 * R.id reference here.
 */
private inline val AndroidExtensionsBase.top_phase_layout: FaqSettingsAdjustValueLayout
    get() = findViewByIdCached(this, R.id.top_phase_layout, FaqSettingsAdjustValueLayout::class.java)
internal inline val Activity.top_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).top_phase_layout
internal inline val Fragment.top_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).top_phase_layout
/**
 * image_area and con are both ConstraintLayout. The class passed to findViewByIdCached is fixed
 * per declaration, so if the layout changes a view's type, the matching declaration here must
 * change with it.
 */
private inline val AndroidExtensionsBase.image_area: ConstraintLayout
    get() = findViewByIdCached(this, R.id.image_area, ConstraintLayout::class.java)
internal inline val Activity.image_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).image_area
internal inline val Fragment.image_area: ConstraintLayout
    get() = (this as AndroidExtensionsBase).image_area
private inline val AndroidExtensionsBase.image_phase: ImageView
    get() = findViewByIdCached(this, R.id.image_phase, ImageView::class.java)
internal inline val Activity.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase
internal inline val Fragment.image_phase: ImageView
    get() = (this as AndroidExtensionsBase).image_phase
private inline val AndroidExtensionsBase.text_image_phase: ImageView
    get() = findViewByIdCached(this, R.id.text_image_phase, ImageView::class.java)
internal inline val Activity.text_image_phase: ImageView
    get() = (this as AndroidExtensionsBase).text_image_phase
internal inline val Fragment.text_image_phase: ImageView
    get() = (this as AndroidExtensionsBase).text_image_phase
/**
 * Every accessor uses the same pattern. Adding a view to the layout takes one private lookup plus
 * the Activity and Fragment wrappers, or one of the two hosts will not see it.
 */
private inline val AndroidExtensionsBase.switch_button: ImageView
    get() = findViewByIdCached(this, R.id.switch_button, ImageView::class.java)
internal inline val Activity.switch_button: ImageView
    get() = (this as AndroidExtensionsBase).switch_button
internal inline val Fragment.switch_button: ImageView
    get() = (this as AndroidExtensionsBase).switch_button
private inline val AndroidExtensionsBase.back_phase_layout: FaqSettingsAdjustValueLayout
    get() = findViewByIdCached(this, R.id.back_phase_layout, FaqSettingsAdjustValueLayout::class.java)
internal inline val Activity.back_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).back_phase_layout
internal inline val Fragment.back_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).back_phase_layout
private inline val AndroidExtensionsBase.left_phase_layout: FaqSettingsAdjustValueLayout
    get() = findViewByIdCached(this, R.id.left_phase_layout, FaqSettingsAdjustValueLayout::class.java)
internal inline val Activity.left_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).left_phase_layout
internal inline val Fragment.left_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).left_phase_layout
private inline val AndroidExtensionsBase.right_phase_layout: FaqSettingsAdjustValueLayout
    get() = findViewByIdCached(this, R.id.right_phase_layout, FaqSettingsAdjustValueLayout::class.java)
internal inline val Activity.right_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).right_phase_layout
internal inline val Fragment.right_phase_layout: FaqSettingsAdjustValueLayout
    get() = (this as AndroidExtensionsBase).right_phase_layout
/**
 * space_top, space_right, space_bottom and space_left repeat the pattern as Space views. Only the
 * id and the property name differ among the four.
 */
private inline val AndroidExtensionsBase.space_top: Space
    get() = findViewByIdCached(this, R.id.space_top, Space::class.java)
internal inline val Activity.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top
internal inline val Fragment.space_top: Space
    get() = (this as AndroidExtensionsBase).space_top
private inline val AndroidExtensionsBase.space_right: Space
    get() = findViewByIdCached(this, R.id.space_right, Space::class.java)
internal inline val Activity.space_right: Space
    get() = (this as AndroidExtensionsBase).space_right
internal inline val Fragment.space_right: Space
    get() = (this as AndroidExtensionsBase).space_right
private inline val AndroidExtensionsBase.space_bottom: Space
    get() = findViewByIdCached(this, R.id.space_bottom, Space::class.java)
internal inline val Activity.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom
internal inline val Fragment.space_bottom: Space
    get() = (this as AndroidExtensionsBase).space_bottom
private inline val AndroidExtensionsBase.space_left: Space
    get() = findViewByIdCached(this, R.id.space_left, Space::class.java)
internal inline val Activity.space_left: Space
    get() = (this as AndroidExtensionsBase).space_left
internal inline val Fragment.space_left: Space
    get() = (this as AndroidExtensionsBase).space_left
/**
 * Resolved through R.id.ll and typed LinearLayout; nothing else about it is defined in this file.
 */
private inline val AndroidExtensionsBase.ll: LinearLayout
    get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)
internal inline val Activity.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll
internal inline val Fragment.ll: LinearLayout
    get() = (this as AndroidExtensionsBase).ll
/**
 * total_duration_text and duration_text_value are both TextView lookups. Because they are inline,
 * each read repeats the cast at the call site and relies on findViewByIdCached for the lookup
 * itself.
 */
private inline val AndroidExtensionsBase.total_duration_text: TextView
    get() = findViewByIdCached(this, R.id.total_duration_text, TextView::class.java)
internal inline val Activity.total_duration_text: TextView
    get() = (this as AndroidExtensionsBase).total_duration_text
internal inline val Fragment.total_duration_text: TextView
    get() = (this as AndroidExtensionsBase).total_duration_text
private inline val AndroidExtensionsBase.duration_text_value: TextView
    get() = findViewByIdCached(this, R.id.duration_text_value, TextView::class.java)
internal inline val Activity.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value
/**
 * Like every Fragment accessor here, this reads through the fragment's own AndroidExtensionsBase,
 * so the view it returns comes from whatever hierarchy findViewByIdCached resolves for that
 * fragment.
 */
internal inline val Fragment.duration_text_value: TextView
    get() = (this as AndroidExtensionsBase).duration_text_value
