/*
 * Gives any View typed shortcuts to the widgets of the peach offline settings fragment layout.
 * These cover the toolbar, mode text and detail image, the intensity and mode radio controls, and
 * the iplSpeed widgets. They also cover the two value controllers, the removal mode choices, the
 * visibility groups and the save button. Each getter runs KaceViewUtils.findViewById on the
 * receiver with an id from commonresourcelib R and its declared class. No getter keeps a field, so
 * each read repeats the search, and code that uses a widget often can read it once into a local.
 */
package kotlinx.android.synthetic.main.global_peach_offline_settings_fragment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.BigMinusValuePlusView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.LowHighButtonView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.NestedRadioGroup
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.TitleTryView
import com.kanyun.kace.KaceViewUtils

/**
 * This getter has the same name, id and body as the toolbar getter in the global message fragment
 * package. The import decides which declaration a call binds to.
 */
public inline val View.toolbar: GlobalToolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

public inline val View.view_txt_bear_settings_describe: AppCompatTextView
    get() = KaceViewUtils.findViewById(this, R.id.view_txt_bear_settings_describe, AppCompatTextView::class.java)

/**
 * A ConstraintLayout Group holds only a list of referenced ids, and its visibility is applied to
 * those views in the layout. Hiding group_mode therefore hides the views it references, not a
 * container around them.
 */
public inline val View.group_mode: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_mode, Group::class.java)

public inline val View.text_settings_mode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_settings_mode, TextView::class.java)

public inline val View.peach_Setting_Detail_ImageView: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.peach_Setting_Detail_ImageView, ImageView::class.java)

/**
 * In every getter here, the declared type and the class literal passed to KaceViewUtils are the
 * same class. If a widget's class changes, as it could for this custom radio group, both must
 * change together.
 */
public inline val View.radio_settings_group_intensity: NestedRadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radio_settings_group_intensity, NestedRadioGroup::class.java)

/**
 * radio_mode_basic and radio_mode_pro have different ids from rb_basic and rb_pro further down.
 * Each getter reaches only the button bound to its own id.
 */
public inline val View.radio_mode_basic: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_mode_basic, RadioButton::class.java)

public inline val View.ll_radio_mode_pro: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_radio_mode_pro, RelativeLayout::class.java)

public inline val View.radio_mode_pro: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.radio_mode_pro, RadioButton::class.java)

public inline val View.radio_mode_pro_Text: TextView
    get() = KaceViewUtils.findViewById(this, R.id.radio_mode_pro_Text, TextView::class.java)

/**
 * iplSpeedDivider, iplSpeedTitleView and iplSpeedSegment are separate lookups. Reading one neither
 * loads nor checks the others, and iplSpeedGroup is fetched on its own as well.
 */
public inline val View.iplSpeedDivider: View
    get() = KaceViewUtils.findViewById(this, R.id.iplSpeedDivider, View::class.java)

public inline val View.iplSpeedTitleView: TitleTryView
    get() = KaceViewUtils.findViewById(this, R.id.iplSpeedTitleView, TitleTryView::class.java)

public inline val View.iplSpeedSegment: LowHighButtonView
    get() = KaceViewUtils.findViewById(this, R.id.iplSpeedSegment, LowHighButtonView::class.java)

public inline val View.view_divider_line: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line, View::class.java)

public inline val View.text_microcurrent_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_microcurrent_intensity, TextView::class.java)

public inline val View.text_microcurrent_intensity_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_microcurrent_intensity_subtitle, TextView::class.java)

/**
 * This getter and view_cooling_intensity_controller share the BigMinusValuePlusView type but use
 * different ids. Each therefore resolves to its own view in the tree.
 */
public inline val View.view_action_t_sonic_controller: BigMinusValuePlusView
    get() = KaceViewUtils.findViewById(this, R.id.view_action_t_sonic_controller, BigMinusValuePlusView::class.java)

public inline val View.view_divider_line_second: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line_second, View::class.java)

public inline val View.text_cooling_intensity: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_cooling_intensity, TextView::class.java)

public inline val View.text_cooling_intensity_subtitle: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_cooling_intensity_subtitle, TextView::class.java)

public inline val View.view_cooling_intensity_controller: BigMinusValuePlusView
    get() = KaceViewUtils.findViewById(this, R.id.view_cooling_intensity_controller, BigMinusValuePlusView::class.java)

public inline val View.view_divider_line_third: View
    get() = KaceViewUtils.findViewById(this, R.id.view_divider_line_third, View::class.java)

public inline val View.text_removal_mode: TextView
    get() = KaceViewUtils.findViewById(this, R.id.text_removal_mode, TextView::class.java)

/**
 * rg_mode_peach is a plain RadioGroup, while the intensity choices use NestedRadioGroup. rb_basic,
 * rb_pro and rb_face are found by their own ids, not through this group.
 */
public inline val View.rg_mode_peach: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.rg_mode_peach, RadioGroup::class.java)

public inline val View.rb_basic: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_basic, RadioButton::class.java)

public inline val View.rb_pro: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_pro, RadioButton::class.java)

public inline val View.rb_face: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.rb_face, RadioButton::class.java)

public inline val View.ll_mode_detail: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll_mode_detail, LinearLayout::class.java)

public inline val View.iv_mode_detail: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_mode_detail, ImageView::class.java)

public inline val View.tv_mode_description: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_mode_description, TextView::class.java)

/**
 * Like group_mode, this getter and the three after it return Group helpers, looked up again from
 * the receiver on each read.
 */
public inline val View.iplSpeedGroup: Group
    get() = KaceViewUtils.findViewById(this, R.id.iplSpeedGroup, Group::class.java)

public inline val View.group_motor_mode: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_motor_mode, Group::class.java)

public inline val View.group_cooling_mode: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_cooling_mode, Group::class.java)

public inline val View.group_removal_mode: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_removal_mode, Group::class.java)

/**
 * button_save is typed as TextView, so callers see it only through TextView's members.
 */
public inline val View.button_save: TextView
    get() = KaceViewUtils.findViewById(this, R.id.button_save, TextView::class.java)
