/*
 * Exposes views of the family settings layout as properties on Activity and Fragment, in two
 * layers per view. A private property on AndroidExtensionsBase calls that base's
 * findViewByIdCached with a resource id and the expected class. Public Activity and Fragment
 * properties cast the receiver to AndroidExtensionsBase with as and forward to it. Reading any of
 * them from an Activity or Fragment that does not implement AndroidExtensionsBase therefore throws
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.global_luna_family_settings_fragment

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kept private so that callers reach the lookup only through the Activity and Fragment forms,
 * which perform the cast first.
 */
private val AndroidExtensionsBase.toolbar: GlobalToolbar
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.toolbar, com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.customview.GlobalToolbar::class.java)

public val Activity.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: GlobalToolbar
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * rg_settings_mode is the RadioGroup, while rb_cleansing_mode and rb_massage_mode below are
 * RadioButtons looked up by their own ids rather than through the group.
 */
private val AndroidExtensionsBase.rg_settings_mode: RadioGroup
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.rg_settings_mode, android.widget.RadioGroup::class.java)

public val Activity.rg_settings_mode: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_settings_mode

public val Fragment.rg_settings_mode: RadioGroup
    get() = (this as AndroidExtensionsBase).rg_settings_mode

private val AndroidExtensionsBase.rb_cleansing_mode: RadioButton
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.rb_cleansing_mode, android.widget.RadioButton::class.java)

public val Activity.rb_cleansing_mode: RadioButton
    get() = (this as AndroidExtensionsBase).rb_cleansing_mode

public val Fragment.rb_cleansing_mode: RadioButton
    get() = (this as AndroidExtensionsBase).rb_cleansing_mode

private val AndroidExtensionsBase.rb_massage_mode: RadioButton
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.rb_massage_mode, android.widget.RadioButton::class.java)

public val Activity.rb_massage_mode: RadioButton
    get() = (this as AndroidExtensionsBase).rb_massage_mode

public val Fragment.rb_massage_mode: RadioButton
    get() = (this as AndroidExtensionsBase).rb_massage_mode

/**
 * Typed as the androidx ViewPager2, and the class argument and the return type must stay in step
 * or the typed lookup no longer matches.
 */
private val AndroidExtensionsBase.vp2: ViewPager2
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.vp2, androidx.viewpager2.widget.ViewPager2::class.java)

public val Activity.vp2: ViewPager2
    get() = (this as AndroidExtensionsBase).vp2

public val Fragment.vp2: ViewPager2
    get() = (this as AndroidExtensionsBase).vp2

private val AndroidExtensionsBase.view_shadow_line: View
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.view_shadow_line, android.view.View::class.java)

public val Activity.view_shadow_line: View
    get() = (this as AndroidExtensionsBase).view_shadow_line

public val Fragment.view_shadow_line: View
    get() = (this as AndroidExtensionsBase).view_shadow_line

private val AndroidExtensionsBase.bottom_layout: ConstraintLayout
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.bottom_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public val Activity.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

public val Fragment.bottom_layout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).bottom_layout

/**
 * button_save is declared as a TextView, so callers of this accessor see only TextView members
 * even if the layout places a subclass there.
 */
private val AndroidExtensionsBase.button_save: TextView
  get() = findViewByIdCached(this, com.dorrefen.foreoasianapp.commonresourcelib.R.id.button_save, android.widget.TextView::class.java)

public val Activity.button_save: TextView
    get() = (this as AndroidExtensionsBase).button_save

public val Fragment.button_save: TextView
    get() = (this as AndroidExtensionsBase).button_save
