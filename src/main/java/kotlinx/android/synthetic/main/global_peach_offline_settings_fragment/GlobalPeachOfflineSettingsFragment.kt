/*
 * Exposes the views of one layout as typed Kotlin properties on Activity and Fragment, so callers
 * read a view by property name instead of looking it up by id. Each view comes as a triple. A
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, one
 * R.id constant and the class the view is read as. An Activity getter and a Fragment getter then
 * cast their receiver to AndroidExtensionsBase and reuse that getter. No state is held here;
 * whatever the lookups share lives behind findViewByIdCached.
 */
package kotlinx.android.synthetic.main.global_peach_offline_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NestedRadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the two public getters below and only the
 * Activity and Fragment forms are visible to callers. The class argument, GlobalToolbar here, is
 * what the found view is read as. The R.id constant, the class argument and the declared property
 * type must therefore be changed together.
 */
private inline val AndroidExtensionsBase.toolbar: GlobalToolbar
    get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * Activity does not extend AndroidExtensionsBase, so this cast is only checked at run time. An
 * Activity that does not implement that interface throws ClassCastException on the first read of
 * this property, before any lookup is made.
 */
public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * The Fragment form follows the same rule. The cast applies to the Fragment itself, not to its
 * host activity, so the Fragment class must implement AndroidExtensionsBase or every property in
 * this file fails when read from it.
 */
public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * This property is read as AppCompatTextView rather than plain TextView, so callers get the
 * AppCompat type. Narrowing or widening it means editing both the class argument and the declared
 * type in all three getters.
 */
private inline val AndroidExtensionsBase.view_txt_bear_settings_describe: AppCompatTextView
    get() = findViewByIdCached(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

public val Activity.view_txt_bear_settings_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_txt_bear_settings_describe

public val Fragment.view_txt_bear_settings_describe: AppCompatTextView
    get() = (this as AndroidExtensionsBase).view_txt_bear_settings_describe

/**
 * Group is the ConstraintLayout helper that applies its visibility to the views whose ids it
 * references. Setting visibility on group_mode therefore acts on those views as well, not on a
 * drawn view of its own.
 */
private inline val AndroidExtensionsBase.group_mode: Group
    get() = findViewByIdCached(this, R.id.group_mode, Group::class.java)

public val Activity.group_mode: Group
    get() = (this as AndroidExtensionsBase).group_mode

public val Fragment.group_mode: Group
    get() = (this as AndroidExtensionsBase).group_mode

private inline val AndroidExtensionsBase.text_settings_mode: TextView
    get() = findViewByIdCached(this, R.id.text_settings_mode, TextView::class.java)

public val Activity.text_settings_mode: TextView
    get() = (this as AndroidExtensionsBase).text_settings_mode

public val Fragment.text_settings_mode: TextView
    get() = (this as AndroidExtensionsBase).text_settings_mode

private inline val AndroidExtensionsBase.peach_Setting_Detail_ImageView: ImageView
    get() = findViewByIdCached(this, R.id.peach_Setting_Detail_ImageView, ImageView::class.java)

public val Activity.peach_Setting_Detail_ImageView: ImageView
    get() = (this as AndroidExtensionsBase).peach_Setting_Detail_ImageView

public val Fragment.peach_Setting_Detail_ImageView: ImageView
    get() = (this as AndroidExtensionsBase).peach_Setting_Detail_ImageView

/**
 * The intensity selector is read as NestedRadioGroup from this module's customview package.
 * rg_mode_peach further down is the platform RadioGroup, so the two are typed differently and are
 * not interchangeable in the class argument.
 */
private inline val AndroidExtensionsBase.radio_settings_group_intensity: NestedRadioGroup
    get() = findViewByIdCached(this, R.id.radio_settings_group_intensity, NestedRadioGroup::class.java)

public val Activity.radio_settings_group_intensity: NestedRadioGroup
    get() = (this as AndroidExtensionsBase).radio_settings_group_intensity

public val Fragment.radio_settings_group_intensity: NestedRadioGroup
    get() = (this as AndroidExtensionsBase).radio_settings_group_intensity

/**
 * radio_mode_basic and radio_mode_pro are separate ids from rb_basic and rb_pro further down. Each
 * property resolves only its own id, so code touching one pair does not reach the other.
 */
private inline val AndroidExtensionsBase.radio_mode_basic: RadioButton
    get() = findViewByIdCached(this, R.id.radio_mode_basic, RadioButton::class.java)

public val Activity.radio_mode_basic: RadioButton
    get() = (this as AndroidExtensionsBase).radio_mode_basic

public val Fragment.radio_mode_basic: RadioButton
    get() = (this as AndroidExtensionsBase).radio_mode_basic

/**
 * This is the only view in the file read as RelativeLayout. Callers that rely on that type depend
 * on the class passed to findViewByIdCached staying RelativeLayout.
 */
private inline val AndroidExtensionsBase.ll_radio_mode_pro: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_radio_mode_pro, RelativeLayout::class.java)

