@file:JvmName("FragmentOtherDevicePlayKt")

package kotlinx.android.synthetic.main.fragment_other_device_play.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview.ArcColorGradientProgressView
import com.kanyun.kace.KaceViewUtils

/**
 * View 属性访问辅助类
 *
 * 完成对 R.layout.fragment_other_device_play 的访问
 */
// 生成访问布局ID为 toolbar 的属性
val View.toolbar:GlobalToolbar get()= KaceViewUtils.findViewById(this,R.id.toolbar,GlobalToolbar::class.java)
// 生成访问布局ID为 space_1 的属性
val View.space_1:Space get()= KaceViewUtils.findViewById(this,R.id.space_1,Space::class.java)
// 生成访问布局ID为 view_group 的属性
val View.view_group:RadioGroup get()= KaceViewUtils.findViewById(this,R.id.view_group,RadioGroup::class.java)
// 生成访问布局ID为 view_action_screw 的属性
val View.view_action_screw:RadioButton get()= KaceViewUtils.findViewById(this,R.id.view_action_screw,RadioButton::class.java)
// 生成访问布局ID为 view_action_shake 的属性
val View.view_action_shake:RadioButton get()= KaceViewUtils.findViewById(this,R.id.view_action_shake,RadioButton::class.java)
// 生成访问布局ID为 view_action_bore 的属性
val View.view_action_bore:RadioButton get()= KaceViewUtils.findViewById(this,R.id.view_action_bore,RadioButton::class.java)
// 生成访问布局ID为 space_2 的属性
val View.space_2:Space get()= KaceViewUtils.findViewById(this,R.id.space_2,Space::class.java)
// 生成访问布局ID为 view_text_num 的属性
val View.view_text_num:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_num,AppCompatTextView::class.java)
// 生成访问布局ID为 space_3 的属性
val View.space_3:Space get()= KaceViewUtils.findViewById(this,R.id.space_3,Space::class.java)
// 生成访问布局ID为 view_space 的属性
val View.view_space:Space get()= KaceViewUtils.findViewById(this,R.id.view_space,Space::class.java)
// 生成访问布局ID为 space_4 的属性
val View.space_4:Space get()= KaceViewUtils.findViewById(this,R.id.space_4,Space::class.java)
// 生成访问布局ID为 view_text_describe 的属性
val View.view_text_describe:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_describe,AppCompatTextView::class.java)
// 生成访问布局ID为 space_5 的属性
val View.space_5:Space get()= KaceViewUtils.findViewById(this,R.id.space_5,Space::class.java)
// 生成访问布局ID为 ll_mode_layout 的属性
val View.ll_mode_layout:LinearLayout get()= KaceViewUtils.findViewById(this,R.id.ll_mode_layout,LinearLayout::class.java)
// 生成访问布局ID为 ll_mode_1 的属性
val View.ll_mode_1:LinearLayout get()= KaceViewUtils.findViewById(this,R.id.ll_mode_1,LinearLayout::class.java)
// 生成访问布局ID为 view_text_motor1 的属性
val View.view_text_motor1:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_motor1,AppCompatTextView::class.java)
// 生成访问布局ID为 view_image_motor1 的属性
val View.view_image_motor1:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_image_motor1,AppCompatImageView::class.java)
// 生成访问布局ID为 ll_mode_2 的属性
val View.ll_mode_2:LinearLayout get()= KaceViewUtils.findViewById(this,R.id.ll_mode_2,LinearLayout::class.java)
// 生成访问布局ID为 view_text_motor2 的属性
val View.view_text_motor2:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_motor2,AppCompatTextView::class.java)
// 生成访问布局ID为 view_image_motor2 的属性
val View.view_image_motor2:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_image_motor2,AppCompatImageView::class.java)
// 生成访问布局ID为 space_6 的属性
val View.space_6:Space get()= KaceViewUtils.findViewById(this,R.id.space_6,Space::class.java)
// 生成访问布局ID为 view_mode_background 的属性
val View.view_mode_background:View get()= KaceViewUtils.findViewById(this,R.id.view_mode_background,View::class.java)
// 生成访问布局ID为 view_action_mode_change 的属性
val View.view_action_mode_change:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_action_mode_change,AppCompatTextView::class.java)
// 生成访问布局ID为 space_7 的属性
val View.space_7:Space get()= KaceViewUtils.findViewById(this,R.id.space_7,Space::class.java)
// 生成访问布局ID为 view_action_start_or_stop 的属性
val View.view_action_start_or_stop:TextView get()= KaceViewUtils.findViewById(this,R.id.view_action_start_or_stop,TextView::class.java)
// 生成访问布局ID为 acgpv_progress 的属性
val View.acgpv_progress:ArcColorGradientProgressView get()= KaceViewUtils.findViewById(this,R.id.acgpv_progress,ArcColorGradientProgressView::class.java)
// 生成访问布局ID为 view_text_min_progress 的属性
val View.view_text_min_progress:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_min_progress,AppCompatTextView::class.java)
// 生成访问布局ID为 view_text_max_progress 的属性
val View.view_text_max_progress:AppCompatTextView get()= KaceViewUtils.findViewById(this,R.id.view_text_max_progress,AppCompatTextView::class.java)
// 生成访问布局ID为 view_image_animator 的属性
val View.view_image_animator:LottieAnimationView get()= KaceViewUtils.findViewById(this,R.id.view_image_animator,LottieAnimationView::class.java)
// 生成访问布局ID为 view_image_bg1 的属性
val View.view_image_bg1:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_image_bg1,AppCompatImageView::class.java)
// 生成访问布局ID为 view_image_bg2 的属性
val View.view_image_bg2:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_image_bg2,AppCompatImageView::class.java)
// 生成访问布局ID为 view_action_minus 的属性
val View.view_action_minus:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_action_minus,AppCompatImageView::class.java)
// 生成访问布局ID为 view_action_plus 的属性
val View.view_action_plus:AppCompatImageView get()= KaceViewUtils.findViewById(this,R.id.view_action_plus,AppCompatImageView::class.java)
// 生成访问布局ID为 group_bore 的属性
val View.group_bore:Group get()= KaceViewUtils.findViewById(this,R.id.group_bore,Group::class.java)
// 生成访问布局ID为 group_screw_or_shake 的属性
val View.group_screw_or_shake:Group get()= KaceViewUtils.findViewById(this,R.id.group_screw_or_shake,Group::class.java)
