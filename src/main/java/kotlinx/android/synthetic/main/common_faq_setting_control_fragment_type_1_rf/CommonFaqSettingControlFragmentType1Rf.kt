/*
 * Gives Activity and Fragment receivers typed properties for seven views of one layout, from
 * icon_title_type_1 to iv_lock_rf, each looked up by its R.id. Every view has three getters. A
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the id and the
 * expected class. Public Activity and Fragment getters cast the receiver to AndroidExtensionsBase
 * and hand off to that getter. Reading any of these throws ClassCastException if the Activity or
 * Fragment does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_1_rf

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into both public getters below, so
 * the Activity and Fragment paths run the same lookup; the class passed here sets the type the
 * view is returned as.
 */
private inline val AndroidExtensionsBase.icon_title_type_1: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

public val Activity.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

/**
 * The cast applies to the Fragment itself, not to its host Activity, so the Fragment class must
 * implement AndroidExtensionsBase even when its Activity already does.
 */
public val Fragment.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

private inline val AndroidExtensionsBase.tv_type_title_1: TextView
    get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

public val Activity.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

public val Fragment.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

private inline val AndroidExtensionsBase.ll_led: RelativeLayout
    get() = findViewByIdCached(this, R.id.ll_led, RelativeLayout::class.java)

public val Activity.ll_led: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_led

public val Fragment.ll_led: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_led

private inline val AndroidExtensionsBase.radio_group_type_rf: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group_type_rf, RadioGroup::class.java)

public val Activity.radio_group_type_rf: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_group_type_rf

public val Fragment.radio_group_type_rf: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_group_type_rf

/**
 * rb_rf_type_1 and rb_rf_type_2 come back as FaqLockRadioButton rather than a plain radio button,
 * so callers can use that class's members without casting.
 */
private inline val AndroidExtensionsBase.rb_rf_type_1: FaqLockRadioButton
    get() = findViewByIdCached(this, R.id.rb_rf_type_1, FaqLockRadioButton::class.java)

public val Activity.rb_rf_type_1: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_rf_type_1

public val Fragment.rb_rf_type_1: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_rf_type_1

private inline val AndroidExtensionsBase.rb_rf_type_2: FaqLockRadioButton
    get() = findViewByIdCached(this, R.id.rb_rf_type_2, FaqLockRadioButton::class.java)

public val Activity.rb_rf_type_2: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_rf_type_2

public val Fragment.rb_rf_type_2: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_rf_type_2

private inline val AndroidExtensionsBase.iv_lock_rf: ImageView
    get() = findViewByIdCached(this, R.id.iv_lock_rf, ImageView::class.java)

public val Activity.iv_lock_rf: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock_rf

public val Fragment.iv_lock_rf: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock_rf
