package kotlinx.android.synthetic.main.global_ufo_mask_set_fragment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.HMLGearsView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientCoolTempView
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.temperature.GradientHotTempView
import com.kanyun.kace.KaceViewUtils

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.toolbar: GlobalToolbar
    get()= KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.modeLayout: ConstraintLayout
    get()= KaceViewUtils.findViewById(this, R.id.modeLayout, ConstraintLayout::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.maskModeLayout: View
    get()= KaceViewUtils.findViewById(this, R.id.maskModeLayout, View::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.easyModeLayout: View
    get()= KaceViewUtils.findViewById(this, R.id.easyModeLayout, View::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_group_cool_hot: LinearLayout
    get()= KaceViewUtils.findViewById(this, R.id.view_group_cool_hot, LinearLayout::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.text_cooling_limit: TextView
    get()= KaceViewUtils.findViewById(this, R.id.text_cooling_limit, TextView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_cooling_limit_controller: HMLGearsView
    get()= KaceViewUtils.findViewById(this, R.id.view_cooling_limit_controller, HMLGearsView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_temp_cool: GradientCoolTempView
    get()= KaceViewUtils.findViewById(this, R.id.view_temp_cool, GradientCoolTempView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.text_heating_limit: TextView
    get()= KaceViewUtils.findViewById(this, R.id.text_heating_limit, TextView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_heating_limit_controller: HMLGearsView
    get()= KaceViewUtils.findViewById(this, R.id.view_heating_limit_controller, HMLGearsView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_temp_hot: GradientHotTempView
    get()= KaceViewUtils.findViewById(this, R.id.view_temp_hot, GradientHotTempView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.btn_save_changes: TextView
    get()= KaceViewUtils.findViewById(this, R.id.btn_save_changes, TextView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_group_select_mask: ConstraintLayout
    get()= KaceViewUtils.findViewById(this, R.id.view_group_select_mask, ConstraintLayout::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_group_mask_list: LinearLayout
    get()= KaceViewUtils.findViewById(this, R.id.view_group_mask_list, LinearLayout::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.view_action_close_mask_list: AppCompatImageView
    get()= KaceViewUtils.findViewById(this, R.id.view_action_close_mask_list, AppCompatImageView::class.java)

/**
 * This property is an extension for View objects inflated by layout R.layout.global_ufo_mask_set_fragment
*/
val View.list_view: RecyclerView
    get()= KaceViewUtils.findViewById(this, R.id.list_view, RecyclerView::class.java)