public val Activity.ll_radio_mode_pro: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_radio_mode_pro

public val Fragment.ll_radio_mode_pro: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_radio_mode_pro

private inline val AndroidExtensionsBase.radio_mode_pro: RadioButton
    get() = findViewByIdCached(this, R.id.radio_mode_pro, RadioButton::class.java)

public val Activity.radio_mode_pro: RadioButton
    get() = (this as AndroidExtensionsBase).radio_mode_pro

public val Fragment.radio_mode_pro: RadioButton
    get() = (this as AndroidExtensionsBase).radio_mode_pro

private inline val AndroidExtensionsBase.radio_mode_pro_Text: TextView
    get() = findViewByIdCached(this, R.id.radio_mode_pro_Text, TextView::class.java)

public val Activity.radio_mode_pro_Text: TextView
    get() = (this as AndroidExtensionsBase).radio_mode_pro_Text

public val Fragment.radio_mode_pro_Text: TextView
    get() = (this as AndroidExtensionsBase).radio_mode_pro_Text

/**
 * Dividers are read as plain View because only View members are exposed for them.
 * view_divider_line, view_divider_line_second and view_divider_line_third further down follow the
 * same pattern, each with its own id.
 */
private inline val AndroidExtensionsBase.iplSpeedDivider: View
    get() = findViewByIdCached(this, R.id.iplSpeedDivider, View::class.java)

public val Activity.iplSpeedDivider: View
    get() = (this as AndroidExtensionsBase).iplSpeedDivider

public val Fragment.iplSpeedDivider: View
    get() = (this as AndroidExtensionsBase).iplSpeedDivider

/**
 * Read as TitleTryView from the customview package; callers see that type's members, so the class
 * argument must match the view the layout declares under this id.
 */
private inline val AndroidExtensionsBase.iplSpeedTitleView: TitleTryView
    get() = findViewByIdCached(this, R.id.iplSpeedTitleView, TitleTryView::class.java)

public val Activity.iplSpeedTitleView: TitleTryView
    get() = (this as AndroidExtensionsBase).iplSpeedTitleView

public val Fragment.iplSpeedTitleView: TitleTryView
    get() = (this as AndroidExtensionsBase).iplSpeedTitleView

/**
 * Read as LowHighButtonView. Like every other getter here, it passes the Kotlin class object so
 * the lookup returns the declared type without a cast at the call site.
 */
private inline val AndroidExtensionsBase.iplSpeedSegment: LowHighButtonView
    get() = findViewByIdCached(this, R.id.iplSpeedSegment, LowHighButtonView::class.java)

public val Activity.iplSpeedSegment: LowHighButtonView
    get() = (this as AndroidExtensionsBase).iplSpeedSegment

public val Fragment.iplSpeedSegment: LowHighButtonView
    get() = (this as AndroidExtensionsBase).iplSpeedSegment

private inline val AndroidExtensionsBase.view_divider_line: View
    get() = findViewByIdCached(this, R.id.view_divider_line, View::class.java)

public val Activity.view_divider_line: View
    get() = (this as AndroidExtensionsBase).view_divider_line

public val Fragment.view_divider_line: View
    get() = (this as AndroidExtensionsBase).view_divider_line

/**
 * The intensity title and its subtitle are two separate TextView ids. The same title-plus-subtitle
 * pairing repeats for the cooling section below.
 */
private inline val AndroidExtensionsBase.text_microcurrent_intensity: TextView
    get() = findViewByIdCached(this, R.id.text_microcurrent_intensity, TextView::class.java)

public val Activity.text_microcurrent_intensity: TextView
    get() = (this as AndroidExtensionsBase).text_microcurrent_intensity

public val Fragment.text_microcurrent_intensity: TextView
    get() = (this as AndroidExtensionsBase).text_microcurrent_intensity

