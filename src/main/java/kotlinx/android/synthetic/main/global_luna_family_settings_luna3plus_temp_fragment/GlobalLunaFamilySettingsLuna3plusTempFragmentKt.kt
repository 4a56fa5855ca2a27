/*
 * Exposes the same eight settings-screen views as properties on Activity and Fragment, each
 * resolved through AndroidExtensionsBase.findViewByIdCached with a resource id from the shared
 * library. Every public getter casts its receiver with `as AndroidExtensionsBase`, so the Activity
 * or Fragment must be an AndroidExtensionsBase or the read throws ClassCastException. Each view
 * gets three declarations in the same order: a private one on AndroidExtensionsBase, then the
 * Activity one and the Fragment one. The Activity and Fragment versions repeat the lookup call
 * rather than delegating to the private one.
 */
package kotlinx.android.synthetic.main.global_luna_family_settings_luna3plus_temp_fragment

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already the base type, so no cast is needed, and it passes itself as the first
 * argument to findViewByIdCached.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar get() = findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    
/**
 * The Activity is used twice: once, after the cast, as the object whose findViewByIdCached runs,
 * and again as that call's first argument.
 */
public val Activity.toolbar: GlobalToolbar get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    
/**
 * Same pattern for a Fragment, and the cast is checked on every read of the property, not once per
 * Fragment.
 */
public val Fragment.toolbar: GlobalToolbar get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, GlobalToolbar::class.java)
    
private val AndroidExtensionsBase.rg_settings_mode: RadioGroup get() = findViewByIdCached(this, R.id.rg_settings_mode, RadioGroup::class.java)
    
public val Activity.rg_settings_mode: RadioGroup get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rg_settings_mode, RadioGroup::class.java)
    
public val Fragment.rg_settings_mode: RadioGroup get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rg_settings_mode, RadioGroup::class.java)
    
private val AndroidExtensionsBase.rb_cleansing_mode: RadioButton get() = findViewByIdCached(this, R.id.rb_cleansing_mode, RadioButton::class.java)
    
public val Activity.rb_cleansing_mode: RadioButton get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_cleansing_mode, RadioButton::class.java)
    
public val Fragment.rb_cleansing_mode: RadioButton get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_cleansing_mode, RadioButton::class.java)
    
private val AndroidExtensionsBase.rb_massage_mode: RadioButton get() = findViewByIdCached(this, R.id.rb_massage_mode, RadioButton::class.java)
    
public val Activity.rb_massage_mode: RadioButton get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_massage_mode, RadioButton::class.java)
    
public val Fragment.rb_massage_mode: RadioButton get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_massage_mode, RadioButton::class.java)
    
private val AndroidExtensionsBase.vp2: ViewPager2 get() = findViewByIdCached(this, R.id.vp2, ViewPager2::class.java)
    
/**
 * Extension properties have no backing field, so any reuse of an already found pager comes from
 * findViewByIdCached and not from this property.
 */
public val Activity.vp2: ViewPager2 get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp2, ViewPager2::class.java)
    
public val Fragment.vp2: ViewPager2 get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.vp2, ViewPager2::class.java)
    
private val AndroidExtensionsBase.view_shadow_line: View get() = findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
    
public val Activity.view_shadow_line: View get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
    
public val Fragment.view_shadow_line: View get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_shadow_line, View::class.java)
    
private val AndroidExtensionsBase.bottom_layout: ConstraintLayout get() = findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)
    
public val Activity.bottom_layout: ConstraintLayout get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)
    
public val Fragment.bottom_layout: ConstraintLayout get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_layout, ConstraintLayout::class.java)
    
private val AndroidExtensionsBase.button_save: TextView get() = findViewByIdCached(this, R.id.button_save, TextView::class.java)
    
public val Activity.button_save: TextView get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_save, TextView::class.java)
    
/**
 * Typed as TextView, so only TextView members are reachable on the returned save control without a
 * further cast.
 */
public val Fragment.button_save: TextView get() = ((this) as AndroidExtensionsBase).findViewByIdCached(this, R.id.button_save, TextView::class.java)
