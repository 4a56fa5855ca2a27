/*
 * Exposes seven views of one layout to Activities and Fragments by id: an icon, a title, a
 * RelativeLayout, a RadioGroup and three FaqLockRadioButton entries. Each id has three inline
 * getters. One is private and sits on AndroidExtensionsBase. The other two are public, sit on
 * Activity and Fragment, cast the receiver to AndroidExtensionsBase and call findViewByIdCached
 * with it as both receiver and first argument. Because the public getters are inline, a change to
 * an id or type reaches callers only once those callers are recompiled.
 */
@file:Suppress("NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
package kotlinx.android.synthetic.main.common_faq202_remote_control_fragment_type_light_intensity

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
 * The receiver is already an AndroidExtensionsBase, so this lookup skips the cast the public
 * variants need. Being private, it can only be reached from this file.
 */
private inline val AndroidExtensionsBase.icon_title_type_1: ImageView
  get() = findViewByIdCached(this, R.id.icon_title_type_1, ImageView::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast, before any lookup runs.
 */
public inline val Activity.icon_title_type_1: ImageView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java)
  }

/**
 * The same rule holds for Fragment: the Fragment object itself, not its host Activity, must
 * implement AndroidExtensionsBase.
 */
public inline val Fragment.icon_title_type_1: ImageView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.icon_title_type_1, ImageView::class.java)
  }

private inline val AndroidExtensionsBase.tv_type_title_1: TextView
  get() = findViewByIdCached(this, R.id.tv_type_title_1, TextView::class.java)

public inline val Activity.tv_type_title_1: TextView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.tv_type_title_1, TextView::class.java)
  }

public inline val Fragment.tv_type_title_1: TextView
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.tv_type_title_1, TextView::class.java)
  }

/**
 * The result is typed as RelativeLayout, so the view declared under ll_led is expected to be a
 * RelativeLayout or a subclass of it.
 */
private inline val AndroidExtensionsBase.ll_led: RelativeLayout
  get() = findViewByIdCached(this, R.id.ll_led, RelativeLayout::class.java)

public inline val Activity.ll_led: RelativeLayout
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.ll_led, RelativeLayout::class.java)
  }

public inline val Fragment.ll_led: RelativeLayout
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.ll_led, RelativeLayout::class.java)
  }

/**
 * Only the group is typed as RadioGroup. The three buttons below are reached by their own ids, not
 * through this group.
 */
private inline val AndroidExtensionsBase.radio_group_type_rf: RadioGroup
  get() = findViewByIdCached(this, R.id.radio_group_type_rf, RadioGroup::class.java)

public inline val Activity.radio_group_type_rf: RadioGroup
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.radio_group_type_rf, RadioGroup::class.java)
  }

public inline val Fragment.radio_group_type_rf: RadioGroup
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.radio_group_type_rf, RadioGroup::class.java)
  }

/**
 * The three button getters differ only in the id, so adding another button needs its own id and
 * three matching getters like these.
 */
private inline val AndroidExtensionsBase.rb_rf_type_1: FaqLockRadioButton
  get() = findViewByIdCached(this, R.id.rb_rf_type_1, FaqLockRadioButton::class.java)

public inline val Activity.rb_rf_type_1: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_1, FaqLockRadioButton::class.java)
  }

public inline val Fragment.rb_rf_type_1: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_1, FaqLockRadioButton::class.java)
  }

private inline val AndroidExtensionsBase.rb_rf_type_2: FaqLockRadioButton
  get() = findViewByIdCached(this, R.id.rb_rf_type_2, FaqLockRadioButton::class.java)

public inline val Activity.rb_rf_type_2: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_2, FaqLockRadioButton::class.java)
  }

public inline val Fragment.rb_rf_type_2: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_2, FaqLockRadioButton::class.java)
  }

private inline val AndroidExtensionsBase.rb_rf_type_3: FaqLockRadioButton
  get() = findViewByIdCached(this, R.id.rb_rf_type_3, FaqLockRadioButton::class.java)

public inline val Activity.rb_rf_type_3: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_3, FaqLockRadioButton::class.java)
  }

public inline val Fragment.rb_rf_type_3: FaqLockRadioButton
  get() = (this as AndroidExtensionsBase).let { base ->
    base.findViewByIdCached(base, R.id.rb_rf_type_3, FaqLockRadioButton::class.java)
  }
