/*
 * Gives any View typed properties for the settings screen's toolbar, mode radio group, its two
 * mode buttons, pager, shadow line, bottom bar and save button, keyed by ids from the shared
 * resource library. Each getter passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById every time it is read, and nothing is stored here.
 */
package kotlinx.android.synthetic.main.global_luna_family_settings_fragment.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.KaceViewUtils

/**
 * Typed as GlobalToolbar, so callers reach its own members without a cast, and the class argument
 * tells the lookup which type to return.
 */
val View.toolbar: GlobalToolbar get() = KaceViewUtils.findViewById(this, R.id.toolbar, GlobalToolbar::class.java)
    
val View.rg_settings_mode: RadioGroup get() = KaceViewUtils.findViewById(this, R.id.rg_settings_mode, RadioGroup::class.java)
    
val View.rb_cleansing_mode: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_cleansing_mode, RadioButton::class.java)
    
val View.rb_massage_mode: RadioButton get() = KaceViewUtils.findViewById(this, R.id.rb_massage_mode, RadioButton::class.java)
    
val View.vp2: ViewPager2 get() = KaceViewUtils.findViewById(this, R.id.vp2, ViewPager2::class.java)
    
val View.view_shadow_line: View get() = KaceViewUtils.findViewById(this, R.id.view_shadow_line, View::class.java)
    
val View.bottom_layout: ConstraintLayout get() = KaceViewUtils.findViewById(this, R.id.bottom_layout, ConstraintLayout::class.java)
    
val View.button_save: TextView get() = KaceViewUtils.findViewById(this, R.id.button_save, TextView::class.java)
