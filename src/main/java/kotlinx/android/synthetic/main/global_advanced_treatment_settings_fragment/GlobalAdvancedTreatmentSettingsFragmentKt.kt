/*
 * Gives an Activity or Fragment typed access to eleven views of a settings layout: two
 * AppCompatTextViews, a NestedScrollView, a RecyclerView, a ShadowLayout, three TextViews, a
 * ConstraintLayout, an AppCompatCheckBox and a LinearLayout. Each view is declared three times
 * with one shared id and class: a private property on AndroidExtensionsBase, plus public ones on
 * Activity and Fragment. The public getters cast the receiver to AndroidExtensionsBase before
 * calling findViewByIdCached, so the host must implement that type or any access throws
 * ClassCastException. Ids come from the common resource module's R class, the same R class used
 * for the seven views above.
 */
package kotlinx.android.synthetic.main.global_advanced_treatment_settings_fragment

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flyjingfish.shadowlayoutlib.ShadowLayout
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * AppCompatTextView is requested here rather than TextView, so the getter's declared type exposes
 * AppCompat members without a cast at the call site.
 */
private val AndroidExtensionsBase.tv_settings_title: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_settings_title, AppCompatTextView::class.java)

public val Activity.tv_settings_title: AppCompatTextView
  get() {
    // Nothing is stored in the property itself; each read of tv_settings_title repeats this call
    // with the Activity as owner.
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_settings_title, AppCompatTextView::class.java)
    return containingView_
  }

public val Fragment.tv_settings_title: AppCompatTextView
  get() {
    // The Fragment instance is the owner passed in, and the id and class match the Activity
    // variant exactly, so both hosts look up the same id with the same expected type.
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_settings_title, AppCompatTextView::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.tv_settings_content: AppCompatTextView
  get() = findViewByIdCached(this, R.id.tv_settings_content, AppCompatTextView::class.java)

public val Activity.tv_settings_content: AppCompatTextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_settings_content, AppCompatTextView::class.java)
    return containingView_
  }

public val Fragment.tv_settings_content: AppCompatTextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_settings_content, AppCompatTextView::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.scroll_view: NestedScrollView
  get() = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

public val Activity.scroll_view: NestedScrollView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)
    return containingView_
  }

public val Fragment.scroll_view: NestedScrollView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)
    return containingView_
  }

/**
 * The RecyclerView is returned as it is, with no adapter or layout manager set here; callers are
 * responsible for wiring it up.
 */
private val AndroidExtensionsBase.rv_treatment_list: RecyclerView
  get() = findViewByIdCached(this, R.id.rv_treatment_list, RecyclerView::class.java)

public val Activity.rv_treatment_list: RecyclerView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_treatment_list, RecyclerView::class.java)
    return containingView_
  }

public val Fragment.rv_treatment_list: RecyclerView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_treatment_list, RecyclerView::class.java)
    return containingView_
  }

/**
 * ShadowLayout comes from an outside library, yet it is looked up the same way as framework
 * widgets, by id and class only.
 */
private val AndroidExtensionsBase.resetLayout: ShadowLayout
  get() = findViewByIdCached(this, R.id.resetLayout, ShadowLayout::class.java)

public val Activity.resetLayout: ShadowLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetLayout, ShadowLayout::class.java)
    return containingView_
  }

public val Fragment.resetLayout: ShadowLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.resetLayout, ShadowLayout::class.java)
    return containingView_
  }

/**
 * tv_apply_reset is declared as a plain TextView, unlike the AppCompatTextView texts above, so
 * only TextView members are available without a cast.
 */
private val AndroidExtensionsBase.tv_apply_reset: TextView
  get() = findViewByIdCached(this, R.id.tv_apply_reset, TextView::class.java)

public val Activity.tv_apply_reset: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_apply_reset, TextView::class.java)
    return containingView_
  }

public val Fragment.tv_apply_reset: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_apply_reset, TextView::class.java)
    return containingView_
  }

/**
 * The row container and the checkbox below have separate properties and separate ids, so reading
 * one does not fetch the other.
 */
private val AndroidExtensionsBase.clDoNotShowAgainLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)

public val Activity.clDoNotShowAgainLayout: ConstraintLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)
    return containingView_
  }

public val Fragment.clDoNotShowAgainLayout: ConstraintLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clDoNotShowAgainLayout, ConstraintLayout::class.java)
    return containingView_
  }

/**
 * AppCompatCheckBox is a CompoundButton subclass, so callers read and set its checked state
 * through this typed getter.
 */
private val AndroidExtensionsBase.checkboxDoNotShowAgain: AppCompatCheckBox
  get() = findViewByIdCached(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)

public val Activity.checkboxDoNotShowAgain: AppCompatCheckBox
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)
    return containingView_
  }

public val Fragment.checkboxDoNotShowAgain: AppCompatCheckBox
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkboxDoNotShowAgain, AppCompatCheckBox::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.unlock_view: LinearLayout
  get() = findViewByIdCached(this, R.id.unlock_view, LinearLayout::class.java)

public val Activity.unlock_view: LinearLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.unlock_view, LinearLayout::class.java)
    return containingView_
  }

public val Fragment.unlock_view: LinearLayout
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.unlock_view, LinearLayout::class.java)
    return containingView_
  }

/**
 * The stop and save buttons are both typed as TextView, not Button, and no click handling is
 * attached here; callers add it.
 */
private val AndroidExtensionsBase.btn_stop_treatment_setting: TextView
  get() = findViewByIdCached(this, R.id.btn_stop_treatment_setting, TextView::class.java)

public val Activity.btn_stop_treatment_setting: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_stop_treatment_setting, TextView::class.java)
    return containingView_
  }

public val Fragment.btn_stop_treatment_setting: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_stop_treatment_setting, TextView::class.java)
    return containingView_
  }

private val AndroidExtensionsBase.btn_save_treatment_setting: TextView
  get() = findViewByIdCached(this, R.id.btn_save_treatment_setting, TextView::class.java)

public val Activity.btn_save_treatment_setting: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_save_treatment_setting, TextView::class.java)
    return containingView_
  }

/**
 * Like every other Fragment getter, this one casts the Fragment to AndroidExtensionsBase at run
 * time on every read.
 */
public val Fragment.btn_save_treatment_setting: TextView
  get() {
    var containingView_ = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_save_treatment_setting, TextView::class.java)
    return containingView_
  }
