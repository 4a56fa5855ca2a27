@file:JvmName("FragmentOpenNotificationGuiderKt")

package kotlinx.android.synthetic.main.fragment_open_notification_guider.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.KaceViewUtils

/**
 * View 属性访问辅助类
 *
 * 完成对 R.layout.fragment_open_notification_guider 的访问
 */
// 生成访问布局ID为 cl_root 的属性
val View.cl_root:ConstraintLayout get()= KaceViewUtils.findViewById(this,R.id.cl_root,ConstraintLayout::class.java)
// 生成访问布局ID为 iv_close 的属性
val View.iv_close:ImageView get()= KaceViewUtils.findViewById(this,R.id.iv_close,ImageView::class.java)
// 生成访问布局ID为 tv_title 的属性
val View.tv_title:TextView get()= KaceViewUtils.findViewById(this,R.id.tv_title,TextView::class.java)
// 生成访问布局ID为 tv_tip 的属性
val View.tv_tip:TextView get()= KaceViewUtils.findViewById(this,R.id.tv_tip,TextView::class.java)
// 生成访问布局ID为 view_lottie_animation 的属性
val View.view_lottie_animation:LottieAnimationView get()= KaceViewUtils.findViewById(this,R.id.view_lottie_animation,LottieAnimationView::class.java)
// 生成访问布局ID为 cl_bottom_root 的属性
val View.cl_bottom_root:ConstraintLayout get()= KaceViewUtils.findViewById(this,R.id.cl_bottom_root,ConstraintLayout::class.java)
// 生成访问布局ID为 tv_desc 的属性
val View.tv_desc:TextView get()= KaceViewUtils.findViewById(this,R.id.tv_desc,TextView::class.java)
// 生成访问布局ID为 tv_confirm 的属性
val View.tv_confirm:TextView get()= KaceViewUtils.findViewById(this,R.id.tv_confirm,TextView::class.java)