private inline val AndroidExtensionsBase.text_microcurrent_intensity_subtitle: TextView
    get() = findViewByIdCached(this, R.id.text_microcurrent_intensity_subtitle, TextView::class.java)

public val Activity.text_microcurrent_intensity_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_microcurrent_intensity_subtitle

public val Fragment.text_microcurrent_intensity_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_microcurrent_intensity_subtitle

/**
 * view_action_t_sonic_controller and view_cooling_intensity_controller below share the class
 * BigMinusValuePlusView. They are told apart only by their R.id constant, so swapping the
 * constants would silently swap which control each property returns.
 */
private inline val AndroidExtensionsBase.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = findViewByIdCached(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public val Activity.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_action_t_sonic_controller

public val Fragment.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_action_t_sonic_controller

private inline val AndroidExtensionsBase.view_divider_line_second: View
    get() = findViewByIdCached(this, R.id.view_divider_line_second, View::class.java)

public val Activity.view_divider_line_second: View
    get() = (this as AndroidExtensionsBase).view_divider_line_second

public val Fragment.view_divider_line_second: View
    get() = (this as AndroidExtensionsBase).view_divider_line_second

private inline val AndroidExtensionsBase.text_cooling_intensity: TextView
    get() = findViewByIdCached(this, R.id.text_cooling_intensity, TextView::class.java)

public val Activity.text_cooling_intensity: TextView
    get() = (this as AndroidExtensionsBase).text_cooling_intensity

public val Fragment.text_cooling_intensity: TextView
    get() = (this as AndroidExtensionsBase).text_cooling_intensity

private inline val AndroidExtensionsBase.text_cooling_intensity_subtitle: TextView
    get() = findViewByIdCached(this, R.id.text_cooling_intensity_subtitle, TextView::class.java)

public val Activity.text_cooling_intensity_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_cooling_intensity_subtitle

public val Fragment.text_cooling_intensity_subtitle: TextView
    get() = (this as AndroidExtensionsBase).text_cooling_intensity_subtitle

/**
 * This is the second BigMinusValuePlusView in the file. It uses the same triple pattern, with only
 * the id and property name differing from the sonic controller above.
 */
private inline val AndroidExtensionsBase.view_cooling_intensity_controller: BigMinusValuePlusView
    get() = findViewByIdCached(this, R.id.view_cooling_intensity_controller, BigMinusValuePlusView::class.java)

public val Activity.view_cooling_intensity_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_cooling_intensity_controller

public val Fragment.view_cooling_intensity_controller: BigMinusValuePlusView
    get() = (this as AndroidExtensionsBase).view_cooling_intensity_controller

private inline val AndroidExtensionsBase.view_divider_line_third: View
    get() = findViewByIdCached(this, R.id.view_divider_line_third, View::class.java)

public val Activity.view_divider_line_third: View
    get() = (this as AndroidExtensionsBase).view_divider_line_third

public val Fragment.view_divider_line_third: View
    get() = (this as AndroidExtensionsBase).view_divider_line_third

private inline val AndroidExtensionsBase.text_removal_mode: TextView
    get() = findViewByIdCached(this, R.id.text_removal_mode, TextView::class.java)

public val Activity.text_removal_mode: TextView
    get() = (this as AndroidExtensionsBase).text_removal_mode

public val Fragment.text_removal_mode: TextView
    get() = (this as AndroidExtensionsBase).text_removal_mode

/**
 * Unlike radio_settings_group_intensity, this selector is read as the platform RadioGroup. Its
 * members are the standard Android ones.
 */
private inline val AndroidExtensionsBase.rg_mode_peach: RadioGroup
    get() = findViewByIdCached(this, R.id.rg_mode_peach, RadioGroup::class.java)

public val Activity.rg_mode_peach: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_mode_peach

public val Fragment.rg_mode_peach: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_mode_peach

private inline val AndroidExtensionsBase.rb_basic: RadioButton
    get() = findViewByIdCached(this, R.id.rb_basic, RadioButton::class.java)

public val Activity.rb_basic: RadioButton
    get() = (this as AndroidExtensionsBase).rb_basic

public val Fragment.rb_basic: RadioButton
    get() = (this as AndroidExtensionsBase).rb_basic

private inline val AndroidExtensionsBase.rb_pro: RadioButton
    get() = findViewByIdCached(this, R.id.rb_pro, RadioButton::class.java)

public val Activity.rb_pro: RadioButton
    get() = (this as AndroidExtensionsBase).rb_pro

public val Fragment.rb_pro: RadioButton
    get() = (this as AndroidExtensionsBase).rb_pro

/**
 * rb_face completes the three RadioButton properties beginning with rb_. Each property names its
 * own id.
 */
private inline val AndroidExtensionsBase.rb_face: RadioButton
    get() = findViewByIdCached(this, R.id.rb_face, RadioButton::class.java)

public val Activity.rb_face: RadioButton
    get() = (this as AndroidExtensionsBase).rb_face

public val Fragment.rb_face: RadioButton
    get() = (this as AndroidExtensionsBase).rb_face

/**
 * ll_mode_detail is read as LinearLayout, while iv_mode_detail and tv_mode_description below are
 * read as ImageView and TextView. Each is looked up by its own id rather than through this
 * container.
 */
private inline val AndroidExtensionsBase.ll_mode_detail: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_mode_detail, LinearLayout::class.java)

