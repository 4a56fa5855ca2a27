/*
 * Gives Activity and Fragment receivers typed properties for eight views of one layout, from
 * cardview_ems to iv_lock_ems, each looked up by its R.id. Each view follows the same three-getter
 * pattern as the type_1_rf package. A private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached, and public Activity and Fragment getters cast the receiver and hand off to
 * it. Any read throws ClassCastException when the receiver does not implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.common_faq_setting_control_fragment_type_2_ems

import android.app.Activity
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview.radioButton.FaqLockRadioButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * cardview_ems is the only view here typed as CardView, which is why this file imports
 * androidx.cardview.
 */
private inline val AndroidExtensionsBase.cardview_ems: CardView
    get() = findViewByIdCached(this, R.id.cardview_ems, CardView::class.java)

public val Activity.cardview_ems: CardView
    get() = (this as AndroidExtensionsBase).cardview_ems

public val Fragment.cardview_ems: CardView
    get() = (this as AndroidExtensionsBase).cardview_ems

/**
 * icon_title_type_1 and tv_type_title_1 use the same names and R.id values as the type_1_rf
 * package, so importing both packages' properties into one file makes these names ambiguous;
 * import just one, or qualify the name.
 */
private inline val AndroidExtensionsBase.icon_title_type_1: ImageView
    get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

public val Activity.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

public val Fragment.icon_title_type_1: ImageView
    get() = (this as AndroidExtensionsBase).icon_title_type_1

private inline val AndroidExtensionsBase.tv_type_title_1: TextView
    get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

public val Activity.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

public val Fragment.tv_type_title_1: TextView
    get() = (this as AndroidExtensionsBase).tv_type_title_1

private inline val AndroidExtensionsBase.rl_ems: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_ems, RelativeLayout::class.java)

public val Activity.rl_ems: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ems

public val Fragment.rl_ems: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_ems

/**
 * radio_group_type_ems and its two buttons mirror the rf group under ems ids, and the buttons are
 * returned as FaqLockRadioButton.
 */
private inline val AndroidExtensionsBase.radio_group_type_ems: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group_type_ems, RadioGroup::class.java)

public val Activity.radio_group_type_ems: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_group_type_ems

public val Fragment.radio_group_type_ems: RadioGroup
    get() = (this as AndroidExtensionsBase).radio_group_type_ems

private inline val AndroidExtensionsBase.rb_ems_type_1: FaqLockRadioButton
    get() = findViewByIdCached(this, R.id.rb_ems_type_1, FaqLockRadioButton::class.java)

public val Activity.rb_ems_type_1: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_ems_type_1

public val Fragment.rb_ems_type_1: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_ems_type_1

private inline val AndroidExtensionsBase.rb_ems_type_2: FaqLockRadioButton
    get() = findViewByIdCached(this, R.id.rb_ems_type_2, FaqLockRadioButton::class.java)

public val Activity.rb_ems_type_2: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_ems_type_2

public val Fragment.rb_ems_type_2: FaqLockRadioButton
    get() = (this as AndroidExtensionsBase).rb_ems_type_2

/**
 * These properties keep no state of their own; each read goes back through the receiver's
 * findViewByIdCached.
 */
private inline val AndroidExtensionsBase.iv_lock_ems: ImageView
    get() = findViewByIdCached(this, R.id.iv_lock_ems, ImageView::class.java)

public val Activity.iv_lock_ems: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock_ems

public val Fragment.iv_lock_ems: ImageView
    get() = (this as AndroidExtensionsBase).iv_lock_ems