public val Activity.ll_mode_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_detail

public val Fragment.ll_mode_detail: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_mode_detail

private inline val AndroidExtensionsBase.iv_mode_detail: ImageView
    get() = findViewByIdCached(this, R.id.iv_mode_detail, ImageView::class.java)

public val Activity.iv_mode_detail: ImageView
    get() = (this as AndroidExtensionsBase).iv_mode_detail

public val Fragment.iv_mode_detail: ImageView
    get() = (this as AndroidExtensionsBase).iv_mode_detail

private inline val AndroidExtensionsBase.tv_mode_description: TextView
    get() = findViewByIdCached(this, R.id.tv_mode_description, TextView::class.java)

public val Activity.tv_mode_description: TextView
    get() = (this as AndroidExtensionsBase).tv_mode_description

public val Fragment.tv_mode_description: TextView
    get() = (this as AndroidExtensionsBase).tv_mode_description

/**
 * iplSpeedGroup is a ConstraintLayout Group, as are the motor, cooling and removal groups that
 * follow. Changing the visibility of any of them acts on the views that group references.
 */
private inline val AndroidExtensionsBase.iplSpeedGroup: Group
    get() = findViewByIdCached(this, R.id.iplSpeedGroup, Group::class.java)

public val Activity.iplSpeedGroup: Group
    get() = (this as AndroidExtensionsBase).iplSpeedGroup

public val Fragment.iplSpeedGroup: Group
    get() = (this as AndroidExtensionsBase).iplSpeedGroup

/**
 * group_motor_mode, group_cooling_mode and group_removal_mode each follow the same triple pattern,
 * with Group as the class argument.
 */
private inline val AndroidExtensionsBase.group_motor_mode: Group
    get() = findViewByIdCached(this, R.id.group_motor_mode, Group::class.java)

public val Activity.group_motor_mode: Group
    get() = (this as AndroidExtensionsBase).group_motor_mode

public val Fragment.group_motor_mode: Group
    get() = (this as AndroidExtensionsBase).group_motor_mode

private inline val AndroidExtensionsBase.group_cooling_mode: Group
    get() = findViewByIdCached(this, R.id.group_cooling_mode, Group::class.java)

public val Activity.group_cooling_mode: Group
    get() = (this as AndroidExtensionsBase).group_cooling_mode

public val Fragment.group_cooling_mode: Group
    get() = (this as AndroidExtensionsBase).group_cooling_mode

private inline val AndroidExtensionsBase.group_removal_mode: Group
    get() = findViewByIdCached(this, R.id.group_removal_mode, Group::class.java)

public val Activity.group_removal_mode: Group
    get() = (this as AndroidExtensionsBase).group_removal_mode

public val Fragment.group_removal_mode: Group
    get() = (this as AndroidExtensionsBase).group_removal_mode

/**
 * button_save is read as TextView, not Button. Because Button extends TextView, a Button under
 * this id still matches the type, but callers only see TextView members.
 */
private inline val AndroidExtensionsBase.button_save: TextView
    get() = findViewByIdCached(this, R.id.button_save, TextView::class.java)

public val Activity.button_save: TextView
    get() = (this as AndroidExtensionsBase).button_save

/**
 * This is the last Fragment getter in the file. Like the others, it adds no logic beyond the cast
 * and delegates the lookup to the private inline getter above it.
 */
public val Fragment.button_save: TextView
    get() = (this as AndroidExtensionsBase).button_save
